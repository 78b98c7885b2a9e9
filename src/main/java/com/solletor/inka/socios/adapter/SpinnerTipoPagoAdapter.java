/*
 * Shows payment types in a spinner by their description, using one item layout for both the closed
 * spinner and its dropdown. A view is inflated only when none is given for reuse, and a holder
 * kept in the view's tag avoids a new text view lookup on reuse.
 */
package com.solletor.inka.socios.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.TipoPago;

import java.util.List;

public class SpinnerTipoPagoAdapter extends ArrayAdapter<TipoPago> {
    private static final String TAG="SpinnerSimpleAdapter";

    private List<TipoPago> tiposPago;
    private Activity activity;
    /**
     * One field shared by all calls and reassigned on each getView, so it refers only to the row
     * currently being built.
     */
    ViewHolderTipoPago holder;

    public static class ViewHolderTipoPago{
        public TextView tvDescTipoPago;
    }

    public SpinnerTipoPagoAdapter(Activity context, int txtViewResourceId, List<TipoPago> objects) {
        super(context, txtViewResourceId, objects);
        tiposPago=objects;
        this.activity=context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows go through getView, so they look the same as the selected item.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        View mySpinner= convertView;

        if(mySpinner == null){
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent, so the inflater does not apply the item root's layout
            // parameters.
            mySpinner = inflater.inflate(R.layout.list_tipopago_spinner_item, null);

            holder = new ViewHolderTipoPago();
            holder.tvDescTipoPago= mySpinner.findViewById(R.id.tvDescTipoPago);
            mySpinner.setTag(holder);
        }else{
            holder = (ViewHolderTipoPago) mySpinner.getTag();
        }

        TipoPago tipoPago=  tiposPago.get(pos);

        // A null entry leaves the text untouched, so a reused view keeps the previous payment
        // type's label.
        if(tipoPago != null){
            holder.tvDescTipoPago.setText(tipoPago.getDescription());
        }
        return mySpinner;

    }

}
