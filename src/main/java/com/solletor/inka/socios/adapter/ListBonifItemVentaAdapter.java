/*
 * Shows a list of Product entries as rows inflated from item_bonif_venta, each with a description,
 * a unit text and a remote image loaded through Glide. The unit text also shows the product's
 * avance value, but only when the BonifHeader's alcance, paquete and agrupado flags are all 1.
 * Each row's activated state is read from selected_items, which starts empty.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.BonifHeader;
import com.solletor.inka.socios.domain.Product;
import com.solletor.inka.socios.util.ItemAnimation;

import java.util.List;

public class ListBonifItemVentaAdapter extends  RecyclerView.Adapter<ListBonifItemVentaAdapter.ViewHolder>{

    /**
     * Caches the row's views once per inflated layout, and hides the min/cantidad and max/multiplo
     * blocks right away because this row shows no quota fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView textUm;
        public View lyt_parent;
        public ImageView ivImagen;
        public LinearLayout layoutMinCant;
        public LinearLayout layoutMaxMul;

        public ViewHolder(View v) {
            super(v);
            description = v.findViewById(R.id.tvTitle);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            textUm = v.findViewById(R.id.textUm);
            ivImagen = v.findViewById(R.id.ivImagen);
            layoutMinCant = v.findViewById(R.id.layoutMinCant);
            layoutMaxMul = v.findViewById(R.id.layoutMaxMul);
            layoutMinCant.setVisibility(View.GONE);
            layoutMaxMul.setVisibility(View.GONE);
        }
    }

    private int lastPosition = -1;
    private boolean on_attach = true;
    private int animation_type = 0;

    private List<Product> items;
    private BonifHeader cabecera;
    private SparseBooleanArray selected_items;
    private Context context;

    public ListBonifItemVentaAdapter(Context ctx, List<Product> items, BonifHeader cabecera, int animation_type) {
        this.context = ctx;
        this.items = items;
        this.cabecera = cabecera;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    @Override
    public ListBonifItemVentaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonif_venta, parent, false);
        return new ListBonifItemVentaAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListBonifItemVentaAdapter.ViewHolder holder, int position) {
        Product o = items.get(position);
        holder.description.setText(o.getDescription());
        // The flags are boxed Integers, so each one is checked for null first; comparing a null
        // with == 1 would unbox it and throw a NullPointerException. For example, alcance 1,
        // paquete 1 and agrupado 0 takes the else branch and shows only the unit.
        if( (cabecera.getFlagAlcance()!=null && cabecera.getFlagAlcance() == 1) && (cabecera.getFlagPaquete()!=null && cabecera.getFlagPaquete()==1) && (cabecera.getFlagAgrupado()!=null && cabecera.getFlagAgrupado()==1)) {
            // For example, an avance of 5 and a um of "UND" give "5 UND".
            holder.textUm.setText(o.getAvance() + " " + o.getUm());
        } else {
            holder.textUm.setText(o.getUm());
        }
        // Null or empty URIs skip loading; any pending load is cleared and the placeholder is
        // shown instead.
        if (o.getUri()!=null && !(o.getUri().isEmpty())) {
            // Any http scheme in the URI is rewritten to https before loading. The placeholder is
            // shown while the image loads, and DiskCacheStrategy.ALL caches both the source image
            // and the transformed result.
            Glide.with(context)
                    .load(o.getUri().replace("http://", "https://"))
                    .placeholder(R.drawable.comestibles)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivImagen);
        } else {
            Glide.with(context).clear(holder.ivImagen);
            holder.ivImagen.setImageResource(R.drawable.comestibles);
        }
        // The default of false turns off the activated state on recycled rows whose position was
        // never selected.
        holder.lyt_parent.setActivated(selected_items.get(position, false));
    }

    /**
     * Animates a position only if it is greater than the highest one animated so far. Because
     * on_attach is true, the position is passed as the animation index.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list reference given to the constructor; that list is not copied.
        return items.size();
    }

}
