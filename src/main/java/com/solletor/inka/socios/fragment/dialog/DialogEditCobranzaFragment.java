/*
 * Edits the amount to collect on one collection record and sends the update to the server.
 * newInstance keeps the record in the static field and as JSON in the arguments, and onCreateView
 * fills the client, document, payment type and amount views from it. The update button validates
 * the typed amount and checks it against the balance. It then writes the amount into the shared
 * record and calls callUpdateCobranza, which posts an UPDATE request and shows the server's status
 * text. The dialog stays open after any reply.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Cobranza;
import com.solletor.inka.socios.domain.CobranzaRequest;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogEditCobranzaFragment extends BaseDialogFragment {

    private View root_view;
    private TextView tvDescCliente;
    private MaterialButton btnActualizar, btnCancelar;

    private TextView tvNroDocumento;

    private TextView tvDescTipoPago;
    /**
     * Static, so the record set by the latest newInstance is shared across instances and edited in
     * place. The arguments keep a copy, so onCreate can restore it after the process is recreated.
     */
    static Cobranza cobranzaStatic;

    private EditText etMontoCobrar;


    SessionUsuario sessionUsuario;

    public static DialogEditCobranzaFragment newInstance(Cobranza cobranza) {
        DialogEditCobranzaFragment fragment = new DialogEditCobranzaFragment();
        cobranzaStatic = cobranza;
        Bundle args = new Bundle();
        args.putString("cobranza", new Gson().toJson(cobranza));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fallback deserializes the JSON saved by newInstance, so after process recreation the
        // dialog edits a new object rather than the one the caller passed in.
        if (cobranzaStatic == null) {
            cobranzaStatic = new Gson().fromJson(getArguments().getString("cobranza"), Cobranza.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        root_view = inflater.inflate(R.layout.dialog_edit_cobranza, container, false);
        tvDescCliente = root_view.findViewById(R.id.tvDescCliente);
        btnActualizar = root_view.findViewById(R.id.btnActualizarCobranza);
        btnCancelar = root_view.findViewById(R.id.btnCancelar);
        etMontoCobrar = root_view.findViewById(R.id.etMontoCobrar);
        tvNroDocumento = root_view.findViewById(R.id.tvNroDocumento);
        tvDescTipoPago = root_view.findViewById(R.id.tvDescTipoPago);
        // The record's customer, document and payment type must be non-null here, or these lookups
        // throw; the document is shown as serie-preImpreso, so F001 and 245 give F001-245.
        tvDescCliente.setText(cobranzaStatic.getCustomer().getDescription());
        tvNroDocumento.setText(cobranzaStatic.getDocumentoCxC().getSerie() + "-" + cobranzaStatic.getDocumentoCxC().getPreImpreso());
        tvDescTipoPago.setText(cobranzaStatic.getTipoPago().getDescription());
        etMontoCobrar.setText(cobranzaStatic.getMontoCobranza() + "");
        btnActualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric text is refused before the Double parse below.
                if (validateMonto()) {

                    // The record's amount is overwritten only once the balance check passes, so a
                    // rejected amount does not stay on the shared object.
                    Double monto = new Double(etMontoCobrar.getText().toString());
                    // An amount equal to the balance is allowed: with a balance of 100, typing 100
                    // updates, while 100.5 shows the warning and leaves the record's amount
                    // untouched.
                    if (monto > cobranzaStatic.getSaldo()) {
                        showMessagge("No debe ingresar un monto mayor al saldo :" + cobranzaStatic.getSaldo() + "!!", EnumTipoMessage.WARNING);
                    } else {
                        cobranzaStatic.setMontoCobranza(monto);
                        callUpdateCobranza();
                    }

                }

            }
        });
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return root_view;
    }

    private void callUpdateCobranza() {

        // The request carries the shared record, which already holds the new amount, along with
        // the session user and the UPDATE operation; enqueue runs the call in the background and
        // Retrofit delivers the callbacks on the main thread.
        CobranzaRequest cobranzaRequest = new CobranzaRequest(cobranzaStatic, sessionUsuario.getUsuario(), Constants.OPERACION_DDL.UPDATE);
        Call<StatusResponse> callUpdateRegister = ApiRetrofitShort.getInstance().getCustomerService().mantCobranza(cobranzaRequest);

        callUpdateRegister.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // The reply can arrive after the dialog is detached; returning early keeps the
                // ContenedorActivity casts below from running without an activity.
                if (getActivity() == null) return;
                // A non-2xx response gives a null body, which shows an error and goes no further.
                StatusResponse statusResponse = response.body();
                if (statusResponse == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    return;
                }

                // Only the SUCCESS, WARNING and ERROR codes are handled, each by hiding the
                // activity's progress indicator and showing the status text with the matching
                // message type; any other code shows nothing.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                    ((ContenedorActivity) getActivity()).showProgress(false);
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
                if (getActivity() == null) return;
                // A transport failure shows the throwable's own message, which can be null.
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);

            }
        });

    }

    public boolean validateMonto(){
        boolean band=true;
        String montoText = etMontoCobrar.getText().toString().trim();
        // After trimming, accepts digits with an optional single dot and optional decimals, or a
        // dot followed by digits: 12, 12., 12.5 and .5 pass, while an empty text, -3, 1,5 and
        // 1.2.3 fail and put the error text on the field.
        if (!montoText.matches("\\d+\\.?\\d*|\\.\\d+")){
            etMontoCobrar.setError(getResources().getString(R.string.errorMonto));
            band=false;
        }else{
            etMontoCobrar.setError(null);

        }
        return band;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog receives content, which is why it
        // is done right after super creates the dialog and before the fragment view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
