/*
 * Loads the warehouses, payment conditions and document types for one customer local and shows
 * their descriptions in three spinners. On Continuar, it turns the three selections into a
 * CarritoRequest and hands it to the activity, which opens the cart. The customer local arrives as
 * JSON and is decoded in onCreate, so it is ready before onCreateView sends the request. The reply
 * is kept in datosPedido, and the spinner positions are read back as indexes into its three lists.
 * This holds because each adapter is built from those lists in the same order. The fragment passes
 * itself as all three cart callbacks, and each of them does nothing.
 */
package com.solletor.inka.socios.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Almacen;
import com.solletor.inka.socios.domain.Carrito;
import com.solletor.inka.socios.domain.CarritoRequest;
import com.solletor.inka.socios.domain.CondicionPago;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.domain.CustomerPedidoResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.TipoDoc;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.fragment.dialog.DialogAddCarrito2Fragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilAndroid;
import com.solletor.inka.socios.util.UtilInterfaces;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The order header of a customer's local: the seller picks the warehouse, payment condition and
 * document type the server offers; "Continuar" builds the cart request (header codes from the
 * chosen warehouse) and opens the cart.
 */
public class DatosPedidoFragment extends BaseFragment implements DialogAddCarrito2Fragment.CallbackAddCarrito,
        UtilInterfaces.CallEnabledBtnAddArticulos, UtilInterfaces.CallVisibleRecycler {

    /**
     * Decoded from the arguments in onCreate; it supplies the customer, local, route and price
     * list codes.
     */
    private CustomerLocal customerLocal;
    /**
     * Null until a successful reply; continuar refuses to build a cart while it is null.
     */
    private CustomerPedidoResponse datosPedido;
    private SessionUsuario sessionUsuario;
    private Spinner spinnerAlmacenes, spinnerCondPago, spinnerTipoDoc;

    public static DatosPedidoFragment newInstance(CustomerLocal customerLocal) {
        DatosPedidoFragment fragment = new DatosPedidoFragment();
        Bundle args = new Bundle();
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets this argument; requireArguments throws if the fragment was built
        // without any.
        customerLocal = new Gson().fromJson(requireArguments().getString("customerLocal"), CustomerLocal.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContextFragment comes from BaseFragment; the session supplies the user name for the
        // request and for the cart.
        sessionUsuario = new SessionUsuario(getContextFragment());
        View view = inflater.inflate(R.layout.fragment_datos_pedido, container, false);
        ((TextView) view.findViewById(R.id.titleToolbarDialog)).setText("Datos del pedido");
        // Closing uses the activity's back handling, which pops this screen from the activity's
        // back stack.
        view.findViewById(R.id.ivClose).setOnClickListener(v -> requireActivity().onBackPressed());
        ((TextView) view.findViewById(R.id.tvCliente)).setText(customerLocal.getCustomer().getDescription());
        ((TextView) view.findViewById(R.id.tvDirDespacho)).setText(customerLocal.getDispatchAddress().getDescription());
        spinnerAlmacenes = view.findViewById(R.id.spinnerAlmacenes);
        spinnerCondPago = view.findViewById(R.id.spinnerCondPago);
        spinnerTipoDoc = view.findViewById(R.id.spinnerTipoDoc);
        view.findViewById(R.id.btnNext).setOnClickListener(v -> continuar());
        // The spinners stay empty until the reply fills them.
        callDatosPedido();
        return view;
    }

    /**
     * Casts the host to ContenedorActivity, which supplies showProgress and showErrorConexion; the
     * progress is hidden on both the reply path and the failure path.
     */
    private void callDatosPedido() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        // The server selects the data by user, customer code and local code.
        Map<String, String> params = new HashMap<>();
        params.put("usuario", sessionUsuario.getUsuario());
        params.put("codCliente", customerLocal.getCustomer().getCode());
        params.put("codLocal", customerLocal.getDispatchAddress().getCode());
        ApiRetrofitShort.getInstance().getPedidoService().getDatosPedido(params).enqueue(new Callback<CustomerPedidoResponse>() {
            @Override
            public void onResponse(Call<CustomerPedidoResponse> call, Response<CustomerPedidoResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                CustomerPedidoResponse body = response.body();
                // Retrofit gives no body for an HTTP error reply, so such a reply and a body
                // without a status both end in the generic error.
                StatusResponse status = body == null ? null : body.getStatus();
                if (status == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                } else if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // Stored before the adapters are set, so continuar can map the spinner
                    // positions back to objects.
                    datosPedido = body;
                    // Example: warehouses [A, B] give the items [description of A, description of
                    // B]; selecting position 1 later makes continuar pick B.
                    spinnerAlmacenes.setAdapter(adapter(R.layout.list_almacen_spinner_item, R.id.tvDescAlmacen, descripcionesAlmacen(body.getAlmacenes())));
                    spinnerCondPago.setAdapter(adapter(R.layout.list_condicion_spinner_item, R.id.tvDescCondicion, descripcionesCondicion(body.getCondiciones())));
                    spinnerTipoDoc.setAdapter(adapter(R.layout.list_tipodocs_spinner_item, R.id.tvDescTipoDoc, descripcionesTipoDoc(body.getTipoDocs())));
                } else {
                    // Any status other than SUCCESS shows the server's text, as a warning only
                    // when the code is WARNING.
                    showMessagge(status.getStatusText(), status.getStatusCode().equals(Constants.STATUS.WARNING) ? EnumTipoMessage.WARNING : EnumTipoMessage.ERROR);
                }
            }

            // Network failures show the connection dialog instead of a message.
            @Override
            public void onFailure(Call<CustomerPedidoResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }

    private ArrayAdapter<String> adapter(int layout, int textId, List<String> items) {
        // Each row inflates the given layout and writes the item's text into the TextView with id
        // textId.
        return new ArrayAdapter<>(getContextFragment(), layout, textId, items);
    }

    /**
     * Keeps the server's order, which continuar relies on when it indexes by spinner position.
     */
    private static List<String> descripcionesAlmacen(List<Almacen> almacenes) {
        List<String> items = new ArrayList<>();
        for (Almacen almacen : almacenes) {
            items.add(almacen.getDescription());
        }
        return items;
    }

    private static List<String> descripcionesCondicion(List<CondicionPago> condiciones) {
        List<String> items = new ArrayList<>();
        for (CondicionPago condicion : condiciones) {
            items.add(condicion.getDescription());
        }
        return items;
    }

    private static List<String> descripcionesTipoDoc(List<TipoDoc> tipoDocs) {
        List<String> items = new ArrayList<>();
        for (TipoDoc tipoDoc : tipoDocs) {
            items.add(tipoDoc.getDescription());
        }
        return items;
    }

    private void continuar() {
        // An empty list leaves its spinner with no selection, at position -1, so get() would
        // throw; the check runs before any lookup.
        if (datosPedido == null || datosPedido.getAlmacenes().isEmpty() || datosPedido.getCondiciones().isEmpty()
                || datosPedido.getTipoDocs().isEmpty()) {
            showMessagge("Seleccione almacén, condición de pago y tipo de documento.", EnumTipoMessage.WARNING);
            return;
        }
        // The warehouse supplies every header code except those of the customer, local, route,
        // price list, condition and document type.
        Almacen almacen = datosPedido.getAlmacenes().get(spinnerAlmacenes.getSelectedItemPosition());
        CarritoRequest carritoRequest = new CarritoRequest();
        carritoRequest.setUsuario(sessionUsuario.getUsuario());
        // The id is built from carritoRequest.getUsuario(), so setUsuario must run first.
        carritoRequest.setId(UtilAndroid.generarCorrelativo(carritoRequest.getUsuario()));
        carritoRequest.setCodApp(Constants.Config.CODE_APLICATION);
        carritoRequest.setCodAlmacen(almacen.getCode());
        carritoRequest.setCodEmpresa(almacen.getCodEmpresa());
        carritoRequest.setCodSede(almacen.getCodSede());
        carritoRequest.setCodMesa(almacen.getCodMesa());
        carritoRequest.setCodLocalidad(almacen.getCodLocalidad());
        carritoRequest.setCodCanal(almacen.getCodCanal());
        carritoRequest.setCodDivision(almacen.getCodDivision());
        carritoRequest.setCodVendedor(almacen.getCodVendedor());
        carritoRequest.setCodCliente(customerLocal.getCustomer().getCode());
        carritoRequest.setCodLocal(customerLocal.getDispatchAddress().getCode());
        // The route and price list come from the dispatch address, not from the warehouse.
        carritoRequest.setCodRuta(customerLocal.getDispatchAddress().getRoute().getCode());
        carritoRequest.setCodLista(customerLocal.getDispatchAddress().getListaPrecios().getCode());
        carritoRequest.setCodCondicion(datosPedido.getCondiciones().get(spinnerCondPago.getSelectedItemPosition()).getCode());
        carritoRequest.setCodTipoDoc(datosPedido.getTipoDocs().get(spinnerTipoDoc.getSelectedItemPosition()).getCode());
        // The cart starts with no articles.
        carritoRequest.setCarritoList(new ArrayList<>());
        ((ContenedorActivity) getContextFragment()).loadAddCarrito2Fragment(carritoRequest, this, this, this);
    }

    /** The cart screen reports its changes here; this header screen has nothing to refresh. */
    @Override
    public void updateRecycler(Carrito carrito) {
    }

    /**
     * Left empty: this screen has nothing to change when the cart reports.
     */
    @Override
    public void enabledBtnAddArticulos() {
    }

    @Override
    public void visibleRecycler(boolean mostrar) {
    }
}
