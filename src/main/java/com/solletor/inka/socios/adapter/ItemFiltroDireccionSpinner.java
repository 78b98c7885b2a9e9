package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.ItemFiltroDireccion;

import java.util.List;

/**
 * The search filter of the customer list, shown as an icon: the customer's name (code "01") or
 * its address (code "02"), with the entry's label beside it and as the icon's description.
 */
public class ItemFiltroDireccionSpinner extends ArrayAdapter<ItemFiltroDireccion> {

    public ItemFiltroDireccionSpinner(Context context, List<ItemFiltroDireccion> items) {
        super(context, R.layout.list_item_filtro_dir_spinner_item, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.list_item_filtro_dir_spinner_item, parent, false);
        ItemFiltroDireccion item = getItem(position);
        ImageView ivFiltro = view.findViewById(R.id.ivFiltro);
        ivFiltro.setImageResource("02".equals(item.getCode()) ? R.drawable.icon_circle : R.drawable.icon_customer_atendidos);
        ivFiltro.setContentDescription(item.getIcon());
        ((TextView) view.findViewById(R.id.tvFiltro)).setText(item.getIcon());
        return view;
    }
}
