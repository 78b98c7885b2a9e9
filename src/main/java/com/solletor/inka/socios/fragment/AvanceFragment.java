package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.databinding.FragmentAvanceBinding;
import com.solletor.inka.socios.domain.AvancePedido;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.InfoVentaDiariaResponse;
import com.solletor.inka.socios.domain.Periodo;
import com.solletor.inka.socios.util.SessionUsuario;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home menu "Ventas": the seller's sales progress in the chosen period against the quota, the
 * days gone and left, the orders taken, the projection at this pace, the daily need and the
 * linearity (progress against the share of the quota due by today).
 */
public class AvanceFragment extends AvancePeriodoFragment {

    private final DecimalFormat df = new DecimalFormat("###,###.##");
    private FragmentAvanceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getContextFragment());
        binding = FragmentAvanceBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Avance de ventas");
        binding.customToolbar.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        loadPeriodos(binding.materialSpinner);
        return binding.getRoot();
    }

    @Override
    protected void onPeriodo(Periodo periodo) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        ApiRetrofitShort.getInstance().getUserService().getAvanceVentas(params(periodo)).enqueue(new Callback<InfoVentaDiariaResponse>() {
            @Override
            public void onResponse(Call<InfoVentaDiariaResponse> call, Response<InfoVentaDiariaResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (isOk(response.body() == null ? null : response.body().getStatus())) {
                    show(response.body());
                } else {
                    binding.txtAvance.setText("");
                    binding.pbAvanceDia.setProgress(0);
                    binding.tvCountAvanceDias.setText("");
                    binding.tvCountTotalDias.setText("");
                    binding.tvCountRestoDias.setText("");
                    binding.tvAtendidos.setText("");
                    binding.tvProyeccion.setText("");
                    binding.tvNecesidad.setText("");
                    binding.tvLinealidad.setText("");
                }
            }

            @Override
            public void onFailure(Call<InfoVentaDiariaResponse> call, Throwable t) {
                onCallFailed();
            }
        });
    }

    private void show(InfoVentaDiariaResponse avance) {
        int diasAvance = Integer.parseInt(avance.getDiasAvance());
        int diasTotal = Integer.parseInt(avance.getDiasTotal());
        double cuota = avance.getCuotaVentas();
        double ventas = avance.getAvanceVentas();
        int atendidos = 0;
        if (avance.getAvancePedidos() != null) {
            for (AvancePedido avancePedido : avance.getAvancePedidos()) {
                if (!Constants.STATUS_PEDIDO.ANULADO.equals(avancePedido.getStatusPedido()) && avancePedido.getTotal() != null) {
                    atendidos += avancePedido.getTotal();
                }
            }
        }
        double proyeccion = diasAvance > 0 ? ventas / diasAvance * diasTotal : 0;
        double esperado = diasTotal > 0 ? cuota * diasAvance / diasTotal : 0;
        double linealidad = esperado > 0 ? ventas / esperado * 100 : 0;

        binding.txtAvance.setText("S/ " + df.format(ventas) + " de S/ " + df.format(cuota));
        binding.pbAvanceDia.setProgress((int) Math.round(avance.getPorcentajeCuota()));
        binding.tvCountAvanceDias.setText(String.valueOf(diasAvance));
        binding.tvCountTotalDias.setText(String.valueOf(diasTotal));
        binding.tvCountRestoDias.setText(String.valueOf(diasTotal - diasAvance));
        binding.tvAtendidos.setText(String.valueOf(atendidos));
        binding.tvProyeccion.setText("S/ " + df.format(proyeccion));
        binding.tvNecesidad.setText("S/ " + df.format(avance.getNecesidadDiaria()));
        binding.tvLinealidad.setText(df.format(linealidad) + "%");
    }
}
