/*
 * Shows the seller's pay for a chosen period and, below it, the commission amount under each
 * policy. The period spinner is handed to loadPeriodos. For each period that reaches onPeriodo,
 * the pay is requested first, and only when that reply is accepted does loadPoliticas request the
 * policy rows for the same period. The two calls run one after the other, so the policy list is
 * never filled for a period whose pay was rejected. The avances field backs the adapter and is
 * replaced only in the reply callbacks.
 */
package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.databinding.FragmentAvanceComisionesBinding;
import com.solletor.inka.socios.databinding.ItemComisionesBinding;
import com.solletor.inka.socios.domain.AvancePolitica;
import com.solletor.inka.socios.domain.AvancePoliticaListResponse;
import com.solletor.inka.socios.domain.Periodo;
import com.solletor.inka.socios.domain.SueldoResponse;
import com.solletor.inka.socios.util.SessionUsuario;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home menu "Sueldo": the seller's pay in the chosen period and the commission earned under each
 * policy.
 */
public class ComisionesFragment extends AvancePeriodoFragment {

    /**
     * Two fixed decimals with grouping, using the default locale's symbols: with comma grouping
     * and a point decimal, 1234.5 prints as 1,234.50.
     */
    private final DecimalFormat df = new DecimalFormat("###,##0.00");
    private FragmentAvanceComisionesBinding binding;
    private final List<AvancePolitica> avances = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getContextFragment());
        binding = FragmentAvanceComisionesBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Sueldo y comisiones");
        binding.customToolbar.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.rvDirecciones.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        binding.rvDirecciones.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemComisionesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemComisionesBinding item = ItemComisionesBinding.bind(holder.itemView);
                // Rows are read straight from avances by position, so the list must not change
                // without a redraw following.
                item.tvDescComision.setText(avances.get(position).getDescPolitica());
                // Uses the same format as the pay total, so both amounts show the same number of
                // decimals.
                item.lblMonto.setText("S/ " + df.format(avances.get(position).getMontoPolitica()));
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
        ApiRetrofitShort.getInstance().getUserService().getSueldo(params(periodo)).enqueue(new Callback<SueldoResponse>() {
            @Override
            public void onResponse(Call<SueldoResponse> call, Response<SueldoResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // Progress is turned off on the first reply, and the follow-up policy request runs
                // without it. A null body sends a null status to isOk.
                if (isOk(response.body() == null ? null : response.body().getStatus())) {
                    TextView total = binding.textView3;
                    total.setText("Sueldo: S/ " + df.format(response.body().getSueldo()));
                    // Uses the same period, so the pay and the policy rows always describe one
                    // period.
                    loadPoliticas(periodo);
                } else {
                    // On a rejected pay reply both the total and the policy rows are cleared, so
                    // nothing from an earlier period stays on screen.
                    binding.textView3.setText("");
                    avances.clear();
                    binding.rvDirecciones.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SueldoResponse> call, Throwable t) {
                onCallFailed();
            }
        });
    }

    /**
     * Second step of onPeriodo, reached only after the pay was accepted. It replaces the policy
     * rows and redraws the list.
     */
    private void loadPoliticas(Periodo periodo) {
        ApiRetrofitShort.getInstance().getUserService().getAvancePoliticas(params(periodo)).enqueue(new Callback<AvancePoliticaListResponse>() {
            @Override
            public void onResponse(Call<AvancePoliticaListResponse> call, Response<AvancePoliticaListResponse> response) {
                // Cleared first, so a rejected reply or a null list leaves an empty table under
                // the pay total.
                avances.clear();
                if (isOk(response.body() == null ? null : response.body().getStatus()) && response.body().getAvances() != null) {
                    avances.addAll(response.body().getAvances());
                }
                binding.rvDirecciones.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<AvancePoliticaListResponse> call, Throwable t) {
                // A failure here keeps the pay already shown, and avances keeps its previous rows.
                onCallFailed();
            }
        });
    }
}
