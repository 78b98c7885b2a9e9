/*
 * Robolectric tests that drive the ContenedorActivity home screen through a seller's day: the
 * Matinal modality, the sales execution with its pauses, ending the sale, and the Vespertina
 * modality. Some tests seed earlier steps by calling the real ApiService synchronously against the
 * stub server; others reach them by clicking. Each test then opens the home, clicks views, and
 * checks both the screen text and the rows the stub server keeps in its "modalidades" and "pausas"
 * tables. Tracking side effects are read from the "location_prefs" SharedPreferences, from
 * SessionUsuario and from the LocationService intents the shadow application records.
 */
package com.solletor.inka.socios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShortNew;
import com.solletor.inka.socios.api.ApiService;
import com.solletor.inka.socios.domain.ModalidadEndRequest;
import com.solletor.inka.socios.domain.ModalidadStartRequest;
import com.solletor.inka.socios.domain.PauseRequest;
import com.solletor.inka.socios.ui.Locatitation.LocationService;
import com.solletor.inka.socios.util.SessionUsuario;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import stubs.server.Db;

public class ShiftsTest extends AppTestBase {

    /**
     * The same coordinates are used for the device location and for every seeded request, so the
     * stored latitude and longitude can be compared to them with a 1e-9 tolerance.
     */
    private static final double LAT = -12.0464;
    private static final double LNG = -77.0428;

    /**
     * Kept so a test can call recreate() and then reach the new activity instance through
     * controller.get().
     */
    private ActivityController<ContenedorActivity> controller;

    /**
     * Signs in and places the device before setup(), so the activity's first load already sees a
     * session and a location; setup() runs the lifecycle through resume.
     */
    private ContenedorActivity openHome() {
        signIn("atorres", "V001");
        locateAt(LAT, LNG);
        controller = Robolectric.buildActivity(ContenedorActivity.class).setup();
        return controller.get();
    }

    /**
     * Casts to TextView, so the id must name a TextView or this throws ClassCastException.
     */
    private static String text(ContenedorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a home view and returns the dialog it shows (all three use the same tag). */
    private static Dialog tapForDialog(ContenedorActivity activity, int id) {
        activity.findViewById(id).performClick();
        // The fragment may be added only after the click returns, so the fragment manager is
        // polled for the tag before the dialog is read from it.
        waitFor("the dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("DialogMatinalFragment") != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogMatinalFragment")).getDialog();
    }

    /**
     * Tests use position 0 for the case where nothing is chosen, which they expect to be rejected
     * with a toast.
     */
    private static void register(Dialog dialog, int modality) {
        ((Spinner) dialog.findViewById(R.id.mySpinner)).setSelection(modality);
        // The condition is already true, so this only passes through waitFor once between the
        // selection and the click.
        waitFor("the selection", () -> true);
        dialog.findViewById(R.id.registerButton).performClick();
    }

    private List<JsonObject> modalidades(String status) {
        return server.db().where("modalidades", m -> status.equals(Db.str(m, "status")));
    }

    private static String limaNow() {
        // The 'Z' is a quoted literal, so the string carries Lima wall-clock time followed by a Z
        // character, not a converted UTC time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        return format.format(new Date());
    }

    /** Starts the day's sales execution as an order or a no-order visit does. */
    private static void startSale(ApiService api) throws Exception {
        // execute() runs the call synchronously, so the open sale row exists on the server before
        // any later openHome reads it; mode and status are both "Ejecución de Ventas".
        api.saveStartModality(new ModalidadStartRequest("Ejecución de Ventas", "Ejecución de Ventas", "V001", LAT, LNG, limaNow())).execute();
    }

    @Test
    public void homeLoadKeepsTheSellersTrackingParametersForTheLocationService() {
        openHome();
        SharedPreferences prefs = app.getSharedPreferences("location_prefs", Context.MODE_PRIVATE);
        // The parameters may be written after setup() returns, so the test waits for one key
        // before reading all four.
        waitFor("the tracking parameters", () -> prefs.contains("intervalLocationUpdate"));
        assertEquals(1, prefs.getInt("hasTracking", -1));
        // 600000 ms is ten minutes between location updates.
        assertEquals(600000L, prefs.getLong("intervalLocationUpdate", 0));
        assertEquals("08:00", prefs.getString("horaInicio", null));
        assertEquals("19:00", prefs.getString("horaFin", null));
    }

    @Test
    public void matinalStartsWithTheChosenModalityAndEndingItStartsTracking() {
        ContenedorActivity activity = openHome();
        // Spinner position 1 in the Matinal dialog is expected to be stored as mode "Presencial",
        // as checked below.
        register(tapForDialog(activity, R.id.btn_matinal), 1);
        waitFor("the Matinal end label", () -> "Finalizar Matinal".equals(text(activity, R.id.btn_matinal)));
        JsonObject matinal = modalidades("Matinal").get(0);
        assertEquals("Presencial", Db.str(matinal, "mode"));
        assertEquals("V001", Db.str(matinal, "userCode"));
        assertEquals(LAT, Db.num(matinal, "startLatitude"), 1e-9);
        // An open modality keeps a JSON null endTime until it is ended.
        assertTrue(matinal.get("endTime").isJsonNull());
        assertTrue(text(activity, R.id.horaMatinal).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertFalse(activity.findViewById(R.id.finalizar_venta).isEnabled());

        // A second press on the same button ends the running Matinal instead of opening the dialog
        // again.
        activity.findViewById(R.id.btn_matinal).performClick();
        waitFor("the Matinal to be concluded", () -> "Matinal Concluida".equals(text(activity, R.id.btn_matinal)));
        assertFalse(modalidades("Matinal").get(0).get("endTime").isJsonNull());
        assertTrue(text(activity, R.id.horaMatinalFinal).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertFalse(activity.findViewById(R.id.btn_matinal).isEnabled());
        assertEquals("En Camino", new SessionUsuario(app).getEjecucionVenta());
        // getNextStartedService takes the first service intent recorded since the test began, so
        // LocationService must be the first service started.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        assertTrue(app.getSharedPreferences("location_prefs", Context.MODE_PRIVATE).getBoolean("location_updates_active", false));
    }

    @Test
    public void aPauseIsStartedWithAReasonAndEndedFromThePauseIcon() throws Exception {
        // The sale is seeded before the home opens, so the first load already sees a sale in
        // progress; the pause-start icon is expected to become enabled from that state.
        startSale(ApiRetrofitShortNew.getInstance().getApiService());
        ContenedorActivity activity = openHome();
        View start = activity.findViewById(R.id.clock_icon_start);
        View pause = activity.findViewById(R.id.clock_icon_pause);
        waitFor("the pause start to be enabled", start::isEnabled);

        Dialog dialog = tapForDialog(activity, R.id.clock_icon_start);
        // The reasons load after the dialog opens; four entries are expected, and position 1 is
        // stored as the reason checked below.
        waitFor("the reasons", () -> ((Spinner) dialog.findViewById(R.id.mySpinner)).getCount() == 4);
        // A press that only asks for the location permission leaves the dialog for the next one.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        register(dialog, 1);
        assertTrue(dialog.isShowing());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The same dialog object is pressed again; with permissions granted, this press saves the
        // pause.
        register(dialog, 1);
        waitFor("the pause icon", () -> pause.getVisibility() == View.VISIBLE && start.getVisibility() == View.GONE);
        // Only one pause exists at this point, so the first row is the one just saved.
        JsonObject pausa = server.db().table("pausas").get(0);
        assertEquals("Servicios higiénicos", Db.str(pausa.getAsJsonObject("reason"), "reason"));
        assertFalse(pausa.get("isFinished").getAsBoolean());
        assertEquals("En Pausa", new SessionUsuario(app).getEjecucionVenta());

        // The pause icon ends the open pause; the test reads index 0 again, so the end is expected
        // to update the same row rather than add another.
        pause.performClick();
        waitFor("the pause to end", () -> server.db().table("pausas").get(0).get("isFinished").getAsBoolean());
        waitFor("the start icon", () -> start.getVisibility() == View.VISIBLE && pause.getVisibility() == View.GONE);
        assertEquals(LNG, Db.num(server.db().table("pausas").get(0), "endLongitude"), 1e-9);
        assertEquals("Ventas", new SessionUsuario(app).getEjecucionVenta());

        // The dialog rebuilt before the reasons come asks for them again.
        synchronized (server.db()) {
            tapForDialog(activity, R.id.clock_icon_start);
            controller.recreate();
        }
        // The old activity is gone after recreate(), so the restored DialogFragment is found by
        // its tag through the new instance.
        Dialog again = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("DialogMatinalFragment")).getDialog();
        waitFor("the reasons again", () -> ((Spinner) again.findViewById(R.id.mySpinner)).getCount() == 4);
    }

    @Test
    public void endingTheSaleClosesItAndItsPauseAndStopsTracking() throws Exception {
        ApiService api = ApiRetrofitShortNew.getInstance().getApiService();
        startSale(api);
        // Seeds an open pause with reason id "1", so ending the sale must close that pause as
        // well.
        api.savePauses(new PauseRequest("1", "V001", LAT, LNG, limaNow())).execute();
        ContenedorActivity activity = openHome();
        // The wait ensures the home has loaded the seeded sale and shown its time before the end
        // button is pressed.
        waitFor("the sale time", () -> !text(activity, R.id.horaVenta).isEmpty());

        activity.findViewById(R.id.finalizar_venta).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the sale to be concluded", () -> "Venta Concluida".equals(text(activity, R.id.finalizar_venta)));
        assertFalse(modalidades("Ejecución de Ventas").get(0).get("endTime").isJsonNull());
        waitFor("the pause to be closed", () -> server.db().table("pausas").get(0).get("isFinished").getAsBoolean());
        assertTrue(activity.findViewById(R.id.vespertina).isEnabled());
        assertEquals("", new SessionUsuario(app).getEjecucionVenta());
        // Ending the sale stops LocationService and clears the location_updates_active flag that
        // ending the Matinal set.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(app.getSharedPreferences("location_prefs", Context.MODE_PRIVATE).getBoolean("location_updates_active", true));
    }

    @Test
    public void vespertinaStartsAfterTheSaleAndEnds() throws Exception {
        ApiService api = ApiRetrofitShortNew.getInstance().getApiService();
        // A completed Matinal and a completed sale are seeded in that order, so the home opens
        // with the sale already concluded and the Vespertina available.
        api.saveStartModality(new ModalidadStartRequest("Presencial", "Matinal", "V001", LAT, LNG, limaNow())).execute();
        api.saveEndModality(new ModalidadEndRequest("Matinal", "V001", LAT, LNG, limaNow())).execute();
        startSale(api);
        api.saveEndModality(new ModalidadEndRequest("Ejecución de Ventas", "V001", LAT, LNG, limaNow())).execute();
        ContenedorActivity activity = openHome();
        waitFor("the sale to be concluded", () -> "Venta Concluida".equals(text(activity, R.id.finalizar_venta)));

        Dialog vespertina = tapForDialog(activity, R.id.vespertina);
        // Position 0 is rejected with a toast, and the same dialog is used again for the next
        // choice.
        register(vespertina, 0);
        assertEquals("Debe Seleccionar un motivo", latestToast());
        // The dialog stays open for the mode to be chosen.
        register(vespertina, 2);
        // Opening the evening dialog leaves the concluded Matinal button as it was.
        assertEquals(R.drawable.btn_border_final_matinal, shadowOf(activity.findViewById(R.id.btn_matinal).getBackground()).getCreatedFromResId());
        waitFor("the Vespertina end label", () -> "Finalizar Vespertina".equals(text(activity, R.id.vespertina)));
        // Spinner position 2 in the Vespertina dialog is expected to be stored as mode
        // "Telefónica".
        assertEquals("Telefónica", Db.str(modalidades("Vespertina").get(0), "mode"));

        // A second press ends the running Vespertina and fills its end time.
        activity.findViewById(R.id.vespertina).performClick();
        waitFor("the Vespertina to end", () -> "Vespertina Finalizada".equals(text(activity, R.id.vespertina)));
        assertFalse(modalidades("Vespertina").get(0).get("endTime").isJsonNull());
        assertTrue(text(activity, R.id.horafinvesperina).matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void matinalChecksBeforeSavingLeaveTheServerUntouched() {
        ContenedorActivity activity = openHome();
        // The first check: position 0 is rejected before anything is sent.
        register(tapForDialog(activity, R.id.btn_matinal), 0);
        waitFor("the missing modality message", () -> "Debe seleccionar un motivo, por favor.".equals(latestToast()));

        Location mock = new Location(LocationManager.GPS_PROVIDER);
        mock.setLatitude(LAT);
        mock.setLongitude(LNG);
        // The time is one second in the future, so this fix is newer than the one set by openHome.
        mock.setTime(System.currentTimeMillis() + 1000);
        mock.setMock(true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(mock);
        // The second check: a fix flagged as mock is rejected even with a valid modality chosen.
        register(tapForDialog(activity, R.id.btn_matinal), 1);
        waitFor("the mock location message", () -> String.valueOf(latestToast()).startsWith("La ubicación parece ser simulada"));

        // The third check: with permissions denied, the press only requests the permission.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        register(tapForDialog(activity, R.id.btn_matinal), 1);
        waitFor("the permission request", () -> shadowOf(activity).getLastRequestedPermission() != null);
        // None of the three rejected attempts stored a modality on the server.
        assertTrue(server.db().table("modalidades").isEmpty());
    }
}
