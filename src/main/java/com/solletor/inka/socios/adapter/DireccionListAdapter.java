package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.DispatchAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's dispatch addresses, each with its route, company and division, and a mark that is
 * green for an active local and red otherwise.
 */
public class DireccionListAdapter extends RecyclerView.Adapter<DireccionListAdapter.ViewHolder> {

    private final Context ctx;
    private final List<DispatchAddress> items;

    public DireccionListAdapter(Context context, List<DispatchAddress> items) {
        this.ctx = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDescDirDespacho, tvDescRuta, tvEmpresa, tvDivision;
        public ImageView ivStatus;

        public ViewHolder(View v) {
            super(v);
            tvDescDirDespacho = v.findViewById(R.id.tvDescDirDespacho);
            tvDescRuta = v.findViewById(R.id.tvDescRuta);
            tvEmpresa = v.findViewById(R.id.tvEmpresa);
            tvDivision = v.findViewById(R.id.tvDivision);
            ivStatus = v.findViewById(R.id.ivStatus);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_direcciones, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DispatchAddress address = items.get(position);
        holder.tvDescDirDespacho.setText(address.getDescription());
        if (address.getRoute() != null) {
            holder.tvDescRuta.setText(address.getRoute().getDescription());
            holder.tvEmpresa.setText(address.getRoute().getCompany() != null ? address.getRoute().getCompany().getDescription() : "");
            holder.tvDivision.setText(address.getRoute().getDivision() != null ? address.getRoute().getDivision().getDescription() : "");
        } else {
            holder.tvDescRuta.setText("");
            holder.tvEmpresa.setText("");
            holder.tvDivision.setText("");
        }
        holder.ivStatus.setColorFilter(ContextCompat.getColor(ctx,
                Constants.STATUS_CLIENTE.ACTIVO.equals(address.getStatusLocal()) ? R.color.green : R.color.red));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
