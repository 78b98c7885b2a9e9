/*
 * Shows a full-screen dialog that loads a list of MotivoNoPedido reasons from the order service,
 * lets the seller pick one and records a non-effective visit for the customer passed to
 * newInstance. Tapping register first checks that a reason is selected, then asks the modality
 * service whether today's "Matinal" entry is closed, and only then reads the device's last known
 * location and sends it with the visit. A successful visit also posts an end-of-pause record with
 * a fresh location, dismisses the dialog and asks the host through CallbackRegistrarNoPedido to
 * refresh. The customer sits in a static field shared by all instances, and the host must be a
 * ContenedorActivity, since progress and error display go through it.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.MotivoNoPedidoListAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.api.ApiRetrofitShortNew;
import com.solletor.inka.socios.domain.ApiResponseModalidad;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.domain.EndPauseRequest;
import com.solletor.inka.socios.domain.Modalidad;
import com.solletor.inka.socios.domain.ModalidadStartRequest;
import com.solletor.inka.socios.domain.MotivoNoPedido;
import com.solletor.inka.socios.domain.MotivoNoPedidoListResponse;
import com.solletor.inka.socios.domain.PauseResponseSave;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.StatusResponseLocation;
import com.solletor.inka.socios.domain.VisitaRequest;
import com.solletor.inka.socios.interfaces.ModalityCallback;
import com.solletor.inka.socios.util.ItemAnimation;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.ViewAnimation;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create it through newInstance so the customer is set, and show it from a ContenedorActivity,
 * which the casts in the callbacks require.
 */
public class DialogMotivoNoPedido extends DialogFragment {

    /**
     * root_view is the inflated layout; rlContenedor is expanded to full height only after the
     * reasons list loads with a SUCCESS status.
     */
    private View root_view, rlContenedor;

    private RecyclerView rvMotivoNoPedido;
    private MotivoNoPedidoListAdapter motivoNoPedidoListAdapter;
    /**
     * Created in onCreateView, before any button can be tapped; it supplies the user and seller
     * codes for the requests and stores the sales-execution value after a successful modality
     * start or end of pause.
     */
    SessionUsuario sessionUsuario;
    /**
     * The last reason clicked in the list; its code is sent as the reason of the visit.
     */
    private MotivoNoPedido motivoNoPedidoSelected;


    /**
     * Optional, and checked for null before the refresh call after a successful registration.
     */
    private CallbackRegistrarNoPedido callbackRegistrarNoPedido;

    public void setCallbackRegistrarNoPedido(CallbackRegistrarNoPedido callbackRegistrarNoPedido) {
        this.callbackRegistrarNoPedido = callbackRegistrarNoPedido;
    }

    /**
     * Read when the visit request is built, for the customer, dispatch address and route codes.
     */
    public static CustomerLocal customerLocalStatic;

    /**
     * The public no-argument constructor lets the system re-create the fragment; the customer then
     * comes back from the arguments in onCreate.
     */
    public DialogMotivoNoPedido(){}

    /**
     * The customer is stored statically, so the most recent call to newInstance wins for all open
     * instances. The arguments keep it too, so onCreate can restore it after the process is
     * recreated.
     */
    public static DialogMotivoNoPedido newInstance(CustomerLocal customerLocal) {
        DialogMotivoNoPedido fragment = new DialogMotivoNoPedido();
        customerLocalStatic = customerLocal;
        Bundle args = new Bundle();
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when the static field is empty, for example in a new process;
        // otherwise the static value wins, even if a later newInstance call set it for another
        // customer.
        if (customerLocalStatic == null) {
            customerLocalStatic = new Gson().fromJson(getArguments().getString("customerLocal"), CustomerLocal.class);
        }
    }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Built from the host activity on every view creation, so later callbacks read the current
    // session.
    sessionUsuario = new SessionUsuario(getActivity());

    // Inflate the layout
    root_view = inflater.inflate(R.layout.dialog_motivo_nopedido_new, container, false);
    // Kept so callMotivos can expand it once the list has arrived.
    rlContenedor = root_view.findViewById(R.id.rlContenedor);

    // Set up the registration button
    View btnRegistrarNoPedido = root_view.findViewById(R.id.btnRegistrarNoPedido);
    // Registration runs in three asynchronous stages: selection check, modality check, then
    // location and visit request; each stage starts only when the one before it allows.
    btnRegistrarNoPedido.setOnClickListener(v -> {
        if (existeSeleccion()) {
            searchModality(new ModalityCallback() {
                @Override
                public void onModalityChecked(boolean canProceed, String message) {
                    if (canProceed) {
                        callRegistrarNoPedido();
                    } else {
                        // A blocked registration shows the message twice, as a warning toast and
                        // as an untitled dialog whose OK button only closes it; the reasons dialog
                        // stays open.
                        showMessagge(message, FancyToast.WARNING);
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                        builder.setTitle("") // Set title
                                .setMessage(message) // Set message
                                .setPositiveButton(android.R.string.ok, null) // Add OK button
                                .show(); // Show the dialog
                    }
                }
            });
        }
    });

    // Initialize the RecyclerView
    rvMotivoNoPedido = root_view.findViewById(R.id.rvMotivoNoPedido);
    // Vertical list with divider lines; fixed size is set because the list's own size does not
    // depend on its items.
    rvMotivoNoPedido.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvMotivoNoPedido.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    rvMotivoNoPedido.setHasFixedSize(true);

    // Set up the close button
    View btnCerrar = root_view.findViewById(R.id.btnCerrar);
    // The back press goes to the host activity first, so its own back handling runs, and then this
    // dialog is dismissed.
    btnCerrar.setOnClickListener(v -> {
        requireActivity().onBackPressed();
        dismiss();
    });

    // Call method to load motivos
    callMotivos();

    return root_view;
}


    /**
     * Needs a selected reason and a customer with dispatch address and route; on a SUCCESS status
     * it closes the dialog, otherwise the dialog stays open for another try.
     */
    private void callRegistrarNoPedido(){

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // The request is made only when both fine and coarse location are denied; either one
        // granted is enough. The result goes to the host activity with request code 1, and nothing
        // here resumes the registration, so the user must tap again after granting.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
            return;
        }
        // The last known location can be null, for example right after a reboot; in that case
        // nothing is sent and an error message is shown. The user has to tap again once a
        // location is available.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                // Envia los datos de latitud y longitud al servicio
                double latitud = location.getLatitude();
                double longitud = location.getLongitude();

                // The visit is marked non-effective and sent as an insert operation, carrying the
                // user, the seller code, the customer, dispatch address and route codes, the
                // chosen reason and the device coordinates.
                VisitaRequest visitaRequest = new VisitaRequest(
                        sessionUsuario.getUsuario(),
                        Constants.TIPO_VISITA.NOEFECTIVA,
                        customerLocalStatic.getCustomer().getCode(),
                        customerLocalStatic.getDispatchAddress().getCode(),
                        customerLocalStatic.getDispatchAddress().getRoute().getCode(),
                        motivoNoPedidoSelected.getCode(),
                        Constants.OPERACION_DDL.INSERT,
                        sessionUsuario.getCodVendedor(),
                        latitud,
                        longitud
                );


                Call<StatusResponse> callCobranzaRegister = ApiRetrofitShort.getInstance().getPedidoService().mantVisita(visitaRequest);
                callCobranzaRegister.enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        // The callback can arrive after the dialog is detached; without an
                        // activity the casts and messages below cannot run, so the response is
                        // dropped.
                        if (getActivity() == null) return;

                        StatusResponse statusResponse = response.body();
                        if (statusResponse == null) {
                            ((ContenedorActivity)getActivity()).showProgress(false);
                            showMessagge("Ocurrió un error inesperado.", FancyToast.ERROR);
                            return;
                        }

                        // A status code matching none of the three branches leaves the dialog open
                        // with no message.
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                            // saveEndPause runs before dismiss because it takes the fragment's
                            // context at the moment it is called; its own request then finishes
                            // independently of this dialog.
                            saveEndPause();
                            dismiss();
                            ((ContenedorActivity)getActivity()).showProgress(false);
                            // A dialog that the system restored has no callback; the list keeps
                            // its rows until it loads again.
                            if (callbackRegistrarNoPedido != null) callbackRegistrarNoPedido.updateRecycler();
                            showMessagge(statusResponse.getStatusText(), FancyToast.SUCCESS);
                        }else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                            ((ContenedorActivity)getActivity()).showProgress(false);
                            showMessagge(statusResponse.getStatusText(), FancyToast.WARNING);
                        }else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                            ((ContenedorActivity)getActivity()).showProgress(false);
                            showMessagge(statusResponse.getStatusText(), FancyToast.ERROR);
                        }
                    }
                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        if (getActivity() == null) return;
                        ((ContenedorActivity)getActivity()).showProgress(false);
                        showMessagge(t.getMessage(), FancyToast.ERROR);
                    }
                });
            } else {
                showMessagge("No se pudo obtener la ubicación", FancyToast.ERROR);
            }
        });

    }


    /**
     * Sends the seller code and today's Lima date and reports through the callback whether
     * registration may go on, with a Spanish message when it may not.
     */
    public void searchModality(ModalityCallback callback) {
        // Crear los campos para enviar la solicitud al servidor
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("userCode", sessionUsuario.getCodVendedor());
        parameters.put("date", getFormattedDateInLima());

        Call<ApiResponseModalidad> call = ApiRetrofitShortNew.getInstance().getApiService().searchModality(parameters);
        call.enqueue(new Callback<ApiResponseModalidad>() {
            @Override
            public void onResponse(Call<ApiResponseModalidad> call, Response<ApiResponseModalidad> response) {
                if (getActivity() == null) return;
                // An HTTP error or an empty body is treated the same as a negative result: the
                // matinal must be started first.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseModalidad statusResponse = response.body();
                    boolean success = statusResponse.getResult().getSuccess();

                    if (success) {
                        // Iterar sobre los datos y verificar la modalidad
                        for (Modalidad modality : statusResponse.getResult().getData()) {
                            // Only entries with status "Matinal" are checked; other statuses are
                            // ignored. For data [Matinal with end time, Matinal without end time],
                            // the first starts saveStartModality and the second then stops the
                            // loop with a refusal, so a modality start can already be under way
                            // when the refusal is reported.
                            if ("Matinal".equals(modality.getStatus())) {
                                // Si el estado es "Matinal" y EndTime es null, primero debe cerrarse el matinal
                                if (modality.getEndTime() == null) {
                                    callback.onModalityChecked(false, "Debe cerrar matinal para procesar el no pedido.");
                                    return;
                                }
                                // The modality start is not awaited; it runs alongside the visit
                                // registration that the callback below triggers.
                                saveStartModality();
                            }
                        }
                        // Reached when no open Matinal was found, including an empty list, which
                        // therefore allows registration without any modality call.
                        callback.onModalityChecked(true, null); // Modalidad válida, continuar
                    } else {
                        callback.onModalityChecked(false, "Debe inicializar el matinal.");
                    }

                } else {
                    callback.onModalityChecked(false, "Debe inicializar el matinal.");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseModalidad> call, Throwable t) {
                if (getActivity() == null) return;
                // Network failures refuse registration and show the exception message after an
                // "Error: " prefix.
                callback.onModalityChecked(false, "Error: " + t.getMessage());
            }
        });
    }


    /**
     * Formats the current instant as a calendar date in Lima time, which is UTC-5; at 03:00 UTC
     * Lima is still at 22:00 of the previous day, so that earlier date is returned.
     */
    public String getFormattedDateInLima() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Configurar la zona horaria a UTC-5 (Lima)
        TimeZone timeZone = TimeZone.getTimeZone("America/Lima");
        dateFormat.setTimeZone(timeZone);

        return dateFormat.format(new Date());
    }


    // ---------------------------------- Guardar Modalidad ----------------------------------
    private void saveStartModality() {

        ((ContenedorActivity) requireContext()).showProgress(true);

        // Obtener la actividad desde el contexto en lugar de requireActivity()
        ContenedorActivity context = (ContenedorActivity) requireContext();

        // Usar FusedLocationProviderClient para obtener la ubicación actual
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // Verificar permisos de ubicación
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            context.showProgress(false);
            // Progress is hidden before asking, because nothing here runs again once the
            // permission result arrives.
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }

        // requireContext throws if the fragment is no longer attached, so this method must be
        // called while the dialog is shown.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                // Obtener coordenadas
                double startLatitude = location.getLatitude();
                double startLongitude = location.getLongitude();

                // Obtener el timestamp actual en formato UTC-5 (para Lima)
                String startTime = getCurrentTimestampInLima();

                // Construir el objeto de solicitud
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

                // The same text is passed for the first two fields of the request, followed by the
                // seller code, the coordinates and the Lima timestamp.
                call.enqueue(new Callback<StatusResponseLocation>() {
                    @Override
                    public void onResponse(Call<StatusResponseLocation> call, Response<StatusResponseLocation> response) {
                        // Only a successful HTTP response with a body reads the result; the
                        // success flag decides between a success toast plus the session update and
                        // a plain long toast with the server message.
                        if (response.isSuccessful() && response.body() != null) {
                            StatusResponseLocation statusResponse = response.body();
                            String message = statusResponse.getResult().getMessage();
                            boolean success = statusResponse.getResult().getSuccess();

                            // Mostrar mensaje
                            if(success){
                                showMessagge(message, FancyToast.SUCCESS);
                                // Both a successful modality start and a successful end of pause
                                // store the same value "Ventas" in the session.
                                sessionUsuario.saveEjecucionVenta("Ventas");
                            }else{
                                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                            }

                            Log.d("API", "Response: " + message);

                            ((ContenedorActivity)getActivity()).showProgress(false);
                        } else {
                            ((ContenedorActivity)getActivity()).showProgress(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseLocation> call, Throwable t) {
                        ((ContenedorActivity)getActivity()).showProgress(false);
                        // Failures are only logged and hide the progress indicator; the user sees
                        // no message.
                        Log.e("API", "Failed to save modalidad start onFailure: " + t.getMessage());
                    }
                });
            } else {
                // With no last known location no request is sent and only the progress indicator
                // is hidden.
                context.showProgress(false);
            }
        });
    }


    // ---------------------------------- Guardar endPause ----------------------------------
    private void saveEndPause() {
        // Referencia al contexto
        ContenedorActivity context = (ContenedorActivity) getContext();
        // The progress indicator is turned on before the permission check and turned off again
        // when that check fails.
        context.showProgress(true);

        // Verificar los permisos de ubicación
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            context.showProgress(false);
            // Same permission rule as in callRegistrarNoPedido: the request goes to the host
            // activity with code 1 and this method does not run again by itself.
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }

        // Obtener la instancia del FusedLocationProviderClient
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // Obtener la ubicación actual
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            // A null location drops the end-of-pause record silently, with progress turned off.
            if (location != null) {
                // Obtener coordenadas
                double startLatitude = location.getLatitude();
                double startLongitude = location.getLongitude();

                // Obtener el timestamp actual en formato UTC-5 (para Lima)
                String endTime = getCurrentTimestampInLima();

                // Construir el objeto de solicitud
                EndPauseRequest endPauseRequest = new EndPauseRequest(
                        sessionUsuario.getCodVendedor(),
                        startLatitude,
                        startLongitude,
                        endTime
                );

                // Llamada a la API para guardar el fin de la pausa
                Call<PauseResponseSave> call = ApiRetrofitShortNew.getInstance().getApiService().saveEndPause(endPauseRequest);

                // The callbacks use the activity captured at the start of the method rather than
                // getActivity(), because the dialog is dismissed right after this method is
                // called.
                call.enqueue(new Callback<PauseResponseSave>() {
                    @Override
                    public void onResponse(Call<PauseResponseSave> call, Response<PauseResponseSave> response) {
                        // Progress is hidden first, whatever the outcome of the response.
                        context.showProgress(false);
                        // An HTTP error or empty body shows nothing to the user.
                        if (response.isSuccessful() && response.body() != null) {
                            PauseResponseSave statusResponse = response.body();
                            String message = statusResponse.getResult().getMessage();
                            boolean success = statusResponse.getResult().getSuccess();

                            if(success){
                                showMessagge(message, FancyToast.SUCCESS);
                                sessionUsuario.saveEjecucionVenta("Ventas");
                            }else{
                                // A negative result is shown as a warning with the server message,
                                // and the session value is left unchanged.
                                showMessagge( message, FancyToast.WARNING);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PauseResponseSave> call, Throwable t) {
                        context.showProgress(false);
                        // Failures show a fixed service-error message instead of the exception
                        // text.
                        showMessagge("Error de Servicio", FancyToast.ERROR);
                    }
                });
            } else {
                context.showProgress(false);
            }
        });
    }

    /**
     * Formats the current time in Lima with milliseconds; the Z is quoted in the pattern, so it is
     * written as a fixed letter after Lima local digits, giving for example 15:30:00.123 Lima time
     * as "...T15:30:00.123Z".
     */
    private String getCurrentTimestampInLima() {
        TimeZone timeZone = TimeZone.getTimeZone("America/Lima");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(timeZone);
        return sdf.format(new Date());
    }

    /**
     * Messages in this dialog go through here; it reads getContext() at the moment of the call.
     */
    public void showMessagge(String message, int tipo){
        // tipo se usa directamente como tipo de FancyToast (1 éxito, 2 advertencia, 3 error)
        FancyToast.makeText(getContext(), message, FancyToast.LENGTH_LONG, tipo, true).show();
    }

    private boolean existeSeleccion() {
        // The adapter is created only when the list loads with a SUCCESS status, and its selection
        // count is what decides whether a reason is chosen.
        if(motivoNoPedidoListAdapter.getSelectedItemCount() == 0){
            showMessagge("Debe seleccionar un motivo!!", FancyToast.WARNING);
            return false;
        }else{
            return true;
        }
    }

    //----------------------------------- método para listar motivos de no pedidos ---------------------------------------------------------
    private void callMotivos(){
        ((ContenedorActivity)getActivity()).showProgress(true);
        // Progress was turned on just before this request and is turned off on every path that has
        // an activity.
        Call<MotivoNoPedidoListResponse> customerPedidoResponse = ApiRetrofitShort.getInstance().getPedidoService().getMotivosNoPedido();
        customerPedidoResponse.enqueue(new Callback<MotivoNoPedidoListResponse>() {
            @Override
            public void onResponse(Call<MotivoNoPedidoListResponse> call, Response<MotivoNoPedidoListResponse> response) {
                // A detached dialog ignores the response, so neither the list nor the progress
                // indicator is touched.
                if (getActivity() == null) return;

                // A null body, such as on an HTTP error, shows an error. Status codes 1, 0 and -1
                // are the only ones handled, and the progress indicator is hidden in every case
                // afterward.
                if (response.body() == null) {
                    showMessagge("Ocurrió un error inesperado.", FancyToast.ERROR);
                    ((ContenedorActivity)getActivity()).showProgress(false);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){

                    List<MotivoNoPedido> items = response.body().getMotivoNoPedidoList();
                    // A new adapter is built on each successful load, which resets any previous
                    // selection.
                    motivoNoPedidoListAdapter = new MotivoNoPedidoListAdapter(getContext(), items, ItemAnimation.FADE_IN);
                    rvMotivoNoPedido.setAdapter(motivoNoPedidoListAdapter);
                    // Each click both records the clicked reason and toggles that row's selection
                    // in the adapter.
                    motivoNoPedidoListAdapter.setOnClickListener(new MotivoNoPedidoListAdapter.OnClickListener() {
                        @Override
                        public void onItemClick(View view, MotivoNoPedido obj, int pos) {
                            motivoNoPedidoSelected = obj;
                            toggleSelection(pos);
                        }
                    });

                    // The container is expanded only after data arrives, so the dialog shows no
                    // empty list while loading.
                    ViewAnimation.expandMatchParentLayout(rlContenedor);
                }else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                    ((ContenedorActivity)getActivity()).showProgress(false);
                    showMessagge(statusResponse.getStatusText(), FancyToast.WARNING);
                }else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                    ((ContenedorActivity)getActivity()).showProgress(false);
                    showMessagge(statusResponse.getStatusText(), FancyToast.ERROR);
                }
                ((ContenedorActivity)getActivity()).showProgress(false);
            }

            @Override
            public void onFailure(Call<MotivoNoPedidoListResponse> call, Throwable t) {
                // A failed connection shows the host's connection-error screen instead of a toast.
                if (getActivity() == null) return;
                ((ContenedorActivity)getActivity()).showErrorConexion();
                ((ContenedorActivity)getActivity()).showProgress(false);
            }
        });

    }

    /**
     * Selection state is held by the adapter; this only forwards the clicked position.
     */
    private void toggleSelection(int position) {
        motivoNoPedidoListAdapter.toggleSelection(position);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog cannot be closed by back or an outside touch, so it ends only through the
        // close button or a successful registration.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The title feature must be requested before the dialog's content is set, which
        // DialogFragment does after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public void onDestroyView()
    {
        // Nothing is released here beyond the default view teardown.
        super.onDestroyView();

    }

    /**
     * Implemented by the host to refresh its list after a visit is saved with a SUCCESS status.
     */
    public interface CallbackRegistrarNoPedido{
        void updateRecycler();
    }
}
