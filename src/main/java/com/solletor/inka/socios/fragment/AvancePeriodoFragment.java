package com.solletor.inka.socios.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.Periodo;
import com.solletor.inka.socios.domain.PeriodoListResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the home menu's progress screens: loads the seller's periods into the period spinner;
 * choosing one shows that period's figures.
 */
public abstract class AvancePeriodoFragment extends BaseFragment {

    protected SessionUsuario sessionUsuario;
    private final List<Periodo> periodos = new ArrayList<>();

    protected abstract void onPeriodo(Periodo periodo);

    protected void loadPeriodos(AppCompatSpinner spinner) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> params = new HashMap<>();
        params.put("usuario", sessionUsuario.getUsuario());
        ApiRetrofitShort.getInstance().getUserService().getPeriodos(params).enqueue(new Callback<PeriodoListResponse>() {
            @Override
            public void onResponse(Call<PeriodoListResponse> call, Response<PeriodoListResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (isOk(response.body() == null ? null : response.body().getStatus()) && response.body().getPeriodos() != null) {
                    periodos.clear();
                    periodos.addAll(response.body().getPeriodos());
                    List<String> descripciones = new ArrayList<>();
                    for (Periodo periodo : periodos) {
                        descripciones.add(periodo.getDescription());
                    }
                    spinner.setAdapter(new ArrayAdapter<>(getContextFragment(), R.layout.list_periodo_spinner_item, R.id.tvDescPeriodo, descripciones));
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            onPeriodo(periodos.get(position));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PeriodoListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }

    /** The seller and the period's dates, as the progress services take them. */
    protected Map<String, String> params(Periodo periodo) {
        Map<String, String> params = new HashMap<>();
        params.put("usuario", sessionUsuario.getUsuario());
        params.put("fechaInicio", periodo.getStartDate());
        params.put("fechaFin", periodo.getEndDate());
        return params;
    }

    /** True for a success status; otherwise shows the status text (or an error without a reply). */
    protected boolean isOk(StatusResponse status) {
        if (status == null) {
            showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
            return false;
        }
        if (!status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
            showMessagge(status.getStatusText(), status.getStatusCode().equals(Constants.STATUS.WARNING) ? EnumTipoMessage.WARNING : EnumTipoMessage.ERROR);
            return false;
        }
        return true;
    }

    /** Hides the progress and reports a failed call. */
    protected void onCallFailed() {
        ((ContenedorActivity) getContextFragment()).showProgress(false);
        ((ContenedorActivity) getContextFragment()).showErrorConexion();
    }
}
