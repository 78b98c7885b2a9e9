/*
 * Lists the seller's customers with debt and filters them as the search box changes.
 * callGetMorosos runs when the view is built, sends the session user and, on success, appends the
 * reply's customers to morosos. mostrarMorosos builds a filtered copy and a new adapter each time
 * it runs, both after the load and on every keystroke. Because of this, morosos stays the full
 * list and filtering never drops entries from it. Tapping a row opens DialogAddCobranzaV2Fragment
 * for that customer.
 */
package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.CustomerLocalListAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.databinding.FragmentCustomerMorosoListBinding;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.domain.CustomerLocalListResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.ItemAnimation;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.widget.LineItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The seller's customers with open debts, narrowed by the search box (code or name); a tap opens
 * the collection dialog for that customer.
 */
public class CustomerMorosoListFragment extends BaseFragment {

    private FragmentCustomerMorosoListBinding binding;
    /**
     * Full, unfiltered result of the server call. The filter reads from it and never removes
     * entries.
     */
    private final List<CustomerLocal> morosos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomerMorosoListBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Clientes con deuda");
        binding.customToolbar.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.rvCustomerMorosos.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        binding.rvCustomerMorosos.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayoutManager.VERTICAL));
        // Clearing the text fires the watcher, which shows every debtor again.
        binding.btClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every character typed or deleted, with no delay and no minimum
                // length.
                mostrarMorosos();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Until this reply arrives the list has no adapter and shows nothing.
        callGetMorosos();
        return binding.getRoot();
    }

    private void callGetMorosos() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", new SessionUsuario(getContextFragment()).getUsuario());
        ApiRetrofitShort.getInstance().getCustomerService().getClientesConDeuda(dataConsulta).enqueue(new Callback<CustomerLocalListResponse>() {
            @Override
            public void onResponse(Call<CustomerLocalListResponse> call, Response<CustomerLocalListResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // A reply without a body is reported as an unexpected error and leaves the list as
                // it was.
                if (response.body() == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    return;
                }
                StatusResponse status = response.body().getStatus();
                // Only SUCCESS fills the list. WARNING shows its text as a warning, and any other
                // code shows it as an error.
                if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // Appends to whatever morosos already holds rather than replacing it.
                    morosos.addAll(response.body().getCustomerLocals());
                    mostrarMorosos();
                } else {
                    showMessagge(status.getStatusText(), status.getStatusCode().equals(Constants.STATUS.WARNING) ? EnumTipoMessage.WARNING : EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<CustomerLocalListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }

    /** Shows the debtors whose code or name contains the search text. */
    private void mostrarMorosos() {
        // Trimmed and uppercased with the root locale, so matching ignores case without
        // locale-specific rules. A blank box keeps every debtor.
        String filtro = binding.etSearch.getText().toString().trim().toUpperCase(Locale.ROOT);
        List<CustomerLocal> shown = new ArrayList<>();
        for (CustomerLocal moroso : morosos) {
            // Code and name are joined with a space and searched as one string. For code C001 and
            // name Bodega Luz, typing luz matches C001 BODEGA LUZ, and so does 001 bod, which
            // spans both fields.
            if ((moroso.getCustomer().getCode() + " " + moroso.getCustomer().getDescription()).toUpperCase(Locale.ROOT).contains(filtro)) {
                shown.add(moroso);
            }
        }
        // A new adapter is built on every pass, so the click listener is attached again each time.
        CustomerLocalListAdapter adapter = new CustomerLocalListAdapter(getContextFragment(), shown, ItemAnimation.FADE_IN, false);
        adapter.setOnClickListener(new CustomerLocalListAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, CustomerLocal obj, int pos) {
                // The dialog receives the tapped CustomerLocal object itself and is shown through
                // the parent fragment manager.
                DialogAddCobranzaV2Fragment.newInstance(obj).show(getParentFragmentManager(), "DialogAddCobranzaV2Fragment");
            }

            @Override
            public void onItemLongClick(View view, CustomerLocal obj, int pos) {
            }
        });
        binding.rvCustomerMorosos.setAdapter(adapter);
    }
}
