/*
 * Tests the home tab of ContenedorActivity as the seeded seller sees it: quota and order figures,
 * the menu screens, the route map and its location permission, the greeting after sign-in, logout,
 * and the message when the server is down. openHome signs the seller in and builds the activity,
 * and EXTRA_FROM_LOGIN decides whether the greeting dialog appears. Views are read by id once
 * waitFor has polled until the asynchronous replies show. mapOf reaches the route dialog's
 * GoogleMap through reflection on SupportMapFragment.
 */
package com.solletor.inka.socios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.activity.LoginRegistroActivity;
import com.solletor.inka.socios.fragment.dialog.DialogMapRutasFragment;
import com.solletor.inka.socios.util.SessionUsuario;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** The home tab as a signed-in seller sees it; the seeded seller's month sales are S/ 726.90. */
public class HomeTest extends AppTestBase {

    private ContenedorActivity openHome(boolean fromLogin) {
        signIn("atorres", "V001");
        // With fromLogin true the activity opens the quota greeting checked in the greeting test.
        Intent intent = new Intent(app, ContenedorActivity.class).putExtra(ContenedorActivity.EXTRA_FROM_LOGIN, fromLogin);
        return Robolectric.buildActivity(ContenedorActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so callers wait
        // for it before calling this.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a home menu entry and returns the screen's root once the period's figures are in. */
    private View openMenu(ContenedorActivity activity, int position, int filledId) {
        RecyclerView menu = activity.findViewById(R.id.rvMenuHome);
        // The menu rows bind after layout, hence the wait before the click.
        waitFor("the menu", () -> menu.findViewHolderForAdapterPosition(position) != null);
        row(menu, position).findViewById(R.id.llMenuHome).performClick();
        waitFor("the period's figures", () -> {
            View figure = activity.findViewById(filledId);
            // filledId may name a TextView, done when it has text, or a RecyclerView, done when it
            // has items.
            return figure instanceof TextView ? ((TextView) figure).length() > 0
                    : figure instanceof RecyclerView && ((RecyclerView) figure).getAdapter().getItemCount() > 0;
        });
        // The menu screens open inside the same activity, so its content root holds them.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void homeShowsTheSellersQuotaProgressOrdersAndRoutes() {
        ContenedorActivity activity = openHome(false);
        View root = activity.findViewById(android.R.id.content);
        waitFor("the seller's day", () -> text(root, R.id.tvNameUser).contains("ANA TORRES QUISPE"));
        // The quota is shown with thousands grouping.
        assertEquals("30,000", text(root, R.id.cuotaTotal));
        // The month's sales, 726.90, shown with its trailing zero dropped.
        assertEquals("726.9", text(root, R.id.tvAvanceVentas));
        assertEquals("1 Ingresado", text(root, R.id.txtIngresado));
        assertEquals("183.4", text(root, R.id.txtIngresadoMonto));
        assertEquals("1 Aprobado", text(root, R.id.txtAprobado));
        assertEquals("1 Anulado", text(root, R.id.txtAnulado));

        RecyclerView rutas = activity.findViewById(R.id.rvRutas);
        waitFor("the routes", () -> rutas.getAdapter() != null && rutas.getAdapter().getItemCount() == 2);
        assertEquals("LUNES - CERCADO DE LIMA", text(row(rutas, 0), R.id.tvDescRuta));
        // The first route's counts read "3/3", the second "2/1".
        assertEquals("3/3", text(row(rutas, 0), R.id.tvCountRutaAndCob));
        assertEquals("2/1", text(row(rutas, 1), R.id.tvCountRutaAndCob));
        // The customers tab is enabled once the home data has loaded.
        assertTrue(activity.findViewById(R.id.goCustomer).isEnabled());
    }

    @Test
    public void eachMenuEntryOpensItsScreenWithTheServersFigures() {
        ContenedorActivity activity = openHome(false);
        View ventas = openMenu(activity, 0, R.id.txtAvance);
        assertEquals("S/ 726.9 de S/ 30,000", text(ventas, R.id.txtAvance));
        assertEquals("4", text(ventas, R.id.tvAtendidos));
        // Back returns to home before the next menu entry is opened.
        activity.onBackPressed();

        View sueldo = openMenu(activity, 1, R.id.textView3);
        assertEquals("Sueldo: S/ 1,216.35", text(sueldo, R.id.textView3));
        RecyclerView politicas = sueldo.findViewById(R.id.rvDirecciones);
        waitFor("the policies", () -> politicas.getAdapter().getItemCount() == 2);
        // The second policy row's amount.
        assertEquals("S/ 1.81", text(row(politicas, 1), R.id.lblMonto));
        activity.onBackPressed();

        View proveedor = openMenu(activity, 2, R.id.rvDirecciones);
        RecyclerView avances = proveedor.findViewById(R.id.rvDirecciones);
        assertEquals("BACKUS", text(row(avances, 2), R.id.tvProveedor));
        assertEquals("4.62%", text(row(avances, 2), R.id.tvAvance));
    }

    @Test
    public void aRouteOpensTheMapWithItsCustomersAsMarkers() throws Exception {
        // The position is set before opening, so the route opens without a permission request.
        locateAt(-12.05, -77.03);
        ContenedorActivity activity = openHome(false);
        RecyclerView rutas = activity.findViewById(R.id.rvRutas);
        waitFor("the routes", () -> rutas.getAdapter() != null && rutas.getAdapter().getItemCount() == 2);
        row(rutas, 0).findViewById(R.id.tvDescRuta).performClick();
        waitFor("the route map", () -> mapOf(activity) != null && !mapOf(activity).getMarkers().isEmpty());
        List<Marker> markers = mapOf(activity).getMarkers();
        // Three customers on route LUNES give three markers joined by one polyline.
        assertEquals(3, markers.size());
        assertEquals(1, mapOf(activity).getPolylines().size());
        assertEquals("LUNES - CERCADO DE LIMA", text(activity.findViewById(android.R.id.content), R.id.txtTitle));
        assertTrue(markers.get(0).getTitle().contains("BODEGA SAN JUAN"));

        // A server error while loading the route is told, and the progress goes away.
        activity.findViewById(R.id.btnCerrar).performClick();
        // From here the server answers with HTTP errors, so the second route's load fails.
        answerHttpErrors();
        row(rutas, 1).findViewById(R.id.tvDescRuta).performClick();
        waitFor("the error", () -> "Ocurrió un error inesperado.".equals(latestToast()));
        // The progress dialog is dismissed after the error toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRouteTappedBeforeLocationIsAllowedAsksForItAndOpensOnceAllowed() {
        ContenedorActivity activity = openHome(false);
        RecyclerView rutas = activity.findViewById(R.id.rvRutas);
        waitFor("the routes", () -> rutas.getAdapter() != null && rutas.getAdapter().getItemCount() == 2);
        row(rutas, 0).findViewById(R.id.tvDescRuta).performClick();
        // With no position set, the tap requests the location permission with request code 1222.
        waitFor("the permission request", () -> shadowOf(activity).getLastRequestedPermission() != null
                && shadowOf(activity).getLastRequestedPermission().requestCode == 1222);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Once located, closing and tapping the route again opens the map.
        locateAt(-12.05, -77.03);
        activity.findViewById(R.id.btnCerrar).performClick();
        row(rutas, 0).findViewById(R.id.tvDescRuta).performClick();
        waitFor("the route map", () -> mapOf(activity) != null && mapOf(activity).getMarkers().size() == 3);
    }

    private static GoogleMap mapOf(ContenedorActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a route dialog whose view exists is searched for its map fragment.
            if (fragment instanceof DialogMapRutasFragment && fragment.getView() != null) {
                Fragment map = fragment.getChildFragmentManager().findFragmentById(R.id.map_rutas);
                try {
                    // Reads SupportMapFragment's private field "map", since the tests need the map
                    // without an async callback.
                    Field field = SupportMapFragment.class.getDeclaredField("map");
                    field.setAccessible(true);
                    return (GoogleMap) field.get(map);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Null while no route dialog is shown, which keeps waitFor polling.
        return null;
    }

    @Test
    public void afterSignInTheQuotaGreetingShowsTheSellersFigures() {
        ContenedorActivity activity = openHome(true);
        // Found by the tag the activity uses for the greeting dialog.
        DialogFragment greeting = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FragmentDailogBox");
        assertNotNull(greeting);
        waitFor("the greeting", () -> text(greeting.getDialog().getWindow().getDecorView(), R.id.users).length() > 0);
        View dialog = greeting.getDialog().getWindow().getDecorView();
        assertEquals("Hola ANA TORRES QUISPE !!", text(dialog, R.id.users));
        assertEquals("30000", text(dialog, R.id.usersAmount));
        // The greeting rounds 726.90 to 727.
        assertEquals("727", text(dialog, R.id.amountavance));
        // 30000 - 727 = 29273, the amount still needed.
        assertEquals("29273", text(dialog, R.id.amounnecidadtotal));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToSignIn() {
        ContenedorActivity activity = openHome(false);
        // Logout goes through the options menu item.
        shadowOf(activity).clickMenuItem(R.id.goLogout);
        assertEquals(LoginRegistroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A fresh SessionUsuario reads the stored session, which must no longer be signed in.
        assertFalse(new SessionUsuario(app).isLogged());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheServerDownHomeShowsTheConnectionMessage() {
        // Stopped before the activity is built, so the very first home load fails.
        server.stop();
        openHome(false);
        // The expected message comes from the data module's string resources.
        String expected = app.getString(com.solletor.inka.socios.data.R.string.rest_message_error_connection);
        waitFor("the connection message", () -> expected.equals(latestToast()));
    }
}
