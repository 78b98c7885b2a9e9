/*
 * Lists orders with number, customer, date, amount, payment condition and a status label whose
 * rounded background color is chosen from the status text. Taps and long presses on a row's parent
 * layout go to an optional listener, together with the order and its bind-time position. Selection
 * state is kept in a SparseBooleanArray keyed by position, which sets each row's activated state.
 * This class reads and clears that array but never adds entries to it. The orders list is the
 * caller's own list, so removeData also removes from it.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.Pedido;
import com.solletor.inka.socios.util.CircleImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

public class PedidoListAdapter extends RecyclerView.Adapter<PedidoListAdapter.ViewHolder> {

    private OnClickListener onClickListener = null;

    private Context ctx;
    /**
     * -1 means no current index, and removeData resets it to that value.
     */
    private int current_selected_idx = -1;
    /**
     * Maps an adapter position to a selected flag; positions that are absent count as unselected.
     */
    private SparseBooleanArray selected_items;

    private List<Pedido> pedidos;

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nroPedido,descCliente,statusPedido,fechaPedido,tvCp,montoPedido;
        public CircleImageView image;
        public View lyt_parent;

        public ViewHolder(View v) {
            super(v);
            nroPedido = v.findViewById(R.id.tvNroPedido);
            descCliente = v.findViewById(R.id.tvCliente);
            statusPedido = v.findViewById(R.id.tvStatusPedido);
            fechaPedido = v.findViewById(R.id.tvFecha);
            montoPedido = v.findViewById(R.id.tvMonto);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            tvCp = v.findViewById(R.id.tvCp);
        }
    }

    public PedidoListAdapter(Context mContext, List<Pedido> pedidos) {
        this.ctx = mContext;
        this.pedidos = pedidos;
        selected_items = new SparseBooleanArray();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pedido, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Pedido pedido = pedidos.get(position);
        holder.nroPedido.setText(pedido.getNroPedido());
        holder.descCliente.setText(pedido.getCustomer().getDescription());
        holder.fechaPedido.setText(pedido.getFechaPedido());
        // Shows the total's string form after "S/", so a total of 150.5 is displayed as "S/150.5".
        holder.montoPedido.setText(String.format("S/%s",pedido.getTotalImporte()));
        holder.statusPedido.setText(pedido.getStatusPedido());
        holder.statusPedido.setTextColor(ctx.getResources().getColor(R.color.white));
        // The corner radius comes from a dimension resource, so it is converted to pixels for the
        // current screen.
        float radius = ctx.getResources().getDimension(R.dimen._6sdp);

        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED,radius)
                .build();

        // A new drawable is built on every bind, so colors from a previously bound order never
        // carry over to a recycled row.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

        // It is safe to attach the drawable before the colors are chosen because the branches
        // below change this same instance.
        ViewCompat.setBackground(holder.statusPedido,shapeDrawable);
        // Status strings are compared exactly and case-sensitively. A status that is not in this
        // chain gets no fill or stroke set here, so the drawable keeps its defaults behind the
        // white text. REFACTURADO is the only status whose border color differs from its fill.
        if(pedido.getStatusPedido().equals("REFACTURADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.purple_A100));
            shapeDrawable.setStroke(2,ContextCompat.getColor(ctx, R.color.green_A700));
        }else if(pedido.getStatusPedido().equals("REBOTADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.red_A100));
            shapeDrawable.setStroke(2,ContextCompat.getColor(ctx, R.color.red_A100));
        }else if(pedido.getStatusPedido().equals("APROBADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.green_A700));
            shapeDrawable.setStroke(2,ContextCompat.getColor(ctx, R.color.green_A700));
        }else if(pedido.getStatusPedido().equals("INGRESADO")) {
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.orange_A400));
            shapeDrawable.setStroke(2,ContextCompat.getColor(ctx, R.color.orange_A400));
        }else if(pedido.getStatusPedido().equals("FACTURADO")) {
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.blue_A400));
            shapeDrawable.setStroke(2,ContextCompat.getColor(ctx, R.color.blue_A400));
        }else if(pedido.getStatusPedido().equals("ANULADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.red_A700));
            shapeDrawable.setStroke(2,ContextCompat.getColor(ctx, R.color.red_A700));
        }else if(pedido.getStatusPedido().equals("ENTREGADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.yellow_A700));
            shapeDrawable.setStroke(2,ContextCompat.getColor(ctx, R.color.yellow_A700));
        }

        // Rows whose position is not in selected_items are set not activated, which also resets a
        // recycled row that had been activated.
        holder.lyt_parent.setActivated(selected_items.get(position, false));

        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener == null) return;
                onClickListener.onItemClick(v, pedido, position);
            }
        });

        // The long press listener, like the tap listener, captures the order and position from
        // this bind.
        holder.lyt_parent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false when there is no listener leaves the long press unconsumed,
                // while returning true marks it as handled.
                if (onClickListener == null) return false;
                onClickListener.onItemLongClick(v, pedido, position);
                return true;
            }
        });
        holder.tvCp.setText(pedido.getCodCondicion());

    }

    /**
     * Follows List.get, so a position outside the list throws IndexOutOfBoundsException.
     */
    public Pedido getItem(int position) {
        return pedidos.get(position);
    }

    @Override
    public int getItemCount() {
        return pedidos.size();
    }

    public void clearSelections() {
        // notifyDataSetChanged rebinds every row, so all activated states are dropped at once.
        selected_items.clear();
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        // Counts every mapping in the array, including any entry stored as false.
        return selected_items.size();
    }

    /**
     * Removes from the list given at construction, so the caller's list shrinks too and later
     * positions move down by one. The current index then goes back to -1.
     */
    public void removeData(int position) {
        pedidos.remove(position);
        resetCurrentIndex();
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

    public interface OnClickListener {
        void onItemClick(View view, Pedido pedido, int pos);
        void onItemLongClick(View view, Pedido pedido, int pos);
    }
}
