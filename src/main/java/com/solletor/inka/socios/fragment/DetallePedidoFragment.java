/*
 * Shows one order's detail screen: a four-step status tracker coloured from the order's status
 * string, header fields, a list of line items loaded from the order service, and floating buttons
 * to edit, cancel or re-enter the order. newInstance stores the order in the shared static
 * pedidoStatic and also as JSON in the arguments. onCreate restores the order from that JSON only
 * when the static is empty, and onCreateView then paints the tracker, fills the header and starts
 * callDetallePedido. Edit and re-enter both go through callEditarPedido, which fetches the order
 * again and hands a cart built from it to ContenedorActivity, while cancel goes through
 * callAnularPedido and repaints the tracker on success. The network calls toggle the host's
 * progress indicator through a cast to ContenedorActivity, and onDetach asks the registered list
 * callback to reload its orders.
 */
package com.solletor.inka.socios.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.DetallePedidoAdapter;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.AnularPedidoRequest;
import com.solletor.inka.socios.domain.Carrito;
import com.solletor.inka.socios.domain.CarritoRequest;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.DetallePedido;
import com.solletor.inka.socios.domain.DetallePedidoListResponse;
import com.solletor.inka.socios.domain.Pedido;
import com.solletor.inka.socios.domain.PedidoResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.fragment.dialog.DialogAddCarrito2Fragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilAndroid;
import com.solletor.inka.socios.util.UtilInterfaces;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.Label;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own cart callback, button-enable callback and recycler-visibility callback:
 * onCreateView stores this in the three callback fields, and callEditarPedido hands those fields
 * to the cart screen.
 */
public class DetallePedidoFragment extends BaseFragment implements
        DialogAddCarrito2Fragment.CallbackAddCarrito, UtilInterfaces.CallEnabledBtnAddArticulos, UtilInterfaces.CallVisibleRecycler {

    /**
     * Argument key for the order's Gson JSON, written by newInstance and read by onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * No code shown here writes this key, so getString on it in onCreate returns null and mParam2
     * stays null.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the order passed to newInstance. Because it is static, every instance shares one
     * order, and a new call to newInstance replaces it for all of them. The arguments keep it too,
     * so onCreate can restore it after the process is recreated.
     */
    static Pedido pedidoStatic;
    SessionUsuario sessionUsuario;
    private String mParam1;
    private String mParam2;

    /**
     * Created again on each successful detail load in callDetallePedido; it is null until the
     * first such load.
     */
    private DetallePedidoAdapter detallePedidoAdapter;


    private MaterialButton btnBack;
    private TextView tvDescCliente;
    private TextView tvFechaPedido;
    private TextView tvDescRuta;
    private TextView tvDescTipoDoc;
    private TextView tvDireccionDespacho;
    private TextView tvTitle;
    private TextView tvNroPedido;
    /**
     * Driver and plate views inside lyt_datosTransp; they are filled only when the detail response
     * carries delivery data.
     */
    TextView tvChofer;
    TextView tvPlaca;
    View lyt_datosTransp;
    /**
     * Labels of steps 3 and 4; their text is changed for REFACTURADO and REBOTADO, and they become
     * tap targets for the tooltip balloon.
     */
    TextView tvStep3;
    TextView tvStep4;

    /**
     * Dots of the four tracker steps; a step counts as reached when its dot, its icon and the line
     * leading to it get a colour filter.
     */
    private ImageView ivPtoIngresado;
    private ImageView ivPtoAprobado;
    private ImageView ivPtoFacturado;
    private ImageView ivPtoEntregado;
    private ImageView ivImageStep1;
    private ImageView ivImageStep2;
    private ImageView ivImageStep3;
    private ImageView ivImageStep4;

    /**
     * Connecting lines before steps 2, 3 and 4; they are coloured with setBackgroundColor, not
     * with a colour filter.
     */
    private View ivLineaAprobado;
    private View ivLineaFacturado;
    private View ivLineaEntregado;

    /**
     * Hand-built menu: fabGeneral opens and closes the other three, and isOpen tracks which of the
     * two states is shown.
     */
    private FloatingActionButton fabGeneral, fabAnular, fabEditar, fabVolverPasar;
    private TextView tvVolverPasar, tvAnular, tvEditar;

    /**
     * Reset to false on each onCreateView; the fabGeneral click handler flips it and chooses the
     * close or open branch from it.
     */
    private boolean isOpen;
    /**
     * Each of these holds this fragment once onCreateView has run, so callEditarPedido must not be
     * reached before the view exists.
     */
    private DialogAddCarrito2Fragment.CallbackAddCarrito callbackAddCarrito2;
    private UtilInterfaces.CallEnabledBtnAddArticulos callEnabledBtnArticulos;
    private UtilInterfaces.CallVisibleRecycler callVisibleRecycler;

    /**
     * One shared Animation object of each kind is attached to all three child buttons, so they
     * animate together.
     */
    private Animation mFabOpenAnim, mFabCloseAnim;

    private RecyclerView rvDetalles;


    public DetallePedidoFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment for one order. The order is kept twice: in the static field for
     * immediate use and as JSON under ARG_PARAM1. The static is overwritten on each call, so the
     * latest order wins for all instances.
     */
    public static DetallePedidoFragment newInstance(Pedido pedido) {
        DetallePedidoFragment fragment = new DetallePedidoFragment();
        pedidoStatic = pedido;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, new Gson().toJson(pedido));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by whoever opens this screen; onDetach calls it, and the REFACTURADO balloon passes it
     * on to the next detail screen.
     */
    CallbackBackPedidosList callbackBackPedidosList;

    public CallbackBackPedidosList getCallbackBackPedidosList() {
        return callbackBackPedidosList;
    }

    public void setCallbackBackPedidosList(CallbackBackPedidosList callbackBackPedidosList) {
        this.callbackBackPedidosList = callbackBackPedidosList;
    }

    /**
     * Restores the order only when pedidoStatic is null. For example, newInstance(A) followed by
     * onCreate keeps A as it is, and the JSON is parsed only when the static has been cleared.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            if (pedidoStatic == null) {
                pedidoStatic = new Gson().fromJson(mParam1, Pedido.class);
            }
        }
    }

    /**
     * Wires the whole screen. It paints the tracker from pedidoStatic's status, fills the header,
     * starts the asynchronous detail load and then configures both floating button menus.
     * pedidoStatic must be non-null here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        sessionUsuario = new SessionUsuario(getActivity());
        View root = inflater.inflate(R.layout.fragment_detalle_pedido, container, false);

        ExpandableFabLayout fabExpandFabLayout = root.findViewById(R.id.fabExpandFabLayout);

        // The expandable menu lives inside this included view, so its FAB and options are looked
        // up from it rather than from root.
        View viewFloatingExpanded = root.findViewById(R.id.floating_expand);
        ExpandableFab expandableFab = viewFloatingExpanded.findViewById(R.id.fabExpand);

        // Zero durations make the expandable menu open and close at once, with no animation.
        expandableFab.setClosingAnimationDurationMs(0);
        expandableFab.setOpeningAnimationDurationMs(0);

        // Replaces the layout's own params with match-parent ones and margins of 30 px on the
        // right and 60 px at the bottom; setMargins takes pixels, so the gap varies with screen
        // density.
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 30, 60);
        fabExpandFabLayout.setLayoutParams(lp);
        rvDetalles = root.findViewById(R.id.rvDetalles);
        tvTitle = root.findViewById(R.id.titleToolbarDialog);


        // Allowed because the list's own size does not change when items change; the adapter is
        // swapped wholesale on each load.
        rvDetalles.setHasFixedSize(true);
        rvDetalles.setLayoutManager(new LinearLayoutManager(getContextFragment(), LinearLayoutManager.VERTICAL, false));
        // requireNonNull makes view creation fail immediately if the fragment has no context,
        // instead of failing later in the decoration.
        rvDetalles.addItemDecoration(new LineItemDecoration(Objects.requireNonNull(getContextFragment()),
                LinearLayoutManager.VERTICAL));


        tvDescCliente = root.findViewById(R.id.tvDescCliente);
        tvFechaPedido = root.findViewById(R.id.tvFechaPedido);
        tvDescTipoDoc = root.findViewById(R.id.tvDescTipoDoc);
        tvDescRuta = root.findViewById(R.id.tvDescRuta);
        tvDireccionDespacho = root.findViewById(R.id.tvDireccionDespacho);
        tvNroPedido = root.findViewById(R.id.tvNroPedido);

        ivPtoIngresado = root.findViewById(R.id.ivPtoIngresado);

        ivPtoAprobado = root.findViewById(R.id.ivPtoAprobado);
        ivLineaAprobado = root.findViewById(R.id.ivLineaAprobado);

        ivPtoFacturado = root.findViewById(R.id.ivPtoFacturado);
        ivLineaFacturado = root.findViewById(R.id.ivLineaFacturado);

        ivPtoEntregado = root.findViewById(R.id.ivPtoEntregado);
        ivLineaEntregado = root.findViewById(R.id.ivLineaEntregado);

        btnBack = root.findViewById(R.id.ivClose);

        ivImageStep1 = root.findViewById(R.id.imageViewStep1);
        ivImageStep2 = root.findViewById(R.id.imageViewStep2);
        ivImageStep3 = root.findViewById(R.id.imageViewStep3);
        ivImageStep4 = root.findViewById(R.id.imageViewStep4);
        tvStep4 = root.findViewById(R.id.textView43);
        tvStep3 = root.findViewById(R.id.textView42);

        tvChofer = root.findViewById(R.id.tvDescChofer);
        tvPlaca = root.findViewById(R.id.tvDescPlaca);
        lyt_datosTransp = root.findViewById(R.id.lyt_datosTransp);

        // These fields are what callEditarPedido passes to the cart screen; the implementations
        // below are empty, so callbacks from that screen have no effect here.
        callbackAddCarrito2 = this;
        callEnabledBtnArticulos = this;
        callVisibleRecycler = this;

        // Each status colours a prefix of the tracker. For example, FACTURADO turns the dots and
        // icons of steps 1 to 3 and the two lines between them blue and leaves step 4 as laid out.
        // Status strings are compared exactly and case-sensitively; a status matching none of
        // these leaves every step as in the layout.
        if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.orange_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.orange_A400));
        } else if (pedidoStatic.getStatusPedido().equals("APROBADO")) {
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.green_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.green_A400));

            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.green_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.green_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.green_A400));

        } else if (pedidoStatic.getStatusPedido().equals("FACTURADO")) {
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));

            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.blue_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));

            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.blue_A400));
            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.blue_A400));

        } else if (pedidoStatic.getStatusPedido().equals("REFACTURADO")) {
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));

            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.purple_A100));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));

            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.purple_A100));
            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.purple_A100));
            tvStep3.setText("Refacturado");

        } else if (pedidoStatic.getStatusPedido().equals("ANULADO")) {
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.red_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.red_A400));

            ivLineaEntregado.setBackgroundColor(getResources().getColor(R.color.red_400));
            ivPtoEntregado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep4.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

        } else if (pedidoStatic.getStatusPedido().equals("REBOTADO")) {
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.red_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.red_A400));

            ivLineaEntregado.setBackgroundColor(getResources().getColor(R.color.red_400));
            ivPtoEntregado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
            ivImageStep4.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

            tvStep4.setText("Rebotado");
            ivImageStep4.setImageResource(R.drawable.rejected_man);

        } else if (pedidoStatic.getStatusPedido().equals("ENTREGADO")) {
            ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));

            ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.yellow_A400));
            ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));

            ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));

            ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.yellow_A400));

            ivLineaEntregado.setBackgroundColor(getResources().getColor(R.color.yellow_A400));
            ivPtoEntregado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));
            ivImageStep4.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.yellow_A400));

        }
        // Header fields read straight from nested objects, so customer, dispatch address, document
        // type and route must all be non-null or view creation throws.
        tvDescCliente.setText(pedidoStatic.getCustomer().getDescription());
        tvFechaPedido.setText(pedidoStatic.getFechaPedido());
        tvDireccionDespacho.setText(pedidoStatic.getDispatchAddress().getDescription());
        tvNroPedido.setText(pedidoStatic.getNroPedido());
        tvTitle.setText(pedidoStatic.getNroPedido());
        tvDescTipoDoc.setText(pedidoStatic.getTipoDoc().getDescription());
        tvDescRuta.setText(pedidoStatic.getRoute().getDescription());


        // Runs asynchronously; its callback fills the list and may show tooltip balloons on views
        // assigned above, so it must stay after those lookups.
        callDetallePedido(pedidoStatic.getUsuario(), pedidoStatic.getCodEmpresa(), pedidoStatic.getNroPedido(), pedidoStatic.getStatusPedido());

        //FloatingActionButton Personalizado
        fabGeneral = root.findViewById(R.id.fabGeneral);
        fabAnular = root.findViewById(R.id.fabAnularPedido);
        fabVolverPasar = root.findViewById(R.id.fabVolverApasar);
        fabEditar = root.findViewById(R.id.fabEditPedido);


        tvEditar = root.findViewById(R.id.tvEditar);
        tvAnular = root.findViewById(R.id.tvAnular);
        tvVolverPasar = root.findViewById(R.id.tvVolverPasar);

        mFabOpenAnim = AnimationUtils.loadAnimation(getContextFragment(), R.anim.fab_open);
        mFabCloseAnim = AnimationUtils.loadAnimation(getContextFragment(), R.anim.fab_close);

        // Keeps the toggle state in step with the child buttons' state in the layout each time the
        // view is rebuilt.
        isOpen = false;

        // Toggles the hand-built menu. Closing attaches the close animation, disables the three
        // buttons, hides their labels and rotates fabGeneral back to 0 degrees; opening does the
        // reverse and rotates it to 135 degrees.
        fabGeneral.setOnClickListener(v -> {
            if (isOpen) {
                fabVolverPasar.setAnimation(mFabCloseAnim);
                fabVolverPasar.setEnabled(false);
                fabAnular.setAnimation(mFabCloseAnim);
                fabAnular.setEnabled(false);
                fabEditar.setAnimation(mFabCloseAnim);
                fabEditar.setEnabled(false);

                tvVolverPasar.setVisibility(View.INVISIBLE);
                tvAnular.setVisibility(View.INVISIBLE);
                tvEditar.setVisibility(View.INVISIBLE);

                isOpen = false;
                rotateFabBackward();
            } else {
                rotateFabForward();
                fabVolverPasar.setEnabled(true);
                tvVolverPasar.setVisibility(View.VISIBLE);

                fabAnular.setEnabled(true);
                tvAnular.setVisibility(View.VISIBLE);
                fabEditar.setEnabled(true);
                tvEditar.setVisibility(View.VISIBLE);

                fabVolverPasar.setAnimation(mFabOpenAnim);
                fabAnular.setAnimation(mFabOpenAnim);
                fabEditar.setAnimation(mFabOpenAnim);

                isOpen = true;
            }
        });

        // Editing is offered only for INGRESADO orders; passing 1 makes callEditarPedido carry the
        // existing cart id so the order is edited rather than recreated.
        fabEditar.setOnClickListener(v -> {
            if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
                callEditarPedido(1);
            } else {
                showMessagge("Solo puedes editar pedidos ingresados.", EnumTipoMessage.WARNING);
            }
        });


        // Cancelling is allowed only while the order is INGRESADO; after a successful cancel the
        // status becomes ANULADO, so a second tap shows this warning.
        fabAnular.setOnClickListener(v -> {
            if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
                callAnularPedido();
            } else {
                showMessagge("Solo puedes anular pedidos ingresados.", EnumTipoMessage.WARNING);
            }
        });

        // Re-entering has no status check: it works for any order and passes 0, so no edit cart id
        // is set on the new cart.
        fabVolverPasar.setOnClickListener(v -> {
            callEditarPedido(0);
        });


        // Leaves through the activity's back handling; when this fragment then detaches, onDetach
        // triggers the list reload.
        btnBack.setOnClickListener(v -> requireActivity().onBackPressed());

//Fab Options config
        FabOption fabOptionEditar = viewFloatingExpanded.findViewById(R.id.fabGenerarCobranza);
        // Zero duration and zero overshoot tension make the option appear and vanish at once, with
        // no bounce.
        fabOptionEditar.setOpeningAnimationDurationMs(0);
        fabOptionEditar.setOpeningOvershootTension(0f);
        fabOptionEditar.setClosingAnimationDurationMs(0);

        fabOptionEditar.setFabOptionEnabled(true);
        // Context.getDrawable(int) exists only from API 21; on older devices the option keeps the
        // icon from its layout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getContextFragment().getDrawable(R.drawable.outline_edit_white_24dp);
            fabOptionEditar.setFabOptionIcon(drawable);
        }
        Label labelOptionEditar = fabOptionEditar.getLabel();
        labelOptionEditar.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionEditar.setVisibleToHiddenAnimationDurationMs(0);
        labelOptionEditar.setText("Editar Pedido");

        // Same rule and same call as fabEditar, so both menus behave the same for editing.
        fabOptionEditar.setOnClickListener(v -> {
            if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
                callEditarPedido(1);
            } else {
                showMessagge("Solo se puede editar pedidos ingresados!!", EnumTipoMessage.WARNING);
            }
        });

        // The option looked up by this id acts as the cancel action.
        FabOption fabOptionAnular = viewFloatingExpanded.findViewById(R.id.fabGenerarDeposito);
        fabOptionAnular.setOpeningAnimationDurationMs(0);
        fabOptionAnular.setOpeningOvershootTension(0f);
        fabOptionAnular.setClosingAnimationDurationMs(0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getContextFragment().getDrawable(R.drawable.cerrar);

            // mutate() gives this drawable its own state, so tinting it white does not recolour
            // other users of the same resource.
            drawable.mutate().setColorFilter(ContextCompat.getColor(getContextFragment().getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            fabOptionAnular.setFabOptionIcon(drawable);
        }
        Label labelOptionAnular = fabOptionAnular.getLabel();
        labelOptionAnular.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionAnular.setVisibleToHiddenAnimationDurationMs(0);
        labelOptionAnular.setText("Anular pedido");

        // Same INGRESADO rule as fabAnular; a successful call updates pedidoStatic, which this
        // check reads again on the next tap.
        fabOptionAnular.setOnClickListener(v -> {
            if (pedidoStatic.getStatusPedido().equals("INGRESADO")) {
                callAnularPedido();
            } else {
                showMessagge("Solo se puede anular pedidos ingresados!!", EnumTipoMessage.WARNING);
            }
        });


        // The option looked up by this id acts as the re-enter action; its back icon is tinted
        // white the same way as the cancel icon.
        FabOption fabOptionVolverAPasar = viewFloatingExpanded.findViewById(R.id.fabListDepositos);
        fabOptionVolverAPasar.setOpeningAnimationDurationMs(0);
        fabOptionVolverAPasar.setOpeningOvershootTension(0f);
        fabOptionVolverAPasar.setClosingAnimationDurationMs(0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getContextFragment().getDrawable(R.drawable.icon_back);

            drawable.mutate().setColorFilter(ContextCompat.getColor(getContextFragment().getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            fabOptionVolverAPasar.setFabOptionIcon(drawable);
        }
        Label labelOptionVolverAPasar = fabOptionVolverAPasar.getLabel();
        labelOptionVolverAPasar.setHiddenToVisibleAnimationDurationMs(0);
        labelOptionVolverAPasar.setVisibleToHiddenAnimationDurationMs(0);
        labelOptionVolverAPasar.setText("Volver a pasar");

        // Same as fabVolverPasar: no status check, and 0 so no edit cart id is set.
        fabOptionVolverAPasar.setOnClickListener(v -> {
            callEditarPedido(0);


        });

        return root;
    }

    /**
     * Turns the main button by 135 degrees over 300 ms; an overshoot tension of 10 swings it well
     * past the target before it settles. withLayer uses a hardware layer only while the animation
     * runs.
     */
    public void rotateFabForward() {
        ViewCompat.animate(fabGeneral)
                .rotation(135f)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new OvershootInterpolator(10f))
                .start();
    }

    /**
     * Reverses rotateFabForward back to 0 degrees with the same duration and overshoot.
     */
    public void rotateFabBackward() {
        ViewCompat.animate(fabGeneral)
                .rotation(0f)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new OvershootInterpolator(10f))
                .start();
    }


    /**
     * Lets the screen that opened this one reload its order list; it is invoked from onDetach.
     */
    public interface CallbackBackPedidosList {
        void callGetPedidos();
    }

    /**
     * Part of the cart screen's callback contract; empty here, so cart updates made there change
     * nothing on this screen.
     */
    @Override
    public void updateRecycler(Carrito carrito) {
    }

    @Override
    public void enabledBtnAddArticulos() {

    }

    @Override
    public void visibleRecycler(boolean visible) {

    }


    /**
     * Asks the server to cancel the current order. It shows the host's progress indicator first
     * and hides it again in each response branch and in onFailure; on SUCCESS it repaints the
     * tracker and marks pedidoStatic as ANULADO.
     */
    private void callAnularPedido() {

        ((ContenedorActivity) getActivity()).showProgress(true);

        // The request carries the session's user, not the user stored on the order, together with
        // the order's company and number.
        AnularPedidoRequest anularPedidoRequest = new AnularPedidoRequest(pedidoStatic.getCodEmpresa(),
                pedidoStatic.getNroPedido(), sessionUsuario.getUsuario());


        final Call<StatusResponse> callAnularPedidoR = ApiRetrofitShort.getInstance().getPedidoService().anularPedidoIngresado(anularPedidoRequest);
        callAnularPedidoR.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // The response can arrive after the fragment has left its activity; returning
                // early avoids casting a null activity.
                if (getActivity() == null) return;

                StatusResponse statusResponse = response.body();
                // A null body covers non-2xx replies and empty bodies; the user gets a generic
                // error and the progress indicator is hidden.
                if (statusResponse == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    return;
                }
                // The server's status code picks the outcome; WARNING and ERROR only show the
                // server's text and leave the tracker and pedidoStatic unchanged.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // On success, paints all four steps red, like the ANULADO case in
                    // onCreateView. Note that red_400 is used for the last connecting line, as it
                    // is there too. The order is now ANULADO for the later edit and cancel checks.
                    pedidoStatic.setStatusPedido("ANULADO");
                    ivPtoIngresado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                    ivImageStep1.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

                    ivLineaAprobado.setBackgroundColor(getResources().getColor(R.color.red_A400));
                    ivPtoAprobado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                    ivImageStep2.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

                    ivPtoFacturado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                    ivImageStep3.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

                    ivLineaFacturado.setBackgroundColor(getResources().getColor(R.color.red_A400));

                    ivLineaEntregado.setBackgroundColor(getResources().getColor(R.color.red_400));
                    ivPtoEntregado.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));
                    ivImageStep4.setColorFilter(ContextCompat.getColor(getContextFragment(), R.color.red_A400));

                    ((ContenedorActivity) getActivity()).showProgress(false);
                    // Shows the server's own text as the success message, after the progress
                    // indicator is hidden.
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.SUCCESS);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);

                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // Network or parsing failures land here; the throwable's message is shown as the
                // error.
                if (getActivity() == null) return;
                ((ContenedorActivity) getActivity()).showProgress(false);
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Fetches the order again from the server and, on SUCCESS, turns it into a CarritoRequest for
     * the cart screen. anulaAnterior set to 1 adds the order's idCarritoEdit so the cart edits
     * that order; any other value leaves that field unset.
     */
    private void callEditarPedido(int anulaAnterior) {
        ((ContenedorActivity) getActivity()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        // The lookup uses the user stored on the order, while the cart built below takes its user
        // from the session.
        dataConsulta.put("usuario", pedidoStatic.getUsuario());
        dataConsulta.put("nroPedido", pedidoStatic.getNroPedido());

        final Call<PedidoResponse> callEditarPedido = ApiRetrofitShort.getInstance().getPedidoService().getEditPedido(dataConsulta);
        callEditarPedido.enqueue(new Callback<PedidoResponse>() {
            @Override
            public void onResponse(Call<PedidoResponse> call, Response<PedidoResponse> response) {
                if (getActivity() == null) return;
                // Only body() is read. A non-2xx HTTP reply gives a null body, which shows an
                // error and hides the progress indicator.
                if (response.body() == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    return;
                }
                // Both parts come from the fresh server copy; the order part is read only in the
                // SUCCESS branch.
                StatusResponse statusResponse = response.body().getStatus();
                Pedido pedido = response.body().getPedido();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                    CarritoRequest carritoRequest = new CarritoRequest();
                    carritoRequest.setId(UtilAndroid.generarCorrelativo(carritoRequest.getUsuario()));
                    // All codes come from the server's copy of the order rather than from
                    // pedidoStatic, so the cart reflects the order as currently stored.
                    carritoRequest.setCodEmpresa(pedido.getCodEmpresa());
                    carritoRequest.setCodSede(pedido.getCodSede());
                    carritoRequest.setCodMesa(pedido.getCodMesa());
                    carritoRequest.setCodLocalidad(pedido.getCodLocalidad());
                    carritoRequest.setCodCanal(pedido.getCodCanal());
                    carritoRequest.setCodDivision(pedido.getCodDivision());
                    // The application code is a fixed constant, not a value taken from the order.
                    carritoRequest.setCodApp(Constants.Config.CODE_APLICATION);
                    carritoRequest.setCodAlmacen(pedido.getCodAlmacen());
                    carritoRequest.setCodCliente(pedido.getCustomer().getCode());
                    carritoRequest.setCodCondicion(pedido.getCodCondicion());
                    carritoRequest.setCodLista(pedido.getCodListaPrecios());
                    carritoRequest.setCodLocal(pedido.getDispatchAddress().getCode());
                    carritoRequest.setCodRuta(pedido.getRoute().getCode());
                    carritoRequest.setUsuario(sessionUsuario.getUsuario());
                    carritoRequest.setCodTipoDoc(pedido.getTipoDoc().getCode());
                    carritoRequest.setCodVendedor(pedido.getCodVendedor());
                    // Only an exact 1 copies the cart id. For example, the edit buttons pass 1 and
                    // the re-enter buttons pass 0.
                    if (anulaAnterior == 1) {
                        carritoRequest.setIdCarritoEdit(pedido.getIdCarritoEdit());
                    }

                    // Each detail line becomes one cart line holding only its product and
                    // quantity, in the same order; three details give three cart lines, and an
                    // empty list gives an empty cart.
                    List<DetallePedido> detalles = pedido.getDetallePedidos();
                    List<Carrito> carritoList = new ArrayList<>();
                    for (int i = 0; i < detalles.size(); i++) {
                        DetallePedido detallePedido = detalles.get(i);
                        Carrito carrito = new Carrito();
                        carrito.setProduct(detallePedido.getProduct());
                        carrito.setCantidad(detallePedido.getCantidad());
                        carritoList.add(carrito);
                    }
                    // The cart is then handed to ContenedorActivity together with this fragment's
                    // three callback fields; the progress indicator is hidden after every status
                    // branch below.
                    carritoRequest.setCarritoList(carritoList);
                    ((ContenedorActivity) getContextFragment()).loadAddCarrito2Fragment(carritoRequest, callbackAddCarrito2, callEnabledBtnArticulos, callVisibleRecycler);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                }
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }

            @Override
            public void onFailure(Call<PedidoResponse> call, Throwable t) {

                // Shows the failure message and hides the progress indicator; unlike onResponse,
                // this path has no activity check.
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }
        });
    }


    /**
     * Loads the order's line items and optional delivery data. All four values go into the query
     * map, the adapter is rebuilt on SUCCESS, and the progress indicator is hidden after every
     * outcome.
     */
    private void callDetallePedido(String usuario, String codEmpresa, String nroPedido, String statusPedido) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);

        Map<String, String> dataConsulta = new HashMap<>();
        // Sent as separate query entries named usuario, statusPedido, nroPedido and codEmpresa;
        // onCreateView supplies them from pedidoStatic.
        dataConsulta.put("usuario", usuario);
        dataConsulta.put("statusPedido", statusPedido);
        dataConsulta.put("nroPedido", nroPedido);
        dataConsulta.put("codEmpresa", codEmpresa);

        // The call is queued, so this method returns at once and the list is filled only when the
        // callback runs.
        final Call<DetallePedidoListResponse> callDetallePedidoR = ApiRetrofitShort.getInstance().getPedidoService().getDetallesPedidoV2(dataConsulta);
        callDetallePedidoR.enqueue(new Callback<DetallePedidoListResponse>() {
            @Override
            public void onResponse(Call<DetallePedidoListResponse> call, Response<DetallePedidoListResponse> response) {
                if (getActivity() == null) return;
                // A null body hides the progress indicator and stops here, so the list stays empty
                // and no balloon is built.
                if (response.body() == null) {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {


                    // The adapter is replaced on each successful load, in its detail mode.
                    detallePedidoAdapter = new DetallePedidoAdapter(getContextFragment(),
                            response.body().getDetalles(), DetallePedidoAdapter.MODE_DETALLE);
                    rvDetalles.setAdapter(detallePedidoAdapter);

                    // Transport data is shown only when the response carries it; otherwise
                    // lyt_datosTransp keeps its visibility from the layout.
                    if (response.body().getDatosReparto() != null) {
                        lyt_datosTransp.setVisibility(View.VISIBLE);
                        tvChofer.setText(response.body().getDatosReparto().getChofer());
                        tvPlaca.setText(response.body().getDatosReparto().getPlaca());
                        // Status tooltips exist only for REBOTADO and REFACTURADO, and only when
                        // delivery data is present, because their message comes from that data.
                        if (pedidoStatic.getStatusPedido().equals("REBOTADO")) {
                            // Red tooltip for a bounced order; it closes on tap, on touch outside,
                            // on a repeated show and when the view lifecycle pauses.
                            Balloon balloon =
                                    new Balloon.Builder(getContextFragment())
                                            .setLayout(R.layout.layout_tooltip)
                                            .setWidth(Integer.MIN_VALUE)
                                            .setHeight(Integer.MIN_VALUE)
                                            .setDismissWhenClicked(true)
                                            .setArrowSize(10)
                                            .setPadding(12)
                                            .setArrowOrientation(ArrowOrientation.TOP)
                                            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)

                                            .setArrowPosition(0.5f)
                                            .setCornerRadius(4f)
                                            .setElevation(6)
                                            .setAlpha(4f)
                                            .setBackgroundColorResource(R.color.red)

                                            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                                            .setDismissWhenTouchOutside(true)
                                            .setDismissWhenShowAgain(true)
                                            .setDismissWhenLifecycleOnPause(true)
                                            .setLifecycleOwner(getViewLifecycleOwner())
                                            .build();
                            // Appears at once under the step 4 dot, the step that REBOTADO
                            // relabels.
                            balloon.showAlignBottom(ivPtoEntregado);
                            MaterialButton mb = balloon.getContentView().findViewById(R.id.btnVerPedidoSust);
                            // The tooltip layout's button is not used for bounced orders, so it is
                            // removed from the layout with GONE.
                            mb.setVisibility(View.GONE);
                            TextView tvMensaje = balloon.getContentView().findViewById(R.id.tvMensaje);
                            tvMensaje.setText(response.body().getDatosReparto().getMensajeMotivo());

                            // The step 4 icon, its label and its dot all toggle the same balloon:
                            // a tap hides it if it is showing and otherwise shows it again under
                            // the dot.
                            ivImageStep4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoEntregado);
                                    }
                                }
                            });
                            tvStep4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoEntregado);
                                    }
                                }
                            });

                            ivPtoEntregado.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoEntregado);
                                    }
                                }
                            });
                        } else if (pedidoStatic.getStatusPedido().equals("REFACTURADO")) {
                            // Green tooltip for a re-invoiced order, anchored under step 3, which
                            // REFACTURADO relabels; it uses larger corners and elevation than the
                            // red one.
                            Balloon balloon =
                                    new Balloon.Builder(getContextFragment())
                                            .setLayout(R.layout.layout_tooltip)
                                            .setWidth(Integer.MIN_VALUE)
                                            .setHeight(Integer.MIN_VALUE)
                                            .setDismissWhenClicked(true)
                                            .setArrowSize(10)
                                            .setPadding(12)
                                            .setArrowOrientation(ArrowOrientation.TOP)
                                            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)

                                            .setArrowPosition(0.5f)
                                            .setCornerRadius(40f)
                                            .setElevation(20)
                                            .setAlpha(4f)
                                            .setBackgroundColorResource(R.color.green)

                                            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                                            .setDismissWhenTouchOutside(true)
                                            .setDismissWhenShowAgain(true)
                                            .setDismissWhenLifecycleOnPause(true)
                                            .setLifecycleOwner(getViewLifecycleOwner())
                                            .build();
                            balloon.showAlignBottom(ivPtoFacturado);
                            MaterialButton mb = balloon.getContentView().findViewById(R.id.btnVerPedidoSust);
                            // Here the button is shown and leads to the substitute order named in
                            // the delivery data.
                            mb.setVisibility(View.VISIBLE);
                            mb.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Changes the shared static order in place to the substitute's
                                    // number and status, so this fragment's own later status
                                    // checks also see the substitute, then asks the activity to
                                    // open a detail screen for it with the same list callback.
                                    pedidoStatic.setNroPedido(response.body().getDatosReparto().getNroPedidoSust());
                                    pedidoStatic.setStatusPedido(response.body().getDatosReparto().getStatusPedidoSust());
                                    ((ContenedorActivity) getContextFragment()).loadDetallePedidoFragment(pedidoStatic, callbackBackPedidosList);
                                }
                            });
                            TextView tvMensaje = balloon.getContentView().findViewById(R.id.tvMensaje);
                            tvMensaje.setText(response.body().getDatosReparto().getMensajeMotivo());

                            // Same toggle as in the REBOTADO case, attached to step 3's icon,
                            // label and dot.
                            ivImageStep3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoFacturado);
                                    }
                                }
                            });
                            tvStep3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoFacturado);
                                    }
                                }
                            });

                            ivPtoFacturado.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (balloon.isShowing()) {
                                        balloon.dismiss();
                                    } else {
                                        balloon.showAlignBottom(ivPtoFacturado);
                                    }
                                }
                            });
                        }
                    }
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    // WARNING and ERROR leave the list and tooltips untouched and only show the
                    // server's text.
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                }
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }

            @Override
            public void onFailure(Call<DetallePedidoListResponse> call, Throwable t) {

                // Runs on network or conversion failure; the list stays as it was.
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Asks the list screen to reload its orders whenever this fragment leaves its activity. A
        // fragment that the system restored has no callback; its list screen loads anew.
        if (callbackBackPedidosList != null) callbackBackPedidosList.callGetPedidos();

    }
}
