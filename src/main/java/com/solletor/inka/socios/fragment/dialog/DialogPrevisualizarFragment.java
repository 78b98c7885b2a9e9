/*
 * Shows a read-only preview of an order (its detail lines, freight, net sale and amount to pay)
 * and submits it when the user confirms. On "Procesar" it first asks the modality service about
 * today's modalities. If that check allows it, the order goes through a chain of checks:
 * connectivity, GPS, location permission, then a location fix (last known, or one fresh update).
 * It then posts a copy of the previewed order carrying the coordinates. On success it closes the
 * seller's pause, removes the fragments in the manager and shows the order list. State is shared
 * through the static pedidoStatic, the sessionUsuario built in onCreateView, and the stored
 * location client and callback that onDestroyView unregisters.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.DetallePedidoAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.api.ApiRetrofitShortNew;
import com.solletor.inka.socios.domain.ApiResponseModalidad;
import com.solletor.inka.socios.domain.CarritoRequest;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.Customer;
import com.solletor.inka.socios.domain.DetallePedido;
import com.solletor.inka.socios.domain.DispatchAddress;
import com.solletor.inka.socios.domain.EndPauseRequest;
import com.solletor.inka.socios.domain.Modalidad;
import com.solletor.inka.socios.domain.ModalidadStartRequest;
import com.solletor.inka.socios.domain.PauseResponseSave;
import com.solletor.inka.socios.domain.Pedido;
import com.solletor.inka.socios.domain.PedidoRequest;
import com.solletor.inka.socios.domain.Rutas;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.StatusResponseLocation;
import com.solletor.inka.socios.domain.TipoDoc;
import com.solletor.inka.socios.fragment.CarritoFragment;
import com.solletor.inka.socios.fragment.PedidoListFragment;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.interfaces.ModalityCallback;
import com.solletor.inka.socios.util.EditButtonListener;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilAndroid;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements EditButtonListener so that, when the host calls onEditButtonClicked, the cart editing
 * dialog takes the place of the current content.
 */
public class DialogPrevisualizarFragment extends BaseDialogFragment implements EditButtonListener {

    /**
     * Static holder: newInstance(Pedido) overwrites it, so every instance of this dialog reads the
     * most recent pedido passed in, not one bound to its own instance. The arguments keep it too,
     * so onCreate can restore it after the process is recreated.
     */
    private static Pedido pedidoStatic;
    /**
     * Set only by newInstance(CarritoRequest) and read only by onEditButtonClicked. It stays null
     * in this process if that factory never ran.
     */
    private static CarritoRequest carritoRequestStatic;
    /**
     * Created in onCreateView. searchModality, saveStartModality and saveEndPause read the seller
     * code from it, so they must run only after the view has been created.
     */
    SessionUsuario sessionUsuario;
    /**
     * Kept from requestUpdatedLocation, together with updatesCallback, so that onDestroyView can
     * unregister a location request that is still pending.
     */
    private FusedLocationProviderClient updatesClient;
    private LocationCallback updatesCallback;

    /**
     * Returns a new CarritoFragment, not this dialog. Its only effect on this class is storing the
     * request in carritoRequestStatic for later edits.
     */
    public static CarritoFragment newInstance(CarritoRequest carritoRequest) {
        CarritoFragment fragment = new CarritoFragment();
        carritoRequestStatic = carritoRequest;
        return fragment;
    }

    /**
     * Keeps the order in two places: the static field, for immediate use, and a JSON copy in the
     * arguments, for restoring after the process is recreated.
     */
    public static DialogPrevisualizarFragment newInstance(Pedido pedido) {
        DialogPrevisualizarFragment fragment = new DialogPrevisualizarFragment();
        pedidoStatic = pedido;
        Bundle args = new Bundle();
        // The key "pedido" must match the one onCreate reads back. Gson serializes the whole
        // Pedido, so any field Gson can map survives the round trip.
        args.putString("pedido", new Gson().toJson(pedido));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the static is null, for example in a freshly started process.
        // Otherwise the static value wins, even if a later newInstance call replaced it with
        // another order.
        if (pedidoStatic == null) {
            // getArguments() holds the "pedido" key only when the dialog was built through
            // newInstance(Pedido).
            pedidoStatic = new Gson().fromJson(getArguments().getString("pedido"), Pedido.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here, not in onCreate, so every session-dependent call further down requires
        // that the view already exists.
        sessionUsuario = new SessionUsuario(getActivity());
        View root_view = inflater.inflate(R.layout.dialog_previsualizar_fragment, container, false);
        TextView tvToolbar = root_view.findViewById(R.id.titleToolbarDialog);
        tvToolbar.setText("Detalle del pedido");

        RecyclerView rvDetallePedidoPrev = root_view.findViewById(R.id.rvDetallePedidoPrev);
        TextView tvFleteReparto = root_view.findViewById(R.id.tvFleteReparto);
        TextView tvVentaNeta = root_view.findViewById(R.id.tvVentaNeta);
        TextView tvImportePagar = root_view.findViewById(R.id.tvImportePagar);
        View btnEditar = root_view.findViewById(R.id.btnEditar);
        View btnProcesar = root_view.findViewById(R.id.btnProcesar);
        MaterialButton ivClose = root_view.findViewById(R.id.ivClose);
        // INVISIBLE hides the close button but keeps its space in the toolbar layout.
        ivClose.setVisibility(View.INVISIBLE);
        // Tells the RecyclerView that adapter changes don't resize it, so it can skip a full
        // layout pass when items change.
        rvDetallePedidoPrev.setHasFixedSize(true);
        rvDetallePedidoPrev.setLayoutManager(new LinearLayoutManager(getContextFragment(), LinearLayoutManager.VERTICAL, false));

        // pedidoStatic is set through newInstance(Pedido), or restored in onCreate, before the
        // view is created.
        DetallePedidoAdapter detallePedidoAdapter = new DetallePedidoAdapter(getContextFragment(), pedidoStatic.getDetallePedidos(), DetallePedidoAdapter.MODE_PREVISUALIZAR);
        rvDetallePedidoPrev.setAdapter(detallePedidoAdapter);
        // Freight and the total go through UtilAndroid.round with 2 places. The net sale is
        // concatenated as a raw double, so an importe of 20.0 prints as "S/20.0".
        tvFleteReparto.setText("S/" + UtilAndroid.round(pedidoStatic.getTotalFlete(),2));
        tvVentaNeta.setText("S/" + pedidoStatic.getTotalImporte());
        tvImportePagar.setText("S/" + UtilAndroid.round(pedidoStatic.getTotalFlete() + pedidoStatic.getTotalImporte(),2));

        // The order is processed only after the modality check allows it; a refusal shows its
        // message.
        btnProcesar.setOnClickListener(celda -> {
            // searchModality is asynchronous: the callback runs later, when the Retrofit response
            // arrives on the main thread, and only then can callProcesarPedido start.
            searchModality(new ModalityCallback() {
                @Override
                public void onModalityChecked(boolean canProceed, String message) {
                    if (canProceed) {
                        // Procesar el pedido una vez validada la modalidad
                        callProcesarPedido();
                    } else {
                        showMessagge(message, EnumTipoMessage.WARNING);
                    }
                }
            });
        });

        // Pops the top back-stack entry of this dialog's fragment manager, returning to whatever
        // preceded it. Unlike onEditButtonClicked, it builds no new cart dialog.
        btnEditar.setOnClickListener(view -> {
            Log.d("Botón Editar", "Presionado "+sessionUsuario);
            // Null when the fragment isn't attached to a manager; in that case the tap does
            // nothing.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        });

        return root_view; // retorna la vista del layout
    }

    /**
     * Order of checks: internet, then GPS, then permission, then location; each early exit turns
     * the progress indicator off before returning.
     */
    private void callProcesarPedido(){
        ((ContenedorActivity)getContextFragment()).showProgress(true);
        // Checked first, so an offline device never prompts for GPS or permissions.
        if (!isInternetAvailable()) {
            ((ContenedorActivity)getContextFragment()).showProgress(false);
            showMessagge("Sin acceso a Internet. Conéctese a una red para continuar.", EnumTipoMessage.WARNING);
            return;
        }

// Verificar que el GPS esté activado
        if (!isGPSEnabled()) {
            ((ContenedorActivity)getContextFragment()).showProgress(false);
            showMessagge("GPS apagado. Por favor, actívelo para continuar.", EnumTipoMessage.WARNING);
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            requireContext().startActivity(intent);
            return;
        }

        // The client is obtained before the permission check but used only once a permission is
        // granted.
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContextFragment());

        // Verificar permisos de ubicación
        if (ActivityCompat.checkSelfPermission(getContextFragment(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContextFragment(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ((ContenedorActivity)getContextFragment()).showProgress(false);
            ActivityCompat.requestPermissions(this.getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }

        // Obtener la última ubicación conocida
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        // Obtener latitud y longitud
                        procesarPedidoConUbicacion(location.getLatitude(), location.getLongitude());
                    } else {
                        // Si la última ubicación es nula, solicitar actualizaciones de ubicación
                        requestUpdatedLocation(fusedLocationClient);
                    }
                })
                .addOnFailureListener(e -> {
                    ((ContenedorActivity)getContextFragment()).showProgress(false);
                    showMessagge("Error al obtener la ubicación",  EnumTipoMessage.ERROR);
                });
    }

    private void requestUpdatedLocation(FusedLocationProviderClient fusedLocationClient) {
        // High accuracy with a 10-second interval, updates no faster than 5 seconds apart, and
        // batching allowed for up to 15 seconds. In practice only the first delivery is used.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000)  // Actualización cada 10 segundos
                .setFastestInterval(5000)
                .setMaxWaitTime(15000);

        // Handles only the first result and then unregisters itself. One update request therefore
        // submits the order at most once.
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // An empty or null result hides the progress indicator and shows an error instead
                // of submitting an order without coordinates.
                if (locationResult != null && !locationResult.getLocations().isEmpty()) {
                    // Obtener la nueva ubicación
                    Location updatedLocation = locationResult.getLastLocation();
                    procesarPedidoConUbicacion(updatedLocation.getLatitude(), updatedLocation.getLongitude());
                } else {
                    ((ContenedorActivity)getContextFragment()).showProgress(false);
                    showMessagge("No se pudo obtener la ubicación",  EnumTipoMessage.ERROR);
                }
                fusedLocationClient.removeLocationUpdates(this);
            }
        };

        // Solicitar actualizaciones, control de permisos y manejo de excepciones
        try {
            // Stored before registering, so that if the view is destroyed before a fix arrives,
            // onDestroyView can cancel the request. A cancelled request keeps the callback from
            // submitting against a fragment with no view.
            updatesClient = fusedLocationClient;
            updatesCallback = locationCallback;
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            handleError("Permiso de ubicación revocado al solicitar actualización", e);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing updatesCallback means a second onDestroyView does not unregister again.
        // updatesClient itself is kept.
        if (updatesClient != null && updatesCallback != null) {
            updatesClient.removeLocationUpdates(updatesCallback);
            updatesCallback = null;
        }
        super.onDestroyView();
    }


    private void procesarPedidoConUbicacion(double latitud, double longitud) {
        // Each nullable field is replaced by an empty string, empty object or empty list, so the
        // request carries no nulls for them. dispatchAddress is the one reference passed through
        // as is, null included, since both branches yield the same value.
        String nroPedidoSafe = pedidoStatic.getNroPedido() != null ? pedidoStatic.getNroPedido() : "";
        String statusPedido = pedidoStatic.getStatusPedido() != null ? pedidoStatic.getStatusPedido() : "";
        String fechaPedido = pedidoStatic.getFechaPedido() != null ? pedidoStatic.getFechaPedido() : "";
        String usuario = pedidoStatic.getUsuario() != null ? pedidoStatic.getUsuario() : "";
        String codEmpresa = pedidoStatic.getCodEmpresa() != null ? pedidoStatic.getCodEmpresa() : "";
        String codSede = pedidoStatic.getCodSede() != null ? pedidoStatic.getCodSede() : "";
        String codAlmacen = pedidoStatic.getCodAlmacen() != null ? pedidoStatic.getCodAlmacen() : "";
        String codLocalidad = pedidoStatic.getCodLocalidad() != null ? pedidoStatic.getCodLocalidad() : "";
        String codMesa = pedidoStatic.getCodMesa() != null ? pedidoStatic.getCodMesa() : "";
        String codVendedor = pedidoStatic.getCodVendedor() != null ? pedidoStatic.getCodVendedor() : "";
        String codCondicion = pedidoStatic.getCodCondicion() != null ? pedidoStatic.getCodCondicion() : "";
        String codListaPrecios = pedidoStatic.getCodListaPrecios() != null ? pedidoStatic.getCodListaPrecios() : "";
        DispatchAddress dispatchAddress = pedidoStatic.getDispatchAddress() != null ? pedidoStatic.getDispatchAddress() : null;
        TipoDoc tipoDoc = pedidoStatic.getTipoDoc() != null ? pedidoStatic.getTipoDoc() : new TipoDoc();
        String codCanal = pedidoStatic.getCodCanal() != null ? pedidoStatic.getCodCanal() : "";
        Rutas.Route route = pedidoStatic.getRoute() != null ? pedidoStatic.getRoute() : new Rutas.Route();
        Customer customer = pedidoStatic.getCustomer() != null ? pedidoStatic.getCustomer() : new Customer();
        // Primitive totals are copied directly; they can't be null.
        double totalImporte = pedidoStatic.getTotalImporte();
        double totalDescuentos = pedidoStatic.getTotalDescuentos();
        double totalIgv = pedidoStatic.getTotalIgv();
        double totalPercepcion = pedidoStatic.getTotalPercepcion();
        double totalFlete = pedidoStatic.getTotalFlete();
        String idCarrito = pedidoStatic.getIdCarrito() != null ? pedidoStatic.getIdCarrito() : "";
        String codDivision = pedidoStatic.getCodDivision() != null ? pedidoStatic.getCodDivision() : "";
        String codApp = pedidoStatic.getCodApp() != null ? pedidoStatic.getCodApp() : "";
        String idCarritoEdit = pedidoStatic.getIdCarritoEdit() != null ? pedidoStatic.getIdCarritoEdit() : "";
        List<DetallePedido> detallePedidos = pedidoStatic.getDetallePedidos() != null ? pedidoStatic.getDetallePedidos() : new ArrayList<>();

        // Crear el objeto Pedido con latitud y longitud obtenidas
        Pedido pedido = new Pedido(latitud, longitud, nroPedidoSafe, statusPedido, fechaPedido, usuario, codEmpresa,
                codSede, codAlmacen, codLocalidad, codMesa, codVendedor, codCondicion, codListaPrecios, dispatchAddress, tipoDoc, codCanal,
                route, customer, totalImporte, totalDescuentos, totalIgv, totalPercepcion, totalFlete, idCarrito, codDivision, codApp, idCarritoEdit,
                detallePedidos);

        PedidoRequest pedidoRequest = new PedidoRequest(pedido);
        // Llamar al servicio para procesar el pedido
        Call<StatusResponse> callProcesarPedido = ApiRetrofitShort.getInstance().getPedidoService().procesarPedido(pedidoRequest);

        // Enqueued asynchronously: the progress indicator turned on in callProcesarPedido stays
        // visible until one of these callbacks turns it off.
        callProcesarPedido.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // Returns before the cast to ContenedorActivity when the fragment is no longer
                // attached. The response is then dropped without any message.
                if (getActivity() == null) return;
                StatusResponse statusResponse = response.body();
                ((ContenedorActivity) getContextFragment()).showProgress(false);

                if (statusResponse != null) {
                    // Only the three known status codes produce a message. Any other code just
                    // hides the progress indicator.
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        // Guardar endpause y cerrar el fragmento si es necesario y mostrar mensaje
                        saveEndPause();
                        cerrarTodo();
                        // The order list replaces whatever occupies contenedorFragment. This
                        // transaction is committed after the removals queued by cerrarTodo, so it
                        // runs after them.
                        PedidoListFragment pedidoListFragment = new PedidoListFragment();
                        getFragmentManager().beginTransaction()
                                .replace(R.id.contenedorFragment, pedidoListFragment, "PedidoListFragment")
                                .setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out)
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .commit();
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.SUCCESS);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        // Mostrar mensaje del servidor
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        // Manejar error específico usando el mensaje del servidor
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                } else {
                    // Manejar error cuando la respuesta es nula
                    showMessagge("Error: respuesta del servidor nula", EnumTipoMessage.ERROR);
                }
            }

            // Runs for network errors or unparsable bodies. HTTP error statuses reach onResponse
            // instead, with a null body, and show the null-response message.
            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                showMessagge("Error al procesar el pedido: " + t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Appends the throwable's message after a colon, as in "Permiso ...: <message>". With a null
     * throwable only the given message is shown and logged.
     */
    private void handleError(String message, Throwable t) {
        ((ContenedorActivity)getContextFragment()).showProgress(false);
        String errorMessage = message;
        if (t != null) {
            errorMessage += ": " + t.getMessage();
        }
        showMessagge(errorMessage, EnumTipoMessage.ERROR);
        Log.e("API_ERROR", errorMessage, t); // Log técnico para depuración
    }

    /**
     * Only the GPS provider counts. A device set to network-only location returns false here and
     * cannot process the order.
     */
    private boolean isGPSEnabled() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Reports an active connected network; it does not verify that a server is reachable through
     * it.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Sends the seller code and today's Lima date (yyyy-MM-dd). An unsuccessful result or a failed
     * HTTP response refuses with "Debe inicializar el matinal.". An open Matinal refuses as well.
     * Otherwise it allows processing. Example: data [Matinal with endTime null] refuses; [Matinal
     * with endTime set, another status] calls saveStartModality once and allows.
     */
    public void searchModality(final ModalityCallback callback) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("userCode", sessionUsuario.getCodVendedor());
        parameters.put("date", getFormattedDateInLima());

        Call<ApiResponseModalidad> call = ApiRetrofitShortNew.getInstance().getApiService().searchModality(parameters);

        call.enqueue(new Callback<ApiResponseModalidad>() {
            @Override
            public void onResponse(Call<ApiResponseModalidad> call, Response<ApiResponseModalidad> response) {
                // When the fragment is detached, the callback is never invoked and the button
                // press has no visible outcome.
                if (getActivity() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    // Obtener el objeto StatusResponse desde el body
                    ApiResponseModalidad statusResponse = response.body();

                    // Verificar el campo success
                    boolean success = statusResponse.getResult().getSuccess();

                    if(success) {
                        // An empty list skips the loop and allows processing.
                        List<Modalidad> dataList = statusResponse.getResult().getData();
                        // Iterar sobre el listado para validar el "status": "Matinal"
                        for (Modalidad modalidad : dataList) {
                            // Exact, case-sensitive match on the status text; any other spelling
                            // is ignored.
                            if ("Matinal".equals(modalidad.getStatus())) {
                                // Validar que "endTime" sea diferente de null
                                if (modalidad.getEndTime() == null) {
                                    callback.onModalityChecked(false, "Debe cerrar matinal para procesar el pedido.");
                                    // Stops at the first open Matinal, even if earlier closed
                                    // Matinal entries in the list already triggered
                                    // saveStartModality.
                                    return;
                                } else {
                                    // Si "endTime" no es nulo, ejecutar saveStartModality()
                                    saveStartModality();
                                }
                            }
                        }
                        callback.onModalityChecked(true, null);
                    }else{
                        // Si la consulta no fue exitosa, indicamos que no puede proceder
                        callback.onModalityChecked(false, "Debe inicializar el matinal.");
                    }
                }else {
                        callback.onModalityChecked(false, "Debe inicializar el matinal.");
                    }
            }

            @Override
            public void onFailure(Call<ApiResponseModalidad> call, Throwable t) {
                // Refuses with the throwable's message, so a network failure also blocks
                // processing.
                callback.onModalityChecked(false, "Error: " +t.getMessage());
            }
        });
    }


    /**
     * Starts the "Ejecución de Ventas" modality at the current location; if getLastLocation yields
     * null, nothing is sent and an error message is shown.
     */
    private void saveStartModality() {
        ((ContenedorActivity) requireContext()).showProgress(true);
        // requireContext() throws if the fragment is detached, and the cast requires the host to
        // be ContenedorActivity.
        ContenedorActivity context = (ContenedorActivity) requireContext();
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            context.showProgress(false);
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }

        // Only a success listener is registered here. A null location hides the progress indicator
        // and reports an error.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {

                        double startLatitude = location.getLatitude();
                        double startLongitude = location.getLongitude();
                        // Lima wall-clock timestamp used as the modality start time.
                        String startTime = getCurrentTimestampInLima();

                        // Crear el cuerpo de la solicitud con los datos actualizados
                        ModalidadStartRequest modalidadStartRequest = new ModalidadStartRequest(
                                "Ejecución de Ventas",
                                "Ejecución de Ventas",
                                sessionUsuario.getCodVendedor(),
                                startLatitude,
                                startLongitude,
                                startTime
                        );

                        // Realizar la llamada a la API
                        Call<StatusResponseLocation> call = ApiRetrofitShortNew.getInstance().getApiService().saveStartModality(modalidadStartRequest);
                        call.enqueue(new Callback<StatusResponseLocation>() {
                            @Override
                            public void onResponse(Call<StatusResponseLocation> call, Response<StatusResponseLocation> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    // Obtener el cuerpo de la respuesta
                                    StatusResponseLocation statusResponse = response.body();
                                    // Obtener el mensaje de success desde el campo `result`
                                    String message = statusResponse.getResult().getMessage();
                                    boolean success = statusResponse.getResult().getSuccess();

                                    // Success shows the server message and records "Ventas" in the
                                    // session. A refusal shows the same server message as a long
                                    // Toast and records nothing.
                                    if (success) {
                                        showMessagge(message, EnumTipoMessage.SUCCESS);
                                        sessionUsuario.saveEjecucionVenta("Ventas");
                                    } else {
                                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                    }
                                    Log.d("API", "Response: " + message);
                                    ((ContenedorActivity) getActivity()).showProgress(false);
                                } else {
                                    ((ContenedorActivity) getActivity()).showProgress(false);
                                }
                            }

                            @Override
                            public void onFailure(Call<StatusResponseLocation> call, Throwable t) {
                                ((ContenedorActivity) getActivity()).showProgress(false);
                                Log.e("API", "Failed to save modalidad start onFailure: " + t.getMessage());
                            }
                        });
                    } else {
                        context.showProgress(false);
                        showMessagge("No se pudo obtener la ubicación", EnumTipoMessage.ERROR);
                    }
                });
    }

    /**
     * Closes the pause at the current location; like saveStartModality, a null last location sends
     * nothing and shows an error message.
     */
    private void saveEndPause() {
        // Convertir el contexto a ContenedorActivity
        ContenedorActivity context = (ContenedorActivity) getContext();

        // Mostrar el indicador de progreso
        context.showProgress(true);

        // Verificar permisos de ubicación
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            context.showProgress(false);
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        // Obtener la ubicación real
                        double startLatitude = location.getLatitude();
                        double startLongitude = location.getLongitude();
                        // Lima wall-clock time in the format built by getCurrentTimestampInLima.
                        String endTime = getCurrentTimestampInLima(); // Timestamp en formato ISO

                        // Crear el objeto con los datos
                        EndPauseRequest endPauseRequest = new EndPauseRequest(sessionUsuario.getCodVendedor(), startLatitude, startLongitude, endTime);
                        // Llamar a la API
                        Call<PauseResponseSave> call = ApiRetrofitShortNew.getInstance().getApiService().saveEndPause(endPauseRequest);
                        call.enqueue(new Callback<PauseResponseSave>() {
                            @Override
                            public void onResponse(Call<PauseResponseSave> call, Response<PauseResponseSave> response) {
                                // The progress indicator is hidden first, for every response. A
                                // non-2xx response or an empty body does nothing further.
                                context.showProgress(false);
                                if (response.isSuccessful() && response.body() != null) {
                                    // Obtener el cuerpo de la respuesta
                                    PauseResponseSave statusResponse = response.body();
                                    // Obtener el mensaje de success desde el campo `result`
                                    String message = statusResponse.getResult().getMessage();
                                    boolean success = statusResponse.getResult().getSuccess();
                                    // Success records "Ventas" in the session, as
                                    // saveStartModality does. Otherwise the server message appears
                                    // as a warning.
                                    if (success) {
                                        showMessagge(message, EnumTipoMessage.SUCCESS);
                                        sessionUsuario.saveEjecucionVenta("Ventas");
                                    } else {
                                        showMessagge(message, EnumTipoMessage.WARNING);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<PauseResponseSave> call, Throwable t) {
                                context.showProgress(false);
                                showMessagge("Error de Servicio", EnumTipoMessage.ERROR);
                            }
                        });
                    } else {
                        context.showProgress(false);
                        showMessagge("No se pudo obtener la ubicación", EnumTipoMessage.ERROR);
                    }
                });
    }

    /**
     * The 'Z' in the pattern is a quoted literal, not an offset. The digits are Lima wall-clock
     * time: 09:30 in Lima is written as "...T09:30:00.000Z". The format uses the device's default
     * locale.
     */
    private String getCurrentTimestampInLima() {
        // Configurar la zona horaria de Lima
        TimeZone timeZone = TimeZone.getTimeZone("America/Lima");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(new Date());
    }

    /**
     * Uses the Lima time zone, so the server receives the Lima calendar day even when the device
     * is set to another zone.
     */
    public String getFormattedDateInLima() {
        // Formato de fecha deseado
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Establecer la zona horaria a la zona horaria de Lima
        sdf.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        return sdf.format(new Date());
    }


    /**
     * If the manager holds no fragments, it dismisses this dialog. Otherwise it removes every
     * fragment in the manager, this dialog included, each in its own asynchronous transaction.
     */
    public void cerrarTodo(){
        List<Fragment> all_frags = getFragmentManager().getFragments();
        if (all_frags != null) {
            if(all_frags.size() == 0){
                dismiss();
            }else{
                for(Fragment frag: all_frags) {
                    getFragmentManager().beginTransaction().remove(frag).commit();
                }
            }
        }else{
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //Esta línea oculta la cabecera por default de todo DialogFragment
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Replaces contenedorFragment with a cart dialog built from carritoRequestStatic and adds the
     * change to the back stack, so Back returns here. Nothing happens when the fragment has no
     * manager.
     */
    @Override
    public void onEditButtonClicked() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            DialogAddCarrito2Fragment addCarrito2Fragment = DialogAddCarrito2Fragment.newInstance2(carritoRequestStatic);
            transaction.replace(R.id.contenedorFragment, addCarrito2Fragment, "DialogAddCarrito2Fragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
