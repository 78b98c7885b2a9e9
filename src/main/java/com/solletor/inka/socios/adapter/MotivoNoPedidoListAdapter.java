package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.MotivoNoPedido;
import com.solletor.inka.socios.util.ItemAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the reasons for not ordering and keeps the selection keyed by adapter position; a
 * selected row shows its check mark.
 */
public class MotivoNoPedidoListAdapter extends RecyclerView.Adapter<MotivoNoPedidoListAdapter.ViewHolder> {

    private final Context ctx;
    private final List<MotivoNoPedido> items;
    private final int animation_type;
    private final SparseBooleanArray selected_items = new SparseBooleanArray();
    private int lastPosition = -1;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onItemClick(View view, MotivoNoPedido obj, int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MotivoNoPedidoListAdapter(Context context, List<MotivoNoPedido> items, int animation_type) {
        this.ctx = context;
        this.items = items == null ? new ArrayList<>() : items;
        this.animation_type = animation_type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView descMotivo;
        public View lytChecked;
        public View lyt_parent;

        public ViewHolder(View v) {
            super(v);
            descMotivo = v.findViewById(R.id.descMotivo);
            lytChecked = v.findViewById(R.id.lyt_checked);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_motivo_nopedido, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MotivoNoPedido motivo = items.get(position);
        holder.descMotivo.setText(motivo.getDescription());
        boolean selected = selected_items.get(position, false);
        holder.lyt_parent.setActivated(selected);
        holder.lytChecked.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.lyt_parent.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(v, motivo, position);
            }
        });
        if (position > lastPosition) {
            ItemAnimation.animate(holder.itemView, -1, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Flips the position between selected and not selected and redraws only that row. */
    public void toggleSelection(int pos) {
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
        } else {
            selected_items.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }
}
