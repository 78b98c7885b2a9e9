/*
 * Lets the user build a cart for a CarritoRequest. The dialog loads suggested products, searches
 * articles while the user types, and shows the current cart kept in SessionUsuario. newInstance2
 * stores the request, and onCreateView seeds the session cart from it, wires the search box and
 * starts the suggestion load. Clicks on suggestions or search results write to the session cart,
 * and the cart list is rebuilt from it. The process button copies the session cart back into the
 * request and posts it through saveCarrito, which opens the preview on success. The session cart
 * is the shared state that validaFrio, encontrarRepetido and the search-result filter all read.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.ArticuloAdapterNew;
import com.solletor.inka.socios.adapter.CarritoAdapter;
import com.solletor.inka.socios.adapter.NewSugeridoAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Carrito;
import com.solletor.inka.socios.domain.CarritoList;
import com.solletor.inka.socios.domain.CarritoRequest;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.PedidoResponse;
import com.solletor.inka.socios.domain.Product;
import com.solletor.inka.socios.domain.ProductListResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilAndroid;
import com.solletor.inka.socios.util.UtilInterfaces;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by ContenedorActivity, because click handlers and network callbacks cast the
 * activity or the fragment context to it to toggle progress and to navigate.
 */
public class DialogAddCarrito2Fragment extends BaseDialogFragment {
    /**
     * One static request shared by every instance. newInstance2 overwrites it, so an open dialog
     * always reads the request of the most recent newInstance2 call. The arguments keep it too, so
     * onCreate can restore it after the process is recreated.
     */
    private static CarritoRequest carritoRequestStatic;

    /**
     * Page size sent as "limit" to both the suggestion and the article services.
     */
    static final int limit = 50;
    private ConstraintLayout btnCancel;
    private ConstraintLayout btnProcesar;
    private CarritoAdapter carritoAdapter;
    private ImageView imageView26;
    private RecyclerView rvCarrito;
    private TextView tvTotal;
    private ProgressBar nbCargando;
    public UtilInterfaces.CallEnabledBtnAddArticulos callEnabledBtnArticulos;
    private SessionUsuario sessionUsuario;

    /**
     * Stores the request in the static field and in the arguments. Call it before the dialog is
     * shown, because onCreateView and callSugeridos read the field right away.
     */
    public static DialogAddCarrito2Fragment newInstance2(CarritoRequest carritoRequest) {
        DialogAddCarrito2Fragment frag = new DialogAddCarrito2Fragment();
        carritoRequestStatic = carritoRequest;
        Bundle args = new Bundle();
        args.putString("carritoRequest", new Gson().toJson(carritoRequest));
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (carritoRequestStatic == null) {
            // Runs only when the static field is empty, as after process recreation. When a newer
            // newInstance2 call has already set the field, the field wins over this instance's
            // arguments. getArguments must be non-null, so the dialog has to be created through
            // newInstance2.
            carritoRequestStatic = new Gson().fromJson(getArguments().getString("carritoRequest"), CarritoRequest.class);
        }
    }

    public CallbackAddCarrito getCallbackAddCarrito() {
        return callbackAddCarrito;
    }

    /**
     * The callback is handed to NewSugeridoAdapter when the suggestions arrive and is also called
     * on each suggestion click, so set it before the dialog is shown.
     */
    public void setCallbackAddCarrito(CallbackAddCarrito callbackAddCarrito) {
        this.callbackAddCarrito = callbackAddCarrito;
    }

    public void setCallVisibleRecycler(UtilInterfaces.CallVisibleRecycler callVisibleRecycler) {
        this.callVisibleRecycler = callVisibleRecycler;
    }

    public UtilInterfaces.CallEnabledBtnAddArticulos getCallEnabledBtnArticulos() {
        return callEnabledBtnArticulos;
    }

    public void setCallEnabledBtnArticulos(UtilInterfaces.CallEnabledBtnAddArticulos callEnabledBtnArticulos) {
        this.callEnabledBtnArticulos = callEnabledBtnArticulos;
    }

    /**
     * Implemented by the host to refresh its own list after a suggested product is written to the
     * session cart.
     */
    public interface CallbackAddCarrito {
        void updateRecycler(Carrito carrito);
    }

    private RecyclerView rvArticulos;
    private RecyclerView rvSugeridos;
    ImageButton bt_clear_articulo;
    private ArticuloAdapterNew articuloAdapter;
    private MaterialButton btnBack;
    EditText etSearchArticulo;
    /**
     * In this class it is only read, in callArticulos, so each search asks for page 1.
     */
    int page = 1;

    private UtilInterfaces.CallVisibleRecycler callVisibleRecycler;
    private CallbackAddCarrito callbackAddCarrito;
    private BaseDialogFragment baseDialogFragment;

    private TextView tvDisponible;
    private LottieAnimationView alertEmptyListCarrito;
    private LottieAnimationView alertEmptyListSugeridos;
    NewSugeridoAdapter sugeridoAdapter;
    SharedPreferences prefs;
    String suma_cantidad = "";

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // The framework calls this after onCreateView on every view creation, even without saved
        // state, so the search is reset and the cart list is rebuilt from the session each time
        // the view is built.
        clearFormAddCarrito();
        super.onViewStateRestored(savedInstanceState);
    }

    private TextView tvPrecio;
    private TextView tvUnidadMedida;
    private boolean isSearching = false;
    private String filter = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getContext());
        View root_view = inflater.inflate(R.layout.dialog_add_carrito_3, container, false);
        TextView title = root_view.findViewById(R.id.titleToolbarDialog);
        title.setText("Agregar artículo");
        rvSugeridos = root_view.findViewById(R.id.rvSugeridos);
        rvArticulos = root_view.findViewById(R.id.rvArticulos);
        etSearchArticulo = root_view.findViewById(R.id.etSearchArticulo);
        tvDisponible = root_view.findViewById(R.id.tvDisponible);
        tvPrecio = root_view.findViewById(R.id.tvPrecio);
        alertEmptyListSugeridos = root_view.findViewById(R.id.alertEmptyListSugeridos);
        // Lottie repeat counts work like ValueAnimator's, so the empty-suggestions animation plays
        // once and then repeats three more times.
        alertEmptyListSugeridos.setRepeatCount(3);
        View btnAddCarrito = root_view.findViewById(R.id.btnAddCarrito);
        tvUnidadMedida = root_view.findViewById(R.id.tvUnidadMedida);
        btnBack = root_view.findViewById(R.id.ivClose);
        rvArticulos.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvArticulos.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayout.VERTICAL));
        rvArticulos.setHasFixedSize(true);
        // The adapter captures callVisibleRecycler at this moment. Call its setter before
        // onCreateView, or the adapter keeps a null reference. An article added from the search
        // list rebuilds this dialog's cart, leaving the search as it is.
        articuloAdapter = new ArticuloAdapterNew(getContext(), itemList, sessionUsuario, carrito -> mostrarCarrito(), callVisibleRecycler);
        rvArticulos.setAdapter(articuloAdapter);

        prefs = getContext().getSharedPreferences("MiPref", Context.MODE_PRIVATE);
        // Defaults to "0" when the key was never stored. The same prefs object is passed to each
        // CarritoAdapter built in this class.
        suma_cantidad = prefs.getString("suma_cantidad", "0");
        btnCancel = root_view.findViewById(R.id.btnCancelar);
        btnProcesar = root_view.findViewById(R.id.btnProcesar);
        tvTotal = root_view.findViewById(R.id.tvTotal);
        rvCarrito = root_view.findViewById(R.id.rvCarrito);
        imageView26 = root_view.findViewById(R.id.imageView26);
        // Looks up the same id as btnProcesar, so the submit handler below is attached to the
        // button that mostrarCarrito shows or hides.
        View btnPrevisualizar = root_view.findViewById(R.id.btnProcesar);


        // A request that brings lines (an order being edited or entered again) replaces the
        // session cart with them: it is first cleared, then saved again from
        // carritoRequestStatic. The adapter therefore always shows the request's items.
        if (!carritoRequestStatic.getCarritoList().isEmpty()) {
            btnCancel.setVisibility(View.VISIBLE);
            btnProcesar.setVisibility(View.VISIBLE);
            imageView26.setVisibility(View.GONE);
            sessionUsuario.saveCarritoList(null);
            CarritoList carritoList = new CarritoList();
            carritoList.setListCarrito(carritoRequestStatic.getCarritoList());
            sessionUsuario.saveCarritoList(carritoList);
            visibleRecyclertw(true);
            rvCarrito.setHasFixedSize(true);
            rvCarrito.setLayoutManager(new LinearLayoutManager(getContextFragment(), RecyclerView.VERTICAL, false));
            carritoAdapter = new CarritoAdapter(getContextFragment(), sessionUsuario.getCarritoList().getListCarrito(), getActivity(), tvTotal, prefs );
            rvCarrito.setAdapter(carritoAdapter);
            // The total label is the currency prefix "S/" joined to whatever the adapter computes
            // from the session lines.
            tvTotal.setText("S/" + carritoAdapter.getTotal());
        } else {
            // A new order starts with no session cart and processing hidden. The user can only
            // cancel until an item is added.
            visibleRecyclertw(true);
            sessionUsuario.saveCarritoList(null);
            root_view.findViewById(R.id.btnCancelar).setVisibility(View.VISIBLE);
            root_view.findViewById(R.id.btnProcesar).setVisibility(View.GONE);
        }


        bt_clear_articulo = root_view.findViewById(R.id.bt_clear_articulo);

        // Wiring the search first lets the user type while the asynchronous suggestion request is
        // still running, with the progress indicator shown.
        keyArticulos();
        callSugeridos();
        /*Clicks*/

        bt_clear_articulo.setOnClickListener(v -> {
            // Clearing the text empties the search list. The adapter's products and its
            // per-product quantities map are also cleared, so quantities typed against old results
            // do not carry over.
            clearFormAddCarrito();
            articuloAdapter.clearProducts();
            articuloAdapter.clearCantidadesMap();
        });


        // Resets the form, switches the host to the customer list and closes the dialog, the same
        // steps the back key runs in onCreateDialog.
        btnBack.setOnClickListener(v -> {
            clearFormAddCarrito();
            ((ContenedorActivity) getActivity()).loadCustomerLocalListFragment();
            dismiss();
        });

        // Resets the search and rebuilds the cart view, then asks the host to load the customer
        // list.
        btnCancel.setOnClickListener(view -> {
            clearFormAddCarrito();
            ((ContenedorActivity) getActivity()).loadCustomerLocalListFragment();
        });

        btnPrevisualizar.setOnClickListener(v -> {

            // Every session line must have a non-zero quantity before anything is sent. For
            // example, with lines of quantity 3 and 0 the loop stops at the second line and shows
            // the error, and no request is made.
            boolean cantidadesIncorrectas = false;
            Log.e("getTotal", "changeCount: position: " + carritoAdapter.getTotal());
            for (Carrito carrito : sessionUsuario.getCarritoList().getListCarrito()) {
                Log.e("VALIDARJP", "changeCount: CANTIDAD: " + carrito.getCantidad());
                if (carrito.getCantidad() == 0) {
                    cantidadesIncorrectas = true;
                    break;
                }
            }
            if (!cantidadesIncorrectas) {
                // The session cart is the source of truth while editing, so it is copied into the
                // request before saveCarrito posts that request.
                carritoRequestStatic.setCarritoList(sessionUsuario.getCarritoList().getListCarrito());
                Log.e("VALIDARJP", "changeCount: position: " + carritoAdapter.buscarCantidadesIncorrectas());
                // Covers a session cart that exists but has no lines, which passes the quantity
                // loop because there is nothing to check.
                if (carritoAdapter.getItemCount() > 0) {
                    saveCarrito();
                } else {
                    showMessagge("Debes agregar artículos.", EnumTipoMessage.WARNING);
                }
            } else {
                showMessagge("Uno de los artículos tiene cantidad incorrecta.", EnumTipoMessage.ERROR);
            }
        });

        return root_view;
    }

    private void saveCarrito() {
        ((ContenedorActivity) getActivity()).showProgress(true);
        // A fresh id is generated from the user on every submit, before the request is serialized
        // and posted.
        carritoRequestStatic.setId(UtilAndroid.generarCorrelativo(carritoRequestStatic.getUsuario()));
        Log.e("callPedidoResponse", "changeCount: cantidad: " + carritoRequestStatic);
        Call<PedidoResponse> callPedidoResponse = ApiRetrofitShort.getInstance().getPedidoService().saveCarrito(carritoRequestStatic);
        callPedidoResponse.enqueue(new Callback<PedidoResponse>() {
            @Override
            public void onResponse(Call<PedidoResponse> call, Response<PedidoResponse> response) {
                // Retrofit gives a null body for responses that are not successful, so the HTTP
                // status message is shown instead and the progress indicator is hidden.
                PedidoResponse pedidoResponse = response.body();
                if (pedidoResponse == null) {
                    showMessagge(response.message(), EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    return;
                }
                StatusResponse statusResponse = pedidoResponse.getStatus();
                // SUCCESS opens the preview with the order the server returned. WARNING and ERROR
                // show the server's text and keep the user in the dialog. In each of these cases
                // the progress indicator is then hidden.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    ((ContenedorActivity) getContextFragment()).loadPrevisualizarFragment(pedidoResponse.getPedido());

                    Log.e("callPedidoResponse", "changeCount: cantidad: " + pedidoResponse.getPedido());
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                }
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }

            @Override
            public void onFailure(Call<PedidoResponse> call, Throwable t) {
                // Network or conversion failures land here, and the throwable's message is shown
                // as an error.
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Must be requested before the dialog's content is added. The layout draws its own toolbar
        // title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Intercepts the back key so that leaving the dialog clears the form and returns
                // the host to the customer list, instead of simply closing the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    clearFormAddCarrito();
                    ((ContenedorActivity) getActivity()).loadCustomerLocalListFragment();
                    dismiss();
                    return true; // pretend we've processed it
                } else
                    return false; // any other keys are still processed as normal
            }
        });

        return dialog;
    }

    //    ARTICULOS

    public void keyArticulos() {
        // The handler, the previous text and the pending runnable live in this anonymous watcher,
        // so they are shared across keystrokes for the life of the search box.
        etSearchArticulo.addTextChangedListener(new TextWatcher() {
            Handler handler = new Handler();
            String previousText = "";
            Runnable runnable;

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // A search is scheduled only when the text changed and has at least three
                // characters. Typing "ab" takes the else branch and hides the results. Typing
                // "abc" posts callArticulos("abc") to run 500 ms later.
                if (!s.toString().equals(previousText) && s.toString().length() >= 3) {
                    isSearching = true;
                    // Busca tras 500 ms de haber escrito
                    runnable = () -> callArticulos(s.toString());
                    handler.postDelayed(runnable, 500);
                } else {
                    isSearching = false;
                    // Cancels the most recently posted search, so shortening the text below three
                    // characters stops a pending request from filling the list.
                    handler.removeCallbacks(runnable);
                    articuloAdapter.clearProducts();
                    articuloAdapter.notifyDataSetChanged();
                    rvArticulos.setVisibility(s.toString().length() < 3 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text before the edit so onTextChanged can tell a real change from one
                // that leaves the text as it was.
                previousText = s.toString();
                rvArticulos.setVisibility(View.VISIBLE);
                articuloAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable){
                // The framework calls this after onTextChanged on every edit, so the list is
                // emptied each time and is refilled only when the delayed callArticulos response
                // arrives.
                articuloAdapter.clearProducts();
                articuloAdapter.notifyDataSetChanged();
                // Both tests together mean a length below three. At that length the results list
                // stays hidden.
                if (etSearchArticulo.getText().toString().length() <= 0 || etSearchArticulo.getText().toString().length() < 3) {
                    rvArticulos.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * The initial list given to the search adapter. Results are then pushed through the adapter's
     * clearProducts and addProducts.
     */
    private ArrayList<Product> itemList = new ArrayList<>();
    private Product productSelected;

    private void callSugeridos() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        // Suggestions are scoped by the same user, customer, warehouse, price list and condition
        // as the request, and always ask for the first page.
        dataConsulta.put("usuario", carritoRequestStatic.getUsuario());
        dataConsulta.put("codCliente", carritoRequestStatic.getCodCliente());
        dataConsulta.put("codAlmacen", carritoRequestStatic.getCodAlmacen());
        dataConsulta.put("codLista", carritoRequestStatic.getCodLista());
        dataConsulta.put("codCondicion", carritoRequestStatic.getCodCondicion());
        dataConsulta.put("page", "1");
        dataConsulta.put("limit", String.valueOf(limit));
        Call<ProductListResponse> callUpdateUser = ApiRetrofitShort.getInstance().getProductService().getSugeridos(dataConsulta);
        callUpdateUser.enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                if (response.body() == null) {
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    showMessagge(response.message(), EnumTipoMessage.ERROR);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    ArrayList<Product> items;
                    items = response.body().getProducts();
                    // Keeps only products whose isBonif is 0. For example, five returned products
                    // of which two have isBonif 1 leave three in the adapter.
                    ArrayList<Product> filteredItems = items.stream().filter(product -> product.isBonif() == 0)
                            .collect(Collectors.toCollection(ArrayList::new));
                    /*Lista*/
                    rvSugeridos.setHasFixedSize(true);
                    rvSugeridos.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    sugeridoAdapter = new NewSugeridoAdapter(getContext(), filteredItems, sessionUsuario, callbackAddCarrito, callVisibleRecycler);
                    rvSugeridos.setAdapter(sugeridoAdapter);
                    visibleRecyclertw(true);
                    // The empty alert is driven by the unfiltered list, so it appears only when
                    // the service returned no products at all.
                    if (items.isEmpty()){
                        alertEmptyListSugeridos.setVisibility(View.VISIBLE);
                        rvSugeridos.setVisibility(View.GONE);
                        alertEmptyListSugeridos.playAnimation();
                    }else{
                        alertEmptyListSugeridos.setVisibility(View.GONE);
                        rvSugeridos.setVisibility(View.VISIBLE);
                    }

                    sugeridoAdapter.setOnClickListener(new NewSugeridoAdapter.OnClickListener() {
                        @Override
                        public void onItemClick(View view, Product obj, int pos) {
                            // validaFrio returns false without a message when the product would
                            // mix cold and dry items, so such a click does nothing visible.
                            // encontrarRepetido shows its own warning for a code that is already
                            // in the cart.
                            if (validaFrio(obj)) {
                                if (!encontrarRepetido(obj.getCode())) {
                                    // A new order has no session cart yet, so one is created here
                                    // with an empty line list.
                                    CarritoList carritoList = sessionUsuario.getCarritoList();
                                    if (carritoList == null) {
                                        carritoList = new CarritoList();
                                        carritoList.setListCarrito(new ArrayList<>());
                                    }

                                    Carrito carrito = null;
                                    boolean productoEncontrado = false;

                                    // Buscar si el producto ya existe en el carrito
                                    for (Carrito carritoExistente : carritoList.getListCarrito()) {
                                        if (carritoExistente.getProduct().getCode().equals(obj.getCode())) {
                                            carritoExistente.setCantidad(1); // Deja la cantidad existente en 1
                                            carritoExistente.setImporte(1.00 * obj.getPriceSugerido());
                                            Log.e("IMPORTE", "changeCount: IMPORTE: " + carritoExistente.getImporte() + " CANTIDAD " + carritoExistente.getCantidad());
                                            productoEncontrado = true;
                                            break;
                                        }
                                    }

                                    // Si el producto no existe en el carrito, agregarlo
                                    if (!productoEncontrado) {
                                        carrito = new Carrito();
                                        carrito.setProduct(obj);
                                        carrito.setCantidad(1);
                                        // A new line starts at quantity 1, so its amount equals
                                        // the suggested price. A price of 4.50 gives an amount of
                                        // 4.5.
                                        carrito.setImporte(1.00 * obj.getPriceSugerido());
                                        carritoList.getListCarrito().add(carrito);
                                        Log.e("IMPORTE", "changeCount: IMPORTE: " + carrito.getImporte() + " CANTIDAD " + carrito.getCantidad());
                                    }

                                    // The cart is saved before the callbacks run, so a host that
                                    // reads the session sees the new line.
                                    sessionUsuario.saveCarritoList(carritoList);
                                    // carrito stays null when an existing entry was updated
                                    // instead of a new one being added, so updateRecycler receives
                                    // null in that case.
                                    // A dialog that the system restored has no callbacks.
                                    if (callbackAddCarrito != null)
                                        callbackAddCarrito.updateRecycler(carrito);
                                    if (callVisibleRecycler != null)
                                        callVisibleRecycler.visibleRecycler(true);

                                    // Mostrar el carrito
                                    btnCancel.setVisibility(View.VISIBLE);
                                    btnProcesar.setVisibility(View.VISIBLE);
                                    imageView26.setVisibility(View.GONE);
                                    visibleRecyclertw(true);
                                    rvCarrito.setHasFixedSize(true);
                                    rvCarrito.setLayoutManager(new LinearLayoutManager(getContextFragment(), RecyclerView.VERTICAL, false));
                                    // The adapter is rebuilt from the session list instead of
                                    // being notified, the same way mostrarCarrito does it.
                                    carritoAdapter = new CarritoAdapter(getContextFragment(), sessionUsuario.getCarritoList().getListCarrito(), getActivity(), tvTotal, prefs);
                                    rvCarrito.setAdapter(carritoAdapter);
                                    tvTotal.setText("S/" + carritoAdapter.getTotal());
                                    Log.e("IMPORTE", "changeCount: IMPORTE: " + carrito);
                                }
                            }
                        }

                        @Override
                        public void onItemLongClick(View view, Product obj, int pos) {
                        }
                    });

                    ((ContenedorActivity) getContextFragment()).showProgress(false);

                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }



    /**
     * Sends the search with the request's scope and the current page and limit. Unlike
     * callSugeridos, no progress indicator is shown while it runs.
     */
    private void callArticulos(String filtro) {
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", carritoRequestStatic.getUsuario());
        dataConsulta.put("codEmpresa", carritoRequestStatic.getCodEmpresa());
        dataConsulta.put("codAlmacen", carritoRequestStatic.getCodAlmacen());
        dataConsulta.put("codLista", carritoRequestStatic.getCodLista());
        dataConsulta.put("codCondicion", carritoRequestStatic.getCodCondicion());
        dataConsulta.put("codCliente", carritoRequestStatic.getCodCliente());
        // This is the text captured when the runnable was created, not what the box holds when the
        // request is sent.
        dataConsulta.put("filtro", filtro);
        dataConsulta.put("page", "" + page);
        dataConsulta.put("limit", String.valueOf(limit));

        Log.d("filtro", filtro);

        Call<ProductListResponse> callUpdateUser = ApiRetrofitShort.getInstance().getProductService().getArticulos(dataConsulta);
        callUpdateUser.enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                if (response.body() == null) {
                    showMessagge(response.message(), EnumTipoMessage.ERROR);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    ArrayList<Product> allProducts = response.body().getProducts();
                    Log.d("filtro", String.valueOf(allProducts));

                    ArrayList<Product> filteredProducts;
                    // Drops results whose product code already has a session line. For example,
                    // results A, B and C with B in the cart leave A and C. Without a session cart,
                    // every result is kept.
                    if (sessionUsuario.getCarritoList() != null) {
                        List<Carrito> productsInCarrito = sessionUsuario.getCarritoList().getListCarrito();
                        Log.d("session", String.valueOf(productsInCarrito));

                        filteredProducts = new ArrayList<>();
                        for (Product product : allProducts) {
                            boolean isInCarrito = false;
                            for (Carrito carrito : productsInCarrito) {
                                Log.d("session", String.valueOf(carrito.getProduct().getCode()));
                                Log.d("session", String.valueOf(product.getCode()));
                                if (carrito.getProduct().getCode().equals(product.getCode())) {
                                    isInCarrito = true;
                                    break;
                                }
                            }
                            Log.d("session", String.valueOf(isInCarrito));
                            if (!isInCarrito) {
                                Log.d("session", String.valueOf(product));
                                filteredProducts.add(product);
                            }
                        }
                    } else {
                        filteredProducts = new ArrayList<>(allProducts);
                    }

                    Log.d("filtro", String.valueOf(filteredProducts));
                    /*RecyclerView*/
                    articuloAdapter.clearProducts();
                    articuloAdapter.addProducts(filteredProducts);

                    // onCreateView always sets an adapter, so the else branch is the usual path.
                    // The first branch only builds one if the list has none.
                    if (rvArticulos.getAdapter() == null) {
                        rvArticulos.setHasFixedSize(false);
                        rvArticulos.setLayoutManager(new LinearLayoutManager(getContextFragment(), LinearLayoutManager.VERTICAL, false));
                        articuloAdapter = new ArticuloAdapterNew(getContextFragment(), filteredProducts, sessionUsuario, carrito -> mostrarCarrito(), callVisibleRecycler);
                        rvArticulos.setAdapter(articuloAdapter);
                    } else {
                        articuloAdapter.notifyDataSetChanged();
                        // Resets the quantities typed against the previous results after the new
                        // ones are shown.
                        articuloAdapter.clearCantidadesMap();
                    }

                    // The message appears only when the server found matches and all of them were
                    // removed as already in the cart. A search with no matches shows nothing.
                    if (filteredProducts.isEmpty() && !allProducts.isEmpty()) {
                        showMessagge("Todos los productos coincidentes con el filtro ya están en el carrito ", EnumTipoMessage.INFO);
                    }
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    //    METODOS

    public void setCarritoRequest(CarritoRequest carritoRequest) {
        Log.d("data_clientes", carritoRequest.toString());
    }

    /**
     * Allows a product only if the selected product and every session line are all cold (hasFrio
     * 1) or all dry. For example, two cold lines plus a dry selection give cold 2, dry 1, total 3,
     * so cold differs from total and the result is false. With no session cart the product is
     * always allowed, and an empty cart allows anything. A null product shows a warning and is
     * refused.
     */
    private boolean validaFrio(Product productSelected) {
        if (productSelected == null) {
            showMessagge("Error: Debe ingresar un articulo ", EnumTipoMessage.WARNING);
            return false;
        } else {
            int countSecos = 0, countFrios = 0, countTotal = 0;
            CarritoList carritoList = sessionUsuario.getCarritoList();
            if (carritoList != null) {
                // Contamos el producto seleccionado
                if (productSelected.getHasFrio() == 1) {
                    countFrios += 1;
                } else {
                    countSecos += 1;
                }
                countTotal += 1;

                // Contamos los productos del carrito
                for (int j = 0; j < carritoList.getListCarrito().size(); j++) {
                    if (carritoList.getListCarrito().get(j).getProduct().getHasFrio() == 1) {
                        countFrios += 1;
                    } else {
                        countSecos += 1;
                    }
                    countTotal += 1;
                }

                // Validamos que no se mezclen fríos y secos
                if (countFrios > 0 && countFrios != countTotal) {
                    return false;
                } else if (countSecos > 0 && countSecos != countTotal) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Compares codes with equals against each session line, shows a warning on the first match and
     * stops. It returns false when there is no session cart.
     */
    public boolean encontrarRepetido(String codItem){
        boolean band = false;
        if(sessionUsuario.getCarritoList() != null){
            List<Carrito> carritoList = sessionUsuario.getCarritoList().getListCarrito();
            for (int i = 0; i < carritoList.size(); i++){
                if (codItem.equals(carritoList.get(i).getProduct().getCode())){
                    band = true;
                    showMessagge("El artículo ya se encuentra agregado al carrito!!", EnumTipoMessage.WARNING);
                    break;
                }
            }
        }

        return band;
    }

    /** Resets the search and rebuilds the cart view from the session. */
    private void clearFormAddCarrito() {
        productSelected = null;
        // Setting the text to empty fires the search watcher, which cancels a pending search and
        // empties the result list before the list is hidden.
        etSearchArticulo.setText("");
        rvArticulos.setVisibility(View.GONE);
        mostrarCarrito();
    }

    /**
     * Rebuilds the cart view from the session. Processing is offered only when a session cart
     * exists; otherwise the empty-cart image is shown.
     */
    private void mostrarCarrito() {
        // Processing is offered only while a session cart exists. Otherwise only cancel stays
        // visible, and the empty-cart image is shown.
        if (sessionUsuario.getCarritoList() != null) {
            btnCancel.setVisibility(View.VISIBLE);
            btnProcesar.setVisibility(View.VISIBLE);
            imageView26.setVisibility(View.GONE);
            visibleRecyclertw(true);
            rvCarrito.setHasFixedSize(true);
            rvCarrito.setLayoutManager(new LinearLayoutManager(getContextFragment(), RecyclerView.VERTICAL, false));
            carritoAdapter = new CarritoAdapter(getContextFragment(), sessionUsuario.getCarritoList().getListCarrito(), getActivity(), tvTotal, prefs);
            rvCarrito.setAdapter(carritoAdapter);
            tvTotal.setText("S/" + carritoAdapter.getTotal());
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            btnProcesar.setVisibility(View.GONE);
            imageView26.setVisibility(View.VISIBLE);
        }
    }

    /**
     * false would use INVISIBLE, which keeps the cart list's space in the layout, but every call
     * in this class passes true.
     */
    public void visibleRecyclertw(boolean bandera) {
        if (bandera) {
            rvCarrito.setVisibility(View.VISIBLE);
        } else {
            rvCarrito.setVisibility(View.INVISIBLE);
        }
    }
}
