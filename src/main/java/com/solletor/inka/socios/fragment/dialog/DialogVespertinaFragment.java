/*
 * Shows a dialog that cannot be cancelled, with the current Lima date and time, a modality spinner
 * and a Registrar button that starts a "Vespertina" modality on the server. The spinner listener
 * stores the chosen text in the mode field. sendLocationToServer and the register click handler
 * both read that field: one to decide whether to send, the other to decide whether to close.
 * Sending checks location permission, reads the last known location, then posts the mode, seller
 * code, coordinates and a Lima timestamp, all asynchronously. A successful result is reported as a
 * message and passed to the listener set through setDialogMatinalListenerMatinal.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.api.ApiRetrofitShortNew;
import com.solletor.inka.socios.domain.ModalidadStartRequest;
import com.solletor.inka.socios.domain.StatusResponseLocation;
import com.solletor.inka.socios.interfaces.DateTimeListener;
import com.solletor.inka.socios.interfaces.OnModalitySavedListener;
import com.solletor.inka.socios.interfaces.ShowToast;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogVespertinaFragment extends DialogFragment {

    /**
     * The fields modalidadMap, LOCATION_PERMISSION_REQUEST_CODE, locationRequest, currentDate's
     * siblings dateTimeListener and mode are set or read only within this class; mode is written
     * by the spinner listener and read by the send and dismiss checks.
     */
    private Map<String, String> modalidadMap;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private Button btnRegistrar;
    private ImageView btnCerrar;
    private String mode = "";
    private String currentDate;
    private String currentTime;
    private OnModalitySavedListener modalitySavedListener;
    private DateTimeListener dateTimeListener;
    SessionUsuario sessionUsuario;
    private ShowToast showToast;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = requireActivity().getLayoutInflater().inflate(R.layout.fragment_dailog_matinal, null);
        sessionUsuario = new SessionUsuario(getActivity());
        showToast=new ShowToast(getActivity());
        Spinner mySpinner = v.findViewById(R.id.mySpinner);
        // The displayed entries come from spinner_modalidades, shown with the spinner_item_home
        // layout.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.spinner_modalidades, R.layout.spinner_item_home);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mySpinner.setAdapter(adapter);
        mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The stored text is looked up by position in a different array,
                // spinner_vespertina. That array must have at least as many entries as the
                // displayed one, in the same order, or the wrong text is stored or the lookup
                // throws.
                String selectedItem = getResources().getStringArray(R.array.spinner_vespertina)[i];
                // The first entry is the placeholder and does not set a mode
                if (i != 0) {
                    mode = selectedItem;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // Get the current date in Lima time zone
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        // The date and time are captured once, when the dialog is built, and are not refreshed
        // while it stays open.
        currentDate = dateFormat.format(new Date());
        TextView messageTextView = v.findViewById(R.id.dateTextView);
        messageTextView.setText(currentDate);

        // Get the current time in Lima time zone
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        // The timestamp sent to the server is produced later, when the location arrives, so it can
        // be later than the time shown here.
        currentTime = timeFormat.format(new Date());
        TextView timeTextView = v.findViewById(R.id.timeTextView);
        timeTextView.setText(currentTime);
        btnRegistrar = v.findViewById(R.id.registerButton);
        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends first and then applies the mode check to decide whether to close. Because
                // sending is asynchronous, its messages and listener call usually arrive after the
                // dialog is gone.
                sendLocationToServer();
                if (mode != "" && mode != "Seleccionar Modalidad") {
                    dismiss();
                }
            }
        });
        btnCerrar = v.findViewById(R.id.btnCerrar);
        btnCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Triggers the host's back handling before closing, so leaving without registering
                // follows the host's back behaviour.
                requireActivity().onBackPressed();
                dismiss();
            }
        });
        builder.setView(v);
        Dialog dialog = builder.create();
        // Together with setCancelable(false), this leaves the two buttons as the only ways to
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @SuppressLint("MissingPermission")
    private void sendLocationToServer() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        // The application context is captured now because the failure Toast in the response
        // callback can run after this fragment has been detached.
        final Context appContext = requireContext().getApplicationContext();
        // Without location permission an error message is shown and nothing is sent.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            showToast.showMessagge("Debe conceder el permiso de ubicación", EnumTipoMessage.ERROR);
            // This early return does not affect the click handler. If a mode is set, the dialog
            // still closes after this error message is shown.
            return;
        }
        Log.d("APIXX", "API LLAMADA");
        // Uses the same mode check as the click handler, so a press either sends and closes or
        // shows the selection error and stays open.
        if(mode != "" && mode != "Seleccionar Modalidad") {
            // When no last location is cached, nothing is sent and an error message is shown.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // The period tag is always "Vespertina" here. Only the mode, coordinates and
                    // timestamp vary between requests.
                    ModalidadStartRequest modalidadStartRequest = new ModalidadStartRequest(mode, "Vespertina", sessionUsuario.getCodVendedor(), latitude, longitude, getCurrentTimestampInLima());
                    Log.e("Request", "Modalidad Start Request: " + modalidadStartRequest);
                    Call<StatusResponseLocation> call = ApiRetrofitShortNew.getInstance().getApiService().saveStartModality(modalidadStartRequest);
                        Log.e("request", "changeCount: showRutas: " + modalidadStartRequest);
                        call.enqueue(new Callback<StatusResponseLocation>() {
                            @Override
                            public void onResponse(Call<StatusResponseLocation> call, Response<StatusResponseLocation> response) {
                                // An HTTP error or an empty body shows no message. Only a parsed
                                // result reaches the branches below.
                                if (response.isSuccessful() && response.body() != null) {
                                    StatusResponseLocation statusResponse = response.body();
                                    String message = statusResponse.getResult().getMessage();
                                    boolean success = statusResponse.getResult().getSuccess();
                                    if (success) {
                                        showToast.showMessagge(message, EnumTipoMessage.SUCCESS);
                                        if (modalitySavedListener != null) {
                                            modalitySavedListener.onModalitySaved();
                                        }
                                    } else {
                                        // A server-side rejection is shown with a plain Toast on
                                        // the application context, not through showToast.
                                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                                    }
                                    Log.d("API", "Response: " + message);
                                }
                            }
                            @Override
                            public void onFailure(Call<StatusResponseLocation> call, Throwable t) {
                                // Reached on transport failures such as no network, not on
                                // server-side rejections.
                                showToast.showMessagge("Failed to save modalidad start", EnumTipoMessage.ERROR);
                                Log.e("API", "Failed to save modalidad start onFailure: " + t.getMessage());
                            }
                        });

                } else {
                    showToast.showMessagge("No se pudo obtener la ubicación", EnumTipoMessage.ERROR);
                }
            });
        }else{
            // Shown when no modality has been chosen. The dialog also stays open in this case,
            // because the click handler applies the same check.
            showToast.showMessagge("Debe Seleccionar un motivo", EnumTipoMessage.ERROR);

        }

    }

    // Method to get current timestamp in Lima time zone
    private String getCurrentTimestampInLima() {
        TimeZone limaTimeZone = TimeZone.getTimeZone("America/Lima");
        // Produces Lima wall-clock time with a literal Z appended. For example, 20:00:00 UTC gives
        // a time part of 15:00:00.000Z.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(limaTimeZone);
        return dateFormat.format(new Date());
    }

    /**
     * Must be called before the save response arrives for the listener to be notified of a
     * successful start.
     */
    public void setDialogMatinalListenerMatinal(OnModalitySavedListener listener) {
        this.modalitySavedListener = listener;
    }
}
