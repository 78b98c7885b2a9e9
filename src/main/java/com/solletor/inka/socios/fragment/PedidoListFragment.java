/*
 * Shows the signed-in user's orders for one chosen date. onCreateView wires the views, writes
 * today's date into tvFecha and calls callGetPedidos, which sends the user and the text of tvFecha
 * to the order service and rebuilds the list from the reply. Because the request reads the date
 * only from tvFecha's text, every path that changes the date sets that text before fetching. The
 * fragment passes itself to the detail screen as the callback, so that screen can trigger a
 * refetch through callGetPedidos. Scrolling down slides the filter bar out of view, and scrolling
 * up brings it back.
 */
package com.solletor.inka.socios.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.PedidoListAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.Pedido;
import com.solletor.inka.socios.domain.PedidoListResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilInterfaces;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PedidoListFragment extends BaseFragment implements DetallePedidoFragment.CallbackBackPedidosList {

    //UTILS
    SessionUsuario sessionUsuario;
    private LottieAnimationView emptyList;

    /**
     * True while the filter bar is hidden, so repeated scroll events in the same direction do not
     * restart the animation.
     */
    boolean isSearchPedido = false;
    private RecyclerView rvPedidos;
    private PedidoListAdapter mAdapter;
    private TextView tvFecha;
    /**
     * -1 means no date has been chosen yet. These fields live on the fragment, so a recreated view
     * keeps the date picked earlier instead of resetting to today.
     */
    private int yearSelected = -1;
    /**
     * Zero-based, as Calendar and DatePickerDialog deliver it; getFormatoFecha adds one before
     * formatting.
     */
    private int monthSelected;
    private int daySelected;
    /**
     * onCreateView always overwrites this with the fragment itself, so a value given through
     * setCallbackBackCobranza before that is replaced.
     */
    private DetallePedidoFragment.CallbackBackPedidosList callbackBackPedidosList;
    /**
     * Optional listener, notified after every request ends, whether it succeeded or failed.
     */
    private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;
    private ConstraintLayout contenedorFiltros;

    public PedidoListFragment() {
    }

    public static PedidoListFragment newInstance() {
        return new PedidoListFragment();
    }

    public DetallePedidoFragment.CallbackBackPedidosList getCallbackBackPedidosList() {
        return callbackBackPedidosList;
    }

    public void setCallbackBackCobranza(DetallePedidoFragment.CallbackBackPedidosList callbackBackPedidosList) {
        this.callbackBackPedidosList = callbackBackPedidosList;
    }

    public void setCallEnabledMenuItem(UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
        this.callEnabledMenuItem = callEnabledMenuItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("JP","PedidoListFragment: onCreate ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //usuario que ha iniciado session - mi usuario
        sessionUsuario = new SessionUsuario(getActivity());
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_pedido_list, container, false);
        // Handed to the detail screen when an item is tapped.
        callbackBackPedidosList = this;

        TextView tvTitle = getActivity().findViewById(R.id.tvTitle);
        BottomNavigationView navigation = getActivity().findViewById(R.id.navigation);
        navigation.getMenu().findItem(R.id.goPedidos).setChecked(true);
        tvTitle.setText("Pedidos");
        tvFecha = root.findViewById(R.id.tvFecha);
        rvPedidos = root.findViewById(R.id.rvPedidos);
        contenedorFiltros = root.findViewById(R.id.contenedorFiltros);
        NestedScrollView nestedScroll = root.findViewById(R.id.nestedScroll);
        emptyList = root.findViewById(R.id.alertEmptyList);
        // The empty-list animation plays once and then repeats three more times.
        emptyList.setRepeatCount(3);
        tvFecha.setOnClickListener(v -> {
            Dialog dialog = onCreateDialog();
            if (dialog != null) {
                dialog.show();
            }
        });

        rvPedidos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPedidos.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvPedidos.setHasFixedSize(true);

        // A falling scrollY means the user is moving toward the top, so the bar is shown; a rising
        // scrollY hides it.
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY < oldScrollY) { // up
                animateSearchPedido(false);
            }

            if (scrollY > oldScrollY) { // down
                animateSearchPedido(true);
            }
        });

        ((ContenedorActivity) getActivity()).getNested_content().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        });


        //seteo la fecha actual
        inicializarFecha();
        // Must run after inicializarFecha, because the request reads the date from tvFecha.
        callGetPedidos();

        View floating = getActivity().findViewById(R.id.floating);
        View floatingExpand = getActivity().findViewById(R.id.floating_expand);
        // The host activity's floating buttons are not used on this screen.
        floating.setVisibility(View.GONE);
        floatingExpand.setVisibility(View.GONE);
        return root;
    }

    /**
     * Retorna el DatePicker para filtrar los pedidos por fecha
     */
    private Dialog onCreateDialog() {
        // The picker opens on the stored date. On selection, the label is updated before
        // callGetPedidos so the new date is the one sent.
        return new DatePickerDialog(getActivity(), R.style.DialogTheme, (datePicker, yyyy, mm, dd) -> {
                tvFecha.setText(getFormatoFecha(yyyy, mm, dd));
                yearSelected = yyyy;
                monthSelected = mm;
                daySelected = dd;
                callGetPedidos();
        }, yearSelected, monthSelected, daySelected);
    }

    /**
     * Formatea la fecha seleccionado por el usuario.(dd-MM-yyyy)
     */
    private String getFormatoFecha(int yyyy, int mm, int dd) {
        String pattern = "dd-MM-yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // Builds an unpadded string and parses it so the format step can zero-pad it. For
            // example, day 5 with month index 0 becomes "5-1-…" and is output as "05-01-…".
            date = dateFormat.parse(dd + "-" + (mm + 1) + "-" + yyyy);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formatedDate = dateFormat.format(date);
        return formatedDate;
    }


    @Override
    public void callGetPedidos() {
        //show progres
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        // The service receives the session user and the label text in dd-MM-yyyy form.
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("fecha", tvFecha.getText().toString());

        // Enqueued asynchronously; Retrofit on Android delivers the callbacks on the main thread,
        // so they can touch the views.
        Call<PedidoListResponse> loginCall = ApiRetrofitShort.getInstance().getPedidoService().getPedidosByVendedor(dataConsulta);

        loginCall.enqueue(new Callback<PedidoListResponse>() {
            @Override
            public void onResponse(Call<PedidoListResponse> call, Response<PedidoListResponse> response) {
                // A missing body, as with a non-success HTTP reply, gets a generic error message.
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        List<Pedido> items = response.body().getPedidos();
                        // Shows either the empty animation or the list, never both.
                        if(items.isEmpty()){
                            emptyList.setVisibility(View.VISIBLE);
                            rvPedidos.setVisibility(View.GONE);
                            emptyList.playAnimation();
                        }else{
                            emptyList.setVisibility(View.GONE);
                            rvPedidos.setVisibility(View.VISIBLE);
                        }
                        // A fresh adapter is built on each call, so the previous results are fully
                        // replaced rather than merged.
                        mAdapter = new PedidoListAdapter(getContext(), items);
                        rvPedidos.setAdapter(mAdapter);
                        mAdapter.setOnClickListener(new PedidoListAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(View view, Pedido obj, int pos) {
                                ((ContenedorActivity) getContextFragment()).loadDetallePedidoFragment(obj, callbackBackPedidosList);
                            }

                            @Override
                            public void onItemLongClick(View view, Pedido obj, int pos) {
                            }
                        });

                    } else {
                        // A status code other than success, warning or error shows no message, but
                        // the progress is still hidden below.
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        } else {
                            if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                                showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                            }
                        }
                    }
                } else {
                    showMessagge("SERVICIO DETENIDO!!", EnumTipoMessage.ERROR);
                }
                //close progres
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }

            @Override
            public void onFailure(Call<PedidoListResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }
        });

    }

//seteo al fecha actual

    private void inicializarFecha() {
        //fecha inicial
        if (yearSelected == -1) {
            Calendar c = Calendar.getInstance();
            yearSelected = c.get(Calendar.YEAR);
            monthSelected = c.get(Calendar.MONTH);
            daySelected = c.get(Calendar.DAY_OF_MONTH);

        }
        //seteo la fecha por defecto
        tvFecha.setText(getFormatoFecha(yearSelected, monthSelected, daySelected));
    }

    private void animateSearchPedido(boolean hide) {
        // Returns early when the bar is already in the requested state.
        if ((isSearchPedido && hide) || (!isSearchPedido && !hide)) return;
        isSearchPedido = hide;
        // Moves the bar up by twice its height so it clears the screen fully, and 0 restores it. A
        // height of 120 gives -240.
        int moveY = hide ? (-(contenedorFiltros.getHeight() * 2)) : 0;
        contenedorFiltros.animate().translationY(moveY).setStartDelay(100).setDuration(300).start();
    }
}
