/*
 * Dialog screen that reads a request from its arguments, posts it to a remote service and fills a
 * title, unit, date and list from the returned bonus record. onCreate builds the request,
 * onCreateView binds the views and then starts the call, and the asynchronous callback either
 * shows the detail or a message. The host activity must be a ContenedorActivity, since its
 * progress indicator is shown and hidden through a cast.
 */
package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.ListBonifPaqueteAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.BonifDetailRequest;
import com.solletor.inka.socios.domain.Bonificacion;
import com.solletor.inka.socios.domain.BonificacionResponse;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BonifDetailFragment extends BaseDialogFragment {

    /**
     * Request posted to the service, set in onCreate from the arguments or as a fresh empty
     * request.
     */
    BonifDetailRequest bonifDetailRequest;

    private ListBonifPaqueteAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private TextView tvTitle, textUm, textDate;
    private MaterialButton btnBack;
    private Bonificacion bonificacion;
    private Gson gson = new Gson();

    public BonifDetailFragment() {
        // Required empty public constructor
    }

    public static BonifDetailFragment newInstance(String param1, String param2) {
        BonifDetailFragment fragment = new BonifDetailFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Log.e("JP", "bonifDetailRequest: Bundle " + getArguments().getString("bonifDetailRequest"));
            // The arguments carry the request as a JSON string under the key bonifDetailRequest
            // rather than as a parcelable object.
            bonifDetailRequest = gson.fromJson(getArguments().getString("bonifDetailRequest"), BonifDetailRequest.class);
        } else {
            bonifDetailRequest = new BonifDetailRequest();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_bonif_detail, container, false);

        tvTitle = v.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText(R.string.labelListBonif);

        recyclerView = v.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineItemDecoration(requireActivity(), 1));
        // Item changes do not resize the RecyclerView itself, so it can skip a full relayout when
        // the adapter changes.
        recyclerView.setHasFixedSize(true);

        textUm = v.findViewById(R.id.textUm);
        textDate = v.findViewById(R.id.textDate);

        btnBack = v.findViewById(R.id.ivClose);
        // Closing goes through the host activity's back handling rather than dismissing this
        // fragment directly.
        btnBack.setOnClickListener(v1 -> requireActivity().onBackPressed());

        // The call starts only after every view is bound, because the callback writes into
        // tvTitle, textUm, textDate and recyclerView.
        callLoadBonifDetail();

        return v;
    }

    private void callLoadBonifDetail() {
        Log.e("JP", "bonifDetailRequest: bonifDetailRequest " + bonifDetailRequest);

        ((ContenedorActivity) requireActivity()).showProgress(true);
        // Retrofit's enqueue runs the request in the background, and on Android the callbacks
        // below arrive on the main thread.
        Call<BonificacionResponse> request = ApiRetrofitShort.getInstance().getUserService().postListBonifDetail(bonifDetailRequest);
        request.enqueue(new Callback<BonificacionResponse>() {
            @Override
            public void onResponse(Call<BonificacionResponse> call, Response<BonificacionResponse> response) {
                // The reply can arrive after the fragment is detached, and requireActivity would
                // then throw IllegalStateException, so the callback stops here.
                if (getActivity() == null) return;
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    // The status code is compared against three constants, and a code that matches
                    // none of them leads to no further action here.
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callLoadBonifPaq: bonificaciones " + response.body().getBonificacion());
                        ((ContenedorActivity) requireActivity()).showProgress(false);
                        // The record is stored before showBonifDetail reads it.
                        bonificacion = response.body().getBonificacion();
                        showBonifDetail();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ((ContenedorActivity) requireActivity()).showProgress(false);
                        // Warning and error replies both show the server's status text and differ
                        // only in message type.
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ((ContenedorActivity) requireActivity()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                } else {
                    ((ContenedorActivity) requireActivity()).showProgress(false);
                    // Retrofit returns a null body for non-2xx replies, so those replies get this
                    // fixed generic error text.
                    showMessagge("Ocurri\u00f3 un error inesperado.", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BonificacionResponse> call, Throwable t) {
                if (getActivity() == null) return;
                ((ContenedorActivity) requireActivity()).showProgress(false);
                // Network and conversion failures show the throwable's own message.
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    private void showBonifDetail() {
        // The title joins header code and description with " - ", so code "B01" and description
        // "Promo" give "B01 - Promo". requireNonNull throws before any view changes if the header
        // is null.
        tvTitle.setText(Objects.requireNonNull(bonificacion.getHeader()).getCode() + " - " + bonificacion.getHeader().getDescription());
        textUm.setText(bonificacion.getHeader().getDescManejo());
        textDate.setText(bonificacion.getHeader().getFechaFin());
        // Each successful load builds a new adapter from the packages and header, which replaces
        // any earlier one.
        mAdapter = new ListBonifPaqueteAdapter(getContext(),
                bonificacion.getPaquetes(),
                bonificacion.getHeader(),
                2);
        recyclerView.setAdapter(mAdapter);
    }
}
