/*
 * Shows a dialog that cannot be cancelled, loads pause reasons from the server into a spinner and,
 * when Registrar is pressed, sends a pause request built from the last known device location.
 * Picking a spinner item stores that reason's id in a field, and savePuase later reads it when it
 * builds the request together with the seller code from the session and a Lima-zone timestamp. The
 * save runs in two asynchronous steps: a location lookup, then a network call. A successful save
 * marks the session as paused and notifies the listener set through setDialogMatinalListenerPause.
 * The host activity must be a ContenedorActivity, because the reason loader casts to it to show
 * and hide progress.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShortNew;
import com.solletor.inka.socios.domain.PauseReason;
import com.solletor.inka.socios.domain.PauseReasonResponse;
import com.solletor.inka.socios.domain.PauseRequest;
import com.solletor.inka.socios.domain.PauseResponseSave;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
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
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogPauseFragment extends BaseDialogFragment {

    private Map<String, String> modalidadMap;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private Button btnRegistrar;
    private ImageView btnCerrar;
    private String mode = "";
    /**
     * Holds the reason id that goes into the pause request. Only the spinner's selection listener
     * changes it, so a press before the reasons load sends the initial value.
     */
    private String pauseReasonId = "";
    private String currentDate;
    private String currentTime;
    /**
     * Called only after the server reports a successful save. It stays null unless
     * setDialogMatinalListenerPause is called.
     */
    private OnModalitySavedListener modalitySavedListener;
    private DateTimeListener dateTimeListener;
    /**
     * Created in onCreateDialog. It supplies the seller code for the request and stores the paused
     * state after a successful save.
     */
    SessionUsuario sessionUsuario;
    private ShowToast showToast;
    private Spinner mySpinner;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = requireActivity().getLayoutInflater().inflate(R.layout.fragment_dailog_pause, null);
        sessionUsuario = new SessionUsuario(getActivity());
        showToast=new ShowToast(getActivity());
        mySpinner = v.findViewById(R.id.mySpinner);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // Starts the reason download before the buttons are wired. The spinner stays empty until
        // the response arrives, which can come after the dialog is already showing.
        loadPauseReasonsIntoSpinner();
        btnRegistrar = v.findViewById(R.id.registerButton);
        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // savePuase only starts asynchronous work, and dismiss runs straight after. The
                // location and network results therefore arrive after the dialog is gone, and the
                // callbacks rely on the fragment's fields still being set. A press that only asks
                // for the location permission keeps the dialog open for the next press.
                if (savePuase()) {
                    dismiss();
                }
            }
        });
        btnCerrar = v.findViewById(R.id.btnCerrar);
        btnCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Triggers the host's back handling before closing, so the host decides where to
                // go when the pause is abandoned.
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

    private void loadPauseReasonsIntoSpinner() {
        ((ContenedorActivity) getActivity()).showProgress(true);
        Call<PauseReasonResponse> pauseReasonResponse = ApiRetrofitShortNew.getInstance().getApiService().searchPauseReason();
        pauseReasonResponse.enqueue(new Callback<PauseReasonResponse>() {
            @Override
            public void onResponse(Call<PauseReasonResponse> call, Response<PauseReasonResponse> response) {
                // A response can arrive after the dialog has closed. Returning here avoids a null
                // activity, but it leaves the progress state to the host.
                if (getActivity() == null) return;
                ((ContenedorActivity) getActivity()).showProgress(false);
                if (response.isSuccessful() && response.body() != null) {
                    // An unsuccessful response or an empty body skips this, so the spinner stays
                    // empty and no reason id is ever chosen.
                    List<PauseReason> pauseReasons = response.body().getResult().getData();
                    setupSpinner(pauseReasons);
                }
            }

            @Override
            public void onFailure(Call<PauseReasonResponse> call, Throwable t) {
                if (getActivity() == null) return;
                ((ContenedorActivity) getActivity()).showProgress(false);
            }
        });
    }

    private void setupSpinner(List<PauseReason> pauseReasons) {
        // Overrides both row views to show getReason() in place of the object's toString(), while
        // the adapter still holds the full PauseReason objects.
        ArrayAdapter<PauseReason> adapter = new ArrayAdapter<PauseReason>(
                getContext(), android.R.layout.simple_spinner_item, pauseReasons) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setText(pauseReasons.get(position).getReason());
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getDropDownView(position, convertView, parent);
                v.setText(pauseReasons.get(position).getReason());
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mySpinner.setAdapter(adapter);
        mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner also reports its first automatic selection, so the first reason's id
                // is stored as soon as the list is set, even if the user never opens it.
                PauseReason selectedReason = (PauseReason) adapterView.getItemAtPosition(i);
                String selectedId = selectedReason.getId();
                pauseReasonId = selectedId;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
    }
    //FIN ESPINNER DATA

    @SuppressLint("MissingPermission")
    private boolean savePuase() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Asks for permission only when neither fine nor coarse location is granted. Holding
        // either one is enough to continue.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The permission result goes to the host activity. Returning false keeps the dialog
            // open so the user can press Registrar again once permission is granted.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return false;
        }

        // getLastLocation returns the cached fix without asking for a new one, so it can be null
        // on a device that has had no recent fix.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            // When no last location is cached, nothing is sent and an error message is shown.
            if (location != null) {
                double latitud = location.getLatitude();
                double longitud = location.getLongitude();
                // The timestamp is taken here, when the location arrives, not when the button was
                // pressed.
                PauseRequest pauseRequest = new PauseRequest(pauseReasonId, sessionUsuario.getCodVendedor(), latitud, longitud, getCurrentTimestampInLima());
                Call<PauseResponseSave> call = ApiRetrofitShortNew.getInstance().getApiService().savePauses(pauseRequest);
                call.enqueue(new Callback<PauseResponseSave>() {
                    @Override
                    public void onResponse(Call<PauseResponseSave> call, Response<PauseResponseSave> response) {
                        // An HTTP error or an empty body shows no message at all. Only a parsed
                        // result reaches the success or warning branch.
                        if (response.isSuccessful() && response.body() != null) {
                            PauseResponseSave statusResponse = response.body();
                            String message = statusResponse.getResult().getMessage();
                            boolean success = statusResponse.getResult().getSuccess();
                            if (success) {
                                showMessagge(message, EnumTipoMessage.SUCCESS);
                                // Stores the paused state in the session before the listener runs,
                                // so a listener that reads the session sees "En Pausa".
                                sessionUsuario.saveEjecucionVenta("En Pausa");

                                if (modalitySavedListener != null) {
                                    modalitySavedListener.onModalitySaved();
                                }
                            } else {
                                showMessagge(message, EnumTipoMessage.WARNING);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<PauseResponseSave> call, Throwable t) {
                        // Reached on transport failures such as no network, not on server-side
                        // rejections.
                        showToast.showMessagge("Failed to save modalidad start", EnumTipoMessage.ERROR);
                    }
                });
            } else {
                showToast.showMessagge("No se pudo obtener la ubicación", EnumTipoMessage.ERROR);
            }
        });
        // Returns true as soon as the location lookup starts, so the caller dismisses the dialog
        // before the outcome is known.
        return true;
    }


    private String getCurrentTimestampInLima() {
        TimeZone limaTimeZone = TimeZone.getTimeZone("America/Lima");
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. With
        // Lima at UTC-5, a call at 15:30:00 UTC gives a time part of 10:30:00.000 followed by the
        // literal character Z.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(limaTimeZone);
        return dateFormat.format(new Date());
    }

    /**
     * Must be called before the save response arrives for the listener to be notified.
     */
    public void setDialogMatinalListenerPause(OnModalitySavedListener listener) {
        this.modalitySavedListener = listener;
    }
}
