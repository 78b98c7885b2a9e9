/*
 * Requests one customer local's plan from the customer service. It shows the three-month purchase
 * history in a single line of text and the plan rows in a list. The customer local arrives as JSON
 * and is decoded in onCreate. onCreateView builds the list with an inline adapter over
 * planificadorList and then sends the request. The reply refills planificadorList in place and
 * notifies that adapter, which reads the same list.
 */
package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.domain.HistoricoVentas;
import com.solletor.inka.socios.domain.Planificador;
import com.solletor.inka.socios.domain.PlanificadorResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A customer's plan: what it bought in each of the last three months and in all, and the
 * indicators the seller works on with it (article, supplier, category, brand, value).
 */
public class PlanificadorFragment extends BaseFragment {

    /**
     * Decoded from the arguments in onCreate; it supplies the customer's name and the codes of the
     * request.
     */
    private CustomerLocal customerLocal;
    /**
     * Final and shared with the adapter; the reply replaces the list's contents rather than the
     * list itself, so the adapter's reference stays valid.
     */
    private final List<Planificador> planificadorList = new ArrayList<>();
    private TextView tvHistorico;
    private RecyclerView rvPlanificador;

    public static PlanificadorFragment newInstance(CustomerLocal customerLocal) {
        PlanificadorFragment fragment = new PlanificadorFragment();
        Bundle args = new Bundle();
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerLocal = new Gson().fromJson(requireArguments().getString("customerLocal"), CustomerLocal.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_planificador, container, false);
        ((TextView) view.findViewById(R.id.titleToolbarDialog)).setText("Planificador");
        view.findViewById(R.id.ivClose).setOnClickListener(v -> requireActivity().onBackPressed());
        ((TextView) view.findViewById(R.id.tvCliente)).setText(customerLocal.getCustomer().getDescription());
        // Kept as fields so the reply callback can fill them.
        tvHistorico = view.findViewById(R.id.tvHistorico);
        rvPlanificador = view.findViewById(R.id.rvPlanificador);
        rvPlanificador.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        // An inline adapter whose holder is an empty anonymous subclass, because
        // RecyclerView.ViewHolder is abstract.
        rvPlanificador.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_planificador, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Example: supplier P, category C, brand M and SKU S give "P - C - M S"; a value
                // of 12 with the measure UN gives "12 UN".
                Planificador item = planificadorList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvIndicador)).setText(item.getDescIndicador());
                ((TextView) holder.itemView.findViewById(R.id.tvDescripcion)).setText(String.format("%s - %s - %s %s",
                        item.getDescProveedor(), item.getDescCategoria(), item.getDescMarca(), item.getDescSku()));
                ((TextView) holder.itemView.findViewById(R.id.tvValor)).setText(String.format("%s %s", item.getValor(), item.getCodMedida()));
            }

            @Override
            public int getItemCount() {
                return planificadorList.size();
            }
        });
        // Sent after the adapter is set, so the reply always finds an adapter to notify.
        callPlanificador();
        return view;
    }

    /**
     * Casts the host to ContenedorActivity for its progress and connection-error dialog; the
     * session is built here just to read the user name.
     */
    private void callPlanificador() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> params = new HashMap<>();
        params.put("usuario", new SessionUsuario(getContextFragment()).getUsuario());
        params.put("codCliente", customerLocal.getCustomer().getCode());
        params.put("codLocal", customerLocal.getDispatchAddress().getCode());
        ApiRetrofitShort.getInstance().getCustomerService().getPlanificador(params).enqueue(new Callback<PlanificadorResponse>() {
            @Override
            public void onResponse(Call<PlanificadorResponse> call, Response<PlanificadorResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                PlanificadorResponse body = response.body();
                // Retrofit gives no body for an HTTP error reply, so such a reply and a body
                // without a status both end in the generic error.
                StatusResponse status = body == null ? null : body.getStatus();
                if (status == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                } else if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    HistoricoVentas historico = body.getHistorialCompras();
                    // Example: months 10, 20 and 30 with a total of 60 show as "10 / 20 / 30 -
                    // Total: 60".
                    tvHistorico.setText(String.format("%s / %s / %s - Total: %s",
                            historico.getMes1(), historico.getMes2(), historico.getMes3(), historico.getTotal()));
                    // Cleared before adding, so a repeated load does not duplicate rows.
                    planificadorList.clear();
                    planificadorList.addAll(body.getPlanificadorList());
                    // notifyDataSetChanged redraws every row, because the whole list may have
                    // changed.
                    rvPlanificador.getAdapter().notifyDataSetChanged();
                } else {
                    // Any status other than SUCCESS shows the server's text, as a warning only
                    // when the code is WARNING.
                    showMessagge(status.getStatusText(), status.getStatusCode().equals(Constants.STATUS.WARNING) ? EnumTipoMessage.WARNING : EnumTipoMessage.ERROR);
                }
            }

            // Network failures hide the progress and show the connection dialog.
            @Override
            public void onFailure(Call<PlanificadorResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }
}
