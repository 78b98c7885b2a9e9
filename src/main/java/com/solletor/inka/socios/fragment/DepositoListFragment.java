/*
 * Lists the deposits recorded by the session user on one day, starting with today. The fecha
 * calendar holds the chosen day. The date label opens a picker seeded from it, and once
 * callGetDepositos formats the label, that text is exactly what is sent as the fecha parameter.
 * Each successful reply builds a new adapter and swaps between the empty-list alert and the list.
 * When the fragment detaches, the caller's callback is told so it can reload its collections.
 */
package com.solletor.inka.socios.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.DepositoListAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.databinding.FragmentDepositoListBinding;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.DocumentoDeposito;
import com.solletor.inka.socios.domain.DocumentoDepositoListResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.widget.LineItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The seller's deposits of one day (today, or the date picked): one row per deposited document
 * with its customer, operation number, amount and status. Leaving it makes the collections list
 * that opened it reload.
 */
public class DepositoListFragment extends BaseFragment {

    /** Implemented by the collections list, which reloads when the deposits close. */
    public interface CallbackBackCobranza {
        /**
         * Called from onDetach each time this screen leaves its activity.
         */
        void updateRecyclerCobranza();
    }

    private FragmentDepositoListBinding binding;
    private SessionUsuario sessionUsuario;
    /**
     * Optional. A null callback just skips the reload.
     */
    private CallbackBackCobranza callbackBackCobranza;
    /**
     * Starts on the current day and keeps the last pick, so reopening the picker starts on it.
     */
    private final Calendar fecha = Calendar.getInstance();

    public static DepositoListFragment newInstance(CallbackBackCobranza callbackBackCobranza) {
        DepositoListFragment fragment = new DepositoListFragment();
        fragment.callbackBackCobranza = callbackBackCobranza;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getContextFragment());
        binding = FragmentDepositoListBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Depósitos");
        binding.customToolbar.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.rvDepositos.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        binding.rvDepositos.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayoutManager.VERTICAL));
        binding.alertEmptyList.setRepeatCount(3);
        // The picker's month is zero-based, the same convention Calendar.set uses, so it is stored
        // as given. The time of day in fecha is left unchanged, which does not matter because only
        // the day is formatted.
        binding.tvFecha.setOnClickListener(v -> new DatePickerDialog(getContextFragment(), R.style.DialogTheme, (picker, yyyy, mm, dd) -> {
            fecha.set(yyyy, mm, dd);
            // Every pick triggers a new request for that day.
            callGetDepositos();
        }, fecha.get(Calendar.YEAR), fecha.get(Calendar.MONTH), fecha.get(Calendar.DAY_OF_MONTH)).show());
        callGetDepositos();
        return binding.getRoot();
    }

    private void callGetDepositos() {
        // The label is set first because the request below reads the date back from it, so the
        // label and the request always agree. Day 5 of the third month shows as 05-03 followed by
        // the year.
        binding.tvFecha.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(fecha.getTime()));
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        // Sent in dd-MM-yyyy form, exactly as the label shows it.
        dataConsulta.put("fecha", binding.tvFecha.getText().toString());
        ApiRetrofitShort.getInstance().getUserService().getDepositosByUsuario(dataConsulta).enqueue(new Callback<DocumentoDepositoListResponse>() {
            @Override
            public void onResponse(Call<DocumentoDepositoListResponse> call, Response<DocumentoDepositoListResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // A reply with no body is reported as unexpected and leaves the previous list on
                // screen.
                if (response.body() == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    return;
                }
                StatusResponse status = response.body().getStatus();
                if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    List<DocumentoDeposito> depositos = response.body().getDocumentos();
                    // An empty day shows the alert and hides the list, and a day with deposits
                    // does the reverse.
                    binding.alertEmptyList.setVisibility(depositos.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.rvDepositos.setVisibility(depositos.isEmpty() ? View.GONE : View.VISIBLE);
                    // A new adapter for each reply, so the previous day's rows are replaced.
                    binding.rvDepositos.setAdapter(new DepositoListAdapter(getContextFragment(), depositos));
                } else {
                    // WARNING shows its text as a warning and any other code as an error, and the
                    // list is left as it was.
                    showMessagge(status.getStatusText(), status.getStatusCode().equals(Constants.STATUS.WARNING) ? EnumTipoMessage.WARNING : EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<DocumentoDepositoListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Fires on every detach, including when the screen is closed with the toolbar's back
        // action.
        if (callbackBackCobranza != null) {
            callbackBackCobranza.updateRecyclerCobranza();
        }
    }
}
