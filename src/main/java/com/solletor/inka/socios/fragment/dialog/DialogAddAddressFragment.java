/*
 * Shows a dialog with one customer's details and dispatch addresses, loaded from the customer
 * service when the view is created. onCreateView inflates the layout, wires the list and buttons,
 * then calls callCustomerInfo with the "codCliente" argument and the session user; the Retrofit
 * callback fills the text fields, attaches a DireccionListAdapter and hides the host's progress
 * indicator. The confirm button reports to the target fragment through onActivityResult, while the
 * no and close buttons run the activity's back handling and dismiss. The host must be a
 * ContenedorActivity, since progress is toggled through casts to it.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.DireccionListAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.Customer;
import com.solletor.inka.socios.domain.CustomerInfoResponse;
import com.solletor.inka.socios.domain.DispatchAddress;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogAddAddressFragment extends BaseDialogFragment {

    /**
     * Created in onCreateView from the activity; it supplies the user name sent with the lookup.
     */
    SessionUsuario sessionUsuario;
    private View root_view;
    private String codCliente;

    private TextView tvDni;
    private TextView tvRuc;
    private TextView tvCelular;
    private TextView tvDescCliente;
    private TextView tvDirFacturacion;
    private RecyclerView rvDirecciones;
    private TextView tvEmail;
    private MaterialButton ivClose;

    private DireccionListAdapter mAdapter;
    /**
     * btnYes is a field so the response callback can disable it after the view is built.
     */
    private View btnYes, btnNo;

    public DialogAddAddressFragment() {
        // Required empty public constructor
    }

    public static DialogAddAddressFragment newInstance() {
        DialogAddAddressFragment fragment = new DialogAddAddressFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        root_view = inflater.inflate(R.layout.dialog_add_address, container, false);

        tvDni = root_view.findViewById(R.id.tvDni);
        tvRuc = root_view.findViewById(R.id.tvRuc);
        tvCelular = root_view.findViewById(R.id.tvCelular);
        tvDescCliente = root_view.findViewById(R.id.tvDescCliente);
        tvDirFacturacion = root_view.findViewById(R.id.tvDirFacturacion);
        rvDirecciones = root_view.findViewById(R.id.rvDirecciones);
        tvEmail = root_view.findViewById(R.id.tvEmail);

        // A vertical list with divider lines; fixed size tells RecyclerView that item changes do
        // not resize the list itself.
        rvDirecciones.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDirecciones.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvDirecciones.setHasFixedSize(true);

        btnYes = root_view.findViewById(R.id.btnYes);
        btnNo = root_view.findViewById(R.id.btnNo);
        View btnCerrar = root_view.findViewById(R.id.btnCerrar);

        // Sends RESULT_OK with the target request code, carrying an empty "YES" string and
        // onlyLocal set to true; requireNonNull throws if no target fragment was set, so callers
        // must set one before showing the dialog.
        btnYes.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("YES","");
            bundle.putBoolean("onlyLocal",true);

            Intent intent = new Intent().putExtras(bundle);
            Objects.requireNonNull(getTargetFragment()).onActivityResult(this.getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();
        });

        btnNo.setOnClickListener(v -> {
            // Runs the activity's back handling before dismissing; the close button below does the
            // same.
            requireActivity().onBackPressed();
            dismiss();
        });

        btnCerrar.setOnClickListener(v -> {
            requireActivity().onBackPressed();
            dismiss();
        });

        // The arguments must hold a "codCliente" string; the lookup starts here, before the view
        // is returned.
        callCustomerInfo(getArguments().getString("codCliente"));
        return root_view;
    }

    /**
     * Shows the host's progress, then posts codCliente and usuario as a map to getCustomerInfo;
     * the null-body, status and failure branches shown each hide the progress again.
     */
    private void callCustomerInfo(String codCliente) {
        ((ContenedorActivity) getActivity()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("codCliente", codCliente);
        dataConsulta.put("usuario", sessionUsuario.getUsuario());

        Call<CustomerInfoResponse> customerResponseCall = ApiRetrofitShort.getInstance().getCustomerService().getCustomerInfo(dataConsulta);
        customerResponseCall.enqueue(new Callback<CustomerInfoResponse>() {
            @Override
            public void onResponse(Call<CustomerInfoResponse> call, Response<CustomerInfoResponse> response) {
                // The response can arrive after the fragment is detached; returning then keeps the
                // callback from using a missing activity.
                if (getActivity() == null) return;
                // A null body, such as on an HTTP error, shows an error before any status check.
                if (response.body() == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                // A null status code is reported as "Cliente sin estado"; otherwise SUCCESS,
                // WARNING and ERROR each get their own branch.
                if (statusResponse.getStatusCode() != null) {
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Customer customer = response.body().getCustomer();
                        // Appended to field names for missing values, so a null DNI shows "dni no
                        // registrado".
                        String NOT_TIENE = " no registrado";
                        tvDescCliente.setText(customer.getDescription());
                        tvDni.setText(customer.getDni() == null ? "dni"+NOT_TIENE : customer.getDni());
                        tvRuc.setText(customer.getRuc() == null ? "ruc"+NOT_TIENE : customer.getRuc());
                        tvDirFacturacion.setText(customer.getAddress() == null ? "dirección no registrada" : customer.getAddress());
                        tvEmail.setText(customer.getEmail() == null ? "email"+NOT_TIENE : customer.getEmail());
                        tvCelular.setText(customer.getCellPhone() == null ? "celular"+NOT_TIENE : customer.getCellPhone());
                        // When getCreaLocal() is 0 the confirm button is disabled and greyed, so
                        // no result can be sent back.
                        if(customer.getCreaLocal() == 0){
                            btnYes.setEnabled(false);
                            btnYes.setBackgroundResource(R.color.gray_80);
                        }
                        List<DispatchAddress> direcciones = response.body().getAddresses();

                        // A new adapter is built from the returned addresses on each successful
                        // response.
                        mAdapter = new DireccionListAdapter(getContext(), direcciones);
                        rvDirecciones.setAdapter(mAdapter);
                        ((ContenedorActivity) getActivity()).showProgress(false);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ((ContenedorActivity) getActivity()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ((ContenedorActivity) getActivity()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }

                }else{
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    showMessagge("Cliente sin estado", EnumTipoMessage.ERROR);
                }

            }

            @Override
            public void onFailure(Call<CustomerInfoResponse> call, Throwable t) {
                // On a network failure the progress is hidden and the throwable's message is shown
                // as an error.
                if (getActivity() == null) return;
                ((ContenedorActivity) getActivity()).showProgress(false);
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);

            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the default dialog, so title and cancel behaviour stay as DialogFragment creates
        // them.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

}
