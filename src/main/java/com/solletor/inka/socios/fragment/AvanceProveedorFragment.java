/*
 * Shows the seller's percent of quota with each supplier for a period picked in a spinner.
 * onCreateView sets up a list whose adapter reads straight from the avances field, then hands the
 * spinner to loadPeriodos from the base class. When onPeriodo receives a period, it shows progress
 * and requests the rows with params built for that period. The reply replaces avances and tells
 * the adapter to redraw. The adapter and the callback share that one list, which changes only
 * inside the reply callback.
 */
package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.databinding.FragmentAvanceProveedorBinding;
import com.solletor.inka.socios.databinding.ItemAvanceProveedorBinding;
import com.solletor.inka.socios.domain.AvanceProveedor;
import com.solletor.inka.socios.domain.AvanceProveedorListResponse;
import com.solletor.inka.socios.domain.Periodo;
import com.solletor.inka.socios.util.SessionUsuario;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home menu "Proveedor": the seller's progress (percent of the quota) with each supplier in the
 * chosen period.
 */
public class AvanceProveedorFragment extends AvancePeriodoFragment {

    /**
     * Prints up to two decimals and drops trailing zeros: 87.456 shows as 87.46 and 50.0 shows as
     * 50.
     */
    private final DecimalFormat df = new DecimalFormat("##0.##");
    private FragmentAvanceProveedorBinding binding;
    /**
     * Backing list for the adapter below. Only the reply in onPeriodo fills it, and it is never
     * replaced, so the adapter always reads the current contents.
     */
    private final List<AvanceProveedor> avances = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getContextFragment());
        binding = FragmentAvanceProveedorBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Avance por proveedor");
        binding.customToolbar.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.rvDirecciones.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        binding.rvDirecciones.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemAvanceProveedorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Rebinds the row's existing views on every call, because the holder keeps no
                // binding of its own.
                ItemAvanceProveedorBinding item = ItemAvanceProveedorBinding.bind(holder.itemView);
                AvanceProveedor avance = avances.get(position);
                item.tvProveedor.setText(avance.getDescProveedor());
                item.tvAvance.setText(df.format(avance.getAvance()) + "%");
                // The bar takes a whole number, so the value is rounded: 87.456 becomes 87, while
                // the label still shows 87.46%.
                item.pbAvance.setProgress((int) Math.round(avance.getAvance()));
            }

            @Override
            public int getItemCount() {
                return avances.size();
            }
        });
        loadPeriodos(binding.materialSpinner);
        return binding.getRoot();
    }

    @Override
    protected void onPeriodo(Periodo periodo) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        ApiRetrofitShort.getInstance().getUserService().getAvanceProveedor(params(periodo)).enqueue(new Callback<AvanceProveedorListResponse>() {
            @Override
            public void onResponse(Call<AvanceProveedorListResponse> call, Response<AvanceProveedorListResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // Cleared before the reply is checked, so a rejected or empty answer leaves an
                // empty list rather than the previous period's rows.
                avances.clear();
                // A null body hands isOk a null status. The rows are read only after isOk accepts
                // the status, and a null row list adds nothing.
                if (isOk(response.body() == null ? null : response.body().getStatus()) && response.body().getAvances() != null) {
                    avances.addAll(response.body().getAvances());
                }
                // Redraws whether or not rows were added, so an empty result also clears the
                // screen.
                binding.rvDirecciones.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<AvanceProveedorListResponse> call, Throwable t) {
                // On a network failure the list keeps the rows it had, and the rest is left to
                // onCallFailed.
                onCallFailed();
            }
        });
    }
}
