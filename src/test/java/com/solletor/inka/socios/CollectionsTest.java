/*
 * Checks the collections, deposit and profile screens of the container activity under Robolectric,
 * against the stub server's database. Tests reach each screen through taps and wait for lists or
 * dialogs with waitFor. They read rows by laying a RecyclerView out at a fixed size and joining
 * chosen texts, then assert both what is shown and what the server stored, through stored and
 * saldo. Several tests clear a dialog's static field and recreate the activity while holding
 * server.db()'s monitor, so the rebuilt dialog has to carry on without that field. The controller
 * and activity fields are shared, and activity is reassigned after every recreate().
 */
package com.solletor.inka.socios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.fragment.CustomerMorosoListFragment;
import com.solletor.inka.socios.fragment.DialogAddCobranzaV2Fragment;
import com.solletor.inka.socios.fragment.PerfilFragment;
import com.solletor.inka.socios.fragment.dialog.DialogAddDepositoFragment;
import com.solletor.inka.socios.fragment.dialog.DialogEditCobranzaFragment;
import com.solletor.inka.socios.util.TransformacionPunto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Db;

public class CollectionsTest extends AppTestBase {

    /**
     * Picker dates are computed in this zone rather than the JVM's default, so "yesterday" is the
     * same day on any machine that runs the tests.
     */
    private static final ZoneId LIMA = ZoneId.of("America/Lima");
    /**
     * Column ids of a collection row, read in this order: document, customer, collection type,
     * status, amount.
     */
    private static final int[] COBRANZA = {R.id.tvNroDoc, R.id.tvDescCliente, R.id.tvDescTipoCobro, R.id.tvStatusCobranza, R.id.tvMontoCobrado};
    /**
     * Kept so a test can call recreate(); activity is replaced with each new instance.
     */
    private ActivityController<ContenedorActivity> controller;
    private ContenedorActivity activity;

    /** Signs atorres in and opens the collections tab, waiting for the day's list. */
    private RecyclerView openCobranzas() {
        signIn("atorres", "V001");
        controller = Robolectric.buildActivity(ContenedorActivity.class).setup();
        activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The tab is tapped only once its menu item reports enabled.
        waitFor("the tabs to be enabled", () -> navigation.getMenu().findItem(R.id.goCobranza).isEnabled());
        activity.findViewById(R.id.goCobranza).performClick();
        // Only the adapter is awaited here; callers that need a row count wait on it themselves.
        return loaded(R.id.rvCobranza);
    }

    /** The view of the screen of that type, once it is shown. */
    private View opened(Class<? extends Fragment> type) {
        // Waits for a view as well, since a fragment can be added before it has one.
        waitFor(type.getSimpleName(), () -> screen(type) != null && screen(type).getView() != null);
        return screen(type).getView();
    }

    private <T extends Fragment> T screen(Class<T> type) {
        // Returns the first fragment of that class in the manager's list, or null when none is
        // added, which tests use to wait for a dialog to close.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The texts of each row's views of those ids, joined by " | ", after laying the list out in full. */
    private static List<String> rows(RecyclerView list, int... ids) {
        // The width is fixed at 1080 px and the height left unbounded, so rows are laid out as
        // children without a screen height cutting them off; otherwise getChildAt below could miss
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        // With no ids each row yields an empty string, so the result's size still counts the rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (int id : ids) {
                texts.add(text(list.getChildAt(i), id));
            }
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /** The list of that id, once its rows have come. */
    private RecyclerView loaded(int id) {
        // The resource entry name serves only to label the wait.
        waitFor("the list " + app.getResources().getResourceEntryName(id), () -> activity.findViewById(id) != null
                && ((RecyclerView) activity.findViewById(id)).getAdapter() != null);
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // Laying the list out first makes the child at that position exist. The lyt_parent view
        // inside it is the one that takes the taps.
        rows(list);
        return list.getChildAt(position).findViewById(R.id.lyt_parent);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pickDate(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 while getMonthValue counts from 1, so March (3) is passed
        // as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JsonObject stored(String table, String field, String value) {
        return server.db().find(table, field, value);
    }

    private double saldo(String secuencia) {
        // Balance of the debt document with that sequence, as the server has it stored.
        return Db.num(stored("documentosDeuda", "secuencia", secuencia), "saldo");
    }

    @Test
    public void theDaysCollectionsAreListedAndAnotherDayIsPicked() {
        RecyclerView rvCobranza = openCobranzas();
        // Today shows exactly one collection.
        assertEquals(List.of("F001-000098 | MINIMARKET LA ESQUINA | EFECTIVO | INGRESADO | S/100.0"), rows(rvCobranza, COBRANZA));

        activity.findViewById(R.id.tvFecha).performClick();
        pickDate(LocalDate.now(LIMA).minusDays(1));
        // Waits on the count because the list reloads after a date is picked.
        waitFor("yesterday's collections", () -> rvCobranza.getAdapter().getItemCount() == 2);
        assertEquals(List.of("F001-000120 | BODEGA SAN JUAN | EFECTIVO | APROBADO | S/100.0",
                "B001-000045 | ROSA QUISPE MAMANI | YAPE | APROBADO | S/64.0"), rows(rvCobranza, COBRANZA));

        activity.findViewById(R.id.tvFecha).performClick();
        pickDate(LocalDate.now(LIMA).minusDays(2));
        waitFor("an empty day", () -> rvCobranza.getAdapter().getItemCount() == 0);
        // A day with no collections shows the empty-list alert.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.alertEmptyList).getVisibility());
    }

    @Test
    public void aDebtorFoundBySearchPaysPartOfADocument() throws Exception {
        openCobranzas();
        activity.findViewById(R.id.fabGenerarCobranza).performClick();
        RecyclerView morosos = loaded(R.id.rvCustomerMorosos);
        // Each debtor row shows its code and name in a single text view.
        assertEquals(List.of("C0001 - BODEGA SAN JUAN", "C0002 - MINIMARKET LA ESQUINA"), rows(morosos, R.id.codeCustomer));
        EditText search = screen(CustomerMorosoListFragment.class).getView().findViewById(R.id.et_search);
        // Lower-case "esquina" matches the upper-case name, so the filter ignores case.
        search.setText("esquina");
        assertEquals(List.of("C0002 - MINIMARKET LA ESQUINA"), rows(morosos, R.id.codeCustomer));
        // Clearing the search brings both debtors back.
        activity.findViewById(R.id.bt_clear).performClick();
        assertEquals(2, rows(morosos).size());

        // The dialog comes back with its customer after the app's process has ended, before its debts came.
        synchronized (server.db()) {
            row(morosos, 0).performClick();
            opened(DialogAddCobranzaV2Fragment.class);
            forget(DialogAddCobranzaV2Fragment.class, "customerLocalStatic");
            activity = controller.recreate().get();
        }
        View dialog = opened(DialogAddCobranzaV2Fragment.class);
        // 250.0 is the debtor's total debt, shown once the debts have loaded.
        waitFor("the debts", () -> text(dialog, R.id.tvMonto).equals("250.0"));
        assertEquals("VENCIDO", text(dialog, R.id.tvStatusDeuda));
        ((EditText) dialog.findViewById(R.id.etMontoCobrar)).setText("80.5");
        // Tapping add opens a confirmation dialog whose accept button registers the payment.
        dialog.findViewById(R.id.btnAddCobranza).performClick();
        View aceptar = ShadowDialog.getLatestDialog().findViewById(R.id.btnAceptar);
        aceptar.performClick();
        // A second tap while the first one is being registered would register it twice.
        assertFalse(aceptar.isEnabled());

        // Registering closes the dialog and returns to the collections tab, now with 2 rows:
        // today's earlier one and the new one.
        waitFor("the collections tab again", () -> screen(DialogAddCobranzaV2Fragment.class) == null
                && ((RecyclerView) activity.findViewById(R.id.rvCobranza)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rvCobranza)).getAdapter().getItemCount() == 2);
        assertEquals("Cobranza registrada", latestToast());
        // The new collection takes id 4, after the 3 seeded ones that a later test counts.
        JsonObject cobranza = stored("cobranzas", "idCobranza", "4");
        assertEquals("1001", Db.str(cobranza, "secuencia"));
        assertEquals("atorres", Db.str(cobranza, "usuario"));
        assertEquals("I", Db.str(cobranza, "statusCobranza"));
        assertEquals(80.5, Db.num(cobranza, "montoCobranza"), 0);
        // The balance of 250 less the 80.5 paid leaves 169.5.
        assertEquals(169.5, saldo("1001"), 0);
    }

    @Test
    public void aCollectionsAmountIsCorrectedAndTheBalanceFollows() throws Exception {
        RecyclerView rvCobranza = openCobranzas();
        // A long press on a collection row opens its edit dialog.
        row(rvCobranza, 0).performLongClick();
        opened(DialogEditCobranzaFragment.class);
        // The dialog comes back with its collection after the app's process has ended.
        forget(DialogEditCobranzaFragment.class, "cobranzaStatic");
        activity = controller.recreate().get();
        View dialog = opened(DialogEditCobranzaFragment.class);
        // The rebuilt dialog still shows the stored amount of 100.0.
        assertEquals("100.0", text(dialog, R.id.etMontoCobrar));
        ((EditText) dialog.findViewById(R.id.etMontoCobrar)).setText("150");
        // While the server answers with errors, the update shows a generic toast and the dialog
        // stays open for a retry.
        answerHttpErrors();
        dialog.findViewById(R.id.btnActualizarCobranza).performClick();
        waitFor("the error", () -> "Ocurrió un error inesperado.".equals(latestToast()));
        startServerAgain();
        dialog.findViewById(R.id.btnActualizarCobranza).performClick();

        waitFor("the update", () -> "Cobranza actualizada".equals(latestToast()));
        assertEquals(150.0, Db.num(stored("cobranzas", "idCobranza", "3"), "montoCobranza"), 0);
        // Raising the amount from 100 to 150 takes the extra 50 off the document's balance: 1100
        // minus 50 is 1050.
        assertEquals(1050.0, saldo("1003"), 0);

        // The dialog left with back before the reply leaves the update made.
        ((EditText) dialog.findViewById(R.id.etMontoCobrar)).setText("160");
        // Held so that the back press closes the dialog before the server can answer this second
        // update.
        synchronized (server.db()) {
            dialog.findViewById(R.id.btnActualizarCobranza).performClick();
            activity.onBackPressed();
            waitFor("the dialog to close", () -> screen(DialogEditCobranzaFragment.class) == null);
        }
        // The update to 160 is stored even though its dialog is gone.
        waitFor("the second update", () -> Db.num(stored("cobranzas", "idCobranza", "3"), "montoCobranza") == 160.0);
        long since = System.currentTimeMillis();
        // Waits half a second of wall-clock time so the late reply reaches the closed dialog
        // within this test, where any failure it causes would show.
        waitFor("the reply", () -> System.currentTimeMillis() - since > 500);
    }

    @Test
    public void theDaysCollectionsAreDepositedWithAnOperationNumber() throws Exception {
        openCobranzas();
        activity.findViewById(R.id.fabGenerarDeposito).performClick();
        View dialog = opened(DialogAddDepositoFragment.class);
        Spinner bancos = dialog.findViewById(R.id.spinnerBanco);
        waitFor("the banks", () -> bancos.getAdapter() != null);
        // The deposit total is the day's collected 100.0.
        assertEquals("100.0", text(dialog, R.id.tvMontoCobrado));
        // Two bank entries; position 1 is the bank whose code is checked in the stored deposit
        // below.
        assertEquals(2, bancos.getAdapter().getCount());
        bancos.setSelection(1);

        dialog.findViewById(R.id.btnAddDeposito).performClick();
        // An empty operation number puts an error on its field instead of going ahead.
        assertEquals("Debe ingresar numero de operación!!", ((EditText) dialog.findViewById(R.id.etOperacion)).getError().toString());
        ((EditText) dialog.findViewById(R.id.etOperacion)).setText("20931");
        // A server error is told, and the dialog stays for another try.
        answerHttpErrors();
        dialog.findViewById(R.id.btnAddDeposito).performClick();
        waitFor("the error", () -> "Ocurrió un error inesperado.".equals(latestToast()));
        startServerAgain();
        dialog.findViewById(R.id.btnAddDeposito).performClick();

        // The deposit row shows its amount with two decimals, where collection rows show one.
        assertEquals(List.of("F001-000098 | MINIMARKET LA ESQUINA | 20931 | S/100.00 | INGRESADO"), rows(loaded(R.id.rvDepositos),
                R.id.tvNroDoc, R.id.tvDescCliente, R.id.tvNroOperacion, R.id.tvMontoDeposito, R.id.tvStatusDeposito));
        JsonObject deposito = stored("depositos", "idDeposito", "2");
        assertEquals("BBVA", Db.str(deposito, "codEntidad"));
        assertEquals("20931", Db.str(deposito, "nroOperacion"));
        assertEquals(100.0, Db.num(deposito, "montoDeposito"), 0);
        // The deposited collection's status becomes "D", which the list shows as DEPOSITADO after
        // going back.
        assertEquals("D", Db.str(stored("cobranzas", "idCobranza", "3"), "statusCobranza"));

        activity.onBackPressed();
        waitFor("the collections to reload", () -> rows(activity.findViewById(R.id.rvCobranza), R.id.tvStatusCobranza).equals(List.of("DEPOSITADO")));
    }

    @Test
    public void aDepositWhoseDialogIsLeftBeforeTheReplyIsStillRegistered() throws Exception {
        openCobranzas();
        // The dialog is rebuilt before the banks come, after the app's process has ended.
        synchronized (server.db()) {
            activity.findViewById(R.id.fabGenerarDeposito).performClick();
            opened(DialogAddDepositoFragment.class);
            forget(DialogAddDepositoFragment.class, "depositoRequestStatic");
            activity = controller.recreate().get();
        }
        View dialog = opened(DialogAddDepositoFragment.class);
        Spinner bancos = dialog.findViewById(R.id.spinnerBanco);
        waitFor("the banks", () -> bancos.getAdapter() != null);
        assertEquals("100.0", text(dialog, R.id.tvMontoCobrado));
        bancos.setSelection(1);
        ((EditText) dialog.findViewById(R.id.etOperacion)).setText("20931");
        // Submitting and then pressing back under the monitor closes the dialog before the server
        // can answer.
        synchronized (server.db()) {
            dialog.findViewById(R.id.btnAddDeposito).performClick();
            activity.onBackPressed();
            waitFor("the dialog to close", () -> screen(DialogAddDepositoFragment.class) == null);
        }
        // The deposit is looked up by its operation number, the one value the test entered.
        waitFor("the deposit", () -> server.db().find("depositos", "nroOperacion", "20931") != null);
        long since = System.currentTimeMillis();
        // The same half-second wait lets the late reply land on the closed dialog while this test
        // still runs.
        waitFor("the reply", () -> System.currentTimeMillis() - since > 500);
    }

    @Test
    public void emptyZeroAndExcessAmountsAreRefused() {
        RecyclerView rvCobranza = openCobranzas();
        activity.findViewById(R.id.fabGenerarCobranza).performClick();
        RecyclerView morosos = loaded(R.id.rvCustomerMorosos);
        row(morosos, 1).performClick();
        View dialog = opened(DialogAddCobranzaV2Fragment.class);
        waitFor("the debts", () -> text(dialog, R.id.tvMonto).equals("1100.0"));
        EditText monto = dialog.findViewById(R.id.etMontoCobrar);
        // Blank and "." both count as no amount, "0" as not above zero, and 1100.01 exceeds the
        // 1100.0 balance by one cent.
        for (String[] check : new String[][]{{"", "Ingrese el monto a cobrar"}, {".", "Ingrese el monto a cobrar"}, {"0", "Ingrese un monto mayor a cero"},
                {"1100.01", "Monto ingresado no debe ser mayor al saldo!!"}}) {
            monto.setText(check[0]);
            dialog.findViewById(R.id.btnAddCobranza).performClick();
            assertEquals(check[1], monto.getError().toString());
        }
        screen(DialogAddCobranzaV2Fragment.class).dismiss();

        row(rvCobranza, 0).performLongClick();
        View edit = opened(DialogEditCobranzaFragment.class);
        EditText montoEdit = edit.findViewById(R.id.etMontoCobrar);
        // The edit dialog gives a single message for both blank and ".".
        for (String invalid : new String[]{"", "."}) {
            montoEdit.setText(invalid);
            edit.findViewById(R.id.btnActualizarCobranza).performClick();
            assertEquals("Ingrese un monto válido", montoEdit.getError().toString());
        }
        montoEdit.setText("1200.5");
        edit.findViewById(R.id.btnActualizarCobranza).performClick();
        // The limit is 1200.0, not the 1100.0 balance, because the collection's own 100 counts
        // back in: 1100 + 100.
        assertEquals("No debe ingresar un monto mayor al saldo :1200.0!!", latestToast());
        // The refused amount is not kept: the collection opens again with its own.
        edit.findViewById(R.id.btnCancelar).performClick();
        row(rvCobranza, 0).performLongClick();
        assertEquals("100.0", text(opened(DialogEditCobranzaFragment.class), R.id.etMontoCobrar));

        // Nothing was stored by the refusals: still 3 collections, an amount of 100 and a balance
        // of 1100.
        assertEquals(3, server.db().table("cobranzas").size());
        assertEquals(100.0, Db.num(stored("cobranzas", "idCobranza", "3"), "montoCobranza"), 0);
        assertEquals(1100.0, saldo("1003"), 0);
    }

    @Test
    public void theProfileShowsTheSellerTogglesThePasswordAndReachesSupport() {
        signIn("atorres", "V001");
        // No controller is kept, since nothing in this test is recreated.
        activity = Robolectric.buildActivity(ContenedorActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.goPerfil);
        View perfil = opened(PerfilFragment.class);
        waitFor("the seller's data", () -> text(perfil, R.id.etPerfilNombre).equals("ANA TORRES QUISPE"));
        assertEquals("atorres@socios.example", text(perfil, R.id.etPerfilEmail));
        assertEquals("987654321", text(perfil, R.id.etPerfilTelefono));
        EditText clave = perfil.findViewById(R.id.etPerfilClave);
        ImageView ojo = perfil.findViewById(R.id.btnPerfilVerClave);
        assertEquals("socios123", clave.getText().toString());
        // The stored password starts masked by a password transformation.
        assertTrue(clave.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The first tap reveals it and switches the icon to show_eye.
        ojo.performClick();
        assertTrue(clave.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.drawable.show_eye, shadowOf(ojo.getDrawable()).getCreatedFromResId());
        // The second tap hides it with TransformacionPunto rather than the platform's password
        // method, and switches back to hide_eye.
        ojo.performClick();
        assertTrue(clave.getTransformationMethod() instanceof TransformacionPunto);
        assertEquals(R.drawable.hide_eye, shadowOf(ojo.getDrawable()).getCreatedFromResId());
        // This seller has a support number, but with no messaging app installed the button only
        // shows a toast.
        perfil.findViewById(R.id.btnGoWs).performClick();
        assertEquals("Whatsapp no está instalado en tu teléfono!!", latestToast());

        // The second seller has no support number, which the same button reports in its own toast.
        signIn("jramos", "V002");
        activity = Robolectric.buildActivity(ContenedorActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.goPerfil);
        View perfilSinSoporte = opened(PerfilFragment.class);
        waitFor("the seller's data", () -> text(perfilSinSoporte, R.id.etPerfilNombre).equals("JORGE RAMOS HUAMAN"));
        perfilSinSoporte.findViewById(R.id.btnGoWs).performClick();
        assertEquals("No hay un número registrado para atención!!", latestToast());
    }
}
