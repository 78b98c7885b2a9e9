/*
 * Shows bonus headers as rows with "code - description", an end date, a control-type text and an
 * icon chosen by two flags. On bind, a row is also marked activated from selected_items and its
 * tap is forwarded to the registered listener with the item and position. An entry animation plays
 * only for positions beyond the highest one animated so far. The icon is reset to the layout's own
 * drawable when the flags don't match, so recycled rows don't keep the special icon.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.BonifHeader;
import com.solletor.inka.socios.util.ItemAnimation;

import java.util.List;

public class ListBonifHeaderAdapter extends RecyclerView.Adapter<ListBonifHeaderAdapter.ViewHolder> {

    private Context context;
    private List<BonifHeader> items;
    private OnClickListener onClickListener = null;
    private SparseBooleanArray selected_items; //save our selected state of item
    /**
     * Chooses the animation style that ItemAnimation.animate applies to every row.
     */
    private int animation_type = 0;

    public ListBonifHeaderAdapter(Context context, List<BonifHeader> items, int animation_type) {
        this.context = context;
        this.items = items;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bonif_header, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        BonifHeader item = items.get(position);

        // E.g. code B01 and description Promo give "B01 - Promo".
        holder.description.setText(item.getCode() + " - " + item.getDescription());
        // Positions missing from selected_items count as not activated.
        holder.lyt_parent.setActivated(selected_items.get(position, false));
        holder.dateEnd.setText(item.getFechaFin());
        holder.tipoControl.setText(item.getDescManejo());

        // The lambda keeps the position from bind time and calls the listener without a null
        // check, so setOnClickListener must run before any row is tapped.
        holder.lyt_parent.setOnClickListener(v -> onClickListener.onItemClick(v, item, position));

        // Both flags are boxed and may be null, so they are checked before unboxing; when the
        // condition is false the image is restored to the one the layout was inflated with.
        if (item.getFlagAlcance() != null && item.getFlagAlcance() == 1 && item.getFlagCliente() != null && item.getFlagCliente() == 0) {
            holder.ivImagen.setImageResource(R.drawable.icon_customer_atendidos);
        } else {
            holder.ivImagen.setImageDrawable(holder.defaultImagen);
        }

        setAnimation(holder.itemView, position);
    }

    /**
     * Highest position animated so far: after rows 0 to 5 are bound, scrolling back to row 3 plays
     * nothing, since 3 is not greater than 5.
     */
    private int lastPosition = -1;
    /**
     * While true, the row position goes to ItemAnimation.animate, otherwise -1; nothing in this
     * class sets it to false.
     */
    private boolean on_attach = true;

    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            ItemAnimation.animate(view, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(View view, BonifHeader obj, int pos);
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView dateEnd;
        public TextView tipoControl;
        public ImageView ivImagen;
        public View lyt_parent;
        /**
         * The drawable the layout was inflated with, used to undo the flag-based icon when a
         * holder is rebound.
         */
        private final Drawable defaultImagen;

        public ViewHolder(View v) {

            super(v);
            description = v.findViewById(R.id.tvTitle);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            dateEnd = v.findViewById(R.id.textDate);
            tipoControl = v.findViewById(R.id.textUm);
            ivImagen = v.findViewById(R.id.ivImagen);
            // Must come after ivImagen is found, since it reads that view's current drawable.
            defaultImagen = ivImagen.getDrawable();
        }
    }
}
