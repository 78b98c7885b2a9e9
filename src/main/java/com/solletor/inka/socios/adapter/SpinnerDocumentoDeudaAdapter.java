/*
 * Renders debt documents in a spinner as the document's series and pre-printed number joined by a
 * dash. One layout is used for both the closed spinner and its dropdown. A view is inflated only
 * when none is given for reuse, and its holder is kept in the view's tag so later calls skip the
 * lookup.
 */
package com.solletor.inka.socios.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.DocumentoDeuda;

import java.util.List;

public class SpinnerDocumentoDeudaAdapter extends ArrayAdapter<DocumentoDeuda> {
    private static final String TAG="SpinnerSimpleAdapter";

    private List<DocumentoDeuda> documentos;
    private Activity activity;
    /**
     * One field shared by all calls and reassigned on each getView, so it refers only to the row
     * currently being built.
     */
    ViewHolderDocumentoDeuda holder;

    public static class ViewHolderDocumentoDeuda{
        public TextView  tvDescDocumento;
    }

    public SpinnerDocumentoDeudaAdapter(Activity context, int txtViewResourceId, List<DocumentoDeuda> objects) {
        super(context, txtViewResourceId, objects);
        documentos=objects;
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
            mySpinner = inflater.inflate(R.layout.list_docudeuda_spinner_item, null);

            holder = new ViewHolderDocumentoDeuda();
            holder.tvDescDocumento= mySpinner.findViewById(R.id.tvDescDocumento);
            mySpinner.setTag(holder);
        }else{
            holder = (ViewHolderDocumentoDeuda) mySpinner.getTag();
        }

        DocumentoDeuda documento=  documentos.get(pos);

        // A null entry leaves the text untouched, so a reused view keeps its previous label.
        if(documento != null){
            // A series of "F001" and a pre-printed number of "45" are shown as "F001-45".
            holder.tvDescDocumento.setText(documento.getDocumentoCxC().getSerie()+"-"+documento.getDocumentoCxC().getPreImpreso());
        }
        return mySpinner;

    }

}
