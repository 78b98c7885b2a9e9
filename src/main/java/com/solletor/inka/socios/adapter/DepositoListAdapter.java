/*
 * Shows a list of deposit documents as cards, each with the document number, the customer, the
 * operation number, the amount in soles and a coloured status badge. Each bind reads one
 * DocumentoDeposito by position and fills the views of a ViewHolder. It also builds a new rounded
 * MaterialShapeDrawable as the badge background and tints it by status code. removeData edits the
 * same list the adapter reads and resets the current-selection index.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.DocumentoDeposito;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.text.DecimalFormat;
import java.util.List;

public class DepositoListAdapter extends RecyclerView.Adapter<DepositoListAdapter.ViewHolder> {

    private OnClickListener onClickListener = null;
    private Context ctx;
    /**
     * Kept by reference and not copied, so removeData also changes the list the caller passed in.
     */
    private List<DocumentoDeposito> depositos;

    private SparseBooleanArray selected_items; //save our selected state of item
    /**
     * -1 means no row is current; resetCurrentIndex puts it back to -1.
     */
    private int current_selected_idx = -1;

    public DepositoListAdapter(Context mContext, List<DocumentoDeposito> depositos) {
        this.ctx = mContext;
        this.depositos = depositos;
        selected_items = new SparseBooleanArray();
    }

    @Override
    public DepositoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout params while the
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_deposito, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The pattern 0.00 prints at least one integer digit and exactly two decimals, e.g. 7
        // becomes 7.00; the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        final DocumentoDeposito deposito =  depositos.get(position);

        // Series and pre-printed number are joined by a hyphen, e.g. F001 and 0000123 give
        // F001-0000123; the CxC document and the customer read below must be non-null.
        holder.nroDoc.setText(deposito.getDocumentoCxC().getSerie() + "-" + deposito.getDocumentoCxC().getPreImpreso());
        holder.descCliente.setText(deposito.getCustomer().getDescription());
        holder.nroOperacion.setText(deposito.getNroOperacion());
        // An amount of 12.5 is shown as S/12.50.
        holder.montoDeposito.setText(String.format("S/%s" , df.format(deposito.getMontoDeposito())));
        holder.statusDeposito.setTextColor(ctx.getResources().getColor(R.color.white));

        // Rounded corner size taken from resources
        float cornerSize = ctx.getResources().getDimension(R.dimen._4sdp);

        // First create a new ShapeAppearanceModel with the correct sizes
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerSize)
                .build();

        // Now create a MaterialShapeDrawable based on that ShapeAppearanceModel
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        // add the drawable as the background for your view
        ViewCompat.setBackground(holder.statusDeposito, shapeDrawable);

        // The drawable is built anew on every bind, so a recycled row never keeps the previous
        // deposit's colour; a status matching neither code leaves this text empty and the drawable
        // with no fill or stroke set here.
        String statusDeposito = "";
        // The DEPOSITADO code is shown with the INGRESADO description in blue, not its own; the
        // status is the receiver of equals, so it must be non-null.
        if (deposito.getStatusDeposito().equals(Constants.STATUS_COBRANZA_ENUM.DEPOSITADO.getCodigo())) {
            statusDeposito = Constants.STATUS_COBRANZA_ENUM.INGRESADO.getDescripcion();
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.blue_400));
            shapeDrawable.setStroke(2, ContextCompat.getColor(ctx, R.color.blue_400));

        } else if (deposito.getStatusDeposito().equals(Constants.STATUS_COBRANZA_ENUM.APROBADO.getCodigo())) {
            // Approved deposits keep their own description, with a green fill and a 2-pixel stroke
            // of the same colour.
            statusDeposito = Constants.STATUS_COBRANZA_ENUM.APROBADO.getDescripcion();
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(ctx, R.color.green_A400));
            shapeDrawable.setStroke(2, ContextCompat.getColor(ctx, R.color.green_A400));
        }

        holder.statusDeposito.setText(statusDeposito);
    }

    @Override
    public int getItemCount() {
        return depositos.size();
    }

    /**
     * Uses the same indices the adapter binds, so this returns the deposit shown at that row.
     */
    public DocumentoDeposito getItem(int position) {
        return depositos.get(position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Counts the entries stored in selected_items.
     */
    public int getSelectedItemCount() {
        return selected_items.size();
    }

    /**
     * Looks up the views of one inflated item_deposito layout once, so binding only sets text and
     * backgrounds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nroDoc;
        public TextView descCliente;
        public TextView nroOperacion;
        public TextView statusDeposito;
        public TextView montoDeposito;
        public CardView lyt_parent;

        public ViewHolder(View v) {
            super(v);
            nroDoc = v.findViewById(R.id.tvNroDoc);
            descCliente = v.findViewById(R.id.tvDescCliente);
            nroOperacion = v.findViewById(R.id.tvNroOperacion);
            statusDeposito = v.findViewById(R.id.tvStatusDeposito);
            montoDeposito = v.findViewById(R.id.tvMontoDeposito);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Clears the current index because every position after the removed one moves down by one.
     */
    public void removeData(int position) {
        depositos.remove(position);
        resetCurrentIndex();
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

    /**
     * Each callback receives the view, the deposit and its adapter position.
     */
    public interface OnClickListener {
        void onItemClick(View view, DocumentoDeposito obj, int pos);

        void onItemLongClick(View view, DocumentoDeposito obj, int pos);
    }

}
