/*
 * Shows the signed-in user's collections (cobranzas) for one chosen day and lets the user record a
 * bank deposit of the day's collected total. onCreateView wires the views and the activity's
 * expandable action button, fills tvFecha through inicializarFecha and then calls callGetCobranza,
 * which reads the user and that date text and rebuilds the list, the stored items and montoCobrado
 * from the reply. Picking a new date, or a call to updateRecyclerCobranza from the deposit
 * screens, repeats that load. The deposit option only opens its dialog while montoCobrado, taken
 * from the last successful load, is above zero.
 */
package com.solletor.inka.socios.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.CobranzaListAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Cobranza;
import com.solletor.inka.socios.domain.CobranzaListResponse;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.DepositoRequest;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.DepositoListFragment.CallbackBackCobranza;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.fragment.dialog.DialogAddDepositoFragment;
import com.solletor.inka.socios.fragment.dialog.DialogEditCobranzaFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilInterfaces;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.Label;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CobranzaListFragment extends BaseFragment implements
        DepositoListFragment.CallbackBackCobranza {

    /**
     * Built in onCreateView; it supplies the user name for the query and for the deposit request.
     */
    SessionUsuario sessionUsuario;
    /**
     * True while the filter bar is hidden; animateSearch checks it so it only animates when the
     * state actually changes.
     */
    boolean isSearchPedido = false;

    private CobranzaListAdapter mAdapter;

    private TextView tvFecha;
    private ConstraintLayout contenedorFiltros;
    private RecyclerView rvCobranza;
    private NestedScrollView nestedScroll;
    private LottieAnimationView emptyList;

    /**
     * -1 means no date has been chosen yet, and inicializarFecha then uses today. These fields
     * outlive the view, so a recreated view keeps the chosen day.
     */
    private int yearSelected = -1;
    /**
     * Zero-based month, as Calendar and DatePickerDialog report it.
     */
    private int monthSelected;
    private int daySelected;

    /**
     * Called unguarded in onCreateView and after every load, so setCallEnabledMenuItem must run
     * before the view is created.
     */
    private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;

    /**
     * Items of the last successful load; they go into the deposit request as-is.
     */
    private List<Cobranza> cobranzas = new ArrayList<>();
    /**
     * Collected total from the adapter of the last successful load. It is reset to 0 on a
     * non-success status, which makes the deposit option show a warning instead of the dialog.
     */
    private Double montoCobrado = new Double(0);

    public CallbackBackCobranza getCallbackBackCobranza() {
        return callbackBackCobranza;
    }

    public void setCallbackBackCobranza(CallbackBackCobranza callbackBackCobranza) {
        this.callbackBackCobranza = callbackBackCobranza;
    }

    /**
     * onCreateView sets this to the fragment itself, replacing any value given through the setter.
     * It is then handed to the deposit list and the deposit dialog so they can trigger a reload
     * here.
     */
    private CallbackBackCobranza callbackBackCobranza;

    public CobranzaListFragment() {
    }

    public static CobranzaListFragment newInstance() {
        CobranzaListFragment fragment = new CobranzaListFragment();
        return fragment;
    }

    public void setCallEnabledMenuItem(UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
        this.callEnabledMenuItem = callEnabledMenuItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The API query and the deposit request read the user name through this.
        sessionUsuario = new SessionUsuario(getActivity());
        View root = inflater.inflate(R.layout.fragment_cobranza_list, container, false);

        callEnabledMenuItem.enabledMenuItem();

        tvFecha = root.findViewById(R.id.tvFecha);
        rvCobranza = root.findViewById(R.id.rvCobranza);
        contenedorFiltros = root.findViewById(R.id.contenedorFiltros);
        nestedScroll = root.findViewById(R.id.nestedScroll);
        emptyList = root.findViewById(R.id.alertEmptyList);
        emptyList.setRepeatCount(3);

        tvFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 999 is the only id onCreateDialog answers, so the null check only matters for
                // other ids.
                Dialog dialog = onCreateDialog(999);
                if (dialog != null)
                    dialog.show();
            }
        });

        callbackBackCobranza = this;
        rvCobranza.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        rvCobranza.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayoutManager.VERTICAL));
        rvCobranza.setHasFixedSize(true);

        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling up shows the filter bar again and scrolling down hides it; equal
                // positions change nothing.
                if (scrollY < oldScrollY) {
                    animateSearch(false);
                }

                if (scrollY > oldScrollY) {
                    animateSearch(true);
                }
            }
        });


        // These buttons belong to the host activity's layout, not to this fragment's root view, so
        // they are looked up through getActivity().
        View viewFloatingExpanded = getActivity().findViewById(R.id.floating_expand);
        ExpandableFab expandableFab = viewFloatingExpanded.findViewById(R.id.fabExpand);
        expandableFab.setClosingAnimationDurationMs(100);
        expandableFab.setOpeningAnimationDurationMs(100);

        FabOption fabOptionGenerarCobranza = viewFloatingExpanded.findViewById(R.id.fabGenerarCobranza);
        // Zero durations make the option and its label appear and disappear at once.
        fabOptionGenerarCobranza.setOpeningAnimationDurationMs(0);
        fabOptionGenerarCobranza.setOpeningOvershootTension(0);
        fabOptionGenerarCobranza.setClosingAnimationDurationMs(0);
        fabOptionGenerarCobranza.setFabOptionEnabled(true);

        Label labelOptionGenerarCobranza = fabOptionGenerarCobranza.getLabel();
        labelOptionGenerarCobranza.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionGenerarCobranza.setVisibleToHiddenAnimationDurationMs(0);

        Log.e("JP","fabOptionGenerarCobranza: " + fabOptionGenerarCobranza.getOpeningAnimationDurationMs());

        // The cast assumes the host context is a ContenedorActivity.
        fabOptionGenerarCobranza.setOnClickListener(v -> ((ContenedorActivity) getContextFragment())
                .loadCustomerMorosoListFragment());

        FabOption fabOptionListDepositos = viewFloatingExpanded.findViewById(R.id.fabListDepositos);
        fabOptionListDepositos.setOpeningAnimationDurationMs(0);
        fabOptionListDepositos.setOpeningOvershootTension(0);
        fabOptionListDepositos.setClosingAnimationDurationMs(0);

        Label labelOptionDepositos = fabOptionListDepositos.getLabel();
        labelOptionDepositos.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionDepositos.setVisibleToHiddenAnimationDurationMs(0);

        // Passing the callback lets the deposit list ask this fragment to reload its items.
        fabOptionListDepositos.setOnClickListener(v -> ((ContenedorActivity) getContextFragment())
                .loadDepositoListFragment(callbackBackCobranza));

        FabOption fabOptionGenerarDeposito = viewFloatingExpanded.findViewById(R.id.fabGenerarDeposito);
        fabOptionGenerarDeposito.setOpeningAnimationDurationMs(0);
        fabOptionGenerarDeposito.setOpeningOvershootTension(0);
        fabOptionGenerarDeposito.setClosingAnimationDurationMs(0);

        Label labelOptionGenerarDeposito = fabOptionGenerarDeposito.getLabel();
        labelOptionGenerarDeposito.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionGenerarDeposito.setVisibleToHiddenAnimationDurationMs(0);

        fabOptionGenerarDeposito.setOnClickListener(v -> {
            // The request takes the exact list and total of the last successful load, so it
            // matches what is on screen.
            if (montoCobrado > 0) {
                DepositoRequest depositoRequest = new DepositoRequest();
                depositoRequest.setCobranzas(cobranzas);
                depositoRequest.setMontoDeposito(montoCobrado);
                depositoRequest.setUsuario(sessionUsuario.getUsuario());

                showDialogDeposito(depositoRequest);
            } else
                showMessagge("No tiene cobranza en el dia!!", EnumTipoMessage.WARNING);
        });

        // Must come before callGetCobranza, because the query sends the text of tvFecha as its
        // date.
        inicializarFecha();

        callGetCobranza();
        return root;
    }

    /**
     * Returns a date picker for id 999 and null for any other id. The picker opens on the stored
     * date, and choosing a date stores it, shows it and reloads the list.
     */
    private Dialog onCreateDialog(int id) {
        if (id == 999) {
            return new DatePickerDialog(
                    getContextFragment(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int yyyy, int mm, int dd) {
                    tvFecha.setText(getFormatoFecha(yyyy, mm, dd));

                    yearSelected = yyyy;
                    monthSelected = mm;
                    daySelected = dd;

                    callGetCobranza();
                }
            }, yearSelected, monthSelected, daySelected);
        }
        return null;
    }

    /**
     * Parses the numbers as dd-M-yyyy and formats them back with the same pattern, which pads
     * single digits. For example, day 5 with month index 0 gives text starting "05-01-".
     */
    private String getFormatoFecha(int yyyy, int mm, int dd) {
        // el mes en calendario empieza en 0, por eso se suma 1
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        Date date = null;
        try {
            date = dateFormat.parse(dd + "-" + (mm + 1) + "-" + yyyy);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String outDate = dateFormat.format(date);

        return outDate;
    }

    /**
     * Shows the progress indicator and queries the collections for the user and the date text in
     * tvFecha. The callback hides the indicator and re-enables the menu item on every path,
     * including network failure.
     */
    private void callGetCobranza() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);

        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("fecha", tvFecha.getText().toString());

        Call<CobranzaListResponse> loginCall = ApiRetrofitShort.getInstance()
                .getUserService().getCobranzaByUsuario(dataConsulta);

        loginCall.enqueue(new Callback<CobranzaListResponse>() {
            @Override
            public void onResponse(Call<CobranzaListResponse> call, Response<CobranzaListResponse> response) {
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();

                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        List<Cobranza> items = response.body().getCobranzas();

                        // An empty result swaps the list for the looping empty-state animation;
                        // any items swap them back.
                        if (items.isEmpty()) {
                            emptyList.setVisibility(View.VISIBLE);
                            rvCobranza.setVisibility(View.GONE);

                            emptyList.playAnimation();
                        } else {
                            emptyList.setVisibility(View.GONE);
                            rvCobranza.setVisibility(View.VISIBLE);
                        }

                        cobranzas = items;
                        // A new adapter is built on every successful load. The total is read from
                        // it, so montoCobrado always matches the items shown.
                        mAdapter = new CobranzaListAdapter(getContext(), items);
                        rvCobranza.setAdapter(mAdapter);
                        montoCobrado = mAdapter.getMontoCobrado();

                        mAdapter.setOnClickListener(new CobranzaListAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(View view, Cobranza obj, int pos) {

                            }

                            // A long press opens the edit dialog for that item; a plain tap does
                            // nothing.
                            @Override
                            public void onItemLongClick(View view, Cobranza obj, int pos) {
                                // editar cobranza
                                showDialogEditCobranza(obj);

                            }
                        });

                    } else {
                        // Clearing the stored items and total stops a deposit from being based on
                        // a date that failed to load.
                        cobranzas = new ArrayList<>();
                        montoCobrado = new Double(0);
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        }
                    }
                } else
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);

                ((ContenedorActivity) getContextFragment()).showProgress(false);

                callEnabledMenuItem.enabledMenuItem();
            }

            @Override
            public void onFailure(Call<CobranzaListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
                ((ContenedorActivity) getContextFragment()).showProgress(false);

                callEnabledMenuItem.enabledMenuItem();
            }
        });
    }

    private void showDialogEditCobranza(Cobranza cobranza) {
        // The dialog is added as a fragment over android.R.id.content on the back stack, so Back
        // removes it.
        FragmentManager fragmentManager = getFragmentManager();
        DialogEditCobranzaFragment dialogEditCobranzaFragment = DialogEditCobranzaFragment.newInstance(cobranza);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .setCustomAnimations(R.anim.fade_in, 0,
                        0, R.anim.fade_out);
        transaction.add(android.R.id.content, dialogEditCobranzaFragment).addToBackStack(null).commit();

    }

    @Override
    public void updateRecyclerCobranza() {
        // Called by the deposit screens through the callback; it reloads the list for the date
        // currently shown.
        callGetCobranza();
    }

    /**
     * Only fills in today's date when none is stored, so a previously chosen day survives the view
     * being rebuilt.
     */
    private void inicializarFecha() {

        if (yearSelected == -1) {
            Calendar c = Calendar.getInstance();// current date
            yearSelected = c.get(Calendar.YEAR);
            monthSelected = c.get(Calendar.MONTH);
            daySelected = c.get(Calendar.DAY_OF_MONTH);
        }

        tvFecha.setText(getFormatoFecha(yearSelected, monthSelected, daySelected));
    }

    private void animateSearch(final boolean hide) {
        // Returns early when the bar is already in the requested state. This stops repeated scroll
        // events from restarting the animation.
        if ((isSearchPedido && hide) || (!isSearchPedido && !hide)) return;
        isSearchPedido = hide; // voltear el estado de la animación

        // ocultar o mostrar el contenedor de filtros con una animación
        int moveY = hide ? (-(2 * contenedorFiltros.getHeight())) : 0;

        contenedorFiltros.animate().translationY(moveY)
                .setStartDelay(100).setDuration(300).start();
    }

    /**
     * The dialog gets the same callback, so saving a deposit can reload this list.
     */
    private void showDialogDeposito(DepositoRequest depositoRequest) {
        FragmentManager fragmentManager = getFragmentManager();
        DialogAddDepositoFragment dialogAddDepositoFragment = DialogAddDepositoFragment.newInstance(depositoRequest);
        dialogAddDepositoFragment.setCallbackBackCobranza(callbackBackCobranza);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .setCustomAnimations(R.anim.fade_in, 0,
                        0, R.anim.fade_out);
        transaction.add(android.R.id.content, dialogAddDepositoFragment).addToBackStack(null).commit();

    }
}
