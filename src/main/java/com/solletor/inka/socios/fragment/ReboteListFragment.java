package com.solletor.inka.socios.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.PedidoListAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.databinding.FragmentReboteListBinding;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.Pedido;
import com.solletor.inka.socios.domain.PedidoListResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.widget.LineItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The seller's bounced orders (status REBOTADO) of one day, today or the date picked; a row opens
 * the order's detail, which tells why it bounced.
 */
public class ReboteListFragment extends BaseFragment implements DetallePedidoFragment.CallbackBackPedidosList {

    private FragmentReboteListBinding binding;
    private SessionUsuario sessionUsuario;
    private final Calendar fecha = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getContextFragment());
        binding = FragmentReboteListBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Rebotes");
        binding.customToolbar.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.rvPedidos.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        binding.rvPedidos.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayoutManager.VERTICAL));
        binding.alertEmptyList.setRepeatCount(3);
        binding.tvFecha.setOnClickListener(v -> new DatePickerDialog(getContextFragment(), R.style.DialogTheme, (picker, yyyy, mm, dd) -> {
            fecha.set(yyyy, mm, dd);
            callGetPedidos();
        }, fecha.get(Calendar.YEAR), fecha.get(Calendar.MONTH), fecha.get(Calendar.DAY_OF_MONTH)).show());
        callGetPedidos();
        return binding.getRoot();
    }

    @Override
    public void callGetPedidos() {
        if (binding == null) {
            return;
        }
        binding.tvFecha.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(fecha.getTime()));
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("fecha", binding.tvFecha.getText().toString());
        ApiRetrofitShort.getInstance().getPedidoService().getPedidosByVendedor(dataConsulta).enqueue(new Callback<PedidoListResponse>() {
            @Override
            public void onResponse(Call<PedidoListResponse> call, Response<PedidoListResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (response.body() == null) {
                    showMessagge("SERVICIO DETENIDO!!", EnumTipoMessage.ERROR);
                    return;
                }
                StatusResponse status = response.body().getStatus();
                if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    List<Pedido> rebotes = new ArrayList<>();
                    for (Pedido pedido : response.body().getPedidos()) {
                        if ("REBOTADO".equals(pedido.getStatusPedido())) {
                            rebotes.add(pedido);
                        }
                    }
                    if (binding == null) {
                        return;
                    }
                    binding.alertEmptyList.setVisibility(rebotes.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.rvPedidos.setVisibility(rebotes.isEmpty() ? View.GONE : View.VISIBLE);
                    PedidoListAdapter adapter = new PedidoListAdapter(getContextFragment(), rebotes);
                    adapter.setOnClickListener(new PedidoListAdapter.OnClickListener() {
                        @Override
                        public void onItemClick(View view, Pedido pedido, int pos) {
                            ((ContenedorActivity) getContextFragment()).loadDetallePedidoFragment(pedido, ReboteListFragment.this);
                        }

                        @Override
                        public void onItemLongClick(View view, Pedido pedido, int pos) {
                        }
                    });
                    binding.rvPedidos.setAdapter(adapter);
                } else {
                    showMessagge(status.getStatusText(), status.getStatusCode().equals(Constants.STATUS.WARNING) ? EnumTipoMessage.WARNING : EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<PedidoListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
