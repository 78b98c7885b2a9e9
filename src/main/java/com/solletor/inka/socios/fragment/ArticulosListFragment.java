/*
 * Shows a product catalogue that is filtered by supplier, price list and payment condition,
 * loading products from the server one page at a time. When the view is created, it loads the
 * supplier and price-list spinners from the session user's code. Picking a price list then loads
 * the payment conditions for that list. Any change to a spinner or to the description filter
 * resets the paging state and calls showProducts, which builds a new adapter and requests page 1.
 * Later pages come from the "more" button, the IME Done action or scrolling the host container to
 * the bottom. Only the response to the latest request (articulosCall) is applied. Tapping a
 * product, or the floating button, builds a bonus header request and hands it to the host
 * activity.
 */
package com.solletor.inka.socios.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.ArticuloListAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.ArticuloRequest;
import com.solletor.inka.socios.domain.BonifHeaderRequest;
import com.solletor.inka.socios.domain.CodigoRequest;
import com.solletor.inka.socios.domain.CondicionListResponse;
import com.solletor.inka.socios.domain.CondicionPago;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.ListProveedorResponse;
import com.solletor.inka.socios.domain.ListaPrecios;
import com.solletor.inka.socios.domain.ListaPreciosResponse;
import com.solletor.inka.socios.domain.MesaRequest;
import com.solletor.inka.socios.domain.ProductExtended;
import com.solletor.inka.socios.domain.ProductExtendedListResponse;
import com.solletor.inka.socios.domain.Proveedor;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.ItemAnimation;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilInterfaces;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticulosListFragment extends BaseFragment {

    /**
     * Never assigned; onCreateView wires a local FloatingActionButton of the same name instead.
     */
    private FloatingActionButton fab;

    /**
     * Index i holds the supplier shown at spinner position i+1, because position 0 is the
     * "SELECCIONAR" placeholder.
     */
    List<Proveedor> proveedores = new ArrayList<>();

    /**
     * Same offset as proveedores: spinner position p maps to index p-1; filled from the price-list
     * response.
     */
    ArrayList<ListaPrecios> listaPrecios = new ArrayList<>();

    /**
     * Cleared when the price-list spinner goes back to its placeholder, and refilled from the
     * payment-condition response.
     */
    List<CondicionPago> condiciones = new ArrayList<>();

    private Spinner selectProveedor;

    private Spinner selectLp;

    private Spinner selectCondicion;

    private EditText inputDescripcion;

    private LinearLayout layoutAlert;

    private TextView textAlert;

    private ImageButton btnSearch;

    private MaterialButton btnSearchMore;

    private ProgressBar progressArticulos;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private ArticuloListAdapter mAdapter;

    /**
     * Supplies the user code sent with every supplier, price-list and product request.
     */
    SessionUsuario sessionUsuario;

    /**
     * Placeholder adapter put on the condition spinner when no price list is chosen.
     */
    ArrayAdapter<String> arrayAdapterSelect;

    /**
     * Adapter shown while a spinner's options are being fetched.
     */
    ArrayAdapter<String> arrayAdapterLoading;

    /**
     * Accumulates every loaded page. It is replaced by a new empty list whenever a filter changes,
     * before showProducts passes it to a new adapter.
     */
    List<ProductExtended> articulos = new ArrayList<>();

    Dialog dialog;

    /**
     * 1-based page sent to the server; advanced only after a SUCCESS response.
     */
    private Integer page = 1;

    /**
     * Page size sent with each request, and the threshold used to decide whether another page
     * exists.
     */
    private Integer limit = 8;

    /**
     * Set to false once a page returns fewer than limit items; callLoadArticulos does nothing
     * while it is false.
     */
    private boolean existMore = true;

    /**
     * The most recent product request. Callbacks whose call is not this one return early, so only
     * the latest request can touch the list or the buttons.
     */
    private Call<ProductExtendedListResponse> articulosCall;

    /**
     * Returns a fresh fragment and takes no arguments.
     */
    public ArticulosListFragment newInstance() {
        return new ArticulosListFragment();
    }

    /**
     * Notified after each supplier or price-list response, including failures. It must be set
     * before the view is created, or those callbacks throw NullPointerException.
     */
    private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;

    public UtilInterfaces.CallEnabledMenuItem getCallEnabledMenuItem() {
        return callEnabledMenuItem;
    }

    public void setCallEnabledMenuItem(UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
        this.callEnabledMenuItem = callEnabledMenuItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read again whenever a request needs the user code.
        sessionUsuario = new SessionUsuario(getActivity());

        View rootView = inflater.inflate(R.layout.fragment_articulo_list, container, false);

        // The floating-button container belongs to the host activity, not to this layout. It is
        // made visible with the items button shown and the customer button hidden.
        View viewFloating = requireActivity().findViewById(R.id.floating);
        viewFloating.setVisibility(View.VISIBLE);
        FloatingActionButton fab = viewFloating.findViewById(R.id.fabItems);
        FloatingActionButton fabCustomer = viewFloating.findViewById(R.id.fabCustomer);
        fab.setVisibility(View.VISIBLE);
        fabCustomer.setVisibility(View.GONE);

        // Both placeholder adapters are built from string-array resources and swapped onto
        // spinners during loading or reset.
        arrayAdapterSelect = new ArrayAdapter<>(getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.arraySelect));
        arrayAdapterLoading = new ArrayAdapter<>(getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.arrayLoading));

        recyclerView = rootView.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        // layoutManager is kept in a field so scrollAdapter can read its child and item counts.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineItemDecoration(requireActivity(), LinearLayout.VERTICAL));
        recyclerView.setHasFixedSize(true);

        selectProveedor = rootView.findViewById(R.id.selectProveedor);
        selectLp = rootView.findViewById(R.id.selectListPrecio);
        selectCondicion = rootView.findViewById(R.id.selectCondPago);
        inputDescripcion = rootView.findViewById(R.id.editArticulo);
        layoutAlert = rootView.findViewById(R.id.layoutAlert);
        textAlert = rootView.findViewById(R.id.textMessage);
        // The alert, "more" button and progress bar all start hidden; the product callbacks toggle
        // them.
        layoutAlert.setVisibility(View.GONE);
        btnSearch = rootView.findViewById(R.id.btnSearchArticulo);
        btnSearchMore = rootView.findViewById(R.id.btnNext);
        btnSearchMore.setVisibility(View.GONE);
        progressArticulos = rootView.findViewById(R.id.progressBarArticulos);
        progressArticulos.setVisibility(View.GONE);

        // A transparent, non-cancelable dialog built from the custom layout is kept in the dialog
        // field.
        dialog = onCreateDialog();

        // The supplier and price-list requests run in parallel. The condition spinner is loaded
        // only after a price list is picked.
        callLoadProveedores();

        callLoadLp();

        // A new supplier clears the accumulated list and paging state, then reloads from page 1
        // through showProducts.
        selectProveedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                existMore = true;
                articulos = new ArrayList<>();
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                showProducts();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        selectLp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With an ArrayAdapter the item id equals the position, so 0 is the "SELECCIONAR"
                // placeholder. Any real price list fetches its conditions.
                if (id != 0) {
                    callListCondiciones();
                } else {
                    // With no price list, the condition spinner is locked on the placeholder and
                    // its list emptied, so callLoadArticulos stops at the payment-condition check.
                    selectCondicion.setEnabled(false);
                    selectCondicion.setClickable(false);
                    selectCondicion.setAdapter(arrayAdapterSelect);
                    condiciones = new ArrayList<>();
                }
                page = 1;
                existMore = true;
                articulos = new ArrayList<>();
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                showProducts();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A condition change resets paging in the same way as the other spinners.
        selectCondicion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                existMore = true;
                articulos = new ArrayList<>();
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                showProducts();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        inputDescripcion.setOnEditorActionListener((view, actionId, event) -> {
            Log.e("JP", "actionId: " + actionId + ", EditorInfo.IME_NULL: " + EditorInfo.IME_ACTION_DONE);
            // Done requests the next page for the current filters and hides the keyboard.
            // Returning true consumes the action; other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callLoadArticulos();
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token comes from the edited view, so the keyboard attached to this
                // field is the one dismissed.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;
            } else {
                return false;
            }
        });

        inputDescripcion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit, including each keystroke, resets paging and asks for page 1 with the new
            // filter text. A request still in flight is then ignored, because showProducts clears
            // articulosCall.
            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                existMore = true;
                articulos = new ArrayList<>();
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                showProducts();
            }
        });

        // Both buttons call the same loader; which page it fetches depends only on the page field.
        btnSearch.setOnClickListener(v -> callLoadArticulos());

        btnSearchMore.setOnClickListener(v -> callLoadArticulos());

        // Opens the package-level bonus list rather than a product-specific one.
        fab.setOnClickListener(v -> callLoadBonifPaq());

        // Load the next page when the container is scrolled down to the bottom
        ((ContenedorActivity)getActivity()).getNested_content().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The last child is the scrolled content. It is null when the container has no
            // children, and the check skips that case.
            View view = v.getChildAt(v.getChildCount() - 1);
            if (view!= null){
                // Example: content 2000 px tall in an 800 px viewport triggers once scrollY
                // reaches 1200 while moving down. existMore and an enabled search button stop
                // loading past the end and stop a second request while one is pending.
                if (scrollY >= ( v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() )
                        && scrollY > oldScrollY && existMore && btnSearch.isEnabled()) {
                    callLoadArticulos();
                }
            }
        });

        return rootView;
    }

    /**
     * Builds a borderless dialog with no title that the user cannot dismiss with back or an
     * outside tap.
     */
    public Dialog onCreateDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setTitle(null);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        return dialog;
    }

    private void callLoadProveedores() {
        // The request body is a one-element list holding the session user's code.
        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(sessionUsuario.getUsuario());


        // The spinner stays disabled with the loading adapter until a SUCCESS response replaces
        // it; other outcomes leave it in that state.
        selectProveedor.setEnabled(false);
        selectProveedor.setClickable(false);
        selectProveedor.setAdapter(arrayAdapterLoading);

        Call<ListProveedorResponse> request = ApiRetrofitShort
                .getInstance()
                .getUserService()
                .postListProveedorVendedor(new CodigoRequest(codigo));

        request.enqueue(new Callback<ListProveedorResponse>() {
            @Override
            public void onResponse(Call<ListProveedorResponse> call, Response<ListProveedorResponse> response) {
                if ( response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP" , "callLoadProveedores: proveedores " +  response.body().getProveedores());
                        List<String> items = new ArrayList<>();
                        // The placeholder occupies position 0, which is why every lookup into
                        // proveedores subtracts one from the selected id.
                        items.add("SELECCIONAR");
                        proveedores = response.body().getProveedores();
                        for (Proveedor item : proveedores) {
                            // Each entry reads "code - description". Its position order must match
                            // the list order for the id-minus-one lookups to work.
                            items.add(String.format("%s - %s", item.getCode(), item.getDescription()));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(), R.layout.spinner_item, items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectProveedor.setEnabled(true);
                        selectProveedor.setClickable(true);
                        selectProveedor.setAdapter(adapter);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }
                    // Runs after every status, whether SUCCESS, WARNING or ERROR, so the host's
                    // menu item comes back on however the load ends.
                    callEnabledMenuItem.enabledMenuItem();
                } else {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    callEnabledMenuItem.enabledMenuItem();
                }
            }

            @Override
            public void onFailure(Call<ListProveedorResponse> call, Throwable t) {
                // Network or parsing failures show the exception message as an error.
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                callEnabledMenuItem.enabledMenuItem();
            }
        });
    }

    private void callLoadLp() {
        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(sessionUsuario.getUsuario());


        // Same loading pattern as the supplier spinner: locked on the loading adapter until a
        // SUCCESS response arrives.
        selectLp.setEnabled(false);
        selectLp.setClickable(false);
        selectLp.setAdapter(arrayAdapterLoading);

        Call<ListaPreciosResponse> request = ApiRetrofitShort
                .getInstance()
                .getUserService()
                .postListLPVendedor(new CodigoRequest(codigo));

        request.enqueue(new Callback<ListaPreciosResponse>() {
            @Override
            public void onResponse(Call<ListaPreciosResponse> call, Response<ListaPreciosResponse> response) {
                if ( response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP" , "callLoadLp: lp " +  response.body().getLp());
                        List<String> items = new ArrayList<>();
                        // Position 0 is the placeholder, so listaPrecios index = selected id - 1.
                        items.add("SELECCIONAR");
                        listaPrecios = response.body().getLp();
                        for (ListaPrecios item : listaPrecios) {
                            items.add(String.format("%s - %s", item.getCode(), item.getDescription()));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(), R.layout.spinner_item, items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectLp.setEnabled(true);
                        selectLp.setClickable(true);
                        selectLp.setAdapter(adapter);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                    // Enables the host's menu item on every status path, as the supplier load
                    // does.
                    callEnabledMenuItem.enabledMenuItem();
                } else {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    callEnabledMenuItem.enabledMenuItem();
                }
            }

            @Override
            public void onFailure(Call<ListaPreciosResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                callEnabledMenuItem.enabledMenuItem();
            }
        });
    }

    /**
     * Precondition: a real price list is selected, since its id minus one must index listaPrecios.
     * The selectLp listener only calls this when the id is not 0.
     */
    private void callListCondiciones() {
        selectCondicion.setEnabled(false);
        selectCondicion.setClickable(false);
        selectCondicion.setAdapter(arrayAdapterLoading);

        MesaRequest data = new MesaRequest();
        // Example: selected id 2 reads listaPrecios.get(1), the second list returned by the
        // server. The condition request carries that list's company and code.
        data.setCodCompany(listaPrecios.get((int) selectLp.getSelectedItemId()-1).getCodCompany());
        data.setCode(listaPrecios.get((int) selectLp.getSelectedItemId()-1).getCode());

        Call<CondicionListResponse> request = ApiRetrofitShort
                .getInstance()
                .getUserService()
                .postListCondPago(data);

        request.enqueue(new Callback<CondicionListResponse>() {
            @Override
            public void onResponse(Call<CondicionListResponse> call, Response<CondicionListResponse> response) {
                // Skips the response once the fragment is detached, since the new adapter is built
                // from getActivity().
                if (getActivity() == null) return;
                if ( response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP" , "callListCondiciones: condicion " +  response.body().getCondiciones());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        // Replaces condiciones so that spinner position p maps to
                        // condiciones.get(p-1).
                        condiciones = response.body().getCondiciones();
                        for (CondicionPago item : condiciones) {
                            items.add(String.format("%s - %s", item.getCode(), item.getDescription()));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectCondicion.setEnabled(true);
                        selectCondicion.setClickable(true);
                        selectCondicion.setAdapter(adapter);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                } else {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<CondicionListResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);

            }
        });
    }

    /**
     * The three checks run in order, so only the first unselected filter is reported. Only when
     * all three are set, and existMore is true, does a request go out.
     */
    private void callLoadArticulos() {
        if (selectProveedor.getSelectedItemId() == 0) {
            showMessagge("Selecciona un proveedor.", EnumTipoMessage.WARNING);
        } else if (selectLp.getSelectedItemId() == 0) {
            showMessagge("Selecciona una lista de precios.", EnumTipoMessage.WARNING);
        } else if (selectCondicion.getSelectedItemId() == 0) {
            showMessagge("Selecciona una condición de pago.", EnumTipoMessage.WARNING);
        } else {
            if (existMore) {

                // The search buttons are disabled while a request is in flight, so there is no
                // second concurrent load of the same page from them. The scroll listener also
                // checks this.
                btnSearch.setEnabled(false);
                // The "more" button and the alert stay hidden until the response decides whether
                // another page exists.
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                progressArticulos.setVisibility(View.VISIBLE);
                ArticuloRequest data = new ArticuloRequest();
                // Each selected id minus one indexes its list, because position 0 of each spinner
                // is the placeholder.
                data.setCodCompany(listaPrecios.get((int) selectLp.getSelectedItemId()-1).getCodCompany());
                data.setCodCondicion(condiciones.get((int) selectCondicion.getSelectedItemId() - 1).getCode());
                data.setCodLp(listaPrecios.get((int) selectLp.getSelectedItemId() - 1).getCode());
                data.setCodProveedor(proveedores.get((int) selectProveedor.getSelectedItemId() - 1).getCode());
                data.setCodUsuario(sessionUsuario.getUsuario());
                // The filter text is sent as typed, and an empty field sends an empty filter.
                data.setFiltro(inputDescripcion.getText().toString());
                // page and limit go out as strings. Example: the third request of a session sends
                // page "3" and limit "8".
                data.setPage(Integer.toString(page));
                data.setLimit(Integer.toString(limit));

                Log.e("JP" , "ArticuloRequest: data " +  data);

                Call<ProductExtendedListResponse> request = ApiRetrofitShort
                        .getInstance()
                        .getUserService()
                        .postListArticulos(data);
                // Recorded before enqueue, so the callback can compare its call against the latest
                // request.
                articulosCall = request;

                request.enqueue(new Callback<ProductExtendedListResponse>() {
                    @Override
                    public void onResponse(Call<ProductExtendedListResponse> call, Response<ProductExtendedListResponse> response) {
                        // Drops responses from requests made before showProducts reset the state,
                        // or replaced by a newer request. Without this check, stale items would be
                        // appended to the new list.
                        if (call != articulosCall) return;
                        if ( response.body() != null) {
                            StatusResponse statusResponse = response.body().getStatus();
                            if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                                Log.e("JP" , "callLoadArticulos: productos " +  response.body().getProductos());
                                List<ProductExtended> items = response.body().getProductos();
                                assert items != null;
                                // Appends to the same list object that showProducts passed to the
                                // current adapter, so the notify call below shows the new rows.
                                articulos.addAll(items);
                                // Example with limit 8: page 1 returns 8 items, so the "more"
                                // button appears and page becomes 2. Page 2 returns 3 items, so
                                // existMore turns false and the end-of-list alert shows, with 11
                                // items in total.
                                if(items.size() < limit) {
                                    existMore = false;
                                    layoutAlert.setVisibility(View.VISIBLE);
                                    textAlert.setText(R.string.labelNotMoreArticulos);
                                } else {
                                    existMore = true;
                                    btnSearchMore.setVisibility(View.VISIBLE);
                                }
                                // When the very first page is empty, the alert is already visible
                                // (0 < limit) and its text switches to the no-products label.
                                if (articulos.size() == 0) {
                                    textAlert.setText(R.string.labelNotArticulos);
                                }
                                progressArticulos.setVisibility(View.GONE);
                                btnSearch.setEnabled(true);
                                btnSearchMore.setEnabled(true);
                                // Advanced only on SUCCESS. The WARNING, ERROR and failure paths
                                // leave page unchanged, so a retry asks for the same page again.
                                page++;
                                mAdapter.notifyDataSetChanged();
                            } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                                // Non-success statuses re-enable both buttons and stop the
                                // progress bar but keep the accumulated items. existMore stays
                                // true so the page can be retried.
                                progressArticulos.setVisibility(View.GONE);
                                btnSearch.setEnabled(true);
                                btnSearchMore.setEnabled(true);
                                btnSearch.setVisibility(View.VISIBLE);
                                showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                            } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                                progressArticulos.setVisibility(View.GONE);
                                btnSearch.setEnabled(true);
                                btnSearchMore.setEnabled(true);
                                btnSearch.setVisibility(View.VISIBLE);
                                showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                            }
                        } else {
                            progressArticulos.setVisibility(View.GONE);
                            btnSearch.setEnabled(true);
                            btnSearchMore.setEnabled(true);
                            btnSearch.setVisibility(View.VISIBLE);
                            showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductExtendedListResponse> call, Throwable t) {
                        // Failures of superseded calls are ignored, as in onResponse.
                        if (call != articulosCall) return;
                        progressArticulos.setVisibility(View.GONE);
                        btnSearch.setEnabled(true);
                        btnSearchMore.setEnabled(true);
                        // Shows the exception message; paging state is left unchanged so the next
                        // trigger retries the same page.
                        showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                    }
                });
            }
        }
    }

    /**
     * Runs after a filter reset: articulos is already a new empty list and page is 1. Clearing
     * articulosCall makes any in-flight response be ignored. Re-enabling search lets the scroll
     * trigger work again.
     */
    private void showProducts() {
        articulosCall = null;
        btnSearch.setEnabled(true);
        progressArticulos.setVisibility(View.GONE);
        // A new adapter is built around the new, empty list. It is attached to the RecyclerView
        // only after the load request below has been queued.
        mAdapter = new ArticuloListAdapter(getContextFragment(), articulos, ItemAnimation.FADE_IN);
        callLoadArticulos();
        // Tapping a product opens the bonus list for that single item (articulo flag "1") under
        // the current price list and supplier. The selections are read at tap time, not when the
        // product was loaded.
        mAdapter.setOnClickListener( (view, obj, pos) -> {
            Log.e("JP" , "mAdapter: setOnClickListener , " +  obj + ", " + pos);
            BonifHeaderRequest data = new BonifHeaderRequest();
            data.setCodCompany(listaPrecios.get((int) selectLp.getSelectedItemId()-1).getCodCompany());
            data.setCodLp(listaPrecios.get((int) selectLp.getSelectedItemId()-1).getCode());
            data.setCodProveedor(proveedores.get((int) selectProveedor.getSelectedItemId()-1).getCode());
            data.setFlagAlcance("0");
            data.setFlagPaquete("0");
            data.setFlagArticulo("1");
            data.setCodItemVenta(obj.getCode());
            ((ContenedorActivity) Objects.requireNonNull(getContextFragment())).loadBonifListFragment(data);
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        // The listener only reports scroll states and counts through scrollAdapter. Page loading
        // is driven by the host container's scroll listener set in onCreateView.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        scrollAdapter();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        scrollAdapter();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollAdapter();
            }
        });
    }

    /**
     * Reads the visible child count, the total item count and the first fully visible position,
     * then only logs them; no state changes.
     */
    private void scrollAdapter() {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        Log.e("JP" , "recyclerView: addOnScrollListener " + visibleItemCount + ", " + totalItemCount +  ", " + firstVisibleItemPosition);

    }

    /**
     * Unlike the product search, this requires only a supplier and a price list; the payment
     * condition is not checked.
     */
    private void callLoadBonifPaq() {
        if (selectProveedor.getSelectedItemId() == 0) {
            showMessagge("Selecciona un proveedor.", EnumTipoMessage.WARNING);
        } else if (selectLp.getSelectedItemId() == 0) {
            showMessagge("Selecciona una lista de precios.", EnumTipoMessage.WARNING);
        } else {
            BonifHeaderRequest data = new BonifHeaderRequest();
            data.setCodCompany(listaPrecios.get((int) selectLp.getSelectedItemId()-1).getCodCompany());
            data.setCodLp(listaPrecios.get((int) selectLp.getSelectedItemId()-1).getCode());
            data.setCodProveedor(proveedores.get((int) selectProveedor.getSelectedItemId()-1).getCode());
            // The flag pattern 0/1/0 (scope, package, item) requests package bonuses. The
            // item-click handler sends 0/0/1 together with an item code.
            data.setFlagAlcance("0");
            data.setFlagPaquete("1");
            data.setFlagArticulo("0");
            ((ContenedorActivity) Objects.requireNonNull(getContextFragment())).loadBonifListFragment(data);
        }
    }
}
