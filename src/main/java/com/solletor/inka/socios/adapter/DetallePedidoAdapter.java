/*
 * Adapter for an order's lines: each row loads the product image with Glide and fills in quantity,
 * subtotal, discount, bonus and out-of-stock amount. Each optional figure is hidden when it is
 * zero. The mode given at construction decides only whether the out-of-stock line can appear.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.DetallePedido;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The lines of an order. Mode 0 is the preview before the order is sent; mode 1 is a sent order's
 * detail, which also shows the units that were out of stock.
 */
public class DetallePedidoAdapter extends RecyclerView.Adapter<DetallePedidoAdapter.ViewHolder> {

    public static final int MODE_PREVISUALIZAR = 0;
    public static final int MODE_DETALLE = 1;

    private final Context context;
    private final List<DetallePedido> items;
    /**
     * Either MODE_PREVISUALIZAR or MODE_DETALLE; any other value behaves like the preview, since
     * only MODE_DETALLE is tested.
     */
    private final int mode;
    /**
     * Always two decimals with the default locale's separator: 12.5 becomes "12.50" and 3 becomes
     * "3.00".
     */
    private final DecimalFormat df = new DecimalFormat("0.00");

    public DetallePedidoAdapter(Context context, List<DetallePedido> items, int mode) {
        this.context = context;
        // A null list becomes empty; otherwise the caller's list is used as it is.
        this.items = items == null ? new ArrayList<>() : items;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pedido_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetallePedido detalle = items.get(position);
        // The placeholder shows while the image loads, and DiskCacheStrategy.ALL keeps the image
        // on disk for later binds.
        Glide.with(context).load(detalle.getProduct().getUri())
                .placeholder(R.drawable.comestibles).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivImagen);
        holder.tvDescArticulo.setText(detalle.getProduct().getDescription());
        holder.tvUnidadMedida.setText(detalle.getProduct().getUm());
        holder.tvCantidad.setText(String.valueOf(detalle.getCantidad()));
        holder.tvSubTotal.setText(df.format(detalle.getSubTotal()));
        holder.tvDctos.setText(df.format(detalle.getDescuento()));
        // The value and its label share one test, so a zero or negative discount hides both.
        holder.tvDctos.setVisibility(detalle.getDescuento() > 0 ? View.VISIBLE : View.GONE);
        holder.lblDctos.setVisibility(detalle.getDescuento() > 0 ? View.VISIBLE : View.GONE);
        holder.tvBonif.setText(String.valueOf(detalle.getBonificacion()));
        // A bonus of zero or less hides the whole bonus block.
        holder.lytBonif.setVisibility(detalle.getBonificacion() > 0 ? View.VISIBLE : View.GONE);
        holder.tvAgotado.setText(String.valueOf(detalle.getAgotado()));
        // Out-of-stock units show only in the sent-order detail and only when above zero: 2 shows
        // in MODE_DETALLE, but 2 in the preview does not.
        holder.lytAgotado.setVisibility(mode == MODE_DETALLE && detalle.getAgotado() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImagen;
        final TextView tvDescArticulo;
        final TextView tvUnidadMedida;
        final TextView tvCantidad;
        final TextView tvSubTotal;
        final TextView tvDctos;
        final TextView lblDctos;
        final TextView tvBonif;
        final View lytBonif;
        final TextView tvAgotado;
        final View lytAgotado;

        /**
         * Each view is looked up once per holder, not on every bind.
         */
        ViewHolder(View view) {
            super(view);
            ivImagen = view.findViewById(R.id.ivImagen);
            tvDescArticulo = view.findViewById(R.id.tvDescArticulo);
            tvUnidadMedida = view.findViewById(R.id.tvUnidadMedida);
            tvCantidad = view.findViewById(R.id.tvCantidad);
            tvSubTotal = view.findViewById(R.id.tvSubTotal);
            tvDctos = view.findViewById(R.id.tvDctos);
            lblDctos = view.findViewById(R.id.lblDctos);
            tvBonif = view.findViewById(R.id.tv_bonif);
            lytBonif = view.findViewById(R.id.lyt_bonif);
            tvAgotado = view.findViewById(R.id.tvAgotado);
            lytAgotado = view.findViewById(R.id.lytAgotado);
        }
    }
}
