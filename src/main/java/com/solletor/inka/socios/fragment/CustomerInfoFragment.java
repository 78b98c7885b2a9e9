/*
 * Shows one customer's details and dispatch addresses, looked up by the customer code passed in
 * the fragment arguments. onCreate reads the code, onCreateView binds the views and starts
 * callCustomerInfo, and the async callback fills the text fields and the address list. An empty
 * field shows a "not registered" text instead. The close button goes back through the activity.
 */
package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerInfoFragment extends BaseFragment {

    private static final String ARG_COD_CLIENTE = "codCliente";
    /**
     * Stored by newInstance under this key, though onCreate only reads the customer code.
     */
    private static final String ARG_USUARIO = "param2";

    /**
     * Taken from the arguments in onCreate, before onCreateView sends it to the server; it stays
     * null when there are no arguments.
     */
    private String codCliente;
    private TextView tvTitle, tvDni, tvRuc,
            tvDirFacturacion, tvDescCliente, tvCelular, tvEmail;
    private MaterialButton ivClose;
    private RecyclerView rvDirecciones;
    private DireccionListAdapter mAdapter;

    /**
     * Built in onCreateView; the request reads the user name through it.
     */
    SessionUsuario sessionUsuario;

    public CustomerInfoFragment() {

    }

    /**
     * codCliente is the customer's code, stored under "codCliente", which onCreate reads.
     */
    public static CustomerInfoFragment newInstance(String codCliente, String usuario) {
        CustomerInfoFragment fragment = new CustomerInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COD_CLIENTE, codCliente);
        args.putString(ARG_USUARIO, usuario);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the literal "codCliente", which equals ARG_COD_CLIENTE, so it finds what
            // newInstance stored.
            codCliente = getArguments().getString("codCliente");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        sessionUsuario = new SessionUsuario(getActivity());

        View view = inflater.inflate(R.layout.fragment_customer_info, container, false);
        tvTitle = view.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText("Datos de cliente");
        ivClose = view.findViewById(R.id.ivClose);
        tvDni = view.findViewById(R.id.tvDni);
        tvRuc = view.findViewById(R.id.tvRuc);
        tvCelular = view.findViewById(R.id.tvCelular);
        tvDescCliente = view.findViewById(R.id.tvDescCliente);
        tvDirFacturacion = view.findViewById(R.id.tvDirFacturacion);
        rvDirecciones = view.findViewById(R.id.rvDirecciones);
        tvEmail = view.findViewById(R.id.tvEmail);


        rvDirecciones.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDirecciones.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvDirecciones.setHasFixedSize(true);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the activity's back handling, which pops this fragment when
                // it was added to the back stack.
                getActivity().onBackPressed();
            }
        });

        // Runs on every view creation, so the details are fetched again each time the view is
        // rebuilt.
        callCustomerInfo(codCliente);

        return view;
    }

    /**
     * Shows the progress indicator and queries the customer by code and the session user. The
     * reply is then handled by status code: success fills the screen, while a warning or error, or
     * a missing status, shows a message.
     */
    private void callCustomerInfo(String codCliente) {
        ((ContenedorActivity) getActivity()).showProgress(true);

        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("codCliente", codCliente);
        dataConsulta.put("usuario", sessionUsuario.getUsuario());

        Call<CustomerInfoResponse> customerResponseCall = ApiRetrofitShort.getInstance()
                .getCustomerService().getCustomerInfo(dataConsulta);

        customerResponseCall.enqueue(new Callback<CustomerInfoResponse>() {
            @Override
            public void onResponse(Call<CustomerInfoResponse> call, Response<CustomerInfoResponse> response) {
                // The reply can arrive after the fragment is detached; returning here avoids
                // touching the activity or views without a host.
                if (getActivity() == null) return;
                // An HTTP error response has no body; it shows an error and goes no further.
                if (response.body() == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();

                if (statusResponse.getStatusCode() != null) {
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                        Customer customer = response.body().getCustomer();
                        // Each field falls back to its name plus this suffix when null. For
                        // example, a null DNI shows "dni no registrado".
                        String NOT_TIENE = " no registrado";

                        tvDescCliente.setText(customer.getDescription());
                        tvDni.setText(customer.getDni() == null ? "dni" + NOT_TIENE : customer.getDni());
                        tvRuc.setText(customer.getRuc() == null ? "ruc" + NOT_TIENE : customer.getRuc());
                        tvDirFacturacion.setText(customer.getAddress() == null ?
                                "dirección no registrada" : customer.getAddress());
                        tvEmail.setText(customer.getEmail() == null ? "email" + NOT_TIENE : customer.getEmail());
                        tvCelular.setText(customer.getCellPhone() == null ? "celular" + NOT_TIENE : customer.getCellPhone());


                        List<DispatchAddress> direcciones = response.body().getAddresses();
                        // The address list is replaced by a fresh adapter over the reply's
                        // addresses.
                        mAdapter = new DireccionListAdapter(getContext(), direcciones);
                        rvDirecciones.setAdapter(mAdapter);

                        ((ContenedorActivity) getActivity()).showProgress(false);
                    } else {
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                            ((ContenedorActivity) getActivity()).showProgress(false);
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                            ((ContenedorActivity) getActivity()).showProgress(false);
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        }
                    }
                } else {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    showMessagge("Cliente sin estado", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<CustomerInfoResponse> call, Throwable t) {
                // Same detach check as in onResponse. Otherwise the progress indicator is hidden
                // and the failure's own message is shown.
                if (getActivity() == null) return;
                ((ContenedorActivity) getActivity()).showProgress(false);
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the tab menu into the menu given by the host.
        MenuInflater menuInflater = inflater;
        menuInflater.inflate(R.menu.menu_tab, menu);
    }
}
