/*
 * Switches tabs by replacing the fragment in contenedorFragment, and opens the other screens
 * through openScreen, which adds each over android.R.id.content and puts it on the back stack.
 * Selecting a tab first pops that whole back stack, so screens opened over one tab do not survive
 * a switch. Each tab is handed this activity as its CallEnabledMenuItem. The bottom navigation
 * stays disabled from the moment a tab is chosen until that tab calls enabledMenuItem. Fragments
 * reach other screens through the load methods, which pass data as Gson JSON strings in the
 * arguments or, for the cart and the order detail, as callbacks set on the fragment object.
 */
package com.solletor.inka.socios.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.base.BaseActivity;
import com.solletor.inka.socios.databinding.ActivityContenedorBinding;
import com.solletor.inka.socios.domain.BonifDetailRequest;
import com.solletor.inka.socios.domain.BonifHeaderRequest;
import com.solletor.inka.socios.domain.CarritoRequest;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.domain.CustomerRequest;
import com.solletor.inka.socios.domain.Pedido;
import com.solletor.inka.socios.fragment.ArticulosListFragment;
import com.solletor.inka.socios.fragment.AvanceFragment;
import com.solletor.inka.socios.fragment.AvanceProveedorFragment;
import com.solletor.inka.socios.fragment.BonifDetailFragment;
import com.solletor.inka.socios.fragment.BonifListFragment;
import com.solletor.inka.socios.fragment.CobranzaListFragment;
import com.solletor.inka.socios.fragment.ComisionesFragment;
import com.solletor.inka.socios.fragment.CreateCustomerStepOneFragment;
import com.solletor.inka.socios.fragment.CreateCustomerStepThreeFragment;
import com.solletor.inka.socios.fragment.CreateCustomerStepTwoFragment;
import com.solletor.inka.socios.fragment.CustomerInfoFragment;
import com.solletor.inka.socios.fragment.CustomerLocalListFragment;
import com.solletor.inka.socios.fragment.CustomerMorosoListFragment;
import com.solletor.inka.socios.fragment.DatosPedidoFragment;
import com.solletor.inka.socios.fragment.DepositoListFragment;
import com.solletor.inka.socios.fragment.DetallePedidoFragment;
import com.solletor.inka.socios.fragment.FragmentDailogBox;
import com.solletor.inka.socios.fragment.PedidoListFragment;
import com.solletor.inka.socios.fragment.PerfilFragment;
import com.solletor.inka.socios.fragment.PlanificadorFragment;
import com.solletor.inka.socios.fragment.ReboteListFragment;
import com.solletor.inka.socios.fragment.dialog.DialogAddCarrito2Fragment;
import com.solletor.inka.socios.fragment.dialog.DialogMapRutasFragment;
import com.solletor.inka.socios.fragment.dialog.DialogPrevisualizarFragment;
import com.solletor.inka.socios.ui.home.HomekFragment;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilInterfaces;


/**
 * Hosts every screen of a signed-in seller: the tabs of the bottom navigation in
 * contenedorFragment, and the screens they open, laid over the whole window with their own
 * toolbar, which going back closes.
 */
public class ContenedorActivity extends BaseActivity implements UtilInterfaces.CallEnabledMenuItem {

    /** Set by the sign-in: the month's quota greeting is shown when the container opens. */
    public static final String EXTRA_FROM_LOGIN = "fromLogin";

    private ActivityContenedorBinding binding;
    /**
     * Built once in onCreate; it supplies the user name to the screens opened here and is cleared
     * on logout.
     */
    private SessionUsuario sessionUsuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContenedorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionUsuario = new SessionUsuario(this);
        setToolbar(binding.customToolbar.toolbaarContenedor);
        // The title is drawn by tvTitle in the custom toolbar, which showTab sets, so the action
        // bar's own title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The listener is set before the first selection below, so selecting goHome goes through
        // showTab; returning true lets the navigation mark the item as selected.
        binding.navigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // Only on a fresh start: on a restore the FragmentManager brings the tab back itself, and
        // selecting goHome again would replace it and pop any screens restored over it.
        if (savedInstanceState == null) {
            binding.navigation.setSelectedItemId(R.id.goHome);
            // Checked only on a fresh start, so a recreated activity does not show the dialog a
            // second time.
            if (getIntent().getBooleanExtra(EXTRA_FROM_LOGIN, false)) {
                new FragmentDailogBox().show(getSupportFragmentManager(), "FragmentDailogBox");
            }
        } else {
            // A tab that the system restores gets the menu callback as a new one does.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Restored fragments are new objects without the callback; handMenuCallback passes
                // over any fragment that is not a tab, such as screens restored on the back stack.
                handMenuCallback(fragment);
            }
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        // Answered true because onCreate installs the custom toolbar itself.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items of menu_account are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_account, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button and closes the top screen.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.goPerfil) {
            openScreen(PerfilFragment.newInstance(null, null));
            return true;
        }
        if (id == R.id.goRebotes) {
            openScreen(new ReboteListFragment());
            return true;
        }
        if (id == R.id.goLogout) {
            // The session is cleared before the sign-in screen starts, and the task flags remove
            // this activity and any beneath it, so back cannot return to the seller's screens.
            sessionUsuario.clear();
            Intent intent = new Intent(this, LoginRegistroActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        // Any item not handled above goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    /** Shows a tab of the bottom navigation, closing whatever was opened over the previous one. */
    private void showTab(int itemId) {
        // Popping inclusive with a null name empties the whole back stack; doing it immediately
        // removes the overlays before the new tab is committed.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Both floating views start hidden; of the tabs below, only collections shows
        // floatingExpand again.
        binding.floating.getRoot().setVisibility(View.GONE);
        binding.floatingExpand.getRoot().setVisibility(View.GONE);
        Fragment fragment = null;
        String title = null;
        // Example: goCobranza builds a CobranzaListFragment, shows floatingExpand and sets the
        // title to Cobranzas.
        if (itemId == R.id.goHome) {
            fragment = new HomekFragment();
            title = "Inicio";
        } else if (itemId == R.id.goCustomer) {
            fragment = CustomerLocalListFragment.newInstance();
            title = "Clientes";
        } else if (itemId == R.id.goArticles) {
            fragment = new ArticulosListFragment().newInstance();
            title = "Artículos";
        } else if (itemId == R.id.goPedidos) {
            fragment = PedidoListFragment.newInstance();
            title = "Pedidos";
        } else if (itemId == R.id.goCobranza) {
            fragment = CobranzaListFragment.newInstance();
            binding.floatingExpand.getRoot().setVisibility(View.VISIBLE);
            title = "Cobranzas";
        }
        // An id with no tab here leaves the current tab, title and navigation as they were,
        // although the back stack has already been popped.
        if (fragment == null) {
            return;
        }
        // Handed before the commit, so the tab already has the callback when its data arrives.
        handMenuCallback(fragment);
        // The tab re-enables the navigation once its data has loaded.
        setMenuItemsEnabled(false);
        binding.customToolbar.tvTitle.setText(title);
        // replace removes the previous tab from contenedorFragment, and without addToBackStack,
        // back does not return to it.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contenedorFragment, fragment)
                .commit();
    }

    /** Hands a tab this activity, which re-enables the navigation once the tab's data has loaded. */
    private void handMenuCallback(Fragment fragment) {
        // Only the five tab fragments get the callback.
        if (fragment instanceof HomekFragment) {
            ((HomekFragment) fragment).setCallEnabledMenuItem(this);
        } else if (fragment instanceof CustomerLocalListFragment) {
            ((CustomerLocalListFragment) fragment).setCallEnabledMenuItem(this);
        } else if (fragment instanceof ArticulosListFragment) {
            ((ArticulosListFragment) fragment).setCallEnabledMenuItem(this);
        } else if (fragment instanceof PedidoListFragment) {
            ((PedidoListFragment) fragment).setCallEnabledMenuItem(this);
        } else if (fragment instanceof CobranzaListFragment) {
            ((CobranzaListFragment) fragment).setCallEnabledMenuItem(this);
        }
    }

    /** Lays a screen over the window; going back closes it. */
    private void openScreen(Fragment fragment) {
        // Added rather than replaced, so the tab underneath keeps its state. The four animations
        // give fade_in on opening and fade_out when popped, with none for the tab underneath. The
        // back-stack entry is named after the fragment's class.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out)
                .add(android.R.id.content, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * Enables or disables every item of the bottom navigation together.
     */
    private void setMenuItemsEnabled(boolean enabled) {
        Menu menu = binding.navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setEnabled(enabled);
        }
    }

    @Override
    public void enabledMenuItem() {
        // Called by a tab once its data has loaded.
        setMenuItemsEnabled(true);
    }

    /** The scroll view that holds the tabs; the lists load their next page when it reaches the end. */
    public NestedScrollView getNested_content() {
        return binding.nestedScrollView;
    }

    public void showErrorConexion() {
        // The button is looked up only after show(), because the dialog's content view is
        // installed at that point.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_error_conexion)
                .create();
        dialog.show();
        dialog.findViewById(R.id.btnAceptar).setOnClickListener(v -> dialog.dismiss());
    }

    public void loadRutasFragment() {
        openScreen(new DialogMapRutasFragment());
    }

    public void loadAvanceFragment() {
        openScreen(new AvanceFragment());
    }

    public void loadComisionesFragment() {
        openScreen(new ComisionesFragment());
    }

    public void loadAvanceProveedorFragment() {
        openScreen(new AvanceProveedorFragment());
    }

    public void loadCustomerLocalListFragment() {
        // Goes through the navigation's selection, so showTab shows the tab and pops any screen
        // open over the current one.
        binding.navigation.setSelectedItemId(R.id.goCustomer);
    }

    public void loadCustomerInfoFragment(CustomerLocal customerLocal) {
        // Only the customer's code and the session's user name are passed on, not the whole
        // CustomerLocal.
        openScreen(CustomerInfoFragment.newInstance(customerLocal.getCustomer().getCode(), sessionUsuario.getUsuario()));
    }

    public void loadCreateCustomerStepOneFragment(CustomerRequest customerRequest) {
        // The request travels as JSON under customerRequest. withArguments replaces whatever
        // newInstance(null, null) put in the fragment's arguments.
        openScreen(withArguments(CreateCustomerStepOneFragment.newInstance(null, null), customerRequestArguments(customerRequest)));
    }

    public void loadCreateCustomerStepTwoFragment(CustomerRequest customerRequest) {
        openScreen(withArguments(CreateCustomerStepTwoFragment.newInstance(null, null), customerRequestArguments(customerRequest)));
    }

    public void loadCreateCustomerStepThreeFragment(CustomerRequest customerRequest, boolean onlyLocal, String codCliente) {
        Bundle arguments = customerRequestArguments(customerRequest);
        // Step three also gets onlyLocal and codCliente, beside the request.
        arguments.putBoolean("onlyLocal", onlyLocal);
        arguments.putString("codCliente", codCliente);
        openScreen(withArguments(CreateCustomerStepThreeFragment.newInstance(null, null), arguments));
    }

    public void loadPlanificadorFragment(CustomerLocal customerLocal) {
        openScreen(PlanificadorFragment.newInstance(customerLocal));
    }

    public void loadBonifListFragment(BonifHeaderRequest bonifHeaderRequest) {
        Bundle arguments = new Bundle();
        // Sent as JSON under bonifHeaderRequest.
        arguments.putString("bonifHeaderRequest", new Gson().toJson(bonifHeaderRequest));
        openScreen(withArguments(BonifListFragment.newInstance(null, null), arguments));
    }

    /** Laid over the bonus list, so going back returns to the list as it was. */
    public void loadBonifDetailFragment(BonifDetailRequest bonifDetailRequest) {
        Bundle arguments = new Bundle();
        // Uses the same JSON transport as the list, under bonifDetailRequest.
        arguments.putString("bonifDetailRequest", new Gson().toJson(bonifDetailRequest));
        openScreen(withArguments(BonifDetailFragment.newInstance(null, null), arguments));
    }

    public void loadDatosPedidoFragment(CustomerLocal customerLocal) {
        openScreen(DatosPedidoFragment.newInstance(customerLocal));
    }

    /** The cart takes its request and callbacks before its view is created. */
    public void loadAddCarrito2Fragment(CarritoRequest carritoRequest, DialogAddCarrito2Fragment.CallbackAddCarrito callbackAddCarrito,
                                        UtilInterfaces.CallEnabledBtnAddArticulos callEnabledBtnAddArticulos,
                                        UtilInterfaces.CallVisibleRecycler callVisibleRecycler) {
        // The callbacks are objects rather than Bundle values, so they can only be set on this
        // instance, here before openScreen commits it.
        DialogAddCarrito2Fragment fragment = DialogAddCarrito2Fragment.newInstance2(carritoRequest);
        fragment.setCallbackAddCarrito(callbackAddCarrito);
        fragment.setCallEnabledBtnArticulos(callEnabledBtnAddArticulos);
        fragment.setCallVisibleRecycler(callVisibleRecycler);
        openScreen(fragment);
    }

    public void loadPrevisualizarFragment(Pedido pedido) {
        openScreen(DialogPrevisualizarFragment.newInstance(pedido));
    }

    public void loadDetallePedidoFragment(Pedido pedido, DetallePedidoFragment.CallbackBackPedidosList callbackBackPedidosList) {
        DetallePedidoFragment fragment = DetallePedidoFragment.newInstance(pedido);
        // The callback is set on the instance before the commit, as with the cart.
        fragment.setCallbackBackPedidosList(callbackBackPedidosList);
        openScreen(fragment);
    }

    /**
     * Each call builds a fresh Bundle, so step three can add its keys without touching another
     * screen's arguments.
     */
    private static Bundle customerRequestArguments(CustomerRequest customerRequest) {
        Bundle arguments = new Bundle();
        arguments.putString("customerRequest", new Gson().toJson(customerRequest));
        return arguments;
    }

    private static Fragment withArguments(Fragment fragment, Bundle arguments) {
        // Replaces any arguments the factory set. It must run before openScreen adds the fragment,
        // because Android rejects setArguments once the fragment's state is saved.
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Shows the collections tab again, with the day's list reloaded. */
    public void loadCobranzaList() {
        // Reselecting goCobranza runs showTab, which pops screens opened over the tab, such as the
        // deposit list, and builds a new CobranzaListFragment.
        binding.navigation.setSelectedItemId(R.id.goCobranza);
    }

    public void loadCustomerMorosoListFragment() {
        openScreen(new CustomerMorosoListFragment());
    }

    public void loadDepositoListFragment(DepositoListFragment.CallbackBackCobranza callbackBackCobranza) {
        // The callback is passed to DepositoListFragment's factory rather than set afterwards.
        openScreen(DepositoListFragment.newInstance(callbackBackCobranza));
    }
}
