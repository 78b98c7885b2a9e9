/*
 * Drives the order-taking flow under Robolectric against the stub server: a customer's local goes
 * into DatosPedidoFragment, a payment condition is picked, the cart dialog collects lines from
 * suggested and searched articles, and the preview shows totals and submits. The static helpers
 * here are shared with OrderListTest: screen and opened find a shown fragment of a type, list
 * waits for a RecyclerView with an exact row count and lays it out, item and rows read its rows,
 * and closeMatinal and customerLocal prepare server and domain data. Tests read results back from
 * the stub server's tables and from the shown toasts.
 */
package com.solletor.inka.socios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShortNew;
import com.solletor.inka.socios.api.ApiService;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.domain.ModalidadEndRequest;
import com.solletor.inka.socios.domain.ModalidadStartRequest;
import com.solletor.inka.socios.domain.PauseRequest;
import com.solletor.inka.socios.fragment.DatosPedidoFragment;
import com.solletor.inka.socios.fragment.PedidoListFragment;
import com.solletor.inka.socios.fragment.dialog.DialogAddCarrito2Fragment;
import com.solletor.inka.socios.fragment.dialog.DialogPrevisualizarFragment;
import com.solletor.inka.socios.util.SessionUsuario;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import stubs.server.Db;
import stubs.server.Model;

/** Taking an order: its header, the cart and its checks, the preview and the submit. */
public class OrdersTest extends AppTestBase {

    /**
     * Coordinates where openApp places the device; tests compare stored latitudes against LAT with
     * a 1e-9 tolerance.
     */
    static final double LAT = -12.0508;
    static final double LNG = -77.0339;
    private ActivityController<ContenedorActivity> controller;
    private ContenedorActivity activity;

    /** Signs atorres in at the customer's door and waits for the home screen. */
    private ContenedorActivity openApp() {
        signIn("atorres", "V001");
        locateAt(LAT, LNG);
        controller = Robolectric.buildActivity(ContenedorActivity.class).setup();
        activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        waitFor("the tabs to be enabled", () -> navigation.getMenu().findItem(R.id.goPedidos).isEnabled());
        return activity;
    }

    static String limaNow() {
        // Formats the current time in Lima's time zone in the pattern the modality and pause
        // requests take.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        return format.format(new Date());
    }

    /** The day's Matinal, started and ended through the app's calls, as the home screen does. */
    static void closeMatinal() throws Exception {
        // Each execute() runs its call synchronously, so the Matinal is both started and ended
        // before the method returns.
        ApiService api = ApiRetrofitShortNew.getInstance().getApiService();
        api.saveStartModality(new ModalidadStartRequest("Presencial", "Matinal", "V001", LAT, LNG, limaNow())).execute();
        api.saveEndModality(new ModalidadEndRequest("Matinal", "V001", LAT, LNG, limaNow())).execute();
    }

    /** A customer's local as the customer list hands it to the order header. */
    static CustomerLocal customerLocal(Db db, String codCliente, String codLocal) {
        // Model builds the local's JSON from the stub database and Gson maps it onto the app's
        // CustomerLocal, the type loadDatosPedidoFragment takes.
        return new Gson().fromJson(Model.customerLocal(db, Model.local(db, codCliente, codLocal)), CustomerLocal.class);
    }

    static <T extends Fragment> T screen(ContenedorActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped, so one not yet created or already torn down
            // counts as not shown; the first match in the fragment manager's order wins.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The view of the screen of that type, once it is shown. */
    static View opened(ContenedorActivity activity, Class<? extends Fragment> type) {
        // Waits on the fragment's simple name, then looks the fragment up again, since screen
        // returns it only once its view exists.
        waitFor(type.getSimpleName(), () -> screen(activity, type) != null);
        return screen(activity, type).getView();
    }

    /** The list of that id in the view, once it has the number of rows given. */
    static RecyclerView list(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // The count must match exactly, so a caller asking for 5 rows keeps waiting while the list
        // has 4 or 6, and a count of 0 waits for the list to empty.
        waitFor("the list " + root.getResources().getResourceEntryName(id), () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Lays the list out so its rows are bound before callers read or click them.
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        // A fixed 1080 by 8000 pixel box, both EXACTLY, so all rows of these short lists fit;
        // rows() reads only laid-out children, so rows past 8000 pixels would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    /** The view of that id in a row, scrolled into sight. */
    static View item(RecyclerView list, int position, int id) {
        // Scrolling and laying out again binds the row at that position, so
        // findViewHolderForAdapterPosition returns a holder rather than null.
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The texts of each row's views of those ids, joined by " | ". */
    static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        // Walks getChildCount children, the rows currently laid out, in screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (int id : ids) {
                texts.add(text(list.getChildAt(i), id));
            }
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a toast with that text was shown, custom ones included. */
    static boolean toasted(String message) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts with a custom view keep their text in toast_text, which
            // ShadowToast.showedToast does not read, so those are checked first and plain toasts
            // fall back to the shadow's check.
            TextView custom = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_text);
            if (custom != null && message.equals(custom.getText().toString())) {
                return true;
            }
        }
        return ShadowToast.showedToast(message);
    }

    /** Types into the cart's search and lets its delay pass. */
    static void search(View cart, String text) {
        ((EditText) cart.findViewById(R.id.etSearchArticulo)).setText(text);
        // Advances the main looper by 600 ms so posted work due within that time, including the
        // search, runs before the test reads rvArticulos.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the order header of BODEGA SAN JUAN's first local, picks the condition and opens the cart. */
    private View openCart(int condicion) {
        // The customer list is skipped: the header opens straight from C0001's local 1 built from
        // the stub database.
        activity.loadDatosPedidoFragment(customerLocal(server.db(), "C0001", "1"));
        View header = opened(activity, DatosPedidoFragment.class);
        Spinner condiciones = header.findViewById(R.id.spinnerCondPago);
        // The condition spinner is filled only after the header's data arrives, so selection waits
        // for its adapter.
        waitFor("the header data", () -> condiciones.getAdapter() != null);
        assertEquals("BODEGA SAN JUAN", text(header, R.id.tvCliente));
        // condicion is a spinner position; the tests pass 0 or 1.
        condiciones.setSelection(condicion);
        header.findViewById(R.id.btnNext).performClick();
        return opened(activity, DialogAddCarrito2Fragment.class);
    }

    @Test
    public void anOrderIsTakenFromTheCustomerToTheListWithItsTotals() throws Exception {
        // Besides the closed Matinal, an Ejecución de Ventas modality is started and a pause
        // opened, so the submit also has a pause to end.
        closeMatinal();
        ApiService api = ApiRetrofitShortNew.getInstance().getApiService();
        api.saveStartModality(new ModalidadStartRequest("Ejecución de Ventas", "Ejecución de Ventas", "V001", LAT, LNG, limaNow())).execute();
        api.savePauses(new PauseRequest("1", "V001", LAT, LNG, limaNow())).execute();
        openApp();
        // Waits for the four suggested articles before recreating, so the cart had been shown.
        list(openCart(1), R.id.rvSugeridos, 4);
        // The header and the cart come back after the app's process has ended.
        forget(DialogAddCarrito2Fragment.class, "carritoRequestStatic");
        // activity is reassigned, since recreate() builds a new instance; the header and cart must
        // come back from saved state.
        activity = controller.recreate().get();
        assertEquals("BODEGA SAN JUAN", text(opened(activity, DatosPedidoFragment.class), R.id.tvCliente));
        View cart = opened(activity, DialogAddCarrito2Fragment.class);

        RecyclerView sugeridos = list(cart, R.id.rvSugeridos, 4);
        item(sugeridos, 0, R.id.cvCategoria).performClick();
        // The list is fetched again after the first click so it is laid out afresh before row 2 is
        // clicked.
        item(list(cart, R.id.rvSugeridos, 4), 2, R.id.cvCategoria).performClick();
        search(cart, "deterg");
        RecyclerView articulos = list(cart, R.id.rvArticulos, 1);
        assertEquals("A0003 - DETERGENTE BOLIVAR 850G | 9.90 | Stock:\n4", rows(articulos, R.id.tvCodItem, R.id.rvSugeridos, R.id.tvStock).get(0));
        item(articulos, 0, R.id.ibMas).performClick();
        // Two clicks make the detergent's quantity 2, and clearing the search leaves three cart
        // lines: two suggestions and the detergent.
        item(articulos, 0, R.id.ibMas).performClick();
        cart.findViewById(R.id.bt_clear_articulo).performClick();

        RecyclerView carrito = list(cart, R.id.rvCarrito, 3);
        item(carrito, 0, R.id.ibMas).performClick();
        assertEquals("S/40.90", text(cart, R.id.tvTotal));
        item(carrito, 1, R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the line to go", () -> carrito.getAdapter().getItemCount() == 2);
        assertEquals("S/36.8", text(cart, R.id.tvTotal));
        cart.findViewById(R.id.btnProcesar).performClick();

        View preview = opened(activity, DialogPrevisualizarFragment.class);
        assertEquals(List.of("ACEITE PRIMOR 1L | 2 | 17.00", "DETERGENTE BOLIVAR 850G | 2 | 19.80"),
                rows(list(preview, R.id.rvDetallePedidoPrev, 2), R.id.tvDescArticulo, R.id.tvCantidad, R.id.tvSubTotal));
        assertEquals("S/5.0", text(preview, R.id.tvFleteReparto));
        assertEquals("S/36.8", text(preview, R.id.tvVentaNeta));
        // The amount to pay adds the 5.0 freight to the 36.8 net sale, giving 41.8.
        assertEquals("S/41.8", text(preview, R.id.tvImportePagar));
        preview.findViewById(R.id.btnProcesar).performClick();

        View pedidos = opened(activity, PedidoListFragment.class);
        RecyclerView rvPedidos = list(pedidos, R.id.rvPedidos, 6);
        // The new order is the sixth row, index 5, after the five seeded ones.
        assertEquals("P000104 | BODEGA SAN JUAN | S/36.8 | INGRESADO | C15",
                rows(rvPedidos, R.id.tvNroPedido, R.id.tvCliente, R.id.tvMonto, R.id.tvStatusPedido, R.id.tvCp).get(5));
        JsonObject pedido = server.db().find("pedidos", "nroPedido", "P000104");
        // Lines are stored with unit prices, not subtotals, in cart order.
        assertEquals("[{\"codProducto\":\"A0001\",\"cantidad\":2,\"precio\":8.5},{\"codProducto\":\"A0003\",\"cantidad\":2,\"precio\":9.9}]",
                pedido.get("lineas").toString());
        assertEquals(LAT, Db.num(pedido, "latitud"), 1e-9);
        assertEquals(5.0, Db.num(pedido, "totalFlete"), 0);
        assertEquals("1", Db.str(pedido, "codLocal"));
        // The submit ends the pause opened at the start, flipping isFinished on the first pausas
        // row.
        waitFor("the pause to end", () -> server.db().table("pausas").get(0).get("isFinished").getAsBoolean());
        waitFor("the pause's end message", () -> toasted("Pausa finalizada correctamente"));
        assertTrue(toasted("Pedido P000104 registrado correctamente"));
        assertEquals("Ventas", new SessionUsuario(app).getEjecucionVenta());
    }

    @Test
    public void aCartOfOnlySearchedArticlesGoesOnToThePreview() throws Exception {
        openApp();
        View cart = openCart(0);
        search(cart, "deterg");
        item(list(cart, R.id.rvArticulos, 1), 0, R.id.ibMas).performClick();
        // One detergent at 9.9 is the whole total, and the process button shows even though no
        // suggested article was added.
        assertEquals("S/9.9", text(cart, R.id.tvTotal));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.btnProcesar).getVisibility());
        cart.findViewById(R.id.btnProcesar).performClick();

        opened(activity, DialogPrevisualizarFragment.class);
        // The preview comes back with its order after the app's process has ended.
        forget(DialogPrevisualizarFragment.class, "pedidoStatic");
        activity = controller.recreate().get();
        // After recreation the preview must rebuild its single line from saved state.
        View preview = opened(activity, DialogPrevisualizarFragment.class);
        assertEquals(List.of("DETERGENTE BOLIVAR 850G | 1 | 9.90"),
                rows(list(preview, R.id.rvDetallePedidoPrev, 1), R.id.tvDescArticulo, R.id.tvCantidad, R.id.tvSubTotal));
    }

    private static String error(View field) {
        // String.valueOf turns a missing error into "null", so a comparison fails with a message
        // instead of throwing.
        return String.valueOf(((EditText) field).getError());
    }

    @Test
    public void theCartRefusesRepeatsOverStockColdWithDryZeroQuantitiesAndNoLines() {
        openApp();
        View cart = openCart(0);
        item(list(cart, R.id.rvSugeridos, 4), 0, R.id.cvCategoria).performClick();
        item(list(cart, R.id.rvSugeridos, 4), 0, R.id.cvCategoria).performClick();
        // Adding the same suggestion twice is refused with this toast, and the cart keeps one
        // line.
        assertEquals("El artículo ya se encuentra agregado al carrito!!", latestToast());

        search(cart, "bolivar");
        RecyclerView articulos = list(cart, R.id.rvArticulos, 1);
        // Five clicks against a stock of 4: the field stops at 4 and carries the stock error.
        for (int i = 0; i < 5; i++) {
            item(articulos, 0, R.id.ibMas).performClick();
        }
        assertEquals("4", text(item(articulos, 0, R.id.etCantidad), R.id.etCantidad));
        assertEquals("Cantidad ingresada supera el stock: 4.0", error(item(articulos, 0, R.id.etCantidad)));
        search(cart, "yogurt");
        item(list(cart, R.id.rvArticulos, 1), 0, R.id.ibMas).performClick();
        // A cold article is refused while a dry one is already in the cart.
        assertEquals("No es posible agregar productos secos y fríos en el mismo pedido", latestToast());
        cart.findViewById(R.id.bt_clear_articulo).performClick();

        RecyclerView carrito = list(cart, R.id.rvCarrito, 2);
        item(carrito, 1, R.id.ibMas).performClick();
        assertEquals("Cantidad ingresada supera el stock: 4", error(item(carrito, 1, R.id.etCantidad)));
        // A typed excess is cut to the stock in the line that is kept, not only in the field.
        item(carrito, 1, R.id.ibMenos).performClick();
        ((EditText) item(carrito, 1, R.id.etCantidad)).setText("9");
        // The session's cart line keeps 4 even though 9 was typed.
        assertEquals(4, (int) new SessionUsuario(app).getCarritoList().getListCarrito().get(1).getCantidad());
        item(carrito, 0, R.id.ibMenos).performClick();
        assertEquals("Debe ingresar cantidad mayor a cero.", error(item(carrito, 0, R.id.etCantidad)));
        cart.findViewById(R.id.btnProcesar).performClick();
        // Any line with a wrong quantity blocks processing.
        assertEquals("Uno de los artículos tiene cantidad incorrecta.", latestToast());

        for (int i = 0; i < 2; i++) {
            item(carrito, 0, R.id.ivDelete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        cart.findViewById(R.id.btnProcesar).performClick();
        assertEquals("Debes agregar artículos.", latestToast());
        // With an empty cart nothing was stored in the server's carritos table.
        assertTrue(server.db().table("carritos").isEmpty());
    }

    @Test
    public void submittingNeedsTheDaysMatinalClosedAndTheGpsOn() throws Exception {
        openApp();
        View cart = openCart(0);
        item(list(cart, R.id.rvSugeridos, 4), 0, R.id.cvCategoria).performClick();
        cart.findViewById(R.id.btnProcesar).performClick();
        // The same preview button is clicked for each attempt below, and each refusal leaves the
        // preview open.
        View procesar = opened(activity, DialogPrevisualizarFragment.class).findViewById(R.id.btnProcesar);

        procesar.performClick();
        // No Matinal at all, then one started but not ended, then GPS off: each check gives its
        // own toast, in this order.
        waitFor("the missing Matinal", () -> "Debe inicializar el matinal.".equals(latestToast()));
        ApiService api = ApiRetrofitShortNew.getInstance().getApiService();
        api.saveStartModality(new ModalidadStartRequest("Presencial", "Matinal", "V001", LAT, LNG, limaNow())).execute();
        procesar.performClick();
        waitFor("the open Matinal", () -> "Debe cerrar matinal para procesar el pedido.".equals(latestToast()));
        api.saveEndModality(new ModalidadEndRequest("Matinal", "V001", LAT, LNG, limaNow())).execute();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        procesar.performClick();
        waitFor("the GPS message", () -> "GPS apagado. Por favor, actívelo para continuar.".equals(latestToast()));
        // With GPS off the app also opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // None of the refused attempts stored an order; the table still has 6 rows.
        assertEquals(6, server.db().table("pedidos").size());
    }
}
