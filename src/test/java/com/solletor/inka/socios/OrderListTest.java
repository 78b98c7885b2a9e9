/*
 * Drives the app under Robolectric against the stub server to check what happens to orders already
 * taken: the orders tab lists five seeded orders, a row opens its detail, and the detail's buttons
 * cancel, edit or re-enter an order, with results read back from the server's pedidos table. Each
 * test first calls openApp, which signs in, builds ContenedorActivity and stores the controller
 * and activity that later steps and recreate() reuse. Tests that submit a cart call closeMatinal
 * first, because the submit is refused while the day's Matinal is not closed. submit then waits
 * for the next order number, P000104.
 */
package com.solletor.inka.socios;

import static com.solletor.inka.socios.OrdersTest.LAT;
import static com.solletor.inka.socios.OrdersTest.closeMatinal;
import static com.solletor.inka.socios.OrdersTest.item;
import static com.solletor.inka.socios.OrdersTest.list;
import static com.solletor.inka.socios.OrdersTest.opened;
import static com.solletor.inka.socios.OrdersTest.rows;
import static com.solletor.inka.socios.OrdersTest.screen;
import static com.solletor.inka.socios.OrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.fragment.DetallePedidoFragment;
import com.solletor.inka.socios.fragment.PedidoListFragment;
import com.solletor.inka.socios.fragment.ReboteListFragment;
import com.solletor.inka.socios.fragment.dialog.DialogAddCarrito2Fragment;
import com.solletor.inka.socios.fragment.dialog.DialogMotivoNoPedido;
import com.solletor.inka.socios.fragment.dialog.DialogPrevisualizarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import stubs.server.Db;

/** After an order is taken: the day's list, an order's detail, cancelling, editing, entering it again, rebotes, and no-order visits. */
public class OrderListTest extends AppTestBase {

    /**
     * Ids read from each order row, in the order rows() joins them, so a row reads as number |
     * customer | amount | status.
     */
    private static final int[] PEDIDO = {R.id.tvNroPedido, R.id.tvCliente, R.id.tvMonto, R.id.tvStatusPedido};
    /**
     * Kept so a test can call recreate() on the same activity; activity is then reassigned to the
     * new instance, and every helper that reads activity must see the new one.
     */
    private ActivityController<ContenedorActivity> controller;
    private ContenedorActivity activity;

    private ContenedorActivity openApp() {
        signIn("atorres", "V001");
        locateAt(LAT, OrdersTest.LNG);
        controller = Robolectric.buildActivity(ContenedorActivity.class).setup();
        activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Tests click the orders tab only after this menu item is enabled, so each test starts
        // from a home screen whose tabs can be used.
        waitFor("the tabs to be enabled", () -> navigation.getMenu().findItem(R.id.goPedidos).isEnabled());
        return activity;
    }

    /** Opens the orders tab and the detail of the order in that row. */
    private View openDetalle(int row) {
        activity.findViewById(R.id.goPedidos).performClick();
        // Waits until rvPedidos holds exactly the five seeded orders, then clicks the row's
        // lyt_parent; row 0 is P000101 (INGRESADO) and row 1 is P000102 (APROBADO), as the first
        // test asserts.
        item(list(opened(activity, PedidoListFragment.class), R.id.rvPedidos, 5), row, R.id.lyt_parent).performClick();
        return opened(activity, DetallePedidoFragment.class);
    }

    private JsonObject pedido(String nroPedido) {
        // Looks the order up by number in the stub server's pedidos table; null means no such row
        // yet, which the wait in submit relies on.
        return server.db().find("pedidos", "nroPedido", nroPedido);
    }

    private int color(int id) {
        // Resolves a color resource through the app context so the expected PorterDuffColorFilter
        // uses the same value the app paints with; the filters are then compared with equals,
        // which looks at color and mode.
        return ContextCompat.getColor(app, id);
    }

    /** Saves the cart opened from an order, then submits its preview and waits for it to close. */
    private void submit(View cart) {
        cart.findViewById(R.id.btnProcesar).performClick();
        opened(activity, DialogPrevisualizarFragment.class).findViewById(R.id.btnProcesar).performClick();
        // Both callers expect the new order to get number P000104; the wait also needs the preview
        // gone, so the screen read next is the one shown after it.
        waitFor("the new order", () -> pedido("P000104") != null && screen(activity, DialogPrevisualizarFragment.class) == null);
    }

    @Test
    public void anOrdersDetailShowsItsHeaderLinesAndStatus() throws Exception {
        openApp();
        activity.findViewById(R.id.goPedidos).performClick();
        RecyclerView pedidos = list(opened(activity, PedidoListFragment.class), R.id.rvPedidos, 5);
        // Amounts show without trailing zeros, as in S/183.4 and S/64.0; cancelled, delivered and
        // rebotado orders are listed too, so the count is 5 whatever their status.
        assertEquals(List.of("P000101 | BODEGA SAN JUAN | S/183.4 | INGRESADO", "P000102 | MINIMARKET LA ESQUINA | S/297.5 | APROBADO",
                "P000103 | ROSA QUISPE MAMANI | S/64.0 | ANULADO", "P000090 | BODEGA SAN JUAN | S/150.0 | ENTREGADO",
                "P000085 | ROSA QUISPE MAMANI | S/96.0 | REBOTADO"), rows(pedidos, PEDIDO));

        item(pedidos, 1, R.id.lyt_parent).performClick();
        View detalle = opened(activity, DetallePedidoFragment.class);
        assertEquals("P000102", text(detalle, R.id.tvNroPedido));
        assertEquals("MINIMARKET LA ESQUINA", text(detalle, R.id.tvDescCliente));
        assertEquals("FACTURA", text(detalle, R.id.tvDescTipoDoc));
        assertEquals("LUNES - CERCADO DE LIMA", text(detalle, R.id.tvDescRuta));
        assertEquals("JR. LAMPA 1020 - CERCADO DE LIMA", text(detalle, R.id.tvDireccionDespacho));
        assertEquals(List.of("CERVEZA PILSEN CAJA 12 X 620ML | 5 | 297.50"),
                rows(list(detalle, R.id.rvDetalles, 1), R.id.tvDescArticulo, R.id.tvCantidad, R.id.tvSubTotal));
        // Only the approved step is tinted here; the null filter on the invoiced step shows that a
        // step not yet reached stays untinted.
        PorterDuffColorFilter green = new PorterDuffColorFilter(color(R.color.green_A400), PorterDuff.Mode.SRC_ATOP);
        assertEquals(green, ((ImageView) detalle.findViewById(R.id.ivPtoAprobado)).getColorFilter());
        assertEquals(null, ((ImageView) detalle.findViewById(R.id.ivPtoFacturado)).getColorFilter());

        // The system shows the detail again after it ended the app's process, and back leaves it.
        forget(DetallePedidoFragment.class, "pedidoStatic");
        // recreate() tears down and rebuilds the activity, so activity is reassigned before the
        // restored detail is read.
        activity = controller.recreate().get();
        assertEquals("P000102", text(opened(activity, DetallePedidoFragment.class), R.id.tvNroPedido));
        activity.onBackPressed();
        waitFor("the list", () -> screen(activity, DetallePedidoFragment.class) == null);
    }

    @Test
    public void anIngresadoOrderIsCancelledAndThenRefusedAsAnyOther() {
        openApp();
        View detalle = openDetalle(0);
        // The cancel and edit buttons are reached through fabGeneral, which is clicked first.
        detalle.findViewById(R.id.fabGeneral).performClick();
        detalle.findViewById(R.id.fabAnularPedido).performClick();
        waitFor("the cancel", () -> "Pedido P000101 anulado correctamente".equals(latestToast()));
        // The server row changes as well as the toast, and the detail then paints its delivered
        // step red.
        assertEquals("ANULADO", Db.str(pedido("P000101"), "statusPedido"));
        assertEquals(new PorterDuffColorFilter(color(R.color.red_A400), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) detalle.findViewById(R.id.ivPtoEntregado)).getColorFilter());
        // Once the order is ANULADO, both the cancel and the edit buttons answer with a toast
        // instead of acting.
        detalle.findViewById(R.id.fabAnularPedido).performClick();
        assertEquals("Solo puedes anular pedidos ingresados.", latestToast());
        detalle.findViewById(R.id.fabEditPedido).performClick();
        assertEquals("Solo puedes editar pedidos ingresados.", latestToast());

        activity.onBackPressed();
        // Back returns to the list, which must fetch its rows again: the wait passes only when row
        // 0, P000101, ends with its new status.
        waitFor("the list to reload", () -> rows(list(screen(activity, PedidoListFragment.class).getView(), R.id.rvPedidos, 5), PEDIDO)
                .get(0).endsWith("ANULADO"));
    }

    @Test
    public void anIngresadoOrderIsEditedIntoANewOneThatReplacesIt() throws Exception {
        // Submitting needs the day's Matinal closed, so it is closed before the app opens.
        closeMatinal();
        openApp();
        View detalle = openDetalle(0);
        detalle.findViewById(R.id.fabEditPedido).performClick();
        View cart = opened(activity, DialogAddCarrito2Fragment.class);
        RecyclerView carrito = list(cart, R.id.rvCarrito, 2);
        assertEquals(List.of("ACEITE PRIMOR 1L | 10", "LECHE GLORIA AZUL 400G | 24"), rows(carrito, R.id.tvDescArticulo, R.id.etCantidad));
        // Worked total: 10 × 8.5 = 85.0 plus 24 × 4.1 = 98.4 gives 183.4, the original order's
        // amount.
        assertEquals("S/183.4", text(cart, R.id.tvTotal));
        // One more of the first line makes 11 × 8.5 = 93.5, so the new total becomes 93.5 + 98.4 =
        // 191.9.
        item(carrito, 0, R.id.ibMas).performClick();
        submit(cart);

        // Editing does not change the old order in place: it is cancelled, and a new order P000104
        // carries the lines for the same customer.
        assertEquals("ANULADO", Db.str(pedido("P000101"), "statusPedido"));
        JsonObject nuevo = pedido("P000104");
        assertEquals("INGRESADO", Db.str(nuevo, "statusPedido"));
        assertEquals("[{\"codProducto\":\"A0001\",\"cantidad\":11,\"precio\":8.5},{\"codProducto\":\"A0004\",\"cantidad\":24,\"precio\":4.1}]",
                nuevo.get("lineas").toString());
        assertEquals("C0001", Db.str(nuevo, "codCliente"));
        RecyclerView pedidos = list(opened(activity, PedidoListFragment.class), R.id.rvPedidos, 6);
        // The list now holds six rows, the cancelled original still among them, and the
        // replacement is the last one.
        assertEquals("P000104 | BODEGA SAN JUAN | S/191.9 | INGRESADO", rows(pedidos, PEDIDO).get(5));
    }

    @Test
    public void anyOrderIsEnteredAgainAsANewOne() throws Exception {
        closeMatinal();
        openApp();
        // Row 1 is the APROBADO order P000102; entering it again is allowed for this status,
        // unlike editing.
        openDetalle(1).findViewById(R.id.fabVolverApasar).performClick();
        View cart = opened(activity, DialogAddCarrito2Fragment.class);
        assertEquals(List.of("CERVEZA PILSEN CAJA 12 X 620ML | 5"), rows(list(cart, R.id.rvCarrito, 1), R.id.tvDescArticulo, R.id.etCantidad));
        submit(cart);

        // The source order keeps its status; only a new order is created, with the same local and
        // a freight of 5.0.
        assertEquals("APROBADO", Db.str(pedido("P000102"), "statusPedido"));
        JsonObject nuevo = pedido("P000104");
        assertEquals("[{\"codProducto\":\"A0007\",\"cantidad\":5,\"precio\":59.5}]", nuevo.get("lineas").toString());
        assertEquals("3", Db.str(nuevo, "codLocal"));
        assertEquals(5.0, Db.num(nuevo, "totalFlete"), 0);
    }

    @Test
    public void theDaysRebotesAreListedWithTheirReason() {
        openApp();
        // The rebotes screen is reached through the activity's menu item rather than by clicking a
        // bottom tab view.
        shadowOf(activity).clickMenuItem(R.id.goRebotes);
        View rebotes = opened(activity, ReboteListFragment.class);
        RecyclerView rvPedidos = list(rebotes, R.id.rvPedidos, 1);
        // Of the five orders, only the rebotado P000085 is listed.
        assertEquals(List.of("P000085 | ROSA QUISPE MAMANI | S/96.0 | REBOTADO"), rows(rvPedidos, PEDIDO));

        item(rvPedidos, 0, R.id.lyt_parent).performClick();
        View detalle = opened(activity, DetallePedidoFragment.class);
        // The driver and plate arrive after the detail opens, so the test waits for the driver's
        // name before reading them.
        waitFor("the delivery data", () -> "LUIS MENDOZA".equals(text(detalle, R.id.tvDescChofer)));
        assertEquals("ABC-123", text(detalle, R.id.tvDescPlaca));
        assertEquals("Rebotado", text(detalle, R.id.textView43));
        // The rebote's reason is shown in a popup window whose content view holds the message.
        waitFor("the reason's balloon", () -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow balloon = shadowOf(app).getLatestPopupWindow();
        assertEquals("Local cerrado al momento de la entrega", text(balloon.getContentView(), R.id.tvMensaje));

        activity.onBackPressed();
        // the screen's own date, not a row's
        for (int i = 0; i < ((ViewGroup) rebotes).getChildCount(); i++) {
            if (((ViewGroup) rebotes).getChildAt(i).getId() == R.id.tvFecha) {
                ((ViewGroup) rebotes).getChildAt(i).performClick();
            }
        }
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Yesterday is taken in Lima time; the picker's months are zero-based, hence
        // getMonthValue() - 1.
        LocalDate ayer = LocalDate.now(ZoneId.of("America/Lima")).minusDays(1);
        picker.updateDate(ayer.getYear(), ayer.getMonthValue() - 1, ayer.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the list to hold no rows, since the seeded rebote is not on yesterday's date,
        // and the empty-list alert is then shown.
        list(rebotes, R.id.rvPedidos, 0);
        assertEquals(View.VISIBLE, rebotes.findViewById(R.id.alertEmptyList).getVisibility());
    }

    @Test
    public void aNoOrderReasonIsRegisteredForACustomersLocal() throws Exception {
        openApp();
        // A one-element array, because the lambda can capture only an effectively final variable
        // but must record the callback.
        boolean[] reloaded = {false};
        // The dialog is built and added by hand for C0002's local 3, with a back stack entry,
        // instead of being opened from a customer list.
        DialogMotivoNoPedido dialog = DialogMotivoNoPedido.newInstance(OrdersTest.customerLocal(server.db(), "C0002", "3"));
        dialog.setCallbackRegistrarNoPedido(() -> reloaded[0] = true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog).addToBackStack("DialogMotivoNoPedido").commit();
        View view = opened(activity, DialogMotivoNoPedido.class);
        RecyclerView motivos = list(view, R.id.rvMotivoNoPedido, 4);
        view.findViewById(R.id.btnRegistrarNoPedido).performClick();
        // With no reason selected, register only shows this toast.
        assertEquals("Debe seleccionar un motivo!!", latestToast());

        // Row 1 stays selected through the refusal for lack of a Matinal, so the register is
        // simply repeated after closeMatinal.
        item(motivos, 1, R.id.lyt_parent).performClick();
        view.findViewById(R.id.btnRegistrarNoPedido).performClick();
        waitFor("the missing Matinal", () -> "Debe inicializar el matinal.".equals(latestToast()));
        closeMatinal();
        view.findViewById(R.id.btnRegistrarNoPedido).performClick();
        // The callback set above flips reloaded once the visit is stored.
        waitFor("the visit", () -> reloaded[0]);
        JsonObject visita = server.db().table("visitas").get(0);
        // The first visita row holds the chosen reason's code and the latitude set in openApp, and
        // the local's own visit type is updated to match.
        assertEquals("02", Db.str(visita, "codMotivo"));
        assertEquals("02", Db.str(visita, "codTipoVisita"));
        assertEquals(LAT, Db.num(visita, "latitud"), 1e-9);
        assertEquals("02", Db.str(server.db().find("locales", "code", "3"), "codTipoVisita"));
        assertTrue(OrdersTest.toasted("Visita registrada correctamente"));
        waitFor("the dialog to close", () -> screen(activity, DialogMotivoNoPedido.class) == null);
        // After the dialog closes the app checks for a pause in progress; none exists in this
        // test, hence this toast.
        waitFor("the pause check", () -> OrdersTest.toasted("No tiene una pausa en curso"));
    }
}
