/*
 * Shows suggested products as cards, each with an image loaded by Glide and the product's
 * description. Tapping a card passes the product and its bind-time position to an optional
 * listener that is set after construction. The adapter keeps a reference to the caller's list
 * rather than copying it, so the caller's changes appear once the adapter is notified. Context,
 * session, cart callback and visibility callback are all stored in fields, but binding reads only
 * the context.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.icu.text.DecimalFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.Product;
import com.solletor.inka.socios.fragment.dialog.DialogAddCarrito2Fragment;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilInterfaces;

import java.util.ArrayList;

public class NewSugeridoAdapter extends RecyclerView.Adapter<NewSugeridoAdapter.SugeridoViewHolder> {
 
    /**
     * Holds one card's views, looked up once per inflated layout so that rebinding a recycled card
     * does not search the view tree again.
     */
    public static class SugeridoViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        CardView cvCategoria;
        Boolean isButton;
        Boolean isInput;

        public SugeridoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImagen);
            title = itemView.findViewById(R.id.tvTitle);
            cvCategoria = itemView.findViewById(R.id.cvCategoria);
            isButton = false;
            isInput = false;
        }
    }
 
    /**
     * Replaced by the constructor with the caller's list, so this initial empty list is never read
     * after construction.
     */
    ArrayList<Product> productos = new ArrayList<>();
    /**
     * Stays null until setOnClickListener is called, and taps made before then are ignored.
     */
    private OnClickListener onClickListener = null;
    Context context;
    private UtilInterfaces.CallVisibleRecycler callVisibleRecycler;
    SessionUsuario sessionUsuario;
    private DialogAddCarrito2Fragment.CallbackAddCarrito callbackAddCarrito;

    public NewSugeridoAdapter(Context contextD, ArrayList<Product> products, SessionUsuario sessionUsuarioD, DialogAddCarrito2Fragment.CallbackAddCarrito addCarritoD,UtilInterfaces.CallVisibleRecycler callVisibleRecyclerD){
       this.productos = products;
       this.context=contextD;
       this.sessionUsuario=sessionUsuarioD;
       this.callbackAddCarrito=addCarritoD;
       this.callVisibleRecycler=callVisibleRecyclerD;
    }

    public void setOnClickListener(NewSugeridoAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(View view, Product product, int pos);
        void onItemLongClick(View view, Product product, int pos);
    }

    @Override
    public SugeridoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_sugerido_item, viewGroup, false);
        SugeridoViewHolder bonificationViewHolder = new SugeridoViewHolder(v);
        return bonificationViewHolder;
    }
 
    @Override
    public void onBindViewHolder(SugeridoViewHolder sugeridoViewHolder, int i) {
        final Product product = productos.get(i);

        // Glide shows the placeholder until the image arrives and caches both original and
        // transformed data on disk. Loading into the holder's image view replaces any earlier
        // request on that recycled view.
        Glide.with(context)
                .load(product.getUri())
                .placeholder(R.drawable.comestibles)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(sugeridoViewHolder.image);

        DecimalFormat df = new DecimalFormat("#.00");
        df.format(product.getDisponible());
        sugeridoViewHolder.title.setText(product.getDescription());
        // The listener field is read at tap time rather than at bind time, so a listener set after
        // binding still receives taps. The position reported is the one the row had when it was
        // bound.
        sugeridoViewHolder.cvCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener == null) return;
                onClickListener.onItemClick(v, product, i);
            }
        });

    }
 
    @Override
    public int getItemCount() {
        // Read live from the shared list, so the caller's additions or removals count as soon as
        // the adapter is notified.
        return productos.size();
    }

}
