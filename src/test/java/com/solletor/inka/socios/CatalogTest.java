/*
 * Drives the container activity under Robolectric to check the seller's article catalog and the
 * bonus screens reached from it. Each test signs in, opens the container and picks spinner entries
 * by position. It then polls with waitFor until a list reaches an exact row count or a fragment of
 * the wanted class is on top, because data from the stub server arrives asynchronously. The
 * controller and activity fields are shared by the helpers. activity is reassigned after each
 * recreate(), so later lookups read the rebuilt instance.
 */
package com.solletor.inka.socios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.ArticuloListAdapter;
import com.solletor.inka.socios.adapter.ListBonifHeaderAdapter;
import com.solletor.inka.socios.adapter.ListBonifItemVentaAdapter;
import com.solletor.inka.socios.adapter.ListBonifMecanicaAdapter;
import com.solletor.inka.socios.adapter.ListBonifPaqueteAdapter;
import com.solletor.inka.socios.domain.BonifHeaderRequest;
import com.solletor.inka.socios.fragment.BonifDetailFragment;
import com.solletor.inka.socios.fragment.BonifListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubs.server.Model;

public class CatalogTest extends AppTestBase {

    /**
     * Kept so a test can call recreate() on the same activity later in its run.
     */
    private ActivityController<ContenedorActivity> controller;
    /**
     * Reassigned after each recreate(), since the old instance's views are no longer the ones on
     * screen.
     */
    private ContenedorActivity activity;

    /** Signs in and opens the container on its home tab. */
    private BottomNavigationView openContainer() {
        signIn("atorres", "V001");
        controller = Robolectric.buildActivity(ContenedorActivity.class).setup();
        activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The bar is returned only once the articles item reports enabled, so callers never select
        // a tab that is still disabled.
        waitFor("the home tab", () -> navigation.getMenu().findItem(R.id.goArticles).isEnabled());
        return navigation;
    }

    /** Opens the articles tab and waits for its supplier and price list spinners. */
    private void openArticles() {
        openContainer().setSelectedItemId(R.id.goArticles);
        // The null check comes first because the tab's layout may not be inflated yet. A count
        // above 1 means the spinner holds more than its first entry, which the second test shows
        // acts as "nothing chosen".
        waitFor("the suppliers and price lists", () -> activity.findViewById(R.id.selectProveedor) != null
                && spinner(activity.findViewById(R.id.coordinatorLayout), R.id.selectProveedor).getCount() > 1
                && spinner(activity.findViewById(R.id.coordinatorLayout), R.id.selectListPrecio).getCount() > 1);
    }

    /** Picks supplier, price list and (when given) payment condition by position, as the seller does. */
    private void choose(int proveedor, int lista, int condicion) {
        View screen = activity.findViewById(R.id.coordinatorLayout);
        select(spinner(screen, R.id.selectProveedor), proveedor);
        select(spinner(screen, R.id.selectListPrecio), lista);
        // A condition of 0 leaves that spinner at its first entry, which is how tests reach the
        // no-condition paths.
        if (condicion > 0) {
            // Selecting a position the spinner does not hold yet would fail, so this waits for
            // entries beyond the first.
            waitFor("the payment conditions", () -> spinner(screen, R.id.selectCondPago).getCount() > 1);
            select(spinner(screen, R.id.selectCondPago), condicion);
        }
    }

    private static Spinner spinner(View screen, int id) {
        return screen.findViewById(id);
    }

    /** Lets the screen draw, then selects, as a tap on a settled spinner does. */
    private static void select(Spinner spinner, int position) {
        // Settling first lets a pending layout finish. Passing false skips the animation, and the
        // second settle runs the work the selection queues on the main looper.
        settle();
        spinner.setSelection(position, false);
        settle();
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms of virtual time and runs the tasks that fall
        // due in that span, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row holder at a position of a list, once scrolled to and drawn. */
    @SuppressWarnings("unchecked")
    private static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        // Scrolling first matters because RecyclerView only creates holders for positions it has
        // laid out.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> {
            // Settling inside the condition makes each poll also run the main looper; without it
            // the scroll would not be laid out between polls.
            settle();
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Unchecked cast: the caller's declared type picks the holder class, and a wrong choice
        // fails only at the call site with a ClassCastException.
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    /** The view of the top screen of a class laid over the window, once it is there. */
    private View screen(Class<? extends Fragment> type) {
        // Waits for both the class and a view, since a fragment can sit in the manager before its
        // view exists.
        waitFor(type.getSimpleName(), () -> top() != null && type.isInstance(top()) && top().getView() != null);
        return top().getView();
    }

    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Null when no fragment is added; otherwise the last one in the manager's list, which is
        // taken as the one on top.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    private static RecyclerView list(View screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // An exact count rather than a minimum lets the same helper wait out a reload, such as 8
        // rows growing to 9 or shrinking to 2 after a search.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void aSellerBrowsesASuppliersArticlesInAListAndConditionPageByPage() {
        openArticles();
        // Positions 1, 1 and 1 pick the first real supplier, price list and condition, past each
        // spinner's "nothing chosen" entry.
        choose(1, 1, 1);
        View screen = activity.findViewById(R.id.coordinatorLayout);
        RecyclerView articles = list(screen, 8);
        ArticuloListAdapter.ViewHolder first = row(articles, 0);
        assertEquals("A0001 - ACEITE PRIMOR 1L", text(first.description));
        assertEquals("8.50", text(first.textPrice));
        assertEquals("120", text(first.textStock));
        // Next is visible because the first page, 8 rows, is not the last one.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnNext).getVisibility());

        screen.findViewById(R.id.btnNext).performClick();
        // The second page is appended rather than replacing the first: 8 rows plus 1 gives 9, and
        // the new article sits at position 8.
        list(screen, 9);
        assertEquals("A0014 - REFRESCO NEGRITA CHICHA 1L", text(CatalogTest.<ArticuloListAdapter.ViewHolder>row(articles, 8).description));
        // On the last page the next button is gone and the alert tells the seller no more articles
        // remain.
        assertEquals(View.GONE, screen.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutAlert).getVisibility());
        assertEquals(app.getString(R.string.labelNotMoreArticulos), text(screen, R.id.textMessage));

        ((EditText) screen.findViewById(R.id.editArticulo)).setText("alacena");
        // Typing "alacena" narrows the list to the 2 matching rows with no further tap.
        list(screen, 2);
        assertEquals("A0009 - MAYONESA ALACENA 475G", text(CatalogTest.<ArticuloListAdapter.ViewHolder>row(articles, 0).description));
    }

    @Test
    public void theCatalogAsksForSupplierListAndConditionAndSaysWhenNothingIsFound() {
        openArticles();
        View screen = activity.findViewById(R.id.coordinatorLayout);
        settle();
        // Clearing earlier toasts means latestToast only sees those raised by the taps below.
        ShadowToast.reset();
        // Each missing choice is reported in turn: supplier first, then price list, then payment
        // condition.
        screen.findViewById(R.id.btnSearchArticulo).performClick();
        assertEquals("Selecciona un proveedor.", latestToast());
        // Position 0 for the price list counts as no list, so the search still refuses.
        choose(1, 0, 0);
        screen.findViewById(R.id.btnSearchArticulo).performClick();
        assertEquals("Selecciona una lista de precios.", latestToast());
        // The bonus button also refuses without a price list, even before any condition is needed.
        activity.findViewById(R.id.fabItems).performClick();
        assertEquals("Selecciona una lista de precios.", latestToast());
        choose(1, 1, 0);
        // choose skips the condition spinner when given 0, so the wait for its entries is done
        // here instead.
        waitFor("the payment conditions", () -> spinner(screen, R.id.selectCondPago).getCount() > 1);
        settle();
        screen.findViewById(R.id.btnSearchArticulo).performClick();
        assertEquals("Selecciona una condición de pago.", latestToast());

        select(spinner(screen, R.id.selectCondPago), 1);
        list(screen, 8);
        ((EditText) screen.findViewById(R.id.editArticulo)).setText("no existe");
        // A text with no match empties the list, and the empty-list message takes the place of the
        // end-of-list one seen in the first test.
        list(screen, 0);
        waitFor("the empty list message", () -> app.getString(R.string.labelNotArticulos).equals(text(screen, R.id.textMessage)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutAlert).getVisibility());
    }

    @Test
    public void anArticlesBonusesOpenFromItsRowAsAListAndThenADetail() {
        openArticles();
        choose(1, 1, 1);
        RecyclerView articles = list(activity.findViewById(R.id.coordinatorLayout), 8);
        CatalogTest.<ArticuloListAdapter.ViewHolder>row(articles, 2).lyt_parent.performClick();
        settle();
        // Tapping row 2 opens no bonus list, unlike the tap on row 0 below.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BonifListFragment));

        // The list, and then the detail, are rebuilt before their replies come.
        synchronized (server.db()) {
            CatalogTest.<ArticuloListAdapter.ViewHolder>row(articles, 0).lyt_parent.performClick();
            screen(BonifListFragment.class);
            // The recreated instance replaces activity so later lookups use its fragment manager.
            activity = controller.recreate().get();
        }
        View bonuses = screen(BonifListFragment.class);
        // Opened from an article, the list hides the customer section that the last test sees
        // shown.
        assertEquals(View.GONE, bonuses.findViewById(R.id.lytToCustomer).getVisibility());
        ListBonifHeaderAdapter.ViewHolder first = row(list(bonuses, 2), 0);
        assertEquals("BA01 - PRIMOR 12 + 1", text(first.description));
        assertEquals("POR CANTIDAD", text(first.tipoControl));
        // The end date is today plus 20 days in Model.FECHA's format, so the check holds whatever
        // day it runs.
        assertEquals(Model.hoy().plusDays(20).format(Model.FECHA), text(first.dateEnd));

        synchronized (server.db()) {
            first.lyt_parent.performClick();
            screen(BonifDetailFragment.class);
            activity = controller.recreate().get();
        }
        View detail = screen(BonifDetailFragment.class);
        waitFor("the bonus title", () -> "BA01 - PRIMOR 12 + 1".equals(text(detail, R.id.titleToolbarDialog)));
        ListBonifPaqueteAdapter.ViewHolder paquete = row(list(detail, 1), 0);
        assertEquals("1 - ACEITE PRIMOR", text(paquete.description));
        // The mechanics are a RecyclerView nested in the package row, so the row helper is pointed
        // at that inner list.
        ListBonifMecanicaAdapter.ViewHolder mecanica = row(paquete.itemView.findViewById(R.id.recyclerViewMecanica), 0);
        assertEquals("12", text(mecanica.textMin));
        assertEquals("120", text(mecanica.textMax));
        assertEquals("12", text(mecanica.textMult));
        assertEquals("1", text(mecanica.textCant));
    }

    @Test
    public void aSuppliersPackageBonusOpensFromTheButtonStraightToItsDetailAndBackLeavesTheList() {
        openArticles();
        // Condition 0: the bonus button needs only a supplier and a price list.
        choose(1, 1, 0);
        activity.findViewById(R.id.fabItems).performClick();
        // The button goes straight to a bonus detail, with no list shown first.
        View detail = screen(BonifDetailFragment.class);
        waitFor("the bonus title", () -> "BP01 - PAQUETE COCINA ALICORP".equals(text(detail, R.id.titleToolbarDialog)));
        RecyclerView paquetes = list(detail, 2);
        ListBonifPaqueteAdapter.ViewHolder abarrotes = row(paquetes, 0);
        RecyclerView venta = abarrotes.itemView.findViewById(R.id.recyclerView);
        // The first package shows 3 of its sale items until "see all" is tapped, which then shows
        // all 4.
        assertEquals(3, venta.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.labelSeeAll), text(abarrotes.textExpandVenta));
        abarrotes.textExpandVenta.performClick();
        assertEquals(4, venta.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, CatalogTest.<ListBonifPaqueteAdapter.ViewHolder>row(paquetes, 1).layoutAlertBonif.getVisibility());

        // Closing the detail leaves a one-row bonus list on top, though that list was never shown
        // before it.
        detail.findViewById(R.id.ivClose).performClick();
        View bonuses = screen(BonifListFragment.class);
        settle();
        assertEquals(1, ((RecyclerView) bonuses.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(top() instanceof BonifListFragment);
    }

    @Test
    public void aCustomersBonusesOpenByKindFromTheCustomerSheetWithTheCustomersProgress() {
        openContainer();
        // Unlike the article path, this request carries a customer code, and with it the list
        // shows its customer section.
        BonifHeaderRequest request = new BonifHeaderRequest();
        request.setFlagAlcance("1");
        request.setCodCustomer("C0001");
        request.setCodLocal("1");
        request.setCodUser("atorres");
        activity.loadBonifListFragment(request);
        View bonuses = screen(BonifListFragment.class);
        assertEquals(View.VISIBLE, bonuses.findViewById(R.id.lytToCustomer).getVisibility());
        // Picking a bonus kind and then a package kind opens the matching detail with no further
        // tap.
        select(spinner(bonuses, R.id.selectTypeBonif), 1);
        select(spinner(bonuses, R.id.selectTypePaq), 1);

        View detail = screen(BonifDetailFragment.class);
        waitFor("the bonus title", () -> "BC01 - CLIENTE PREFERENTE LÁCTEOS".equals(text(detail, R.id.titleToolbarDialog)));
        ListBonifPaqueteAdapter.ViewHolder lacteos = row(list(detail, 2), 0);
        assertEquals("Obligatorio", text(lacteos.textTipo));
        // The package row shows the customer's progress as a fraction.
        assertEquals("36/48", text(lacteos.textCantidad));
        ListBonifItemVentaAdapter.ViewHolder leche = row(lacteos.itemView.findViewById(R.id.recyclerView), 0);
        assertEquals("24 UND", text(leche.textUm));

        detail.findViewById(R.id.ivClose).performClick();
        screen(BonifListFragment.class);
        // Package kind 2 has no bonuses for this customer, so the list shows its alert instead of
        // opening a detail.
        select(spinner(bonuses, R.id.selectTypePaq), 2);
        waitFor("the no bonuses message", () -> bonuses.findViewById(R.id.layoutAlert).getVisibility() == View.VISIBLE);
        assertEquals("No se encontraron bonificaciones", text(bonuses, R.id.textMessage));

        // Changing the bonus kind to 2 opens another customer bonus's detail.
        select(spinner(bonuses, R.id.selectTypeBonif), 2);
        View individual = screen(BonifDetailFragment.class);
        waitFor("the bonus title", () -> "BC02 - ACEITE PARA CLIENTES FRECUENTES".equals(text(individual, R.id.titleToolbarDialog)));
    }
}
