/*
 * Shows the signed-in user's customer locals as a list that is fetched one page at a time from a
 * remote service, and turns each row into a bottom-sheet menu of actions for that customer. The
 * fields page, customerLocallist, mAdapter and itemFiltroDireccionSelected are shared by the
 * search box, clear button, filter spinner, scroll listener and updateRecycler. A reset sets page
 * back to 1 and swaps in a new empty list and adapter, and most callers then call cargarClientes.
 * Scrolling to the bottom of the activity's nested scroll view raises page and appends the next
 * batch. The order action is allowed only after searchModality confirms the seller's modality
 * state, and the no-order action opens a dialog that calls back into updateRecycler.
 */
package com.solletor.inka.socios.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.adapter.CustomerLocalListAdapter;
import com.solletor.inka.socios.adapter.ItemFiltroDireccionSpinner;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.api.ApiRetrofitShortNew;
import com.solletor.inka.socios.domain.Address;
import com.solletor.inka.socios.domain.ApiResponseModalidad;
import com.solletor.inka.socios.domain.BonifHeaderRequest;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CustomerExtended;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.domain.CustomerLocalListResponse;
import com.solletor.inka.socios.domain.CustomerRequest;
import com.solletor.inka.socios.domain.ItemFiltroDireccion;
import com.solletor.inka.socios.domain.Modalidad;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.fragment.dialog.DialogMotivoNoPedido;
import com.solletor.inka.socios.interfaces.ModalityCallback;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilInterfaces;
import com.solletor.inka.socios.widget.LineItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as its own no-order callback: onCreateView stores this in callbackRegistrarNoPedido,
 * and showDialogNoPedido hands it to the dialog.
 */
public class CustomerLocalListFragment
    extends BaseFragment
    implements DialogMotivoNoPedido.CallbackRegistrarNoPedido {

  private RecyclerView recyclerView;
  private CustomerLocalListAdapter mAdapter;
  /**
   * Notified after every list response, whether it succeeds or fails; it must be set through the
   * setter before the first response arrives, because both callbacks in cargarClientes call it
   * without a null check.
   */
  private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;
  private FloatingActionButton fab;
  private BottomSheetDialog mBottomSheetDialog;
  private View bottom_sheet;
  private BottomSheetBehavior mBehavior;
  /**
   * Built once per view in onCreateView as a transparent, non-cancelable progress-style dialog.
   */
  Dialog dialog;
  SessionUsuario sessionUsuario;
  SharedPreferences prefs;
  private DialogMotivoNoPedido.CallbackRegistrarNoPedido callbackRegistrarNoPedido;
  /**
   * Set on each row tap and read later by showDialogNoPedido, so the no-order dialog always gets
   * the row most recently tapped.
   */
  CustomerLocal customerLocalSelected;
  /**
   * Page size sent as "limit"; together with page it also fixes the start index passed to the
   * adapter.
   */
  static final int limit = 10;
  /**
   * One-based page number; every reset sets it back to 1, and each scroll to the bottom adds 1
   * before a load.
   */
  int page = 1;
  EditText et_searchCustomerLocal;
  ImageButton bt_clear;
  private Spinner spinnerFiltros;
  /**
   * Holds the filter code sent as "tipoFiltro". cargarClientes creates it as "01" when it is still
   * null, and the spinner later changes its code in place.
   */
  private ItemFiltroDireccion itemFiltroDireccionSelected;

  /**
   * Creates the fragment with no arguments; all state is built in onCreateView.
   */
  public static CustomerLocalListFragment newInstance() {
    CustomerLocalListFragment fragment = new CustomerLocalListFragment();
    return fragment;
  }

  /**
   * Backing list handed to the adapter. Resets replace it with a new list rather than clearing it,
   * so the old adapter keeps its own reference.
   */
  List<CustomerLocal> customerLocallist = new ArrayList<>();

  public UtilInterfaces.CallEnabledMenuItem getCallEnabledMenuItem() {
    return callEnabledMenuItem;
  }

  public void setCallEnabledMenuItem(
      UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
    this.callEnabledMenuItem = callEnabledMenuItem;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // The session supplies the user for list requests and the seller code for modality checks.
    sessionUsuario = new SessionUsuario(getActivity());
    View v = inflater.inflate(R.layout.fragment_customer_local_list,
                              container,
                              false);

    // The floating button container belongs to the host activity, so getActivity() must be
    // non-null when the view is created; only the customer button is shown on this screen.
    View viewFloating = getActivity().findViewById(R.id.floating);
    viewFloating.setVisibility(View.VISIBLE);


    FloatingActionButton fab  = viewFloating.findViewById(R.id.fabCustomer);
    FloatingActionButton fabItem  = viewFloating.findViewById(R.id.fabItems);
    fab.setVisibility(View.VISIBLE);
    fabItem.setVisibility(View.GONE);


    // The returned dialog is kept in the field and is not shown during view creation.
    dialog = onCreateDialog();
    //Recycler View
    recyclerView = v.findViewById(R.id.recyclerView);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.addItemDecoration(new LineItemDecoration(getActivity(),
                                                          LinearLayout.VERTICAL));
    recyclerView.setHasFixedSize(true);
    // Starts empty; rows arrive through insertData once cargarClientes gets a response.
    mAdapter = new CustomerLocalListAdapter(getContext(),
                                            customerLocallist,
                                            2,
                                            false);
    recyclerView.setAdapter(mAdapter);

    bottom_sheet = v.findViewById(R.id.bottom_sheet);
    mBehavior = BottomSheetBehavior.from(bottom_sheet);

    et_searchCustomerLocal = v.findViewById(R.id.et_searchCustomerLocal);
    bt_clear =  v.findViewById(R.id.bt_clear);

    callbackRegistrarNoPedido = this;
    spinnerFiltros = v.findViewById(R.id.spinnerFiltros);

    loadSpinnerFilter();

    // Clears the search text and reloads page 1 with no filter text; the setText call also fires
    // afterTextChanged, which performs the same reset once more before this handler's own reset.
    bt_clear.setOnClickListener(view -> {
      et_searchCustomerLocal.setText("");
      page = 1;
      customerLocallist = new ArrayList<>();
      mAdapter = new CustomerLocalListAdapter(getContextFragment(),
                                              customerLocallist,
                                              2,
                                              false);
      recyclerView.setAdapter(mAdapter);
      cargarClientes();
    });

    // Wipes every entry in the "MiPref" preferences before the first load; the same clearing is
    // repeated after each scroll-triggered load and each successful page.
    Context context = getContext();
    if (context != null) {
      prefs = context.getSharedPreferences("MiPref",
                                          Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.clear();
      editor.apply();
    }
    // Initial load: page 1, empty filter text and filter code "01", because the filter object is
    // still null here.
    cargarClientes();

    fab.setOnClickListener(
        view1 -> {
          // Starts the create-customer flow with a request marked "NUEVO" and an empty associates
          // list, then hands it to the activity's first step.
          CustomerRequest customerRequest = new CustomerRequest();
          customerRequest.getCliente().setTypeChange("NUEVO");
          ArrayList<CustomerExtended> asociados = new ArrayList<>();
          customerRequest.setAsociados(asociados);
          ((ContenedorActivity) getActivity()).loadCreateCustomerStepOneFragment(
              customerRequest);
        });

    ((ContenedorActivity) getActivity()).getNested_content().setOnScrollChangeListener(
        (NestedScrollView.OnScrollChangeListener)
            (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
              // on scroll change we are checking when users scroll as bottom.
              if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() -
                                                  1) != null) {
                // Fires once the scroll offset reaches the content height minus the viewport
                // height and the user is scrolling down; for example, content of 3000 px in a 1200
                // px viewport triggers at scrollY 1800 or more. Every qualifying scroll event
                // increments page and starts a request.
                if (scrollY >= (nestedScrollView.getChildAt(
                    nestedScrollView.getChildCount() -
                        1).getMeasuredHeight() -
                    nestedScrollView.getMeasuredHeight()) &&
                    scrollY > oldScrollY) {
                  // incrementing page number and loading the next page.
                  page++;
                  cargarClientes();
                  Context scrollContext = getContext();
                  if (scrollContext != null) {
                    prefs = scrollContext.getSharedPreferences("MiPref",
                                                             Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.clear();
                    editor.apply();
                  }
                }
              }
            });

    // Only the keyboard's search action starts a search; all other editor actions return false so
    // the system handles them.
    et_searchCustomerLocal.setOnEditorActionListener((editorView, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        hideKeyboard();
        searchAction();

        return true;
      }
      return false;
    });
    et_searchCustomerLocal.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      // Each edit resets page, list and adapter but does not load anything. Results come back only
      // through the search action, the clear button or scrolling.
      @Override
      public void afterTextChanged(Editable s) {
        page = 1;
        customerLocallist = new ArrayList<>();
        mAdapter = new CustomerLocalListAdapter(getContextFragment(),
                                                customerLocallist,
                                                2,
                                                false);
        recyclerView.setAdapter(mAdapter);

      }
    });
    return v;
  }

  /**
   * Uses the window token of whatever view has focus; with no focused view the keyboard is left
   * alone.
   */
  private void hideKeyboard() {
    View view = getActivity().getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
          Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  private void searchAction() {
    // Blank means empty after trimming, so a query of only spaces takes the updateRecycler branch,
    // which also clears the field.
    if (!et_searchCustomerLocal.getText().toString().trim().equals("")) {
      // A non-blank search resets to page 1 with a fresh adapter after a one-second delay; a blank
      // search does the same at once, as the no-order dialog's refresh does.
      new Handler().postDelayed(() -> {
        page = 1;
        customerLocallist = new ArrayList<>();
        mAdapter = new CustomerLocalListAdapter(getContext(),
                                                customerLocallist,
                                                2,
                                                false);
        recyclerView.setAdapter(mAdapter);
        // Reads the field values when the delayed task runs, so text typed during the one-second
        // wait is included in the query.
        cargarClientes();
      }, 1000);
    }
    else {
      updateRecycler();
    }
  }

  /**
   * Gives the dialog a transparent window background so only the custom_dialog layout shows, and
   * makes it non-cancelable so back and outside taps do not close it.
   */
  public Dialog onCreateDialog() {
    Dialog dialog = new Dialog(getActivity());
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    dialog.setTitle(null);
    dialog.setContentView(R.layout.custom_dialog);
    dialog.setCancelable(false);
    return dialog;
  }

  /**
   * Sends one page request for the current filter text, page and filter code, and appends the
   * results to the current adapter. The progress indicator is turned on here and turned off in
   * both callbacks.
   */
  private void cargarClientes() {

    long startTime = System.currentTimeMillis(); // Tiempo inicial

    ((ContenedorActivity) getContextFragment()).showProgress(true);
    Map<String, String> dataConsulta = new HashMap<>();
    dataConsulta.put("usuario", sessionUsuario.getUsuario());
    dataConsulta.put("filtro",
                     et_searchCustomerLocal.getText().toString());
    // Page and limit go out as strings; with page 3 and limit 10 the map holds "3" and "10".
    dataConsulta.put("page",
                     "" +
                         page);
    dataConsulta.put("limit",
                     "" +
                         limit);
    if (itemFiltroDireccionSelected == null) {
      itemFiltroDireccionSelected = new ItemFiltroDireccion("01", "");
    }
    dataConsulta.put("tipoFiltro", itemFiltroDireccionSelected.getCode());
    // Elapsed time from startTime to the response is only logged for debugging.
    Call<CustomerLocalListResponse> loginCall =
        ApiRetrofitShort.getInstance().getCustomerService().getClientesByDia(dataConsulta);


    loginCall.enqueue(new Callback<CustomerLocalListResponse>() {
      @Override
      public void onResponse(
          Call<CustomerLocalListResponse> call,
          Response<CustomerLocalListResponse> response) {

        long endTime = System.currentTimeMillis(); // Tiempo final
        long totalTime = endTime - startTime; // Tiempo transcurrido en milisegundos

        Log.d("API response time",
              "Tiempo total de respuesta: " +
                  totalTime +
                  " ms"); // Imprimir el tiempo en el logcat

        if (response.body() != null) {
          StatusResponse statusResponse = response.body().getStatus();
          // Only the SUCCESS status adds rows. WARNING and ERROR show their status text, and any
          // other code adds nothing and shows nothing.
          if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

            List<CustomerLocal> items = response.body().getCustomerLocals();

            // Start index is (page - 1) * limit + 1, so page 1 starts at 1 and page 3 starts at
            // 21.
            mAdapter.insertData(items,
                                ((page - 1) *
                                    limit) +
                                    1);

            Context context = getContext();
            if (context != null) {
              prefs = context.getSharedPreferences("MiPref",
                                                       Context.MODE_PRIVATE);
              SharedPreferences.Editor editor = prefs.edit();
              editor.clear();
              editor.apply();
            }

            // The row click listener is attached again on every successful page, replacing the
            // earlier one with an identical listener.
            mAdapter.setOnClickListener(
                new CustomerLocalListAdapter.OnClickListener() {
                  @Override
                  public void onItemClick(
                      View view,
                      CustomerLocal obj,
                      int pos) {
                    customerLocalSelected = obj;
                    showBottomSheetDialog(obj);
                  }

                  @Override
                  public void onItemLongClick(
                      View view,
                      CustomerLocal obj,
                      int pos) {
                  }
                });


          }
          else {
            if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
              showMessagge(statusResponse.getStatusText(),
                           EnumTipoMessage.WARNING);
            }
            else {
              if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                showMessagge(statusResponse.getStatusText(),
                             EnumTipoMessage.ERROR);
              }
            }
          }
        }
        else {
          // A response without a body, such as an HTTP error, is reported as a stopped service
          // instead of being parsed.
          showMessagge("SERVICIO DETENIDO!!", EnumTipoMessage.ERROR);
        }
        ((ContenedorActivity) getContextFragment()).showProgress(false);
        // Runs on every response path, so the menu item is re-enabled whatever the outcome.
        callEnabledMenuItem.enabledMenuItem();
      }

      @Override
      public void onFailure(
          Call<CustomerLocalListResponse> call,
          Throwable t) {

        ((ContenedorActivity) getContextFragment()).showErrorConexion();
        ((ContenedorActivity) getContextFragment()).showProgress(false);
        // Network or conversion failures show the connection error and also clear progress and
        // re-enable the menu item.
        callEnabledMenuItem.enabledMenuItem();
      }
    });

  }


  /**
   * Builds a fresh sheet_list view for the tapped customer, decides which options are visible from
   * that customer's data, and shows it in a new BottomSheetDialog stored in mBottomSheetDialog.
   * Each option disables its own view, waits 150 ms, dismisses the sheet if it is still showing,
   * re-enables the view and then navigates. Disabling the view blocks repeated taps during that
   * wait.
   */
  private void showBottomSheetDialog(CustomerLocal customerLocal) {
    mBehavior.setSkipCollapsed(true);
    // This collapses the fragment's in-layout bottom sheet if it is expanded; it is separate from
    // the dialog built below.
    if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
      mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    final View view = getLayoutInflater().inflate(R.layout.sheet_list,
                                                  null);

    TextView txtDescCliente = view.findViewById(R.id.txtDescCliente);

    txtDescCliente.setText(customerLocal.getCustomer().getDescription());
    View menuPedidos = view.findViewById(R.id.lyt_pedidos);
    View menuActDes = view.findViewById(R.id.lyt_desactivarcustomer);
    View menuNoPedido = view.findViewById(R.id.lyt_nopedido);

    View menuBonif = view.findViewById(R.id.lyt_bonif);

    View menuPlanificador = view.findViewById(R.id.lyt_comprascustomer);


    // The bonus total arrives as text and is parsed as an int; for example, "3" shows the bonus
    // option, while "0" or null hides it.
    if (customerLocal.getCustomer().getTotalBonif() != null &&
        Integer.parseInt(customerLocal.getCustomer().getTotalBonif()) > 0) {
      menuBonif.setVisibility(View.VISIBLE);
    } else {
      menuBonif.setVisibility(View.GONE);
    }


    // The activate/deactivate option is shown but cannot be tapped.
    menuActDes.setEnabled(false);

    // valida si el cliente está activo

    try {
      // Status "I" hides the order and no-order options. Any exception while reading the status,
      // such as a null status, hides them too and warns that the customer is inactive.
      if (customerLocal.getCustomer().getStatus().equals("I")) {
        menuPedidos.setVisibility(View.GONE);
        menuNoPedido.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      menuPedidos.setVisibility(View.GONE);
      menuNoPedido.setVisibility(View.GONE);
      showMessagge("El cliente no está activo.",EnumTipoMessage.WARNING);
    }

    // A dispatch address whose visit type is EFECTIVA cannot get a no-order record, so only that
    // option is hidden.
    if (customerLocal.getDispatchAddress().getCodTipoVisita().equals(Constants.TIPO_VISITA.EFECTIVA)){
      menuNoPedido.setVisibility(View.GONE);
    }


    view.findViewById(R.id.lyt_infoCustomer).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
            view.setEnabled(true);

            ((ContenedorActivity) getActivity()).loadCustomerInfoFragment(
                    customerLocal);
          }
        }, 150L);
      }
    });

    view.findViewById(R.id.lyt_editcustomer)
        .setOnClickListener(editView -> {
          editView.setEnabled(false);
          editView.postDelayed(() -> {
            if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
            editView.setEnabled(true);

            CustomerRequest customerRequest = new CustomerRequest();
            customerRequest.getCliente().setTypeChange("EDITAR");
            customerRequest.getCliente().setCode(customerLocal.getCustomer().getCode());
            ArrayList<Address> locales = new ArrayList<>();
            Address local = new Address();
            local.setTypeChange("EDITAR");
            // Builds an edit request for this customer with one address marked "EDITAR"; the
            // dispatch address code is parsed as an int, so a non-numeric code throws at this
            // point.
            local.setCodLocal(Integer.parseInt(customerLocal.getDispatchAddress().getCode()));
            locales.add(local);

            customerRequest.setLocales(locales);

            ArrayList<CustomerExtended> asociados = new ArrayList<>();

            customerRequest.setAsociados(asociados);


            ((ContenedorActivity) requireActivity()).loadCreateCustomerStepOneFragment(
                customerRequest);
          }, 150L);
        });

    // Order entry goes through searchModality first. The order screen opens only if the check
    // allows it; otherwise the reason appears both as a warning message and in an OK-only alert.
    menuPedidos.setOnClickListener(
        pedidosView -> {
          pedidosView.setEnabled(false);
          pedidosView.postDelayed(new Runnable() {
            @Override
            public void run() {
              if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
              pedidosView.setEnabled(true);

              searchModality(new ModalityCallback() {
                @Override
                public void onModalityChecked(boolean canProceed, String message) {
                  if (canProceed) {
                    // Continúa con el flujo normal
                    ((ContenedorActivity) getActivity()).loadDatosPedidoFragment(customerLocal);
                  } else {
                    // Muestra mensaje de alerta al usuario
                    showMessagge(message,EnumTipoMessage.WARNING);


                    new AlertDialog.Builder(requireContext())
                            .setTitle("")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, null)
                            .show();



                  }
                }
              });

            }
          }, 150L);

        });

    view.findViewById(R.id.lyt_bonif)
            .setOnClickListener(bonifView -> {
              bonifView.setEnabled(false);
              bonifView.postDelayed(() -> {
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
                bonifView.setEnabled(true);

                // The bonus list request carries customer, dispatch address and session user, with
                // the scope flag fixed at "1".
                BonifHeaderRequest data = new BonifHeaderRequest();
                data.setFlagAlcance("1");
                data.setCodCustomer(customerLocal.getCustomer().getCode());
                data.setCodLocal(customerLocal.getDispatchAddress().getCode());
                data.setCodUser(sessionUsuario.getUsuario());
                ((ContenedorActivity) requireActivity()).loadBonifListFragment(data);
              }, 150L);
            });


    view.findViewById(R.id.lyt_nopedido)
        .setOnClickListener(noPedidoView -> {
          noPedidoView.setEnabled(false);
          noPedidoView.postDelayed(() -> {
            if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
            noPedidoView.setEnabled(true);
            // Opens the no-order dialog for customerLocalSelected, which this tap has already set
            // through the row click.
            showDialogNoPedido();
          }, 150L);
        });


    mBottomSheetDialog = new BottomSheetDialog(requireActivity());
    mBottomSheetDialog.setContentView(view);
    // Always true on platforms from Lollipop on; there the sheet's window draws under a
    // translucent status bar.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      mBottomSheetDialog.getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    mBottomSheetDialog.show();
    // The dismiss listener clears the field, so a menu action whose sheet was already swiped away
    // or dismissed by another option finds it null.
    mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);

    // This listener is attached after the sheet is shown but works like the others: 150 ms delay,
    // dismiss, then open the planner for this customer.
    menuPlanificador.setOnClickListener(
        planificadorView -> {
          planificadorView.setEnabled(false);
          planificadorView.postDelayed(() -> {
            if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
            planificadorView.setEnabled(true);
            ((ContenedorActivity) getActivity())
                .loadPlanificadorFragment(customerLocal);
          }, 150L);
        });
  }

  /**
   * Asks the modality service, by seller code and today's Lima date, whether an order may be
   * taken, and reports the answer through the callback. Nothing is reported if the fragment has
   * lost its activity before the reply arrives.
   */
  public void searchModality(ModalityCallback callback) {
    HashMap<String, String> parameters = new HashMap<>();
    parameters.put("userCode", sessionUsuario.getCodVendedor());
    parameters.put("date", getFormattedDateInLima());


    Call<ApiResponseModalidad> call = ApiRetrofitShortNew.getInstance().getApiService().searchModality(parameters);
    call.enqueue(new Callback<ApiResponseModalidad>() {
      @Override
      public void onResponse(Call<ApiResponseModalidad> call, Response<ApiResponseModalidad> response) {
          if (getActivity() == null) return;
        if (response.isSuccessful() && response.body() != null) {
          ApiResponseModalidad statusResponse = response.body();
          // On success, the first "Matinal" entry without an end time blocks the order with a
          // request to close it; if no entry matches, the order is allowed. A false success flag,
          // an HTTP error or an empty body all block it with a request to initialize.
          boolean success = statusResponse.getResult().getSuccess();
          if (success) {
            for (Modalidad modality : statusResponse.getResult().getData()) {
              if ("Matinal".equals(modality.getStatus()) && modality.getEndTime() == null) {
                callback.onModalityChecked(false, "Debe cerrar matinal para poder pasar Pedido.");
                return; // Sal immediatamente si se encuentra modalidad matinal
              }
            }
            // Si no se encontró modalidad matinal
            callback.onModalityChecked(true, null);
          } else {
            // Debe inicializar el MATINAL.
            callback.onModalityChecked(false, "Debe inicializar el matinal.");
          }
        } else {
          // Debe inicializar el MATINAL.
          callback.onModalityChecked(false, "Debe inicializar el matinal.");
        }
      }

      @Override
      public void onFailure(Call<ApiResponseModalidad> call, Throwable t) {
          if (getActivity() == null) return;
        // Transport failures block the order, and the exception message is shown after "Error: ".
        callback.onModalityChecked(false, "Error: " + t.getMessage());
      }
    });
  }

  /**
   * Formats the current instant as yyyy-MM-dd in Lima time, whatever the device time zone. For
   * example, 02:00 UTC gives the previous calendar day, because Lima is five hours behind UTC.
   */
  public String getFormattedDateInLima() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    dateFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
    return dateFormat.format(new Date());
  }

  /**
   * Adds the dialog fragment over the activity's content view instead of showing it as a window.
   * The back-stack entry lets the back key remove it.
   */
  private void showDialogNoPedido() {
    FragmentManager fm = getFragmentManager();
    DialogMotivoNoPedido editNameDialogFragment = DialogMotivoNoPedido.newInstance(customerLocalSelected);
    editNameDialogFragment.setCallbackRegistrarNoPedido(callbackRegistrarNoPedido);
    FragmentTransaction ft = fm.beginTransaction();
    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    ft.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
    ft.add(android.R.id.content,
           editNameDialogFragment).addToBackStack("DialogMotivoNoPedido").commit();
  }

  /**
   * Called by the no-order dialog and by blank searches. It clears the search text, which also
   * fires the text watcher's reset, then loads page 1 with a new adapter.
   */
  @Override
  public void updateRecycler() {
    et_searchCustomerLocal.setText("");
    page = 1;
    customerLocallist = new ArrayList<>();
    mAdapter = new CustomerLocalListAdapter(getContext(),
                                            customerLocallist,
                                            2,
                                            false);
    recyclerView.setAdapter(mAdapter);
    cargarClientes();
  }

  /**
   * Offers two filters: code "01" searches by name and code "02" by address. The selected code is
   * written into the shared filter object so the next request sends it.
   */
  private void loadSpinnerFilter() {
    final List<ItemFiltroDireccion> filtros = new ArrayList<>();
    filtros.add(new ItemFiltroDireccion("01", "NOMBRE"));
    filtros.add(new ItemFiltroDireccion("02", "DIRECCIÓN"));

    ItemFiltroDireccionSpinner spinnerFiltronAdapter =
        new ItemFiltroDireccionSpinner(getContext(), filtros);
    spinnerFiltros.setAdapter(spinnerFiltronAdapter);

    spinnerFiltros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
          AdapterView<?> parent,
          View view,
          int position,
          long id) {
        ItemFiltroDireccion itemFiltroDireccion = filtros.get(position);
        // Changes the code on the existing filter object instead of replacing it; this relies on
        // cargarClientes having already created that object, which the initial load in
        // onCreateView does.
        if (itemFiltroDireccion.getCode().equals("01")) {
          et_searchCustomerLocal.setHint("Ingrese Cliente");
          itemFiltroDireccionSelected.setCode("01");

        }
        else {
          // Any entry other than "01" is treated as the address filter.
          et_searchCustomerLocal.setHint("Ingrese Dirección");
          itemFiltroDireccionSelected.setCode("02");
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }


}
