/*
 * Shows a morning check-in dialog with the current Lima date and time and a spinner of modalities,
 * then sends the chosen modality with the device position to the server. Pressing register runs a
 * chain of checks: connectivity, then the GPS provider, then location permission, then the last
 * known location or a one-shot fresh fix. Mock locations are rejected, and the coordinates go into
 * a ModalidadStartRequest posted asynchronously through Retrofit. The spinner listener writes the
 * shared field mode, which processLocationAndSend reads later. The host's progress indicator is
 * shown at the start, and each branch that ends the flow hides it again.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.Manifest;
import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShortNew;
import com.solletor.inka.socios.domain.ModalidadStartRequest;
import com.solletor.inka.socios.domain.StatusResponseLocation;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.interfaces.DateTimeListener;
import com.solletor.inka.socios.interfaces.OnModalitySavedListener;
import com.solletor.inka.socios.interfaces.ShowToast;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Needs a host activity that is a ContenedorActivity, because every progress toggle casts
 * getContextFragment() to that type.
 */
public class DialogMatinalFragment extends BaseDialogFragment {
    private Button btnRegistrar;
    private ImageView btnCerrar;
    SessionUsuario sessionUsuario;
    private LocationRequest locationRequest;
    private DateTimeListener dateTimeListener;
    private String currentDate, currentTime;
    private FusedLocationProviderClient fusedLocationClient;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Starts empty and is set only by the spinner listener; processLocationAndSend refuses to send
     * while it is empty or equal to the placeholder text.
     */
    private String mode = "";
    private Map<String, String> modalidadMap;
    private ShowToast showToast;
    /**
     * Optional; it is notified only when the server reports success, and a null value simply skips
     * the notification.
     */
    private OnModalitySavedListener modalitySavedListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the whole dialog here, and also creates the session and toast helpers that every
        // later step relies on, so they exist before the user can press register.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fragment_dailog_matinal, null);
        sessionUsuario = new SessionUsuario(getActivity());
        showToast = new ShowToast(getActivity());
        Spinner mySpinner = dialogView.findViewById(R.id.mySpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.spinner_modalidades, R.layout.spinner_item_home);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mySpinner.setAdapter(adapter);
        mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the same array resource that backs the adapter, so the position indexes
                // the label the user sees. Position 0 is skipped, so returning to it leaves mode
                // holding the last real choice.
                String selectedItem = getResources().getStringArray(R.array.spinner_modalidades)[position];
                if (position != 0) {
                    mode = selectedItem;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // Date and time are fixed once when the dialog is built and never refresh. The timestamp
        // sent to the server is computed again at send time by getCurrentTimestampInLima.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        currentDate = dateFormat.format(new Date());
        TextView messageTextView = dialogView.findViewById(R.id.dateTextView);
        messageTextView.setText(currentDate);
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        currentTime = timeFormat.format(new Date());
        TextView timeTextView = dialogView.findViewById(R.id.timeTextView);
        timeTextView.setText(currentTime);

        btnRegistrar = dialogView.findViewById(R.id.registerButton);
        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send is asynchronous, so the dialog is dismissed right away while the
                // location lookup and the network call continue in callbacks.
                sendLocationToServer();
                dismiss();
            }
        });

        btnCerrar = dialogView.findViewById(R.id.btnCerrar);
        btnCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close also triggers the host's back handling before dismissing, so closing the
                // dialog leaves the screen that opened it as well.
                requireActivity().onBackPressed();
                dismiss();
            }
        });

        builder.setView(dialogView);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // With cancel and outside touch disabled, the two buttons are the only way to close the
        // dialog.
        setCancelable(false);

        return dialog;
    }

    /**
     * Each guard below hides the progress indicator before returning, because the indicator was
     * shown before any check ran.
     */
    private void sendLocationToServer() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        if (!isInternetAvailable()) {
            ((ContenedorActivity) getContextFragment()).showProgress(false);
            showToast.showMessagge("Sin acceso a Internet. Conéctese a una red para continuar.", EnumTipoMessage.WARNING);
            return;
        }
        if (!isGPSEnabled()) {
            ((ContenedorActivity) getContextFragment()).showProgress(false);
            showToast.showMessagge("GPS apagado. Por favor, actívelo para continuar.", EnumTipoMessage.WARNING);
            // After warning, the user is sent to the system location settings, and this attempt
            // ends; register must be pressed again.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            requireContext().startActivity(intent);
            return;
        }
        if (!hasLocationPermission()) {
            // Only asks for the permissions and stops; this method does not retry on its own once
            // they are granted.
            requestLocationPermissions();
            Log.d("API", "No hay permisos de ubicación");
            ((ContenedorActivity) getContextFragment()).showProgress(false);
            return;
        }
        // getLastLocation can return null when the device holds no cached fix, for example just
        // after GPS is enabled. That case falls through to requestUpdatedLocation instead of
        // failing.
        FusedLocationProviderClient fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireContext());
        try {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            if (location.isFromMockProvider()) {
                                ((ContenedorActivity) getContextFragment()).showProgress(false);
                                showToast.showMessagge("La ubicación parece ser simulada. Desactive cualquier aplicación de ubicación falsa.", EnumTipoMessage.WARNING);
                                Log.w("API", "Ubicación simulada detectada");
                                return;
                            }
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            processLocationAndSend(latitude, longitude);
                        } else {
                            requestUpdatedLocation(fusedLocationClient);
                        }
                    })
                    .addOnFailureListener(e -> handleError("Error al obtener la ubicación", e));
        } catch (SecurityException e) {
            handleError("Permiso de ubicación revocado", e);
        }
    }

    /**
     * Checks only the GPS provider, so a device with network location but GPS off is treated as
     * off.
     */
    private boolean isGPSEnabled() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Uses the active network's connected state, which means a network is attached, not that the
     * server can be reached.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private boolean isLocationMocked(Location location) {
        return location != null && location.isFromMockProvider();
    }

    /**
     * Both fine and coarse permissions must be granted; having only one counts as no permission
     * and triggers a new request.
     */
    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermissions() {
        ActivityCompat.requestPermissions(
                requireActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    /**
     * Requests high-accuracy updates every 10000 ms, at most every 5000 ms, and batched for at
     * most 15000 ms. The callback removes itself after its first result, so at most one fix is
     * used.
     */
    private void requestUpdatedLocation(FusedLocationProviderClient fusedLocationClient) {
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000)
                .setFastestInterval(5000)
                .setMaxWaitTime(15000);

        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // An empty result ends the attempt with an error, and the updates are still
                // removed by the call at the end of this method.
                if (locationResult == null || locationResult.getLocations().isEmpty()) {
                    showToast.showMessagge("Ubicación no disponible", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                } else {
                    Location updatedLocation = locationResult.getLastLocation();
                    // The mock branch removes the updates itself because its return skips the
                    // removal at the end of the method.
                    if (updatedLocation.isFromMockProvider()) {
                        showToast.showMessagge("La ubicación parece ser simulada. Desactive cualquier aplicación de ubicación falsa.", EnumTipoMessage.WARNING);
                        Log.w("API", "Ubicación simulada detectada en actualización de ubicación");
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                        fusedLocationClient.removeLocationUpdates(this);
                        return;
                    }
                    double latitude = updatedLocation.getLatitude();
                    double longitude = updatedLocation.getLongitude();
                    processLocationAndSend(latitude, longitude);
                }
                fusedLocationClient.removeLocationUpdates(this);
            }
        };
        try {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            handleError("Permiso de ubicación revocado al solicitar actualización", e);
        }
    }

    private void processLocationAndSend(double latitude, double longitude) {
        // Checked only after a location has been obtained, so a missing selection is reported
        // after the GPS work has finished.
        if (mode == null || mode.isEmpty() || mode.equalsIgnoreCase("Seleccionar Modalidad")) {
            showToast.showMessagge("Debe seleccionar un motivo, por favor.", EnumTipoMessage.ERROR);
            ((ContenedorActivity) getContextFragment()).showProgress(false);
            return;
        }
        // Fields in order: the selected modality, the fixed type "Matinal", the seller code from
        // the session, the coordinates, and the send-time Lima timestamp.
        ModalidadStartRequest modalidadStartRequest = new ModalidadStartRequest(
                this.mode,
                "Matinal",
                sessionUsuario.getCodVendedor(),
                latitude,
                longitude,
                getCurrentTimestampInLima()
        );
        sendModalityRequest(modalidadStartRequest);
    }

    private void sendModalityRequest(ModalidadStartRequest request) {
        Call<StatusResponseLocation> call = ApiRetrofitShortNew.getInstance().getApiService()
                .saveStartModality(request);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so the UI calls inside them are allowed.
        call.enqueue(new Callback<StatusResponseLocation>() {
            @Override
            public void onResponse(Call<StatusResponseLocation> call, Response<StatusResponseLocation> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // An HTTP error status or an empty body gives a generic message. A successful body
                // still separates success from refusal by its result flag, and shows the server
                // message in both cases.
                if (response.isSuccessful() && response.body() != null) {
                    StatusResponseLocation statusResponse = response.body();
                    String message = statusResponse.getResult().getMessage();
                    boolean success = statusResponse.getResult().getSuccess();

                    if (success) {
                        showToast.showMessagge(message, EnumTipoMessage.SUCCESS);
                        if (modalitySavedListener != null) {
                            // The saved listener runs only on a success flag from the server,
                            // never on a refusal or a transport failure.
                            modalitySavedListener.onModalitySaved();
                        }
                    } else {
                        showToast.showMessagge(message, EnumTipoMessage.ERROR);
                    }
                    Log.d("API", "Response: " + message);
                } else {
                    showToast.showMessagge("Error en la respuesta del servidor", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<StatusResponseLocation> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                showToast.showMessagge("Fallo al guardar la modalidad", EnumTipoMessage.ERROR);
                Log.e("API", "Error al enviar modalidad: " + t.getMessage());
            }
        });
    }

    /**
     * Shared by the location failure paths: hides the progress, shows the message, and logs it
     * together with the exception text.
     */
    private void handleError(String message, Throwable t) {
        ((ContenedorActivity) getContextFragment()).showProgress(false);
        showToast.showMessagge(message, EnumTipoMessage.ERROR);
        Log.e("API", message + ": " + t.getMessage());
    }

    /**
     * Formats the current instant as Lima local time in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS with
     * the literal character Z appended. For example, 14:05:09.123 in Lima gives a time part of
     * T14:05:09.123Z.
     */
    private String getCurrentTimestampInLima() {
        TimeZone timeZone = TimeZone.getTimeZone("America/Lima");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(new Date());
    }

    public void setDateTimeListener(DateTimeListener dateTimeListener) {
        this.dateTimeListener = dateTimeListener;
    }
    /**
     * Registers the callback that sendModalityRequest fires after a successful save; it should be
     * set before the user presses register.
     */
    public void setDialogMatinalListener(OnModalitySavedListener listener) {
        this.modalitySavedListener = listener;
    }
}
