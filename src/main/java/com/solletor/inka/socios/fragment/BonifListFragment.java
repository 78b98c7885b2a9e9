/*
 * Lists bonus headers for a filter request and opens the detail screen for the one the user picks.
 * The request arrives as JSON in the fragment arguments and is held in bonifHeaderRequest. When
 * its reach flag is "0", the list loads at once. Otherwise two spinners write package and grouping
 * flags onto that same request before callLoadBonifPaq posts it through Retrofit. The callback
 * replaces bonificaciones and hands it to showBonificaciones, which rebuilds the adapter and jumps
 * straight to the detail when exactly one header comes back.
 */
package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.ListBonifHeaderAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.BonifDetailRequest;
import com.solletor.inka.socios.domain.BonifHeader;
import com.solletor.inka.socios.domain.BonifHeaderRequest;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.ListBonifHeaderResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.ItemAnimation;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BonifListFragment  extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private ListBonifHeaderAdapter mAdapter;
    private LinearLayout layoutAlert;
    private TextView textAlert;
    private LinearLayoutManager layoutManager;
    /**
     * Current result list, shared by the spinner listeners, the network callback and
     * showBonificaciones; it is always replaced with a new list, never edited in place.
     */
    List<BonifHeader> bonificaciones = new ArrayList<>();

    private LinearLayout layoutToCustomer;

    private Spinner selectTypeBonif;
    private Spinner selectTypePaq;
    /**
     * Filter sent to the list service and the source of customer and sale-item codes for the
     * detail request; spinner selections change its flags directly.
     */
    BonifHeaderRequest bonifHeaderRequest;


    private MaterialButton btnBack;
    private Gson g = new Gson();

    public BonifListFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored and no arguments are set, so an instance made here goes through
     * the empty-request branch of onCreate.
     */
    public static BonifListFragment newInstance(String param1, String param2) {
        BonifListFragment fragment = new BonifListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist, they must carry the "bonifHeaderRequest" JSON key, since later
        // code dereferences the decoded request without a null check.
        if (getArguments() != null) {
            Log.e("JP","BonifListFragment: Bundle "+getArguments().getString("bonifHeaderRequest"));
            bonifHeaderRequest = g.fromJson(getArguments().getString("bonifHeaderRequest"), BonifHeaderRequest.class);
        }else{
            // Without arguments the request starts with every flag unset, so the flag reach is
            // null and the spinner listeners do nothing.
            bonifHeaderRequest=new BonifHeaderRequest();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bonif_list, container, false);
        TextView title = v.findViewById(R.id.titleToolbarDialog);
        title.setText( R.string.labelListBonif );
        recyclerView = v.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineItemDecoration(requireActivity(), LinearLayout.VERTICAL));
        recyclerView.setHasFixedSize(true);
        layoutToCustomer= v.findViewById(R.id.lytToCustomer);
        selectTypeBonif= v.findViewById(R.id.selectTypeBonif);
        selectTypePaq= v.findViewById(R.id.selectTypePaq);


        layoutAlert= v.findViewById(R.id.layoutAlert) ;
        textAlert= v.findViewById(R.id.textMessage);
        textAlert.setText("No se encontraron bonificaciones");
        layoutAlert.setVisibility(View.GONE);
        btnBack= v.findViewById(R.id.ivClose);
        // The close button goes through the activity's back handling rather than dismissing the
        // dialog itself.
        btnBack.setOnClickListener(view -> requireActivity().onBackPressed());
        selectTypeBonif.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner changes only matter when the reach flag is "1"; with any other value the
                // selection is ignored.
                if (bonifHeaderRequest.getFlagAlcance()!=null && bonifHeaderRequest.getFlagAlcance().equals("1")){
                     // An ArrayAdapter reports each item's position as its id, so l is the
                     // position: 1 is PAQUETES, 2 is INDIVIDUALES, 0 is SELECCIONAR.
                     if (l==1){
                            // Choosing packages does not call the service; it shows an empty list
                            // and waits for a package type on the second spinner.
                            selectTypePaq.setEnabled(true);
                         bonifHeaderRequest.setFlagPaquete("1");
                         bonifHeaderRequest.setFlagArticulo("0");
                         bonificaciones=new ArrayList<>();
                         showBonificaciones();
                     }else if (l==2){
                         // Individual bonuses have no package type, so the second spinner is reset
                         // and locked and the grouping flag is cleared before loading.
                         selectTypePaq.setSelection(0);
                         selectTypePaq.setEnabled(false);
                         bonifHeaderRequest.setFlagPaquete("0");
                         bonifHeaderRequest.setFlagArticulo("1");
                         bonifHeaderRequest.setFlagAgrupado(null);
                         bonificaciones=new ArrayList<>();
                         callLoadBonifPaq();
                     }else{
                         // Back on SELECCIONAR every flag is cleared and an empty list is shown,
                         // so no stale results stay visible.
                         selectTypePaq.setSelection(0);
                         selectTypePaq.setEnabled(false);
                         bonifHeaderRequest.setFlagPaquete(null);
                         bonifHeaderRequest.setFlagArticulo(null);
                         bonifHeaderRequest.setFlagAgrupado(null);
                         bonificaciones=new ArrayList<>();
                         showBonificaciones();
                     }

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        selectTypePaq.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (bonifHeaderRequest.getFlagAlcance()!=null){
                    if (bonifHeaderRequest.getFlagAlcance().equals("1")){
                         // Positions follow the second spinner's items: 1 is ESPECIALES and maps
                         // to grouping "1", 2 is SIMPLES and maps to "0". Position 0 clears
                         // grouping and the list but issues no request.
                         if (l!=0){
                             bonifHeaderRequest.setFlagAgrupado(l==1?"1":"0");
                             bonificaciones=new ArrayList<>();
                             callLoadBonifPaq();
                         }else{
                             bonifHeaderRequest.setFlagAgrupado(null);
                             bonificaciones=new ArrayList<>();
                         }

                    }

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        // Reach "0" means no filtering, so the spinner block is hidden and the list is fetched
        // during view creation.
        if (bonifHeaderRequest.getFlagAlcance()!=null && bonifHeaderRequest.getFlagAlcance().equals("0")){
            //Ocultar los combos y cargar las bonificaciones directamente
            layoutToCustomer.setVisibility(View.GONE);
            callLoadBonifPaq();
        }else{
            //Mostrar y llenar los combos de tipo de bonificación y de paquete
            layoutToCustomer.setVisibility(View.VISIBLE);
            // The item order here fixes the positions the listeners compare against; reordering
            // these strings changes which flags each choice sets.
            List<String> listTypeBonif = new ArrayList<String>();
            listTypeBonif.add("SELECCIONAR");
            listTypeBonif.add("PAQUETES");
            listTypeBonif.add("INDIVIDUALES");
            ArrayAdapter<String> dataAdapterTypeBonif = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item,listTypeBonif);
            dataAdapterTypeBonif.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            selectTypeBonif.setEnabled(true);
            selectTypeBonif.setClickable(true);
            selectTypeBonif.setAdapter(dataAdapterTypeBonif);

            // The list variable is reused for the package-type items; the first adapter keeps its
            // own reference to the earlier list.
            listTypeBonif = new ArrayList<String>();
            listTypeBonif.add("SELECCIONAR");
            listTypeBonif.add("ESPECIALES");
            listTypeBonif.add("SIMPLES");
            ArrayAdapter<String> dataAdapterTypePaq = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item,listTypeBonif);
            dataAdapterTypePaq.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            selectTypePaq.setEnabled(true);
            selectTypePaq.setClickable(true);
            selectTypePaq.setAdapter(dataAdapterTypePaq);
        }
        return v;
    }

    private void callLoadBonifPaq(){
        // The empty-result alert is hidden before each request so it only reappears if this
        // response is empty.
        layoutAlert.setVisibility(View.GONE);
        Log.e("JP","callLoadBonifPaq: bonifHeaderRequest "+bonifHeaderRequest);
        ((ContenedorActivity)requireActivity()).showProgress(true);
        Call<ListBonifHeaderResponse> request = ApiRetrofitShort.getInstance().getUserService().postListBonifHeader(bonifHeaderRequest);
        request.enqueue(new Callback<ListBonifHeaderResponse>() {
            @Override
            public void onResponse(Call<ListBonifHeaderResponse> call, Response<ListBonifHeaderResponse> response) {
                // The response can arrive after the fragment has been detached; without this guard
                // requireActivity would throw.
                if (getActivity() == null) return;
                // A null body, for example an HTTP error response, is reported as a generic error
                // and leaves the current list on screen.
                if (response.body()!=null){
                    StatusResponse statusResponse=response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callLoadBonifPaq: bonificaciones "+response.body().getBonificaciones());
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                        bonificaciones =response.body().getBonificaciones();
                        // An empty list shows the alert and still refreshes the adapter, so
                        // previous rows are cleared.
                        if (bonificaciones!=null){
                            if (bonificaciones.size()==0){
                                layoutAlert.setVisibility(View.VISIBLE);
                            }

                            showBonificaciones();
                        }else{
                            // A missing list is shown as an empty result.
                            bonificaciones = new ArrayList<>();
                            layoutAlert.setVisibility(View.VISIBLE);
                            showBonificaciones();
                        }
                    }else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                        // Warning and error statuses show the server's text and keep the previous
                        // list.
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    ((ContenedorActivity)requireActivity()).showProgress(false);
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                }
            }
            @Override
            public void onFailure(Call<ListBonifHeaderResponse> call, Throwable t) {
                // Network failures also reach here after detachment, so the same guard applies
                // before touching the activity.
                if (getActivity() == null) return;
                ((ContenedorActivity)requireActivity()).showProgress(false);
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });

    }
    /**
     * Builds a new adapter over the current bonificaciones on each call instead of updating the
     * old one, so the list shown always matches the field.
     */
    private void showBonificaciones(){
            mAdapter =new ListBonifHeaderAdapter(getContext(),bonificaciones, ItemAnimation.FADE_IN);
            // A tapped header becomes a detail request; company and price list must be present,
            // because requireNonNull throws when either is null.
            mAdapter.setOnClickListener((view, obj, pos) ->{
                Log.e("JP","mAdapter: setOnClickListener , "+obj+", "+pos);
                BonifDetailRequest data=new BonifDetailRequest();
                data.setCodBonif(obj.getCode());
                data.setCodCompany(Objects.requireNonNull(obj.getCompany()).getCode());
                data.setCodLp(Objects.requireNonNull(obj.getLp()).getCode());
                // Sale-item and customer codes are copied only when non-empty, leaving the detail
                // request's own values otherwise.
                if (bonifHeaderRequest.getCodItemVenta() != null && !bonifHeaderRequest.getCodItemVenta().isEmpty()) {
                    data.setCodItemVenta(bonifHeaderRequest.getCodItemVenta());
                }
                if (bonifHeaderRequest.getCodCustomer() != null && !bonifHeaderRequest.getCodCustomer().isEmpty()) {
                    data.setCodCustomer(bonifHeaderRequest.getCodCustomer());
                }
                ((ContenedorActivity) requireActivity()).loadBonifDetailFragment(data);

            });
            recyclerView.setAdapter(mAdapter);
            // Each call registers another scroll listener on the same RecyclerView; the listener
            // only logs scroll state and positions.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            System.out.println("The RecyclerView is not scrolling");
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            System.out.println("Scrolling now");
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            System.out.println("Scroll Settling");
                            break;
                    }
                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    // Despite the variable name, this holds the position of the last fully visible
                    // item.
                    int firstVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    Log.e("JP","recyclerView: addOnScrollListener "+visibleItemCount+", "+totalItemCount+", "+firstVisibleItemPosition);

                }
            });
            // With exactly one result the detail opens without a tap; for example, picking
            // INDIVIDUALES and getting a single header goes straight to its detail. An empty list
            // skips this.
            if (bonificaciones.size()==1){
                BonifDetailRequest data=new BonifDetailRequest();
                data.setCodBonif(bonificaciones.get(0).getCode());
                data.setCodCompany(Objects.requireNonNull(bonificaciones.get(0).getCompany()).getCode());
                data.setCodLp(Objects.requireNonNull(bonificaciones.get(0).getLp()).getCode());
                // Here the customer code is copied even when null or empty, unlike the tap path,
                // which checks it first.
                data.setCodCustomer(bonifHeaderRequest.getCodCustomer());
                if (bonifHeaderRequest.getCodItemVenta() != null && !bonifHeaderRequest.getCodItemVenta().isEmpty()) {
                    data.setCodItemVenta(bonifHeaderRequest.getCodItemVenta());
                }
                ((ContenedorActivity) requireActivity()).loadBonifDetailFragment(data);
            }



    }



    /**
     * Returning to the fragment puts both spinners back on SELECCIONAR; when reach is "1" this
     * clears the flags through the first spinner's listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        selectTypeBonif.setSelection(0);
        selectTypePaq.setSelection(0);
    }
}
