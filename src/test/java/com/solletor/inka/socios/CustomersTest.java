/*
 * Drives the customers tab of ContenedorActivity under Robolectric against a stub server whose
 * database each test seeds and later reads back. openCustomers signs the seeded seller in, builds
 * the activity and fills the shared controller and activity fields. The helpers then act on
 * whatever screen top() returns, the fragment added last, and tests reassign activity after every
 * controller.recreate(). Progress comes from idling the paused main looper through settle, quiet
 * and waitFor polls. Steps that must happen before a server reply arrives are wrapped in
 * synchronized blocks on server.db().
 */
package com.solletor.inka.socios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.domain.CustomerRequest;
import com.solletor.inka.socios.fragment.BonifListFragment;
import com.solletor.inka.socios.fragment.dialog.DialogCopyAddressFragment;
import com.solletor.inka.socios.fragment.dialog.DialogMapFragment;
import com.solletor.inka.socios.fragment.DatosPedidoFragment;
import com.solletor.inka.socios.fragment.dialog.DialogMotivoNoPedido;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Db;

/**
 * Relies on AppTestBase for signIn, locateAt, waitFor, latestToast, forget, answerHttpErrors and
 * the server field, as they are called here.
 */
public class CustomersTest extends AppTestBase {

    /**
     * Set by openCustomers; tests that rebuild the screen call recreate on it.
     */
    private ActivityController<ContenedorActivity> controller;
    /**
     * Replaced by the result of every controller.recreate(), because the views of the destroyed
     * instance are no longer on screen.
     */
    private ContenedorActivity activity;

    /**
     * Spinners tell their listener of a selection once, when laid out, as on a device; by default
     * the test host would also tell it at once on every setSelection, twice in all.
     */
    @Before
    public void selectAsOnADevice() {
        // Runs before each test body, so every activity built later in that test already sees the
        // property.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void selectAsBefore() {
        // System properties are shared by the whole JVM, so clearing this gives later test classes
        // back the default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Signs the seeded seller in, at a point of route R01, and opens the customers tab. */
    private void openCustomers() {
        signIn("atorres", "V001");
        // Set before the activity is built, so screens that ask for the position get this point;
        // pickOnMap later taps relative to it.
        locateAt(-12.0500, -77.0350);
        // setup() takes the activity through create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(ContenedorActivity.class).setup();
        activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The condition reads the menu item, not the view, so it holds only once the activity has
        // enabled the tab.
        waitFor("the tabs to be enabled", () -> navigation.getMenu().findItem(R.id.goCustomer).isEnabled());
        activity.findViewById(R.id.goCustomer).performClick();
        // rows() settles on each call, so every poll also moves the main looper forward.
        waitFor("the day's customers", () -> rows().size() > 0);
    }

    private static void settle() {
        // Advances the looper clock by 200 ms, running posted tasks and any delayed ones that fall
        // due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Lets a screen's chained loads (which may repeat a level) run out: idles until the replies
     * have stopped coming for a moment.
     */
    private static void quiet() {
        // The window is measured in wall-clock time, because replies come from threads the looper
        // clock does not drive.
        long since = System.currentTimeMillis();
        // Ends only after 300 ms in a row in which every check found the looper idle.
        while (System.currentTimeMillis() - since < 300) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                // Any pending work is run and the window restarts; three replies that each arrive
                // within 300 ms of the last keep the loop going.
                settle();
                since = System.currentTimeMillis();
            }
            try {
                // A real sleep, which gives background threads time to post their results to the
                // main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test rather than returning early.
                throw new AssertionError(e);
            }
        }
    }

    /** The rows of the customer list, as shown. */
    private List<String> rows() {
        // Runs pending layout and binding first, so the texts match what the list currently shows.
        settle();
        List<String> texts = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A null list gives an empty result, so wait conditions such as size() > 0 stay false
        // instead of throwing. getChildCount counts only rows that are laid out, not every item in
        // the adapter.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Each row's code text, for example "C0003 - ROSA QUISPE MAMANI".
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.codeCustomer)).getText().toString());
        }
        return texts;
    }

    private void search(String text) {
        EditText search = activity.findViewById(R.id.et_searchCustomerLocal);
        search.setText(text);
        // Fires the keyboard's search action, the same path a seller's search key takes.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idles a full second of looper time, longer than settle; callers still wait for the
        // filtered rows afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps a customer's row and then an entry of the sheet it opens. */
    private void openFromSheet(String row, int entry) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The index into rows() doubles as the child index, so the row must be laid out. An
        // unknown row gives index -1, getChildAt returns null and the call throws.
        list.getChildAt(rows().indexOf(row)).findViewById(R.id.lyt_parent).performClick();
        // The sheet opened by the tap is taken to be the newest dialog, and entry is a view id
        // inside it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(entry).performClick();
        settle();
    }

    /** The screen opened last. */
    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Assumes the fragment manager lists the newest fragment last; with no fragments the index
        // is -1 and this throws.
        return fragments.get(fragments.size() - 1);
    }

    private <T extends View> T onTop(int id) {
        // requireView throws when the top fragment has no view yet, so this is meant for screens
        // already shown.
        return top().requireView().findViewById(id);
    }

    /** The text of a view of the top screen, or "" when it has none. */
    private String text(int id) {
        // Checks getView so waitFor conditions can poll before the screen exists. A missing id or
        // a view that is not a TextView also gives "".
        View view = top().getView() == null ? null : top().requireView().findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private void type(int id, String text) {
        ((EditText) onTop(id)).setText(text);
        settle();
    }

    private void tap(int id) {
        onTop(id).performClick();
        settle();
    }

    private CharSequence error(int layoutId) {
        // Null when no error is set, so asserting a message against it fails.
        return ((TextInputLayout) onTop(layoutId)).getError();
    }

    private CharSequence spinnerError(int id) {
        // Spinner errors are set on the selected row's view; with nothing selected getSelectedView
        // is null and this throws.
        return ((TextView) ((Spinner) onTop(id)).getSelectedView()).getError();
    }

    /** Waits for a spinner of the top screen to list an entry starting with the text, and picks it. */
    private void pick(int id, String text) {
        Spinner spinner = onTop(id);
        // Only positions above 0 count as found, so a match on the first entry alone never ends
        // the wait.
        waitFor(text, () -> position(spinner, text) > 0);
        // The position is looked up again because the list may have reloaded since the wait ended.
        spinner.setSelection(position(spinner, text));
        settle();
    }

    private static int position(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Prefix match on the item's toString, and the first matching entry wins: "R01" picks
            // "R01 - ..." style entries.
            if (String.valueOf(spinner.getItemAtPosition(i)).startsWith(text)) {
                return i;
            }
        }
        // Never returned to setSelection, because pick only selects after waitFor has seen a
        // positive index.
        return -1;
    }

    /** Opens the map from the geo field, taps it dx pixels east of its centre (none: no tap), and saves. */
    private GoogleMap pickOnMap(Float dx) {
        tap(R.id.editGeo);
        // The geo field's tap is expected to have put the map dialog on top.
        DialogMapFragment dialog = (DialogMapFragment) top();
        SupportMapFragment mapFragment = (SupportMapFragment) dialog.getChildFragmentManager().findFragmentById(R.id.map);
        // One-element holder, since the async callback's lambda cannot assign a local variable.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        // Waits for at least one marker; with no tap, marker 0 is titled "Ubicación actual" in the
        // step-three test.
        waitFor("the map", () -> map[0] != null && !map[0].getMarkers().isEmpty());
        if (dx != null) {
            View view = mapFragment.requireView();
            // A single ACTION_UP with no DOWN, at the vertical centre and x = width/2 + dx. With
            // the seller at -77.0350, a dx of 100 gives the stored longitude of about -77.0339
            // checked in the creation test.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.getWidth() / 2f + dx, view.getHeight() / 2f, 0));
        }
        // Saves whether or not a tap was made, so callers can also check the answer to an
        // untouched map.
        dialog.requireView().findViewById(R.id.btnNext).performClick();
        settle();
        // Returned so callers can read the markers left on the map.
        return map[0];
    }

    /** Types the dispatch address of step three by hand: JR. CUSCO 455, Lima. */
    private void fillDispatchAddress() {
        // Each pick waits for its own list, so the province and district lists can load after the
        // level above them is chosen.
        pick(R.id.selectDepartamento, "LIMA");
        pick(R.id.selectProvincia, "LIMA");
        pick(R.id.selectDistrito, "LIMA");
        pick(R.id.selectTipoVia, "JR.");
        // Typed in lower case; the stored description in the local test comes out as "JR. CUSCO
        // NRO. 455 - LIMA - LIMA - LIMA".
        type(R.id.editNameVia, "cusco");
        type(R.id.editNumero, "455");
    }

    /** Picks business and client type, price list, a point 100 px east of the seller on the map, and the route. */
    private GoogleMap chooseCommercialDataAndRoute() {
        pick(R.id.selectGiroBusiness, "BODEGA");
        pick(R.id.selectTypeClient, "BODEGA DE BARRIO");
        pick(R.id.selectListPrecio, "LP01");
        // The point is chosen before the route because the routes offered follow the point: a tap
        // 1000 px east leaves the route spinner with a single entry.
        GoogleMap map = pickOnMap(100f);
        pick(R.id.selectRuta, "R01");
        return map;
    }

    /** Eight more customers on the seller's route R02, so that the day's list takes two pages. */
    private void twoPagesOfCustomers() {
        for (int i = 1; i <= 8; i++) {
            // deepCopy keeps the seeded customer C0003 unchanged while each copy inherits all of
            // its fields.
            JsonObject customer = server.db().find("customers", "code", "C0003").deepCopy();
            // Codes C011 to C018, with descriptions CLIENTE EXTRA 1 to 8.
            customer.addProperty("code", "C01" + i);
            customer.addProperty("description", "CLIENTE EXTRA " + i);
            server.db().table("customers").add(customer);
            // Local 4 is the template for each extra customer's local.
            JsonObject local = server.db().find("locales", "code", "4").deepCopy();
            // Local codes 101 to 108, each tied to its copied customer.
            local.addProperty("code", String.valueOf(100 + i));
            local.addProperty("codCliente", "C01" + i);
            // Sequences 11 to 18 order the extras after the seeded locals.
            local.addProperty("secuencia", 10 + i);
            server.db().table("locales").add(local);
        }
    }

    private void scrollToTheEnd() {
        NestedScrollView scroll = activity.getNested_content();
        // Scrolls until the content's bottom edge meets the viewport's bottom; the tests then wait
        // for the second page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
    }

    @Test
    public void theDaysCustomersPageOnScrollAndFilterByNameOrAddress() {
        twoPagesOfCustomers();
        openCustomers();
        // The first page shows 10 of the 13 day rows: 5 seeded plus the 8 extras.
        assertEquals(10, rows().size());
        scrollToTheEnd();
        waitFor("the second page", () -> rows().size() == 13);

        // With the filter spinner left at its initial position, "rosa" matches by name and leaves
        // only C0003.
        search("rosa");
        waitFor("the name filter", () -> rows().size() == 1);
        assertEquals("C0003 - ROSA QUISPE MAMANI", rows().get(0));

        ((Spinner) activity.findViewById(R.id.spinnerFiltros)).setSelection(1);
        settle();
        search("huaraz");
        waitFor("the address filter", () -> rows().size() == 1);
        assertEquals("C0004 - COMERCIAL DON PEDRO", rows().get(0));
    }

    @Test
    public void aBlankSearchAfterPagingShowsTheDaysListOnce() {
        twoPagesOfCustomers();
        openCustomers();
        scrollToTheEnd();
        waitFor("the second page", () -> rows().size() == 13);
        List<String> dayList = rows();

        ((EditText) activity.findViewById(R.id.et_searchCustomerLocal)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the first page again", () -> rows().size() == 10);
        scrollToTheEnd();
        waitFor("the second page again", () -> rows().size() == 13);
        // Same 13 rows in the same order, with no row repeated from the earlier paging.
        assertEquals(dayList, rows());
    }

    @Test
    public void aCustomersInfoShowsItsDataAndDispatchAddresses() {
        openCustomers();
        // The screen is rebuilt before the customer's data comes.
        synchronized (server.db()) {
            openFromSheet("C0001 - BODEGA SAN JUAN", R.id.lyt_infoCustomer);
            // Recreated while still inside the block, so the data arrives at the rebuilt activity.
            activity = controller.recreate().get();
        }
        // Looked up on the new activity, since the old one's views are gone.
        RecyclerView direcciones = activity.findViewById(R.id.rvDirecciones);
        waitFor("the customer's data", () -> "BODEGA SAN JUAN".equals(text(R.id.tvDescCliente)));
        assertEquals("10456789012", ((TextView) onTop(R.id.tvRuc)).getText().toString());
        assertEquals("987111222", ((TextView) onTop(R.id.tvCelular)).getText().toString());
        settle();
        // Two dispatch addresses in the adapter; only the first row's texts are checked.
        assertEquals(2, direcciones.getAdapter().getItemCount());
        assertEquals("AV. ABANCAY 450 - CERCADO DE LIMA", ((TextView) direcciones.getChildAt(0).findViewById(R.id.tvDescDirDespacho)).getText().toString());
        assertEquals("LUNES - CERCADO DE LIMA", ((TextView) direcciones.getChildAt(0).findViewById(R.id.tvDescRuta)).getText().toString());
    }

    @Test
    public void theInfoOfACustomerWithoutDniEmailOrCellSaysTheyAreNotRegistered() {
        openCustomers();
        openFromSheet("C0002 - MINIMARKET LA ESQUINA", R.id.lyt_infoCustomer);
        waitFor("the customer's data", () -> "MINIMARKET LA ESQUINA".equals(text(R.id.tvDescCliente)));
        // Placeholder texts stand in the row of each missing field, while the RUC still shows its
        // value.
        assertEquals("dni no registrado", text(R.id.tvDni));
        assertEquals("email no registrado", text(R.id.tvEmail));
        assertEquals("celular no registrado", text(R.id.tvCelular));
        assertEquals("20512345678", text(R.id.tvRuc));
    }

    @Test
    public void theSheetOpensTheCustomersPlanAndBonuses() {
        openCustomers();
        openFromSheet("C0001 - BODEGA SAN JUAN", R.id.lyt_comprascustomer);
        // Waits on the end of the history text, whose last part carries the plan's total.
        waitFor("the plan", () -> text(R.id.tvHistorico).endsWith("Total: 183.40"));
        // The rebuilt screen shows the same customer's plan.
        activity = controller.recreate().get();
        waitFor("the plan again", () -> text(R.id.tvHistorico).endsWith("Total: 183.40"));
        settle();
        RecyclerView plan = onTop(R.id.rvPlanificador);
        assertEquals(2, plan.getAdapter().getItemCount());
        assertEquals("SKU FOCO", ((TextView) plan.getChildAt(0).findViewById(R.id.tvIndicador)).getText().toString());

        // Back to the list, so the row can be tapped again for the sheet.
        activity.onBackPressed();
        settle();
        // The sheet swiped away right after the tap; the bonuses still open.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.getChildAt(rows().indexOf("C0001 - BODEGA SAN JUAN")).findViewById(R.id.lyt_parent).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Idles only 50 ms, less than settle, so the entry is tapped while the sheet is still
        // fresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        sheet.findViewById(R.id.lyt_bonif).performClick();
        // The cancel comes after the click, which matches the swipe described above.
        sheet.cancel();
        settle();
        assertTrue(top() instanceof BonifListFragment);
        // The bonus screen receives its request as a JSON string argument naming the customer.
        assertTrue(top().requireArguments().getString("bonifHeaderRequest").contains("\"codCustomer\":\"C0001\""));
    }

    @Test
    public void theSheetStartsAnOrderOnlyOnceTheDaysMatinalIsClosedAndRegistersNoOrders() throws Exception {
        openCustomers();
        openFromSheet("C0001 - BODEGA SAN JUAN", R.id.lyt_pedidos);
        // Without a closed Matinal the order entry only shows a toast and opens no order screen.
        waitFor("the Matinal warning", () -> "Debe inicializar el matinal.".equals(latestToast()));
        assertFalse(top() instanceof DatosPedidoFragment);

        // Uses the Matinal-closing helper from OrdersTest before trying the entry again.
        OrdersTest.closeMatinal();
        openFromSheet("C0001 - BODEGA SAN JUAN", R.id.lyt_pedidos);
        waitFor("the order header", () -> top() instanceof DatosPedidoFragment);
        // Leaves the order header so the list is on top again for the next sheet.
        activity.onBackPressed();
        settle();

        openFromSheet("C0001 - BODEGA SAN JUAN", R.id.lyt_nopedido);
        assertTrue(top() instanceof DialogMotivoNoPedido);
        // The dialog comes back after the app's process has ended, and registers the visit for its customer.
        forget(DialogMotivoNoPedido.class, "customerLocalStatic");
        // The rebuilt activity restores the dialog, which must then find its customer without the
        // cleared static field.
        activity = controller.recreate().get();
        RecyclerView motivos = onTop(R.id.rvMotivoNoPedido);
        // At least two rows, since the row at index 1 is tapped next.
        waitFor("the reasons", () -> motivos.getChildCount() > 1);
        motivos.getChildAt(1).findViewById(R.id.lyt_parent).performClick();
        tap(R.id.btnRegistrarNoPedido);
        // Polls the server's visitas table until the registration has arrived.
        waitFor("the visit", () -> !server.db().table("visitas").isEmpty());
        assertEquals("C0001", Db.str(server.db().table("visitas").get(0), "codCliente"));
    }

    @Test
    public void aCustomerCreatedInThreeStepsComesBackInTheList() throws Exception {
        openCustomers();
        activity.findViewById(R.id.fabCustomer).performClick();
        settle();
        // An 8-digit DNI makes the screen look the person up and fill in the name.
        type(R.id.editDocument, "45678912");
        waitFor("the registry's name", () -> "LUIS ALBERTO MENDOZA RIOS".equals(text(R.id.editName)));
        type(R.id.editNameBusiness, "BODEGA LUCHO");
        type(R.id.editSmartphone, "987000111");
        tap(R.id.btnNext);

        pick(R.id.selectDepartamento, "LIMA");
        pick(R.id.selectProvincia, "LIMA");
        pick(R.id.selectDistrito, "LIMA");
        pick(R.id.selectTipoVia, "AV.");
        type(R.id.editNameVia, "grau");
        type(R.id.editNumero, "120");
        // The address is built from its parts and upper-cased: AV. + grau + 120 + LIMA, LIMA, LIMA
        // gives "AV. GRAU NRO. 120 - LIMA - LIMA - LIMA".
        assertEquals("AV. GRAU NRO. 120 - LIMA - LIMA - LIMA", ((EditText) onTop(R.id.editAddressGenerate)).getText().toString());
        tap(R.id.btnNext);

        // Compared by simple class name, since the dialog instance is only known by its class
        // here.
        waitFor("the copy question", () -> top().getClass().getSimpleName().equals("DialogCopyAddressFragment"));
        // The question comes back with its address after the app's process has ended, and the
        // rebuilt step three asks it again once its sellers come.
        synchronized (server.db()) {
            forget(DialogCopyAddressFragment.class, "direccionArmada");
            activity = controller.recreate().get();
            assertTrue(text(R.id.txtQuestionAddress).contains("AV. GRAU NRO. 120 - LIMA - LIMA - LIMA"));
            // No is tapped inside the block, before the sellers' reply reaches the rebuilt step
            // three.
            tap(R.id.btnNo);
        }
        waitFor("the copy question again", () -> top() instanceof DialogCopyAddressFragment);
        assertTrue(((TextView) onTop(R.id.txtQuestionAddress)).getText().toString().contains("AV. GRAU NRO. 120 - LIMA - LIMA - LIMA"));
        tap(R.id.btnYes);
        waitFor("the copied address", () -> "AV. GRAU NRO. 120 - LIMA - LIMA - LIMA".equals(text(R.id.editAddressGenerate)));
        quiet();
        // Another department has none of the copied provinces, so none is chosen for it.
        pick(R.id.selectDepartamento, "CALLAO");
        quiet();
        // Position 0 is the spinner's first entry, meaning no province from the copy was chosen
        // for CALLAO.
        assertEquals(0, ((Spinner) onTop(R.id.selectProvincia)).getSelectedItemPosition());
        pick(R.id.selectDepartamento, "LIMA");
        // Choosing LIMA again brings the copied province, district and address back.
        waitFor("the copied address again", () -> "AV. GRAU NRO. 120 - LIMA - LIMA - LIMA".equals(text(R.id.editAddressGenerate)));
        quiet();
        GoogleMap map = chooseCommercialDataAndRoute();
        // The last marker is the point picked on the map, separate from the seller's own marker.
        assertEquals("Ubicación Seleccionada", map.getMarkers().get(map.getMarkers().size() - 1).getTitle());
        tap(R.id.btnNext);

        // The new customer's code is "DNI" followed by the document, as the row shows.
        waitFor("the new customer in the list", () -> rows().contains("DNI45678912 - LUIS ALBERTO MENDOZA RIOS"));
        JsonObject customer = server.db().find("customers", "code", "DNI45678912");
        assertEquals("BODEGA LUCHO", Db.str(customer, "nameBusiness"));
        assertEquals("AV. GRAU NRO. 120 - LIMA - LIMA - LIMA", Db.str(customer, "address"));
        JsonObject local = server.db().find("locales", "codCliente", "DNI45678912");
        assertEquals("R01", Db.str(local, "route"));
        assertEquals("LP01", Db.str(local, "listaPrecios"));
        // The local's geo is stored as "latitude,longitude".
        String[] geo = Db.str(local, "geo").split(",");
        // The tap was horizontal through the centre, so the latitude stays at the seller's -12.05.
        assertEquals(-12.05, Double.parseDouble(geo[0]), 1e-6);
        // 100 px east moved the longitude from -77.0350 to about -77.0339, checked to within 1e-4.
        assertEquals(-77.0339, Double.parseDouble(geo[1]), 1e-4);
    }

    @Test
    public void aCompanysRegisteredAddressFillsStepTwo() {
        openCustomers();
        // A company that the registry knows without an address starts step two empty.
        server.db().table("padron").add(JsonParser.parseString("{documento: '20611122233', tipo: 'J', nombre: 'DISTRIBUIDORA NORTE SAC'}").getAsJsonObject());
        activity.findViewById(R.id.fabCustomer).performClick();
        settle();
        // rdJuridica switches step one to a company document, an 11-digit RUC.
        tap(R.id.rdJuridica);
        type(R.id.editDocument, "20611122233");
        waitFor("the registry's name", () -> "DISTRIBUIDORA NORTE SAC".equals(text(R.id.editName)));
        type(R.id.editNameBusiness, "NORTE");
        type(R.id.editPhone, "014778800");
        tap(R.id.btnNext);
        waitFor("the street types", () -> ((Spinner) onTop(R.id.selectTipoVia)).getCount() > 1);
        assertEquals("", text(R.id.editAddressGenerate));
        // Two backs return from step two through step one to the list.
        activity.onBackPressed();
        activity.onBackPressed();
        settle();

        activity.findViewById(R.id.fabCustomer).performClick();
        settle();
        tap(R.id.rdJuridica);
        type(R.id.editDocument, "20554433221");
        waitFor("the registry's name", () -> "COMERCIAL LOS ANDES SAC".equals(text(R.id.editName)));
        type(R.id.editNameBusiness, "LOS ANDES");
        type(R.id.editPhone, "014778899");
        // Step two left before its lists come back.
        synchronized (server.db()) {
            tap(R.id.btnNext);
            tap(R.id.ivClose);
        }
        // Lets the late replies to the closed step two run out before step two is opened again.
        quiet();
        tap(R.id.btnNext);
        // The company's registered address fills the generated address of the new step two.
        waitFor("the registered address", () -> "AV. ISABEL LA CATOLICA NRO. 845 URB. EL PORVENIR - LIMA - LIMA - LA VICTORIA"
                .equals(text(R.id.editAddressGenerate)));
    }

    @Test
    public void aLocalIsAddedToACustomerWhoseDocumentIsKnown() {
        openCustomers();
        activity.findViewById(R.id.fabCustomer).performClick();
        settle();
        tap(R.id.rdJuridica);
        type(R.id.editDocument, "20512345678");
        waitFor("the known customer", () -> "MINIMARKET LA ESQUINA".equals(text(R.id.tvDescCliente)));
        // For this first known company, Yes is disabled, so no local can be added; No clears the
        // way for another document.
        assertFalse(onTop(R.id.btnYes).isEnabled());
        tap(R.id.btnNo);

        type(R.id.editDocument, "20100200300");
        waitFor("the known customer", () -> "INVERSIONES SANTA ROSA SAC".equals(text(R.id.tvDescCliente)));
        // Yes on a known customer opens local creation instead of a new customer, as the toolbar
        // title shows.
        tap(R.id.btnYes);
        assertEquals("Creación de local", ((TextView) onTop(R.id.titleToolbarDialog)).getText().toString());
        fillDispatchAddress();
        chooseCommercialDataAndRoute();
        // A pause and resume, as a permission prompt or another app brings, keeps what was entered.
        controller.pause().resume();
        tap(R.id.btnNext);

        // The row shows the known customer's code C0006 with the new local.
        waitFor("the new local in the list", () -> rows().contains("C0006 - INVERSIONES SANTA ROSA SAC"));
        JsonObject local = server.db().find("locales", "codCliente", "C0006");
        assertEquals("JR. CUSCO NRO. 455 - LIMA - LIMA - LIMA", Db.str(local, "description"));
        assertEquals("R01", Db.str(local, "route"));
    }

    @Test
    public void aCustomerIsEditedFromTheSheet() {
        openCustomers();
        openFromSheet("C0003 - ROSA QUISPE MAMANI", R.id.lyt_editcustomer);
        waitFor("the stored customer", () -> "ROSA QUISPE MAMANI".equals(text(R.id.editName)));
        assertEquals("41234567", text(R.id.editDocument));
        assertEquals("12/04/1985", text(R.id.editBirthday));
        type(R.id.editNameBusiness, "BODEGA ROSITA");
        type(R.id.editSmartphone, "999888777");
        tap(R.id.btnNext);

        // The stored district and route are selected for the customer, not picked by the test.
        waitFor("the stored district and route", () -> "BREÑA".equals(String.valueOf(((Spinner) onTop(R.id.selectDistrito)).getSelectedItem()))
                && "R02 - MARTES - BREÑA".equals(String.valueOf(((Spinner) onTop(R.id.selectRuta)).getSelectedItem())));
        quiet();
        // The stored address text is kept as it is, not rebuilt from the ubigeo parts.
        assertEquals("AV. ARICA 780 - BREÑA", text(R.id.editAddressGenerate));
        pick(R.id.selectGiroBusiness, "BODEGA");
        pick(R.id.selectTypeClient, "BODEGA DE MERCADO");
        tap(R.id.btnNext);

        waitFor("the list again", () -> top().getClass().getSimpleName().equals("CustomerLocalListFragment"));
        JsonObject customer = server.db().find("customers", "code", "C0003");
        assertEquals("BODEGA ROSITA", Db.str(customer, "nameBusiness"));
        assertEquals("1985/04/12", Db.str(customer, "fechaNacimiento"));
        // The stored client type code that the save gives for "BODEGA DE MERCADO".
        assertEquals("012", Db.str(server.db().find("locales", "code", "4").getAsJsonObject("address").getAsJsonObject("tipoCliente"), "codigo"));
    }

    @Test
    public void stepOneChecksTheDocumentNameContactAndBusinessName() {
        openCustomers();
        activity.findViewById(R.id.fabCustomer).performClick();
        settle();
        // Next on an empty step one shows every field error at once.
        tap(R.id.btnNext);
        // A blank document also brings the "already exists" toast.
        assertEquals("El código de cliente ya existe.", latestToast());
        assertEquals("Ingrese un documento válido.", error(R.id.layoutDocument));
        assertEquals("Ingrese un nombre válido.", error(R.id.layoutName));
        assertEquals("Ingrese un número de contacto.", error(R.id.layoutSmartphone));
        assertEquals("Ingrese nombre comercial.", error(R.id.layoutNameBusiness));

        type(R.id.editDocument, "11112222");
        // An unknown document only shows a toast and leaves the name empty.
        waitFor("the unknown document", () -> "No se encontraron datos del documento 11112222.".equals(latestToast()));
        assertEquals("", ((EditText) onTop(R.id.editName)).getText().toString());
        type(R.id.editEmail, "ana@");
        type(R.id.editPhone, "12345");
        tap(R.id.btnNext);
        // "ana@" fails the email check and the 5-digit "12345" fails the phone check.
        assertEquals("Ingrese un correo válido.", error(R.id.layoutEmail));
        assertEquals("Ingrese un teléfono válido.", error(R.id.layoutPhone));

        tap(R.id.rdJuridica);
        type(R.id.editDocument, "10456789012");
        // A company RUC starting with 10 is refused; only RUCs starting with 20 are accepted.
        assertEquals("Solo puedes registrar RUC 20.", latestToast());
    }

    @Test
    public void stepTwoChecksTheUbigeoAndTheAddressParts() {
        openCustomers();
        activity.findViewById(R.id.fabCustomer).performClick();
        settle();
        type(R.id.editDocument, "70123456");
        waitFor("the registry's name", () -> "CARMEN ROSA FLORES DIAZ".equals(text(R.id.editName)));
        type(R.id.editNameBusiness, "BODEGA CARMEN");
        type(R.id.editPhone, "014445566");
        tap(R.id.btnNext);
        // Both lists are awaited so that the errors below come from empty choices, not from lists
        // still loading.
        waitFor("the address types", () -> position(onTop(R.id.selectInterior), "INT.") > 0);
        waitFor("the departments", () -> position(onTop(R.id.selectDepartamento), "LIMA") > 0);

        tap(R.id.btnNext);
        // With no ubigeo chosen, the generated address is also refused.
        assertEquals("La dirección generada no es válida", latestToast());
        assertEquals("Seleccione un Departamento", spinnerError(R.id.selectDepartamento));
        assertEquals("Seleccione una Provincia", spinnerError(R.id.selectProvincia));
        assertEquals("Seleccione un Distrito", spinnerError(R.id.selectDistrito));

        pick(R.id.selectTipoVia, "AV.");
        // A street type and interior type chosen without their names bring the two name errors.
        pick(R.id.selectInterior, "INT.");
        tap(R.id.btnNext);
        assertEquals("Ingrese un nombre de vía válido.", error(R.id.layoutNameVia));
        assertEquals("Ingrese un nombre de interior válido.", error(R.id.layoutNameInterior));
    }

    @Test
    public void stepThreeChecksItsChoicesAndThatTheMapPointIsOnARoute() {
        openCustomers();
        // Opens step three directly with an empty request and customer code C0006, skipping steps
        // one and two.
        activity.loadCreateCustomerStepThreeFragment(new CustomerRequest(), true, "C0006");
        // The seller's channel is preselected at position 1 once the seller's data comes.
        waitFor("the seller's channel", () -> ((Spinner) onTop(R.id.selectCanal)).getSelectedItemPosition() == 1);
        waitFor("the price lists", () -> position(onTop(R.id.selectListPrecio), "LP01") > 0);
        // An interior type with no name, so its error is among those checked.
        pick(R.id.selectInterior, "INT.");
        tap(R.id.btnNext);
        assertEquals("La dirección generada no es válida", latestToast());
        assertEquals("Seleccione un giro de negocio", spinnerError(R.id.selectGiroBusiness));
        assertEquals("Seleccione un tipo de cliente", spinnerError(R.id.selectTypeClient));
        assertEquals("Seleccione una lista de precios", spinnerError(R.id.selectListPrecio));
        assertEquals("Seleccione una Provincia", spinnerError(R.id.selectProvincia));
        assertEquals("Seleccione un Distrito", spinnerError(R.id.selectDistrito));
        assertEquals("Ingrese un nombre de interior válido.", error(R.id.layoutNameInterior));
        // No point on the map yet, so the geo field fails as well.
        assertEquals("Ingrese unas coordenadas válidas.", error(R.id.layoutGeo));
        assertEquals("Seleccione una Ruta", spinnerError(R.id.selectRuta));

        GoogleMap map = pickOnMap(null);
        // With no tap, only the seller's current location is on the map.
        assertEquals("Ubicación actual", map.getMarkers().get(0).getTitle());
        // Saving an untouched map with nothing chosen asks for company, branch, channel, division
        // and district.
        assertEquals("Seleccione empresa, sede, canal, división y distrito.", latestToast());

        fillDispatchAddress();
        // 1000 px east puts the point far off the seller's routes.
        pickOnMap(1000f);
        waitFor("the route check", () -> "Esta ubicación no está asignada a las rutas de hoy.".equals(latestToast()));
        // The route spinner keeps only its first entry after the failed route check.
        assertEquals(1, ((Spinner) onTop(R.id.selectRuta)).getCount());
    }
}
