/*
 * Shows products as cards with unit, code plus description and suggested price, and reports card
 * taps to a listener. The adapter keeps the list it is given rather than a copy, so
 * insertDataArticulos also grows the caller's list, and it notifies only the inserted range.
 */
package com.solletor.inka.socios.adapter;

import android.app.Activity;
import android.content.Context;
import android.icu.text.DecimalFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.Carrito;
import com.solletor.inka.socios.domain.Product;
import com.solletor.inka.socios.util.SessionUsuario;

import java.util.ArrayList;
import java.util.List;

public class ArticuloAdapter extends RecyclerView.Adapter<ArticuloAdapter.ArticuloViewHolder> {
    ArrayList<Product> productos = new ArrayList<>();
    List<Carrito> carritoList;
    private int startPosition = 0;
    private OnClickListener onClickListener = null;
    private int cantidad = 0;
    SessionUsuario sessionUsuario;
    Context context;
    Activity activity;

    /**
     * Stores the given list itself; taps are ignored until setOnClickListener is called.
     */
    public ArticuloAdapter(Context pContext, ArrayList<Product> data) {
        this.productos = data;
        this.context = pContext;
    }

    public void setOnClickListener( OnClickListener onClickListener ) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ArticuloViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_articulo_item, parent, false);
        ArticuloAdapter.ArticuloViewHolder viewHolder = new ArticuloAdapter.ArticuloViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ArticuloViewHolder holder, int position ) {
        final Product product = this.productos.get(position);

        final DecimalFormat nf = new DecimalFormat("#.00");

            holder.tvUnidadMedida.setText(product.getUm());
            // The lambda captures the product and position at bind time and returns quietly when
            // no listener is set.
            holder.lyt_parent.setOnClickListener(v -> {
                if (onClickListener == null) return;
                onClickListener.onItemClick(v, product, position);
            });

        // The title joins code and description, e.g. code A12 and description Arroz give "A12 -
        // Arroz".
        final String key = product.getCode() + " - " +product.getDescription();

        holder.tvCodItem.setText(key);

        // The pattern "#.00" always prints two decimals but no leading zero: 12.5 becomes "12.50"
        // and 0.5 becomes ".50".
        final String val = nf.format(product.getPriceSugerido());
        final String valFormat = val;

        holder.rvSugeridos.setText(valFormat);
        }

    public void changeCount(final ArticuloViewHolder holder, final Integer value, final Boolean mas, final Boolean menos) {
    }

    public void insertDataArticulos(ArrayList<Product> items, int positionStart) {
        // Rejects a null list or a start outside 0..size; a start equal to the size appends, e.g.
        // inserting 3 items at 5 into a list of 5 fills positions 5 to 7.
        if (items == null || positionStart < 0 || positionStart > this.productos.size()) return;
        this.productos.addAll(positionStart, items);
        // Notifying only the inserted range lets the list animate and rebind just the new rows.
        notifyItemRangeInserted(positionStart, items.size());
    }

    @Override
    public int getItemCount() {
        return productos.size();
    }

    public interface OnClickListener {
        void onItemClick(View view, Product obj, int pos);
        void onItemLongClick(View view, Product obj, int pos);
    }

    public static class ArticuloViewHolder extends RecyclerView.ViewHolder {
        TextView tvUnidadMedida;
        ImageView image;
        CardView lyt_parent;
        TextView tvStock;
        TextView tvCodItem;
        TextView rvSugeridos;

        /**
         * Looks up the card's views once per holder, so binding does not search the layout again.
         */
        public ArticuloViewHolder(View itemView) {
            super(itemView);
            tvUnidadMedida = itemView.findViewById(R.id.tvUnidadMedida);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);
            tvCodItem = itemView.findViewById(R.id.tvCodItem);
            rvSugeridos = itemView.findViewById(R.id.rvSugeridos);
        }
    }
}
