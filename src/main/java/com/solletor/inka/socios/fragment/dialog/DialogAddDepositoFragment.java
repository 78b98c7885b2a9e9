/*
 * Registers a deposit: a dialog shows the amount, lets the user pick a financial entity from a
 * spinner and enter an operation number, then sends the completed request to the customer service.
 * newInstance keeps the DepositoRequest in a shared static field and as JSON in the arguments, and
 * onCreate restores it from the JSON when the static field is empty. onCreateView loads the user's
 * entities at once; the add button validates the operation number, writes it and the chosen entity
 * into the request and posts it through callRegistrarDeposito. On success the host
 * ContenedorActivity reloads the deposit list with the stored callback.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.SpinnerEntidadAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.DepositoRequest;
import com.solletor.inka.socios.domain.EntidadFinanciera;
import com.solletor.inka.socios.domain.EntidadFinancieraListResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.DepositoListFragment;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogAddDepositoFragment extends BaseDialogFragment {

    SessionUsuario sessionUsuario;
    private View root_view;
    // containers
    private TextView tvMontoCobrado;
    private EditText etOperacion;
    private View btnAddDeposito;
    private View btnCancelar;
    private AppCompatSpinner spinnerBanco;
    /**
     * Built only after the entity list loads with SUCCESS; until then the spinner has no adapter.
     */
    private SpinnerEntidadAdapter spinnerEntidadAdapter;
    /**
     * The request is held in a static field, so it is shared by every instance and is only set
     * through newInstance. The arguments keep it too, so onCreate can restore it after the process
     * is recreated.
     */
    static DepositoRequest depositoRequestStatic;
    /**
     * Passed to the host's loadDepositoListFragment after a successful registration; it stays null
     * unless setCallbackBackCobranza is called.
     */
    private DepositoListFragment.CallbackBackCobranza callbackBackCobranza;

    public DepositoListFragment.CallbackBackCobranza getCallbackBackCobranza() {
        return callbackBackCobranza;
    }

    public void setCallbackBackCobranza(DepositoListFragment.CallbackBackCobranza callbackBackCobranza) {
        this.callbackBackCobranza = callbackBackCobranza;
    }

    public DialogAddDepositoFragment() {
        // Required empty public constructor
    }

    /**
     * The static field is set before the fragment is shown, so creating a second instance replaces
     * the request every existing instance reads.
     */
    public static DialogAddDepositoFragment newInstance(DepositoRequest depositoRequest) {
        DialogAddDepositoFragment fragment = new DialogAddDepositoFragment();
        depositoRequestStatic = depositoRequest;
        Bundle args = new Bundle();
        // Stored as a Gson JSON string, so the Bundle only has to hold a String.
        args.putString("depositoRequest", new Gson().toJson(depositoRequest));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments only when the static field is empty, such as after the process is
        // recreated; otherwise the value from the latest newInstance is kept.
        if (depositoRequestStatic == null) {
            depositoRequestStatic = new Gson().fromJson(getArguments().getString("depositoRequest"), DepositoRequest.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        root_view = inflater.inflate(R.layout.dialog_add_deposito, container, false);

        tvMontoCobrado = root_view.findViewById(R.id.tvMontoCobrado);
        etOperacion = root_view.findViewById(R.id.etOperacion);
        btnAddDeposito = root_view.findViewById(R.id.btnAddDeposito);
        btnCancelar = root_view.findViewById(R.id.btnCancelar);
        spinnerBanco = root_view.findViewById(R.id.spinnerBanco);

        // The entity list is requested as soon as the view exists; the amount text is filled by
        // that callback, not here.
        callEntidadesFinancieras();

        btnAddDeposito.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onClick(View v) {
                if(validarDeosito()){
                    // Writes into the shared request in place, so a second tap after a failed post
                    // reuses the same object with the latest inputs.
                    depositoRequestStatic.setNroOperacion(etOperacion.getText().toString());
                    // The spinner's adapter holds EntidadFinanciera items; if nothing is loaded or
                    // selected, getSelectedItem returns null and the request gets a null entity.
                    EntidadFinanciera entidadFinanciera = (EntidadFinanciera) spinnerBanco.getSelectedItem();
                    depositoRequestStatic.setEntidadFinanciera(entidadFinanciera);
                    System.out.println(new Gson().toJson(depositoRequestStatic));
                    callRegistrarDeposito(depositoRequestStatic);
                }
            }

        } );

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Close and cancel only dismiss; nothing is sent back to the caller.
        View btnCerrar = root_view.findViewById(R.id.btnCerrar);
        btnCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return root_view;

    }

    @SuppressLint("ShowToast")
    private boolean validarDeosito() {
        // Trimming makes an entry of only spaces, such as "   ", fail; the error appears on the
        // field and nothing is posted.
        if(etOperacion.getText().toString().trim().isEmpty()){
            etOperacion.setError("Debe ingresar numero de operación!!");
            return false;
        }
        return true;
    }

    /**
     * Shows the host's progress, posts the session user to getEntidadesByUsuario and hides the
     * progress at the end of either callback, whichever branch runs.
     */
    private void callEntidadesFinancieras() {
        ((ContenedorActivity) getActivity()).showProgress(true);

        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());

        Call<EntidadFinancieraListResponse> callEntidades = ApiRetrofitShort.getInstance().getUserService().getEntidadesByUsuario(dataConsulta);
        callEntidades.enqueue(new Callback<EntidadFinancieraListResponse>() {
            @Override
            public void onResponse(Call<EntidadFinancieraListResponse> call, Response<EntidadFinancieraListResponse> response) {
                if (getActivity() == null) return;

                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    // SUCCESS fills the spinner and the amount text; WARNING and ERROR show the
                    // server's status text; any other code only hides the progress.
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                        spinnerEntidadAdapter = new SpinnerEntidadAdapter(getActivity(), R.layout.list_entidades_spinner_item, response.body().getEntidadFinancieras());
                        spinnerBanco.setAdapter(spinnerEntidadAdapter);
                        // Concatenating with an empty string turns the amount into text for
                        // setText.
                        tvMontoCobrado.setText("" + depositoRequestStatic.getMontoDeposito());
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                } else {
                    // A null body, such as on an HTTP error, is reported as a stopped service.
                    showMessagge("SERVICIO DETENIDO!!", EnumTipoMessage.ERROR);
                }
                ((ContenedorActivity) getContext()).showProgress(false);

            }


            @Override
            public void onFailure(Call<EntidadFinancieraListResponse> call, Throwable t) {
                if (getActivity() == null) return;
                showMessagge( t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity) getContext()).showProgress(false);
            }

        });

    }

    /**
     * Does not show progress itself; it hides the host's progress in each of the three status
     * branches and on failure.
     */
    private void callRegistrarDeposito(DepositoRequest depositoRequest) {

        Call<StatusResponse> callDepositoRegister = ApiRetrofitShort.getInstance().getCustomerService().registrarDeposito(depositoRequest);
        callDepositoRegister.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (getActivity() == null) return;

                // A null body, such as an HTTP error, shows an error and goes no further.
                StatusResponse statusResponse = response.body();
                if (statusResponse == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    return;
                }

                // On SUCCESS the host reloads the deposit list first, passing
                // callbackBackCobranza, and then shows the server's message.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    ((ContenedorActivity) getContext()).loadDepositoListFragment(callbackBackCobranza);
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.SUCCESS);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);

                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                }

            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // A network failure shows the host's connection error rather than the throwable's
                // message.
                if (getActivity() == null) return;
                ((ContenedorActivity) getContext()).showErrorConexion();
                ((ContenedorActivity) getActivity()).showProgress(false);
            }
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog's content is set, which
        // DialogFragment does after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
