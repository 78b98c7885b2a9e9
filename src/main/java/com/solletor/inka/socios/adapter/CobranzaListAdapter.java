/*
 * Lists Cobranza records as cards showing document number, customer, payment type, amount and a
 * coloured status badge, and tracks which positions are selected. Selection lives in a
 * SparseBooleanArray keyed by adapter position. toggleSelection flips one entry and rebinds that
 * row, onBindViewHolder turns the entry into the row's activated state, and clearSelections
 * empties it and rebinds every row. Clicks and long clicks go to an optional OnClickListener
 * together with the bound record and its position.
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
import com.solletor.inka.socios.domain.Cobranza;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.util.CircleImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

public class CobranzaListAdapter extends RecyclerView.Adapter<CobranzaListAdapter.ViewHolder> {

    private Context ctx;
    private List<Cobranza> cobranzas;
    /**
     * Holds only selected positions, mapped to true. Unselected positions are deleted rather than
     * stored as false, so size() equals the selected count.
     */
    private SparseBooleanArray selected_items;
    /**
     * -1 means no current position; toggleSelection sets it and removeData resets it.
     */
    private int current_selected_idx = -1;

    public CobranzaListAdapter(Context mContext, List<Cobranza> cobranzas) {
        ctx = mContext;
        this.cobranzas = cobranzas;
        selected_items = new SparseBooleanArray();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView image;
        public TextView nroDoc,descCliente,descTipoCobro,statusCobranza,montoCobranza;
        public View lyt_parent;

        public ViewHolder(View v) {
            super(v);
            nroDoc = v.findViewById(R.id.tvNroDoc);
            descCliente =  v.findViewById(R.id.tvDescCliente);
            descTipoCobro =  v.findViewById(R.id.tvDescTipoCobro);
            statusCobranza =  v.findViewById(R.id.tvStatusCobranza);
            montoCobranza = v.findViewById(R.id.tvMontoCobrado);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public CobranzaListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cobranza, parent, false);
        return new CobranzaListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Cobranza cobranza = cobranzas.get(position);
        // The document label is serie and preimpreso joined by a dash.
        holder.nroDoc.setText(cobranza.getDocumentoCxC().getSerie() + "-" + cobranza.getDocumentoCxC().getPreImpreso());
        holder.descCliente.setText(cobranza.getCustomer().getDescription());
        holder.descTipoCobro.setText(cobranza.getTipoPago().getDescription());
        holder.statusCobranza.setTextColor(ctx.getResources().getColor(R.color.white));

        // A new rounded drawable is built on every bind, so a status colour from one row never
        // carries over to a recycled row.
        float radius = ctx.getResources()
                .getDimension(R.dimen._6sdp);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, radius)
                .build();

        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

        ViewCompat.setBackground(holder.statusCobranza, shapeDrawable);

        String statusCobranza = "";
        // The status code picks the label and colour: INGRESADO orange, APROBADO green, DEPOSITADO
        // blue. Any other code leaves the text empty and sets no fill or stroke colour.
        if (cobranza.getStatusCobranza().equals(Constants.STATUS_COBRANZA_ENUM.INGRESADO.getCodigo())) {
            statusCobranza = Constants.STATUS_COBRANZA_ENUM.INGRESADO.getDescripcion();
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.orange_A400));
            shapeDrawable.setStroke(2, ContextCompat.getColor(ctx, R.color.orange_A400));

        } else if (cobranza.getStatusCobranza().equals(Constants.STATUS_COBRANZA_ENUM.APROBADO.getCodigo())) {
            statusCobranza = Constants.STATUS_COBRANZA_ENUM.APROBADO.getDescripcion();
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.green_A400));
            shapeDrawable.setStroke(2, ContextCompat.getColor(ctx, R.color.green_A400));
        } else if (cobranza.getStatusCobranza().equals(Constants.STATUS_COBRANZA_ENUM.DEPOSITADO.getCodigo())) {
            statusCobranza = Constants.STATUS_COBRANZA_ENUM.DEPOSITADO.getDescripcion();
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.blue_400));
            shapeDrawable.setStroke(2, ContextCompat.getColor(ctx, R.color.blue_400));
        }
        holder.statusCobranza.setText(statusCobranza);

        // The amount uses the default Double text after S/, e.g. 12.5 shows as S/12.5.
        holder.montoCobranza.setText(String.format("S/%s",cobranza.getMontoCobranza()));
        // The row shows as activated when its position is in selected_items.
        holder.lyt_parent.setActivated(selected_items.get(position, false));

        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener == null) return;
                // Passes the record and position captured when this row was bound.
                onClickListener.onItemClick(v, cobranza, position);
            }
        });

        holder.lyt_parent.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning false when no listener is set leaves the long press unconsumed;
                // otherwise it is consumed.
                if (onClickListener == null) return false;
                onClickListener.onItemLongClick(v, cobranza, position);
                return true;
            }
        });

    }

    public Cobranza getItem(int position) {
        return cobranzas.get(position);
    }

    /**
     * Plain unrounded sum of every amount; gives 0.0 for an empty list.
     */
    public Double getMontoCobrado() {
        Double monto=new Double(0.0);
        for(int i=0;i<cobranzas.size();i++)
            monto=monto+cobranzas.get(i).getMontoCobranza();
        return monto;
    }

    @Override
    public int getItemCount() {
        return cobranzas.size();
    }

    /**
     * Flips one position and rebinds only that row, e.g. toggling position 2 twice leaves it
     * unselected.
     */
    public void toggleSelection(int pos) {
        current_selected_idx = pos;
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
        } else {
            selected_items.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        selected_items.clear();
        // Rebinds every row so all activated states are cleared.
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }

    /**
     * Positions come out in ascending order, since SparseBooleanArray keeps its keys sorted.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); ++i) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }

    public void removeData(int position) {
        cobranzas.remove(position);
        resetCurrentIndex();
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }


    /**
     * Null until setOnClickListener is called; both row listeners check for it before forwarding.
     */
    private OnClickListener onClickListener = null;

    public interface OnClickListener {
        void onItemClick(View view, Cobranza cobranza, int position);
        void onItemLongClick(View view, Cobranza cobranza, int position);
    }

    public void setOnClickListener(OnClickListener mItemClickListener) {
        this.onClickListener = mItemClickListener;
    }
}
