/*
 * Records a payment (cobranza) against one of a customer's debt documents. On view creation,
 * callDatosDeuda fetches the customer's debt documents and hands them to callTiposPago, which
 * fetches the payment types. The spinners are filled and the content fades in only when both
 * requests succeed; otherwise a message is shown and the dialog closes. Saving runs through three
 * steps: the button validates the amount, a confirmation dialog opens, and its accept button sends
 * an INSERT request. On success the host activity reloads its list. The callbacks cast the context
 * to ContenedorActivity to drive its progress indicator.
 */
package com.solletor.inka.socios.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.SpinnerDocumentoDeudaAdapter;
import com.solletor.inka.socios.adapter.SpinnerTipoPagoAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Cobranza;
import com.solletor.inka.socios.domain.CobranzaRequest;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.Customer;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.domain.DocumentoDeuda;
import com.solletor.inka.socios.domain.DocumentoDeudaListResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.TipoDoc;
import com.solletor.inka.socios.domain.TipoPago;
import com.solletor.inka.socios.domain.TipoPagoListResponse;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.ViewAnimation;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogAddCobranzaV2Fragment extends BaseDialogFragment {

    /**
     * Set by newInstance and read in onCreateView, callDatosDeuda and callRegistrarCobranza. Being
     * static, every instance shares the last customer passed. The arguments keep it too, so
     * onCreate can restore it after the process is recreated.
     */
    static CustomerLocal customerLocalStatic;
    /**
     * Holds the selected document's balance as text. validaMonto parses it back to a double, so it
     * must contain a number before validation runs.
     */
    private TextView tvMonto;
    private TextView tvStatusDeuda;
    private EditText etMontoCobrar;
    private View contenedor;
    private AppCompatSpinner spinnerDocumentos;
    private AppCompatSpinner spinnerTipoPago;
    /**
     * Created in onCreateView before callDatosDeuda runs. It supplies the user code sent with both
     * the debt query and the insert request.
     */
    SessionUsuario sessionUsuario;

    public DialogAddCobranzaV2Fragment() {
    }

    //FACTORY FRAMEWORK//
    public static DialogAddCobranzaV2Fragment newInstance(CustomerLocal customerLocal) {
        DialogAddCobranzaV2Fragment fragm = new DialogAddCobranzaV2Fragment();
        // The static is set before the arguments, so onCreate finds it non-null and skips the Gson
        // round trip whenever newInstance ran in the same process.
        customerLocalStatic = customerLocal;
        Bundle args = new Bundle();
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        fragm.setArguments(args);
        return fragm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A static left over from an earlier newInstance is kept, even if this instance's
        // arguments hold a different customer.
        if (customerLocalStatic == null) {
            customerLocalStatic = new Gson().fromJson(getArguments().getString("customerLocal"), CustomerLocal.class);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Returns true only when the amount is a number, is not the literal text "0", and does not
     * exceed the balance shown in tvMonto. It sets or clears the field error as a side effect.
     */
    private boolean validaMonto() {
        boolean band = true;
        // Accepts digits with an optional dot and fraction, or a leading dot: "12", "12.", "12.5"
        // and ".5" pass, while "", "1,5" and "-3" fail.
        if (!etMontoCobrar.getText().toString().trim().matches("\\d+\\.?\\d*|\\.\\d+")) {
            etMontoCobrar.setError(getResources().getString(R.string.errorCantidad));
            band = false;
        } else if (etMontoCobrar.getText().toString().trim().equals("0")) {
            etMontoCobrar.setError(getResources().getString(R.string.errorCantidadCero));
            band = false;
        } else if (new Double(etMontoCobrar.getText().toString()) > new Double(tvMonto.getText().toString())) {
            etMontoCobrar.setError("Monto ingresado no debe ser mayor al saldo!!");
            band = false;
        } else {
            etMontoCobrar.setError(null);
        }

        return band;
    }

    /**
     * Builds the payment from the selected document, the selected payment type, a Customer
     * carrying only its code, the INGRESADO status, the typed amount and the document's balance.
     * It wraps the payment with the session user and INSERT. The confirmation dialog is passed in
     * so the callbacks can re-enable or close it.
     */
    private void callRegistrarCobranza(final AlertDialog alertDialog) {
        DocumentoDeuda docDeudaSelected = (DocumentoDeuda) spinnerDocumentos.getSelectedItem();
        TipoPago tipoPago = (TipoPago) spinnerTipoPago.getSelectedItem();
        Customer customer = new Customer();
        customer.setCode(customerLocalStatic.getCustomer().getCode());

        TipoDoc tipoDoc = new TipoDoc();
        tipoDoc.setCode(docDeudaSelected.getDocumentoCxC().getTipoDoc().getCode());

        Cobranza cobranza = new Cobranza(null, docDeudaSelected.getDocumentoCxC(), customer,
                tipoPago, Constants.STATUS_COBRANZA_ENUM.INGRESADO.getCodigo(), new Double(etMontoCobrar.getText().toString()),
                docDeudaSelected.getSaldo());
        CobranzaRequest cobranzaRequest = new CobranzaRequest(cobranza, sessionUsuario.getUsuario(), Constants.OPERACION_DDL.INSERT);

        Call<StatusResponse> callCobranzaRegister = ApiRetrofitShort.getInstance().getCustomerService().mantCobranza(cobranzaRequest);
        callCobranzaRegister.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // If the fragment is detached when the reply arrives, nothing is updated.
                if (getActivity() == null) return;


                // Re-enables the accept button that showConfirmacion disabled, so the user can
                // retry after a WARNING or ERROR reply.
                alertDialog.findViewById(R.id.btnAceptar).setEnabled(true);
                StatusResponse statusResponse = response.body();

                // An unsuccessful HTTP response has a null body and goes to the else branch.
                if (statusResponse != null && statusResponse.getStatusCode() != null) {

                    // On success, steps run in this order: hide progress, show the message, close
                    // the confirmation, remove the fragments through cerrarTodo, then have the
                    // host reload the payment list.
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                       ((ContenedorActivity)getActivity()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.SUCCESS);
                        alertDialog.dismiss();
                        cerrarTodo();
                        ((ContenedorActivity) getContext()).loadCobranzaList();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ((ContenedorActivity)getContextFragment()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ((ContenedorActivity)getContextFragment()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }

                } else {
                    showMessagge("SERVIDOR CAÍDO!!", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // A transport failure also re-enables the accept button, hides progress and shows
                // the host's connection-error view.
                alertDialog.findViewById(R.id.btnAceptar).setEnabled(true);
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity)getContextFragment()).showProgress(false);
                ((ContenedorActivity)getContextFragment()).showErrorConexion();
            }
        });

    }


    /**
     * Hides the content and shows the host's progress. It then queries the debt documents by user
     * and customer code. Only SUCCESS continues, to callTiposPago; WARNING, ERROR, an empty body
     * or a failure show a message and close the dialog.
     */
    private void callDatosDeuda() {
        loading(true);
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("codCliente", customerLocalStatic.getCustomer().getCode());
        Call<DocumentoDeudaListResponse> callDatosDeuda = ApiRetrofitShort.getInstance().getCustomerService().getDocumentosDeudaByCliente(dataConsulta);

        callDatosDeuda.enqueue(new Callback<DocumentoDeudaListResponse>() {
            @Override
            public void onResponse(Call<DocumentoDeudaListResponse> call, Response<DocumentoDeudaListResponse> response) {
                if (getActivity() == null) return;
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                        // Progress stays visible here; callTiposPago hides it once the spinners
                        // are filled or the dialog closes.
                        callTiposPago(response.body().getDocumentos());
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        dismiss();
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        dismiss();
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                    }

                } else {
                    showMessagge("SERVICIO DETENIDO!!", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<DocumentoDeudaListResponse> call, Throwable t) {
                if (getActivity() == null) return;
                showMessagge("SERVICIO DETENIDO!!", EnumTipoMessage.ERROR);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                dismiss();
            }
        });
    }

    /**
     * Keeps the document list from the first request, so both spinners are filled together and
     * only after the second request succeeds.
     */
    private void callTiposPago(final List<DocumentoDeuda> documentoDeudas) {

        Call<TipoPagoListResponse> callTiposPago = ApiRetrofitShort.getInstance().getCustomerService().getTiposPago();
        callTiposPago.enqueue(new Callback<TipoPagoListResponse>() {
            @Override
            public void onResponse(Call<TipoPagoListResponse> call, Response<TipoPagoListResponse> response) {
                if (getActivity() == null) return;
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                        //SPINNER DE DOCUMENTOS
                        SpinnerDocumentoDeudaAdapter spinneDocumentoDeudaAdapter = new SpinnerDocumentoDeudaAdapter(getActivity(),
                                R.layout.list_docudeuda_spinner_item, documentoDeudas);
                        // Setting the adapter makes position 0 the selected item, which the
                        // balance lookup below relies on.
                        spinnerDocumentos.setAdapter(spinneDocumentoDeudaAdapter);

                        //SPINNER DE TIPOS PAGO
                        SpinnerTipoPagoAdapter spinnerTipoPagoAdapter = new SpinnerTipoPagoAdapter(getActivity(),
                                R.layout.list_tipopago_spinner_item, response.body().getTiposPago());
                        spinnerTipoPago.setAdapter(spinnerTipoPagoAdapter);
                        // Reads the first document, which the spinner selects by default, so the
                        // balance shows without waiting for onItemSelected. An empty document list
                        // makes getSelectedItem null, and the dialog closes.
                        if (spinnerDocumentos.getSelectedItem() == null) {
                            showMessagge("CLIENTE SIN DOCUMENTOS DE DEUDA!!", EnumTipoMessage.WARNING);
                            ((ContenedorActivity) getContextFragment()).showProgress(false);
                            dismiss();
                            return;
                        }
                        Double saldo = ((DocumentoDeuda) spinnerDocumentos.getSelectedItem()).getSaldo();
                        String statusDeuda = ((DocumentoDeuda) spinnerDocumentos.getSelectedItem()).getStatusDeuda();
                        tvMonto.setText(saldo.toString());
                        tvStatusDeuda.setText(statusDeuda);

                        // Reverses loading(true) from callDatosDeuda by fading the form back in.
                        loading(false);
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                        dismiss();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                        dismiss();
                    }

                } else {
                    showMessagge("SERVICIO DETENIDO!!", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    dismiss();
                }

            }

            @Override
            public void onFailure(Call<TipoPagoListResponse> call, Throwable t) {
                if (getActivity() == null) return;
                ((ContenedorActivity) getContext()).showErrorConexion();
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                dismiss();
            }
        });
    }

    /**
     * Passing true uses INVISIBLE, so the form keeps its layout space while loading. Passing false
     * fades it in through ViewAnimation.
     */
    public void loading(boolean band) {
        if (band) {
            contenedor.setVisibility(View.INVISIBLE);
        } else {
            ViewAnimation.fadeIn(contenedor);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before callDatosDeuda, which reads the session user.
        sessionUsuario = new SessionUsuario(getContextFragment());
        View root_view = inflater.inflate(R.layout.dialog_add_cobranza_2, container, false);
        contenedor = root_view.findViewById(R.id.contenedor);

        TextView tvDescCliente = root_view.findViewById(R.id.tvDescCliente);
        spinnerDocumentos = root_view.findViewById(R.id.material_spinner);
        spinnerTipoPago = root_view.findViewById(R.id.material_spinner_tipo_pagp);
        tvMonto = root_view.findViewById(R.id.tvMonto);
        tvStatusDeuda = root_view.findViewById(R.id.tvStatusDeuda);
        View btnRegistrar = root_view.findViewById(R.id.btnAddCobranza);
        View btnCancelar = root_view.findViewById(R.id.btnCancelar);
        etMontoCobrar = root_view.findViewById(R.id.etMontoCobrar);

        // Reads the static customer, so onCreate must already have restored it.
        tvDescCliente.setText(customerLocalStatic.getCustomer().getDescription());

        // Keeps the balance and status labels in step with each document the user picks.
        // validaMonto checks the amount against that balance.
        spinnerDocumentos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DocumentoDeuda item = (DocumentoDeuda) parent.getItemAtPosition(position);
                // String concatenation gives the same form as saldo.toString(), for example
                // "150.0", which validaMonto parses.
                tvMonto.setText("" + item.getSaldo());
                tvStatusDeuda.setText(item.getStatusDeuda());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        //EVENTOS
        callDatosDeuda();
        // Validation only gates the confirmation dialog; nothing is sent until its accept button
        // is pressed.
        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validaMonto()) {
                    showConfirmacion();
                }
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        etMontoCobrar.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before each edit, so the other callbacks can tell typing
            // from deleting.
            String previousText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates only when the text grew or kept its length. Going from "12" to "1"
                // skips validation, while going from "1" to "12" runs it.
                if (etMontoCobrar.getText().length() >= previousText.length()) {
                    validaMonto();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When a deletion empties the field, for example "5" becoming "", the
                // missing-amount error is set, because onTextChanged skipped validation.
                if (previousText.length() >= etMontoCobrar.getText().length() && s.length() == 0) {
                    etMontoCobrar.setError(getResources().getString(R.string.errorCantidad));
                }
            }
        });


        return root_view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar; this has to happen before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens a confirmation dialog over this one. Its accept button disables itself before sending,
     * so a second request cannot start while one is pending.
     */
    public void showConfirmacion() {
        View deleteDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirmacion, null);

        final AlertDialog alertDialogConfirm = new AlertDialog.Builder(getContext()).create();
        alertDialogConfirm.setView(deleteDialogView);


        deleteDialogView.findViewById(R.id.btnAceptar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setEnabled(false);
                callRegistrarCobranza(alertDialogConfirm);
            }
        });
        deleteDialogView.findViewById(R.id.btnCancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogConfirm.dismiss();
            }
        });

        LottieAnimationView confirmacion = deleteDialogView.findViewById(R.id.confirmacion);
        // The confirmation animation loops indefinitely while the dialog is open.
        confirmacion.setRepeatCount(LottieDrawable.INFINITE);
        confirmacion.playAnimation();

        alertDialogConfirm.show();
    }


    /**
     * Removes every fragment held by this fragment's manager, each in its own transaction,
     * including this dialog. dismiss is called directly only when the list is empty or null.
     */
    public void cerrarTodo(){
        List<Fragment> all_frags = getFragmentManager().getFragments();

        if (all_frags != null) {

            if (all_frags.size() == 0) {
                dismiss();
            } else {
                for (Fragment frag : all_frags) {

                    getFragmentManager().beginTransaction().remove(frag).commit();
                }
            }

        } else {
            dismiss();
        }

    }


}
