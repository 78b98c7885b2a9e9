/*
 * Lists extended products with code and description, stock, unit, a two-decimal suggested price
 * and a picture loaded by Glide. A row counts as having a bonus when getTotalBonif is non-zero.
 * Only then is the bonus button visible, and only then does a tap on the row reach the
 * OnClickListener. Row activation is read from selected_items by position, and setAnimation tracks
 * lastPosition so a row animates only the first time it is bound further down the list.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.ProductExtended;
import com.solletor.inka.socios.util.ItemAnimation;

import java.text.DecimalFormat;
import java.util.List;

public class ArticuloListAdapter extends RecyclerView.Adapter<ArticuloListAdapter.ViewHolder> {

    /**
     * Kept by reference; the adapter only reads it, through get and size.
     */
    private List<ProductExtended> items;
    private Context context;
    private SparseBooleanArray selected_items;
    /**
     * Passed unchanged to ItemAnimation.animate; lastPosition starts at -1 so row 0 counts as not
     * yet shown.
     */
    private int animation_type = 0;
    private int lastPosition = -1;
    /**
     * While true, ItemAnimation receives the row position; otherwise it receives -1.
     */
    private boolean on_attach = true;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView description;
        public View lyt_parent;
        public TextView textStock;
        public TextView textUm;
        public TextView textPrice;
        public ImageButton btnBonif;

        public ViewHolder(View v) {
            super(v);
            ivImage = v.findViewById(R.id.ivImagen);
            description = v.findViewById(R.id.tvTitle);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            textStock = v.findViewById(R.id.textStock);
            textUm = v.findViewById(R.id.textUm);
            textPrice = v.findViewById(R.id.textDate);
            btnBonif = v.findViewById(R.id.btnBonif);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onItemClick(View view, ProductExtended obj, int pos);
    }

    private OnClickListener onClickListener = null;

    public ArticuloListAdapter(Context context, List<ProductExtended> items, int animation_type) {
        this.context = context;
        this.items = items;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    @Override
    public ArticuloListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        ArticuloListAdapter.ViewHolder vh = new ArticuloListAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ArticuloListAdapter.ViewHolder holder, final int position) {
        // Pattern "0.00" always shows two decimals, e.g. 3.5 becomes "3.50".
        DecimalFormat df = new DecimalFormat("0.00");

        final ProductExtended articulo = items.get(position);
        holder.description.setText(String.format("%s - %s", articulo.getCode(), articulo.getDescription()));
        holder.textStock.setText(articulo.getStock());
        holder.textUm.setText(articulo.getUm());
        holder.textPrice.setText(df.format(articulo.getPriceSugerido()));

        // Holders are recycled, so the button is set back to visible for a row with a bonus
        // rather than keeping the INVISIBLE state left by an earlier row.
        if(articulo.getTotalBonif() == 0){
            holder.btnBonif.setVisibility(View.INVISIBLE);
        } else {
            holder.btnBonif.setVisibility(View.VISIBLE);
        }

        // Without a URI no image is loaded, and a recycled ImageView is cleared of the previous
        // row's picture. Plain http links are rewritten to https before loading.
        if (articulo.getUri() != null && !articulo.getUri().isEmpty()) {
            // Carga la imagen por https, con placeholder y caché en disco
            Glide.with(context)
                    .load(articulo.getUri().replace("http://", "https://"))
                    .placeholder(R.drawable.comestibles)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivImage);
        } else {
            Glide.with(context).clear(holder.ivImage);
        }

        // Positions missing from selected_items bind as not activated.
        holder.lyt_parent.setActivated(selected_items.get(position, false));
        holder.lyt_parent.setOnClickListener(v -> {
            // Rows without a bonus ignore taps, matching their hidden bonus button, so the
            // listener only sees products whose getTotalBonif() is non-zero.
            if (onClickListener == null ||  articulo.getTotalBonif() == 0 ) return;
            onClickListener.onItemClick(v, articulo, position);
        });
    }

    /**
     * Animates only positions past the furthest one animated so far. For example, with
     * lastPosition 5, binding 3 does nothing, while binding 6 animates and moves lastPosition to
     * 6.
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
        return items.size();
    }

}
