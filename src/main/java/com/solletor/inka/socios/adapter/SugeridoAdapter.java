/*
 * Feeds a RecyclerView with a list of Product items, each drawn from the card_sugerido_item
 * layout. onCreateViewHolder inflates a card, and SugeridoViewHolder looks up its image, title and
 * card views once. onBindViewHolder then fills those views for the product at the given position,
 * loading the image with Glide and setting the description as the title. The constructor keeps the
 * list it is given by reference, so later changes to it show only after the caller notifies the
 * adapter.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class SugeridoAdapter extends RecyclerView.Adapter<SugeridoAdapter.SugeridoViewHolder> {

    /**
     * The constructor replaces this initial list with its argument, and getItemCount and
     * onBindViewHolder read that list directly.
     */
    ArrayList<Product> productos = new ArrayList<>();
    Context context;
    private OnClickListener onClickListener = null;
    SessionUsuario sessionUsuario;
    private DialogAddCarrito2Fragment.CallbackAddCarrito callbackAddCarrito;
    private UtilInterfaces.CallVisibleRecycler callVisibleRecycler;

    public void setOnClickListener(final OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SugeridoAdapter(Context context, ArrayList<Product> productos) {
        this.productos = productos;
        this.context = context;
    }

    @Override
    public SugeridoAdapter.SugeridoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_sugerido_item, parent, false);
        SugeridoAdapter.SugeridoViewHolder mySugeridoViewHolder = new SugeridoAdapter.SugeridoViewHolder(v);
        return mySugeridoViewHolder;
    }

    @Override
    public void onBindViewHolder(SugeridoAdapter.SugeridoViewHolder holder, int position) {

        final Product item = productos.get(position);

        // The placeholder shows until the image from getUri loads, and DiskCacheStrategy.ALL
        // caches both the original and the transformed image on disk.
        Glide.with(context)
                .load(item.getUri())
                .placeholder(R.drawable.comestibles)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);

        // Each rebind of a recycled holder replaces the previous listener, so a tap on any card
        // shows the same short toast whatever product it holds.
        holder.cvCategoria.setOnClickListener(__ -> {
            Toast.makeText(context, "Producto agregado al carrito", Toast.LENGTH_SHORT).show();
        });

        holder.title.setText(item.getDescription());
    }

    public static class SugeridoViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;
        CardView cvCategoria;

        public SugeridoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImagen);
            title = itemView.findViewById(R.id.tvTitle);
            cvCategoria = itemView.findViewById(R.id.cvCategoria);
        }
    }

    @Override
    public int getItemCount() {
        return productos.size();
    }

    public interface OnClickListener {

        void onItemClick(View view, Product obj, int pos);

        void onItemLongClick(View view, Product obj, int pos);

    }
}
