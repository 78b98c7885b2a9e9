/*
 * Shows BonifMecanica entries in the same item_bonif_venta layout, with the bonus product's
 * description, unit, image and quantity. Depending on the BonifHeader flags, it also shows the
 * minimum quota, the maximum quota and the multiple. Each bind ends with setAnimation, which
 * animates a row only the first time its position goes past the highest position already animated.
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
import com.solletor.inka.socios.domain.BonifMecanica;
import com.solletor.inka.socios.util.ItemAnimation;

import java.util.List;

public class ListBonifMecanicaAdapter extends  RecyclerView.Adapter<ListBonifMecanicaAdapter.ViewHolder>{

    /**
     * Besides the shared row views, this holds the text views and containers for min, max,
     * cantidad and multiplo, so that onBindViewHolder can fill or hide each one.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView textUm;
        public View lyt_parent;
        public ImageView ivImagen;
        public LinearLayout layoutMinCant;
        public LinearLayout layoutMaxMul;
        public TextView textMin;
        public TextView textMax;
        public TextView textCant;
        public TextView textMult;
        public LinearLayout layoutMin;
        public LinearLayout layoutMax;
        public LinearLayout layoutCant;
        public LinearLayout layoutMul;

        public ViewHolder(View v) {
            super(v);
            description = v.findViewById(R.id.tvTitle);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            textUm = v.findViewById(R.id.textUm);
            ivImagen = v.findViewById(R.id.ivImagen);
            layoutMinCant = v.findViewById(R.id.layoutMinCant);
            layoutMaxMul = v.findViewById(R.id.layoutMaxMul);
            textMin = v.findViewById(R.id.textMin);
            textMax = v.findViewById(R.id.textMax);
            textCant = v.findViewById(R.id.textCantidad);
            textMult = v.findViewById(R.id.textMultiplo);
            layoutMin = v.findViewById(R.id.layoutMin);
            layoutMax = v.findViewById(R.id.layoutMax);
            layoutCant = v.findViewById(R.id.layoutCant);
            layoutMul = v.findViewById(R.id.layoutMul);
        }
    }

    /**
     * Starts at -1 so that position 0 counts as new and is animated on its first bind.
     */
    private int lastPosition = -1;
    private boolean on_attach = true;
    private int animation_type = 0;

    private List<BonifMecanica> items;
    private BonifHeader cabecera;
    private SparseBooleanArray selected_items;
    private Context context;

    public ListBonifMecanicaAdapter(Context ctx, List<BonifMecanica> items, BonifHeader cabecera, int animation_type) {
        this.context = ctx;
        this.items = items;
        this.cabecera = cabecera;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    @Override
    public ListBonifMecanicaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonif_venta, parent, false);
        return new ListBonifMecanicaAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListBonifMecanicaAdapter.ViewHolder holder, int position) {
        BonifMecanica o = items.get(position);
        holder.description.setText(o.getItemBonif().getDescription());
        holder.textUm.setText(o.getItemBonif().getUm());
        // Quotas are shown when alcance is 0, or when alcance is 1 and agrupado is 0. Any other
        // combination hides min, max and multiple; this includes a null alcance, and also alcance
        // 1 with agrupado 1.
        if((cabecera.getFlagAlcance()!=null && cabecera.getFlagAlcance()==0) || (cabecera.getFlagAlcance()!=null && cabecera.getFlagAlcance() == 1 && (cabecera.getFlagAgrupado()!=null && cabecera.getFlagAgrupado()==0))) {
            holder.textMin.setText(o.getCuotaMin());
            holder.textMax.setText(o.getCuotaMax());
            // Even when quotas are shown, the multiple appears only when flagMultiplo is exactly
            // 1; a null or any other value hides its container.
            if(cabecera.getFlagMultiplo()!=null && cabecera.getFlagMultiplo()==1) {
                holder.textMult.setText(o.getMultiplo());
            } else {
                holder.layoutMul.setVisibility(View.GONE);
            }
        } else {
            holder.layoutMin.setVisibility(View.GONE);
            holder.layoutMax.setVisibility(View.GONE);
            holder.layoutMul.setVisibility(View.GONE);
        }
        // The quantity is filled on every branch, whatever the header flags are.
        holder.textCant.setText(o.getCantidad());
        // The image comes from the nested bonus product, not from the BonifMecanica entry itself,
        // and the same http-to-https rewrite is applied.
        if (o.getItemBonif().getUri()!=null && !(o.getItemBonif().getUri().isEmpty())) {
            Glide.with(context)
                    .load(o.getItemBonif().getUri().replace("http://", "https://"))
                    .placeholder(R.drawable.comestibles)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivImagen);
        } else {
            // Clearing cancels any Glide load still pending for this recycled image view and drops
            // its previous image. Unlike the sale-item adapter, no placeholder is set here.
            Glide.with(context).clear(holder.ivImagen);
        }
        holder.lyt_parent.setActivated(selected_items.get(position, false));
        // This runs after all the fields are bound, so the animation plays on a fully filled row.
        setAnimation(holder.itemView, position);
    }

    /**
     * For example, the first binds of positions 0, 1 and 2 animate with indices 0, 1 and 2 and
     * leave lastPosition at 2. Binding position 1 again after a scroll does not animate it.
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
        // The count is the size of the mechanics list held by reference from the constructor.
        return items.size();
    }

}
