/*
 * Shows financial entities in a spinner by their description, using one item layout for both the
 * closed spinner and its dropdown. A view is inflated only when none is given for reuse, and a
 * holder kept in the view's tag saves the text view lookup on later calls.
 */
package com.solletor.inka.socios.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.EntidadFinanciera;

import java.util.List;

public class SpinnerEntidadAdapter extends ArrayAdapter<EntidadFinanciera> {
    private static final String TAG="SpinnerSimpleAdapter";

    private List<EntidadFinanciera> entidadFinancieras;
    private Activity activity;
    /**
     * One field shared by all calls and reassigned on each getView, so it refers only to the row
     * currently being built.
     */
    ViewHolderEntidad holder;

    public static class ViewHolderEntidad{
        public TextView descEntidad;
    }

    public SpinnerEntidadAdapter(Activity context, int txtViewResourceId, List<EntidadFinanciera> objects) {
        super(context, txtViewResourceId, objects);
        entidadFinancieras=objects;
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
            mySpinner = inflater.inflate(R.layout.list_entidades_spinner_item, null);

            holder = new ViewHolderEntidad();
            holder.descEntidad= mySpinner.findViewById(R.id.tvDescEntidad);
            mySpinner.setTag(holder);
        }else{
            holder = (ViewHolderEntidad) mySpinner.getTag();
        }

        EntidadFinanciera entidad=  entidadFinancieras.get(pos);

        // A null entry leaves the text untouched, so a reused view keeps the previous entity's
        // label.
        if(entidad != null){
            holder.descEntidad.setText(entidad.getDescription());
        }
        return mySpinner;

    }

}
