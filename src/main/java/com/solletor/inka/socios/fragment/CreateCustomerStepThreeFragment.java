package com.solletor.inka.socios.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import androidx.fragment.app.FragmentManager;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Address;
import com.solletor.inka.socios.domain.AddressRequest;
import com.solletor.inka.socios.domain.AddressResponse;
import com.solletor.inka.socios.domain.Canal;
import com.solletor.inka.socios.domain.CodigoRequest;
import com.solletor.inka.socios.domain.CompaniesResponse;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CustomerExtended;
import com.solletor.inka.socios.domain.CustomerLocalRequest;
import com.solletor.inka.socios.domain.CustomerRequest;
import com.solletor.inka.socios.domain.Departamento;
import com.solletor.inka.socios.domain.DepartamentoResponse;
import com.solletor.inka.socios.domain.FiltroDireccion;
import com.solletor.inka.socios.domain.FiltroDireccionResponse;
import com.solletor.inka.socios.domain.GeoRequest;
import com.solletor.inka.socios.domain.GiroNegocio;
import com.solletor.inka.socios.domain.GiroNegocioResponse;
import com.solletor.inka.socios.domain.ListaPrecios;
import com.solletor.inka.socios.domain.ListaPreciosResponse;
import com.solletor.inka.socios.domain.MesaRequest;
import com.solletor.inka.socios.domain.Ruta;
import com.solletor.inka.socios.domain.RutaResponse;
import com.solletor.inka.socios.domain.Rutas;
import com.solletor.inka.socios.domain.Sede;
import com.solletor.inka.socios.domain.SedeRequest;
import com.solletor.inka.socios.domain.SedesResponse;
import com.solletor.inka.socios.domain.StatusObjectResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.TipoCliente;
import com.solletor.inka.socios.domain.TipoClienteResponse;
import com.solletor.inka.socios.domain.TipoDireccion;
import com.solletor.inka.socios.domain.UbigeoRequest;
import com.solletor.inka.socios.domain.User;
import com.solletor.inka.socios.domain.UsersResponse;
import com.solletor.inka.socios.domain.Vendedor;
import com.solletor.inka.socios.domain.VendedorResponse;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.fragment.dialog.DialogCopyAddressFragment;
import com.solletor.inka.socios.fragment.dialog.DialogMapFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity is cast to ContenedorActivity for the progress indicator and for navigation
 * after a save, so this fragment only works inside that activity.
 */
public class CreateCustomerStepThreeFragment extends BaseDialogFragment {

    /**
     * Replaced by a new instance on each loadDialogMapFragment call; onActivityResult dismisses
     * whichever instance is current when a coordinate comes back.
     */
    DialogMapFragment dialogMapFragment = new DialogMapFragment();
    /**
     * Replaced on each loadDialogCopyAddress call by an instance built with the address offered
     * for copying.
     */
    DialogCopyAddressFragment dialogCopyAddressFragment = new DialogCopyAddressFragment();
    View view;
    LinearLayout layoutMain;
    /**
     * Block, lot, floor and km inputs feed generateAddress through upper-casing watchers;
     * reference and coordinate have no watcher and are read only when generateAddress runs for
     * another reason.
     */
    private EditText inputManzana,inputLote,inputPiso,inputKm,inputReference,inputGeo;
    private EditText inputAddressGenerate,inputNameZonCom,inputNameInt,inputNameUrb,inputNameConjhab, inputNameVia, inputNumber;
    /**
     * Every data spinner shows a SELECCIONAR entry at position 0, and ArrayAdapter item ids equal
     * positions, so a selected item id of 0 means nothing chosen and id n refers to element n-1 of
     * the list loaded with that spinner.
     */
    private Spinner selectDepartmento,selectProvincia,selectDistrito,selectTipoVia,selectZonaCom,selectTipoInt,
            selectUrb,selectConjHab, selectTipoCliente,selectGiro,selectLP,selectVendedor,selectRuta,selectCompany,selectSede,
            selectDivision,selectCanal;
    /**
     * Only the name, coordinate and reference layouts are used to show errors; validateStepOne
     * sets and clears them.
     */
    private TextInputLayout layoutNameVia,layoutNumber,layoutManzana,layoutLote,layoutPiso,layoutKm,
            layoutNameZonCom,layoutNameInt,layoutNameUrb,layoutNameConjHab,layoutReference,layoutAddressGenerate,layoutGeo;
    private ImageButton btnSearchRuta;
    /**
     * Header row hidden in both modes by shrinking it to zero size in onCreateView.
     */
    private LinearLayout layoutHeaderVendedor;
    private LinearLayout layoutVendedor;
    private LinearLayout layoutSede;
    private LinearLayout layoutDivision;
    private LinearLayout layoutCompany;
    private LinearLayout layoutCanal;
    /**
     * Holds a txtGuardar label that the failure handlers of both saves reset to the save text.
     */
    private View btnNext;
    private MaterialButton btnBack;

    //TIPOS DE OBJETOS SELECT

    List<GiroNegocio> giros = new ArrayList<>();
    List<TipoCliente> tiposCliente = new ArrayList<>();
    /**
     * Each list below is replaced whole by its loader's response and stays aligned with its
     * spinner's adapter, one position behind because of the placeholder; the reset branches assign
     * new empty lists when a parent choice is cleared.
     */
    List<Departamento> departamentos = new ArrayList<>();
    List<Departamento> provincias = new ArrayList<>();
    List<Departamento> distritos = new ArrayList<>();
    /**
     * Filter groups from callListFiltosAddress; each group's id, 1 to 5, decides which of the five
     * address spinners it fills.
     */
    List<TipoDireccion> tipoDireccions = new ArrayList<>();
    List<Rutas.Company> empresas = new ArrayList<>();
    List<Sede> sedes = new ArrayList<>();
    /**
     * division and canal are built together from the assignment response, so the same index in
     * both refers to one Vendedor entry of mesas.
     */
    List<Rutas.DivisionEmpresa> division = new ArrayList<>();
    List<Canal> canal = new ArrayList<>();
    /**
     * Price lists loaded by callListLP for the chosen company, site and seller.
     */
    List<ListaPrecios> lp = new ArrayList<>();

    /**
     * Routes loaded by callListRuta for the current coordinate; in edit mode the stored route is
     * appended to them.
     */
    List<Ruta> rutas = new ArrayList<>();
    List<User> vendedores = new ArrayList<>();
    /**
     * Raw assignment entries from callListMesaVendedor, from which division and canal are taken.
     */
    List<Vendedor> mesas = new ArrayList<>();
    private View containerDirFoto;
    private View containerDatosDir;
    /**
     * Replaced in onCreate from the customerRequest argument; its cliente supplies the edit flag,
     * the dispatch address and, for copying, the existing local, and its locales carry the saved
     * local.
     */
    private CustomerRequest customerRequest = new CustomerRequest();
    /**
     * Request object used only by the local-only save.
     */
    private CustomerLocalRequest customerLocalRequest = new CustomerLocalRequest();
    /**
     * Address built by generateAddress and sent by both saves; in create mode generateAddress
     * replaces it on every call, while in edit mode it is the object loaded by callGetLocalData
     * and only patched in place.
     */
    private Address local = new Address();
    /**
     * Rebuilt before each save as a one-element list holding local.
     */
    private ArrayList<Address> locales = new ArrayList<>();
    /**
     * The cliente of customerRequest, read by the copy branches of the address loaders.
     */
    private CustomerExtended customer;
    /**
     * Copies of the filter lists for groups 1 to 5, kept so generateAddress can map a spinner
     * position back to a code and abbreviation; they stay null until callListFiltosAddress
     * succeeds.
     */
    private List<FiltroDireccion> filtrosTipoVia;
    private List<FiltroDireccion> filtrosZonaCom;
    private List<FiltroDireccion> filtrosTipoInt;
    private List<FiltroDireccion> filtrosTipoUrb;
    private List<FiltroDireccion> filtrosTipoConjHab;

    /**
     * Codes taken from the loaded local in edit mode and matched against the price list and client
     * type responses to preselect the stored entries.
     */
    String codLp,codTipoCliente;
    /**
     * Route of the loaded local, appended to the route list and used to preselect it in edit mode.
     */
    Ruta rutaLocal;

    //ITEMS LOADING DATA

    ArrayAdapter<String> arrayAdapterSelect;
    /**
     * Shared placeholder adapters built from the arraySelect and arrayLoading resources: the
     * loading one is set while a request is in flight, the select one when a child spinner is
     * cleared because its parent has no choice.
     */
    ArrayAdapter<String> arrayAdapterLoading;
    /**
     * isEditar is fixed in onCreateView; isValidAddress is recomputed by every generateAddress run
     * and read by validateStepOne; isVistaNueva marks a fresh view so onResume clears the inputs
     * only once per view.
     */
    private boolean isEditar,isValidAddress,isVistaNueva;
    /**
     * Set by callCopyAddress once the user accepts copying; from then on the address loaders
     * preselect from the customer's existing local, and their copy branch is tested before the
     * edit branch.
     */
    private boolean isCopy = false;
    /**
     * Used in onCreate to turn the customerRequest argument from JSON into an object.
     */
    private Gson gson = new Gson();
    /**
     * Created in onCreateView; supplies the user code for the seller list, the edit lookup and the
     * update user on saves.
     */
    SessionUsuario sessionUsuario;


    /**
     * Public no-argument constructor, which the platform needs to recreate the fragment.
     */
    public CreateCustomerStepThreeFragment() {

    }

    /**
     * Both parameters are only logged; the returned fragment has no arguments, so whoever shows it
     * must supply customerRequest, onlyLocal and, for local-only saves, codCliente, which
     * onCreate, onCreateView and callSaveLocalCustomer read.
     */
    public static CreateCustomerStepThreeFragment newInstance(String param1, String param2) {
        Log.e("JP","vCreateCustomerStepThreeFragment: "+param1+", "+param2);
        CreateCustomerStepThreeFragment fragment = new CreateCustomerStepThreeFragment();
        return fragment;
    }

    /**
     * Without arguments customerRequest keeps its empty default, but onCreateView reads the
     * onlyLocal argument unguarded, so arguments are in practice required.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Log.e("JP","CreateCustomerStepThreeFragment: Bundle "+getArguments().getString("customerRequest"));
            // The argument is a JSON string, not a parcel; Gson maps it onto CustomerRequest.
            customerRequest = gson.fromJson(getArguments().getString("customerRequest"),CustomerRequest.class);
        }
    }

    /**
     * Binds every view, starts the create-mode loaders, registers the listeners that drive the
     * cascades and the address rebuild, and in edit mode starts the local lookup that fills the
     * form.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        view = inflater.inflate(R.layout.fragment_create_customer_three, container, false);
        // Set on every new view so the next onResume clears the inputs once.
        isVistaNueva = true;
        // Edit mode is chosen only when typeChange equals EDITAR exactly; any other value, a
        // different letter case included, means create.
        isEditar = customerRequest.getCliente().getTypeChange().equals("EDITAR");
        customer = customerRequest.getCliente();
        TextView tvTitle = view.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText(!isEditar?"Creación de cliente":"Edición de cliente");

        // The local-only flag overrides either title set just above.
        if(getArguments().getBoolean("onlyLocal")) tvTitle.setText("Creación de local");

        layoutMain = view.findViewById(R.id.coordinatorLayout);
        btnBack = view.findViewById(R.id.ivClose);
        // The placeholder adapters depend on the context, so they are created with the view rather
        // than with the fields.
        arrayAdapterSelect = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item, getResources().getStringArray(R.array.arraySelect));
        arrayAdapterLoading = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item, getResources().getStringArray(R.array.arrayLoading));
        layoutHeaderVendedor = view.findViewById(R.id.layoutHeaderVendedor);
        layoutVendedor = view.findViewById(R.id.layoutVendedor);
        selectVendedor = view.findViewById(R.id.selectVendedor);

        layoutCompany= view.findViewById(R.id.layoutEmpresa);
        selectCompany= view.findViewById(R.id.selectEmpresa);

        layoutSede= view.findViewById(R.id.layoutSede);
        selectSede= view.findViewById(R.id.selectSede);

        layoutDivision= view.findViewById(R.id.layoutDivision);
        selectDivision= view.findViewById(R.id.selectDivision);

        layoutCanal= view.findViewById(R.id.layoutCanal);
        selectCanal= view.findViewById(R.id.selectCanal);

        selectGiro = view.findViewById(R.id.selectGiroBusiness);
        selectTipoCliente = view.findViewById(R.id.selectTypeClient);
        selectLP = view.findViewById(R.id.selectListPrecio);

        selectDepartmento = view.findViewById(R.id.selectDepartamento);
        selectProvincia = view.findViewById(R.id.selectProvincia);
        selectDistrito = view.findViewById(R.id.selectDistrito);
        selectTipoVia = view.findViewById(R.id.selectTipoVia);
        selectZonaCom = view.findViewById(R.id.selectZonaCom);
        selectTipoInt = view.findViewById(R.id.selectInterior);
        selectUrb = view.findViewById(R.id.selectUrbanizacion);
        selectConjHab = view.findViewById(R.id.selectConjHab);

        selectRuta = view.findViewById(R.id.selectRuta);
        layoutNameVia = view.findViewById(R.id.layoutNameVia);
        inputNameVia = view.findViewById(R.id.editNameVia);
        layoutNumber = view.findViewById(R.id.layoutNumero);
        inputNumber = view.findViewById(R.id.editNumero);
        layoutManzana = view.findViewById(R.id.layoutManzana);
        inputManzana = view.findViewById(R.id.editManzana);
        layoutLote = view.findViewById(R.id.layoutLote);
        inputLote = view.findViewById(R.id.editLote);
        layoutPiso = view.findViewById(R.id.layoutPiso);
        inputPiso = view.findViewById(R.id.editPiso);
        layoutKm = view.findViewById(R.id.layoutKm);
        inputKm = view.findViewById(R.id.editKm);
        layoutNameZonCom = view.findViewById(R.id.layoutNameZonaComercial);
        inputNameZonCom = view.findViewById(R.id.editNameZonaComercial);
        layoutNameInt = view.findViewById(R.id.layoutNameInterior);
        inputNameInt = view.findViewById(R.id.editNameInterior);
        layoutNameUrb = view.findViewById(R.id.layoutNameUrb);
        inputNameUrb = view.findViewById(R.id.editNameUrb);
        layoutNameConjHab = view.findViewById(R.id.layoutNameConjHab);
        inputNameConjhab = view.findViewById(R.id.editNameConjHab);
        inputAddressGenerate = view.findViewById(R.id.editAddressGenerate);
        layoutReference = view.findViewById(R.id.layoutReference);
        inputReference = view.findViewById(R.id.editReference);
        layoutGeo = view.findViewById(R.id.layoutGeo);
        inputGeo = view.findViewById(R.id.editGeo);

        btnSearchRuta = view.findViewById(R.id.btnSearchRuta);
        btnNext = view.findViewById(R.id.btnNext);

        // Shows the dispatch address entered earlier; the field itself is declared further down
        // the class.
        txtDireccionDespacho = view.findViewById(R.id.txtDireccionDespacho);
        // These two containers are swapped by the copy dialog's answer in onActivityResult.
        containerDirFoto = view.findViewById(R.id.containerDirFoto);
        containerDatosDir = view.findViewById(R.id.containerDatosDir);
        txtDireccionDespacho.setText(customerRequest.getCliente().getLocal().getDireccionLocal());

        // A new customer starts all independent loaders at once; in edit mode the same loaders
        // start from callGetLocalData so that the stored values exist before the lists try to
        // preselect them.
        if(!isEditar){

            // Making the header INVISIBLE alone would still reserve its space, so its size is also
            // set to zero.
            ViewGroup.LayoutParams layoutParams = layoutHeaderVendedor.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutHeaderVendedor.setLayoutParams(layoutParams);
            layoutHeaderVendedor.setVisibility(View.INVISIBLE);

            // Sellers come first because selecting one starts the company, site, assignment and
            // price list cascade.
            callListVendedores();
            // null means no stored business line to preselect.
            callListGirosNegocio(null);
            callListDepartment();
            callListFiltosAddress();
        }else{

            // Edit mode hides the header the same way; its loaders wait for callGetLocalData.
            ViewGroup.LayoutParams layoutParams = layoutHeaderVendedor.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutHeaderVendedor.setLayoutParams(layoutParams);
            layoutHeaderVendedor.setVisibility(View.INVISIBLE);
        }

        // A later setOnItemSelectedListener call on selectGiro replaces this listener, so the
        // business-line listener that stays active is the one that loads client types.
        selectGiro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Rebuilds the address so the client type code in local follows the spinner.
        selectTipoCliente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Rebuilds the address so the price list code in local follows the spinner; in create mode
        // a placeholder gives an empty ListaPrecios.
        selectLP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // generateAddress runs before the reset, so it still sees the previous province and
        // district; a real department reloads provinces, while the placeholder disables province
        // and district, puts the select placeholder on both and empties their lists.
        selectDepartmento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if(id!=0) callListProvincies();
                else{
                    selectProvincia.setEnabled(false);
                    selectProvincia.setClickable(false);
                    selectProvincia.setAdapter(arrayAdapterSelect);
                    selectDistrito.setEnabled(false);
                    selectDistrito.setClickable(false);
                    selectDistrito.setAdapter(arrayAdapterSelect);
                    provincias = new ArrayList<>();
                    distritos = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern one level down: a real province loads its districts, the placeholder clears
        // and disables the district spinner.
        selectProvincia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if(id!=0) callListDistritos();
                else{
                    selectDistrito.setEnabled(false);
                    selectDistrito.setClickable(false);
                    selectDistrito.setAdapter(arrayAdapterSelect);
                    distritos = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The district supplies the ubigeo and decides address validity, so each change rebuilds
        // the address.
        selectDistrito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Rebuilds the address so the route code in local follows the selection.
        selectRuta.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // In edit mode the via, number, block, lot, floor and km inputs stay locked whatever is
        // picked. Otherwise a real via type enables name and number, and the placeholder disables
        // and clears them.
        selectTipoVia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(isEditar){
                    inputNameVia.setEnabled(false);
                    inputNumber.setEnabled(false);
                    inputManzana.setEnabled(false);
                    inputLote.setEnabled(false);
                    inputPiso.setEnabled(false);
                    inputKm.setEnabled(false);
                }else{
                    generateAddress();
                    if(id!=0){
                        inputNameVia.setEnabled(true);
                        inputNumber.setEnabled(true);
                    }
                    else{
                        inputNameVia.setEnabled(false);
                        inputNumber.setEnabled(false);
                        // Clearing the text fires the field's watcher, which rebuilds the address
                        // again without the old name.
                        inputNameVia.setText("");
                        inputNumber.setText("");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same lock, enable or clear rule as the via type, for the commercial zone name.
        selectZonaCom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(isEditar){
                    inputNameZonCom.setEnabled(false);
                }else{
                    generateAddress();
                    if(id!=0) inputNameZonCom.setEnabled(true);
                    else {
                        inputNameZonCom.setEnabled(false);
                        inputNameZonCom.setText("");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same rule for the interior name.
        selectTipoInt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(isEditar){
                    inputNameInt.setEnabled(false);
                }else{
                    generateAddress();
                    if(id!=0) inputNameInt.setEnabled(true);
                    else {
                        inputNameInt.setEnabled(false);
                        inputNameInt.setText("");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same rule for the urbanization name.
        selectUrb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(isEditar){
                    inputNameUrb.setEnabled(false);
                }else{
                    generateAddress();
                    if(id!=0) inputNameUrb.setEnabled(true);
                    else{
                        inputNameUrb.setEnabled(false);
                        inputNameUrb.setText("");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same rule for the housing complex name.
        selectConjHab.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(isEditar){
                    inputNameConjhab.setEnabled(false);
                }else{
                    generateAddress();
                    if(id!=0) inputNameConjhab.setEnabled(true);
                    else {
                        inputNameConjhab.setEnabled(false);
                        inputNameConjhab.setText("");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Forces upper case: setText inside afterTextChanged re-enters this watcher, but on that
        // pass the text already equals its upper-case form, so recursion stops after one level.
        // The caret is moved to the end because setText resets it. Typing av leaves AV with the
        // caret after V, and generateAddress runs on both passes.
        inputNameVia.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputNameVia.setText(text);
                    inputNameVia.setSelection(inputNameVia.length());
                }
                generateAddress();
            }
        });

        // Same upper-casing watcher; the number only reaches the address when a via type is
        // selected.
        inputNumber.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputNumber.setText(text);
                    inputNumber.setSelection(inputNumber.length());
                }
                generateAddress();
            }
        });

        // Same watcher; the block is added with an MZ. prefix whatever via type is chosen.
        inputManzana.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputManzana.setText(text);
                    inputManzana.setSelection(inputManzana.length());
                }
                generateAddress();
            }
        });

        // Same watcher; the lot is added with an LT. prefix.
        inputLote.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputLote.setText(text);
                    inputLote.setSelection(inputLote.length());
                }
                generateAddress();
            }
        });

        // Same watcher; the floor is added with a PISO prefix.
        inputPiso.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputPiso.setText(text);
                    inputPiso.setSelection(inputPiso.length());
                }
                generateAddress();
            }
        });

        // Same watcher; the km is added with a KM. prefix.
        inputKm.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputKm.setText(text);
                    inputKm.setSelection(inputKm.length());
                }
                generateAddress();
            }
        });

        // Same watcher; the commercial zone name counts only when a zone type is selected.
        inputNameZonCom.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputNameZonCom.setText(text);
                    inputNameZonCom.setSelection(inputNameZonCom.length());
                }
                generateAddress();
            }
        });

        // Same watcher; the interior name counts only when an interior type is selected.
        inputNameInt.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputNameInt.setText(text);
                    inputNameInt.setSelection(inputNameInt.length());
                }
                generateAddress();
            }
        });

        // Same watcher; the urbanization name counts only when an urbanization type is selected.
        inputNameUrb.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputNameUrb.setText(text);
                    inputNameUrb.setSelection(inputNameUrb.length());
                }
                generateAddress();
            }
        });

        // Same watcher; the housing complex name counts only when its type is selected.
        inputNameConjhab.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String text =   s.toString();
                if(text.equals(text.toUpperCase())){}
                else {
                    text = text.toUpperCase();
                    inputNameConjhab.setText(text);
                    inputNameConjhab.setSelection(inputNameConjhab.length());
                }
                generateAddress();
            }
        });

        // Replaces the earlier selectGiro listener, so picking a business line no longer calls
        // generateAddress directly. Both non-zero branches call callListTiposCliente, so mode does
        // not matter; the placeholder disables the client type spinner and empties its list.
        selectGiro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(id!=0 && !isEditar) callListTiposCliente();
                else if(id!=0 && isEditar) callListTiposCliente();
                else{
                    selectTipoCliente.setEnabled(false);
                    selectTipoCliente.setClickable(false);
                    selectTipoCliente.setAdapter(arrayAdapterSelect);
                    tiposCliente = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A real seller loads that seller's companies; the placeholder disables and empties the
        // company spinner. callListVendedores selects position 1 when sellers exist, so this fires
        // without user input and starts the cascade.
        selectVendedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("JP","selectVendedor onItemSelected ");
                if(id!=0) callListCompayVendedor();
                else{
                    selectCompany.setEnabled(false);
                    selectCompany.setClickable(false);
                    selectCompany.setAdapter(arrayAdapterSelect);
                    empresas = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A real company loads the sites for that company and seller; the placeholder clears the
        // site spinner and its list.
        selectCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(id!=0) callListSedeVendedor();
                else{
                    selectSede.setEnabled(false);
                    selectSede.setClickable(false);
                    selectSede.setAdapter(arrayAdapterSelect);
                    sedes = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A real site loads both the assignments and the price lists, which both need company,
        // site and seller; the placeholder clears division and channel.
        selectSede.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(id!=0) {
                    callListMesaVendedor();
                    callListLP();
                }
                else{
                    selectDivision.setEnabled(false);
                    selectDivision.setClickable(false);
                    selectDivision.setAdapter(arrayAdapterSelect);
                    selectCanal.setEnabled(false);
                    selectCanal.setClickable(false);
                    selectCanal.setAdapter(arrayAdapterSelect);
                    division = new ArrayList<>();
                    canal = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // In edit mode enableItemsView disables this field, so there only the search button opens
        // the map.
        inputGeo.setOnClickListener(v -> {
            showDialogMap();
        });

        btnSearchRuta.setOnClickListener(v -> {
            showDialogMap();
        });

        // Validation and the choice of save happen in callNextStep.
        btnNext.setOnClickListener(v -> callNextStep());

        btnBack.setOnClickListener(v -> requireActivity().onBackPressed());

        // Edit mode fetches the stored local before any list is loaded.
        if(isEditar)callGetLocalData();

        // Runs after the listeners are set, locking most inputs in edit mode.
        enableItemsView();

        // Requests both location permissions together when either one is not granted, with request
        // code 1222.
        if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContextFragment()),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat
                .checkSelfPermission(Objects.requireNonNull(getContextFragment()),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                    .ACCESS_FINE_LOCATION}, 1222);

        return view;
    }

    /**
     * Shows the dispatch address; bound in onCreateView.
     */
    private TextView txtDireccionDespacho;

    /**
     * Loads departments and resets province and district, so the chain always restarts from the
     * top; progress is switched on here and off in callListDistritos' success handler. In copy or
     * edit mode the first two ubigeo characters pick the department and provinces load at once:
     * for a six-character ubigeo 112233 the match is on 11.
     */
    private void callListDepartment(){
        ((ContenedorActivity)getContextFragment()).showProgress(true);
        selectDepartmento.setEnabled(false);
        selectDepartmento.setClickable(false);
        selectDepartmento.setAdapter(arrayAdapterLoading);
        selectProvincia.setEnabled(false);
        selectProvincia.setClickable(false);
        selectProvincia.setAdapter(arrayAdapterSelect);
        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterSelect);
        provincias = new ArrayList<>();
        distritos = new ArrayList<>();

        // Type DEPA with an empty code list asks for the top level.
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postListUbigeo(new UbigeoRequest("DEPA",new ArrayList<>()));
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListDepartment: departments "+response.body().getDepartamento());
                        // Stays -1 when nothing matches, which later becomes the placeholder
                        // position 0.
                        int selected = -1;

                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        departamentos = response.body().getDepartamento();
                        assert departamentos != null;
                        int countItem = 0;
                        for (Departamento d:departamentos) {
                            // The copy branch is tested first, so when both flags hold the
                            // customer's existing local wins over the loaded one. With ubigeo
                            // 112233, a department coded 11 at list index 4 gives selected 4 and
                            // spinner position 5.
                            if(isCopy && !customer.getLocal().getUbigeo().isEmpty() && d.getCodigo().equals(customer.getLocal().getUbigeo().substring(0,2))){
                                selected = countItem;
                            }else if(isEditar && local!=null && local.getUbigeo()!=null && !local.getUbigeo().isEmpty() && d.getCodigo().equals(local.getUbigeo().substring(0,2))){
                                selected = countItem;
                            }
                            items.add(d.getDescripcion());
                            countItem++;
                        }

                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Edit mode shows the stored department but keeps the spinner locked.
                        selectDepartmento.setEnabled(!isEditar);
                        selectDepartmento.setClickable(!isEditar);
                        selectDepartmento.setAdapter(adapter);
                        // selected+1 turns the list index into a spinner position and -1 into the
                        // placeholder. callListProvincies is called directly and reads the
                        // department from getSelectedItemId, which setSelection has already
                        // updated, so a department must have matched.
                        if(isCopy || isEditar){
                            selectDepartmento.setSelection(selected+1);
                            callListProvincies();
                        }

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    // A null body, as on a non-success HTTP status, gets a generic message instead
                    // of a status check.
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                // Network or conversion failures show the exception message.
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Reloads provinces for the department at the current position and clears districts. A real
     * department must be selected: at position 0 the index is -1 and get throws. Preselection
     * matches the first four ubigeo characters, 1122 for 112233.
     */
    private void callListProvincies(){
        selectProvincia.setEnabled(false);
        selectProvincia.setClickable(false);
        selectProvincia.setAdapter(arrayAdapterLoading);
        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterSelect);
        distritos = new ArrayList<>();

        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(departamentos.get((int)(selectDepartmento.getSelectedItemId()-1)).getCodigo());

        // Type PROV with the department code as the single filter.
        UbigeoRequest data = new UbigeoRequest("PROV",codigo);
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListDepartment: privincies "+response.body().getDepartamento());
                        int selected = -1;
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        provincias = response.body().getDepartamento();
                        assert provincias != null;
                        int countItem = 0;
                        for (Departamento d:provincias) {
                            // Four characters identify the province within the ubigeo; the copy
                            // branch again wins over the edit branch.
                            if(isCopy && !customer.getLocal().getUbigeo().isEmpty() && d.getCodigo().equals(customer.getLocal().getUbigeo().substring(0,4))){
                                selected = countItem;
                            }else if(isEditar && local.getUbigeo()!=null && !local.getUbigeo().isEmpty() && d.getCodigo().equals(local.getUbigeo().substring(0,4))){
                                selected = countItem;
                            }
                            items.add(d.getDescripcion());
                            countItem++;
                        }

                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Locked in edit mode, like the department.
                        selectProvincia.setEnabled(!isEditar);
                        selectProvincia.setClickable(!isEditar);
                        selectProvincia.setAdapter(adapter);
                        if(isCopy || isEditar){
                            selectProvincia.setSelection(selected+1);
                            // Districts load only after a match, since callListDistritos reads the
                            // province at the current position.
                            if(selected>=0) callListDistritos();
                        }

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Loads districts for the selected province, which must be a real one. The whole ubigeo must
     * equal a district code to preselect it. This handler turns off the progress started by
     * callListDepartment.
     */
    private void callListDistritos(){
        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterLoading);

        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(provincias.get((int)(selectProvincia.getSelectedItemId()-1)).getCodigo());

        // Type DIST with the province code as the single filter.
        UbigeoRequest data = new UbigeoRequest("DIST",codigo);
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListDepartment: distritos "+response.body().getDepartamento());

                        int selected = -1;
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        distritos = response.body().getDepartamento();
                        assert distritos != null;
                        int countItem = 0;
                        for (Departamento d:distritos) {
                            // The district match uses the full ubigeo, not a prefix.
                            if(isCopy && !customer.getLocal().getUbigeo().isEmpty() && d.getCodigo().equals(customer.getLocal().getUbigeo())){
                                selected = countItem;
                            }else if(isEditar && local.getUbigeo()!=null && !local.getUbigeo().isEmpty() && d.getCodigo().equals(local.getUbigeo())){
                                selected = countItem;
                            }
                            items.add(d.getDescripcion());
                            countItem++;
                        }
                        ((ContenedorActivity)getContextFragment()).showProgress(false);
                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Locked in edit mode like the two levels above.
                        selectDistrito.setEnabled(!isEditar);
                        selectDistrito.setClickable(!isEditar);
                        selectDistrito.setAdapter(adapter);
                        if(isCopy || isEditar){
                            selectDistrito.setSelection(selected+1);
                            // Only edit mode goes on to routes from here, once the district is
                            // set; in create and copy mode routes are requested when the map
                            // returns a coordinate.
                            if(isEditar && local.getUbicaGeogr()!=null && !local.getUbicaGeogr().isEmpty()) {
                                inputGeo.setText(local.getUbicaGeogr());
                                callListRuta();
                            }
                        }

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * One request returns every address filter group. Items read abbreviation - description under
     * the placeholder, and the group id routes the adapter to its spinner: 1 via type, 2
     * commercial zone, 3 interior, 4 urbanization, 5 housing complex; other ids are skipped. In
     * copy or edit mode the matching code is preselected and the name inputs are filled.
     */
    private void callListFiltosAddress(){
        // All five spinners show the loading placeholder until the single response arrives.
        selectTipoVia.setEnabled(false);
        selectTipoVia.setClickable(false);
        selectTipoVia.setAdapter(arrayAdapterLoading);
        selectZonaCom.setEnabled(false);
        selectZonaCom.setClickable(false);
        selectZonaCom.setAdapter(arrayAdapterLoading);
        selectTipoInt.setEnabled(false);
        selectTipoInt.setClickable(false);
        selectTipoInt.setAdapter(arrayAdapterLoading);
        selectUrb.setEnabled(false);
        selectUrb.setClickable(false);
        selectUrb.setAdapter(arrayAdapterLoading);
        selectConjHab.setEnabled(false);
        selectConjHab.setClickable(false);
        selectConjHab.setAdapter(arrayAdapterLoading);

        Call<FiltroDireccionResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postListFiltroAddress();
        request.enqueue(new Callback<FiltroDireccionResponse>() {
            @Override
            public void onResponse(Call<FiltroDireccionResponse> call, Response<FiltroDireccionResponse> response) {
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListDepartment: filtros "+response.body().getFiltros());
                        tipoDireccions = response.body().getFiltros();
                        assert tipoDireccions != null;
                        for (TipoDireccion tipo:tipoDireccions) {
                            List<String> items = new ArrayList<>();
                            int selected = -1;
                            items.add("SELECCIONAR");
                            List<FiltroDireccion> lista = tipo.getFiltros();
                            assert lista != null;
                            int countItem = 0;
                            for (FiltroDireccion d:lista) {
                                // Copy mode compares codes as strings, while edit mode compares
                                // parsed integers, so 01 and 1 match only in edit mode; a
                                // non-numeric code there makes Integer.parseInt throw.
                                if(isCopy){
                                    switch (tipo.getId()){
                                        case "1":
                                            if(d.getCodigo().equals(customer.getLocal().getVia().getCodigo())) selected = countItem;
                                            break;
                                        case "2":
                                            if(d.getCodigo().equals(customer.getLocal().getZonaComercial().getCodigo())) selected = countItem;
                                            break;
                                        case "3":
                                            if(d.getCodigo().equals(customer.getLocal().getTipoInterior().getCodigo())) selected = countItem;
                                            break;
                                        case "4":
                                            if(d.getCodigo().equals(customer.getLocal().getTipoUrbanizacion().getCodigo())) selected = countItem;
                                            break;
                                        case "5":
                                            if(d.getCodigo().equals(customer.getLocal().getTipoConjHabit().getCodigo())) selected = countItem;
                                            break;
                                    }
                                }else if(isEditar){
                                    switch (tipo.getId()){
                                        case "1":
                                            if(local!=null && local.getVia()!=null && local.getVia().getCodigo()!=null && Integer.parseInt(d.getCodigo()) == Integer.parseInt(local.getVia().getCodigo())) selected = countItem;
                                            break;
                                        case "2":
                                            if(local!=null && local.getZonaComercial()!=null && local.getZonaComercial().getCodigo()!=null && Integer.parseInt(d.getCodigo()) == Integer.parseInt(local.getZonaComercial().getCodigo())) selected = countItem;
                                            break;
                                        case "3":
                                            if(local!=null && local.getTipoInterior()!=null && local.getTipoInterior().getCodigo()!=null && Integer.parseInt(d.getCodigo()) == Integer.parseInt(local.getTipoInterior().getCodigo())) selected = countItem;
                                            break;
                                        case "4":
                                            if(local!=null && local.getTipoUrbanizacion()!=null && local.getTipoUrbanizacion().getCodigo()!=null && Integer.parseInt(d.getCodigo()) == Integer.parseInt(local.getTipoUrbanizacion().getCodigo())) selected = countItem;
                                            break;
                                        case "5":
                                            if(local!=null && local.getTipoConjHabit()!=null && local.getTipoConjHabit().getCodigo()!=null && Integer.parseInt(d.getCodigo()) == Integer.parseInt(local.getTipoConjHabit().getCodigo())) selected = countItem;
                                            break;
                                    }
                                }

                                // The abbreviation shown here is the same one generateAddress puts
                                // in front of the entered name.
                                items.add(d.getAbreviatura().concat(" - ").concat(d.getDescripcion()));
                                countItem++;
                            }

                            final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item,items);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            switch (tipo.getId()){
                                case "1":
                                    selectTipoVia.setEnabled(!isEditar);
                                    selectTipoVia.setClickable(!isEditar);
                                    selectTipoVia.setAdapter(adapter);
                                    // Kept so generateAddress can turn the via spinner position
                                    // back into a code and abbreviation.
                                    filtrosTipoVia = tipo.getFiltros();
                                    if(isCopy) {
                                        selectTipoVia.setSelection(selected+1);
                                        // Filling these inputs fires their watchers, so the
                                        // address is rebuilt after each one.
                                        inputNameVia.setText(customer.getLocal().getVia().getDescripcion());
                                        inputNumber.setText(customer.getLocal().getNumero());
                                        inputManzana.setText(customer.getLocal().getManzana());
                                        inputLote.setText(customer.getLocal().getLote());
                                        inputPiso.setText(customer.getLocal().getPiso());
                                        inputKm.setText(customer.getLocal().getKilometro());
                                    }
                                    else if(isEditar) {
                                        selectTipoVia.setSelection(selected+1);
                                        // An absent local gives empty text; otherwise the stored
                                        // via name, number, block, lot, floor and km are shown.
                                        inputNameVia.setText(local!=null?local.getVia().getDescripcion():"");
                                        inputNumber.setText(local!=null?local.getNumero():"");
                                        inputManzana.setText(local!=null?local.getManzana():"");
                                        inputLote.setText(local!=null?local.getLote():"");
                                        inputPiso.setText(local!=null?local.getPiso():"");
                                        inputKm.setText(local!=null?local.getKilometro():"");
                                    }
                                    break;
                                case "2":
                                    selectZonaCom.setEnabled(!isEditar);
                                    selectZonaCom.setClickable(!isEditar);
                                    selectZonaCom.setAdapter(adapter);
                                    // Kept for the commercial zone lookup in generateAddress.
                                    filtrosZonaCom = tipo.getFiltros();
                                    if(isCopy) {
                                        selectZonaCom.setSelection(selected+1);
                                        // The copied zone name is filled after the zone type is
                                        // preselected.
                                        inputNameZonCom.setText(customer.getLocal().getZonaComercial().getDescripcion());
                                    }
                                    else if(isEditar){
                                        selectZonaCom.setSelection(selected+1);
                                        inputNameZonCom.setText(local!=null?local.getZonaComercial().getDescripcion():"");
                                    }
                                    break;
                                case "3":
                                    selectTipoInt.setEnabled(!isEditar);
                                    selectTipoInt.setClickable(!isEditar);
                                    selectTipoInt.setAdapter(adapter);
                                    // Kept for the interior lookup in generateAddress.
                                    filtrosTipoInt = tipo.getFiltros();
                                    if(isCopy) {
                                        selectTipoInt.setSelection(selected+1);
                                        inputNameInt.setText(customer.getLocal().getTipoInterior().getDescripcion());
                                    }
                                    else if(isEditar){
                                        selectTipoInt.setSelection(selected+1);
                                        inputNameInt.setText(local!=null?local.getTipoInterior().getDescripcion():"");
                                    }
                                    break;
                                case "4":
                                    selectUrb.setEnabled(!isEditar);
                                    selectUrb.setClickable(!isEditar);
                                    selectUrb.setAdapter(adapter);
                                    // Kept for the urbanization lookup in generateAddress.
                                    filtrosTipoUrb = tipo.getFiltros();
                                    if(isCopy) {
                                        selectUrb.setSelection(selected+1);
                                        inputNameUrb.setText(customer.getLocal().getTipoUrbanizacion().getDescripcion());
                                    }
                                    else if(isEditar){
                                        selectUrb.setSelection(selected+1);
                                        inputNameUrb.setText(local!=null?local.getTipoUrbanizacion().getDescripcion():"");
                                    }
                                    break;
                                case "5":
                                    selectConjHab.setEnabled(!isEditar);
                                    selectConjHab.setClickable(!isEditar);
                                    selectConjHab.setAdapter(adapter);
                                    // Kept for the housing complex lookup in generateAddress.
                                    filtrosTipoConjHab = tipo.getFiltros();
                                    if(isCopy) {
                                        selectConjHab.setSelection(selected+1);
                                        inputNameConjhab.setText(customer.getLocal().getTipoConjHabit().getDescripcion());
                                    }
                                    else if(isEditar){
                                        selectConjHab.setSelection(selected+1);
                                        inputNameConjhab.setText(local!=null?local.getTipoConjHabit().getDescripcion():"");
                                    }
                                    break;
                            }
                        }

                        // In edit mode the generated field is refreshed once all groups are
                        // filled; the edit branch of generateAddress shows the stored address
                        // text.
                        if(isEditar) generateAddress();

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<FiltroDireccionResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    //LLAMAR A LOS COMBOS DE VENDEDOR O USUARIO

    private void callListVendedores(){
        ((ContenedorActivity)requireActivity()).showProgress(true);
        // In create mode the seller, company, site, channel and division rows are shown while the
        // cascade runs; callListMesaVendedor hides them again when it succeeds.
        if(!isEditar){
            layoutVendedor.setVisibility(View.VISIBLE);
            layoutCompany.setVisibility(View.VISIBLE);
            layoutSede.setVisibility(View.VISIBLE);
            layoutCanal.setVisibility(View.VISIBLE);
            layoutDivision.setVisibility(View.VISIBLE);
        }
        selectVendedor.setEnabled(false);
        selectVendedor.setClickable(false);
        // Locked behind the loading placeholder until the response arrives.
        selectVendedor.setAdapter(arrayAdapterLoading);

        ArrayList<String> codigo = new ArrayList<>();
        // Sellers are requested for the session user's code.
        codigo.add(sessionUsuario.getUsuario());

        Call<UsersResponse> request = ApiRetrofitShort.getInstance().getUserService().postListVendedores(new CodigoRequest(codigo));
        request.enqueue(new Callback<UsersResponse>() {
            @Override
            public void onResponse(Call<UsersResponse> call, Response<UsersResponse> response) {
                // Returns silently once the fragment is detached, since the handler needs the
                // activity.
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                        Log.e("JP","callListVendedores: vendedores "+response.body().getUsers());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        vendedores = response.body().getUsers();
                        for (User d:vendedores) {
                            // Each item reads code - full name; the seller's code is what later
                            // requests send.
                            items.add(String.format("%s - %s", d.getCode(), d.getFullName()));
                        }
                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectVendedor.setEnabled(true);
                        selectVendedor.setClickable(true);
                        selectVendedor.setAdapter(adapter);

                        // Selecting position 1 picks the first seller, which fires the seller
                        // listener and starts the cascade; an empty list leaves the placeholder.
                        if(vendedores.size()>0) selectVendedor.setSelection(1);

                        // Offered only for a brand-new customer, not in edit or local-only mode;
                        // the dialog's answer comes back through onActivityResult with request
                        // code 1.
                        if(!isEditar && !getArguments().getBoolean("onlyLocal")) {

                            loadDialogCopyAddress(customerRequest.getCliente().getLocal().getDireccionLocal());
                        }

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    ((ContenedorActivity)requireActivity()).showProgress(false);
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<UsersResponse> call, Throwable t) {
                if (getActivity() == null) return;
                ((ContenedorActivity)requireActivity()).showProgress(false);
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Requests the companies of the seller at the current position; it is called from the seller
     * listener only for a real seller, so the index is at least 0.
     */
    private void callListCompayVendedor() {
        selectCompany.setEnabled(false);
        selectCompany.setClickable(false);
        selectCompany.setAdapter(arrayAdapterLoading);

        ArrayList<String> codigo = new ArrayList<>();
        // The seller code is sent as the only element of the code list.
        codigo.add(vendedores.get((int)(selectVendedor.getSelectedItemId()-1)).getCode());

        Call<CompaniesResponse> request = ApiRetrofitShort.getInstance().getUserService().postListCompanies(new CodigoRequest(codigo));
        request.enqueue(new Callback<CompaniesResponse>() {
            @Override
            public void onResponse(Call<CompaniesResponse> call, Response<CompaniesResponse> response) {
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListCompayVendedor: empresas "+response.body().getEmpresas());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        empresas = response.body().getEmpresas();
                        for (Rutas.Company d: empresas) {
                            items.add(String.format("%s - %s", d.getCode(), d.getDescription()));
                        }
                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectCompany.setEnabled(true);
                        selectCompany.setClickable(true);
                        selectCompany.setAdapter(adapter);

                        // Selecting the first company continues the cascade to sites.
                        if(empresas.size()>0) selectCompany.setSelection(1);

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<CompaniesResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Requests the sites for the selected company and seller; both must be real selections.
     */
    private void callListSedeVendedor() {
        selectSede.setEnabled(false);
        selectSede.setClickable(false);
        selectSede.setAdapter(arrayAdapterLoading);

        Call<SedesResponse> request = ApiRetrofitShort.getInstance().getUserService().postListSedeVendedor(
                new SedeRequest(empresas.get((int)(selectCompany.getSelectedItemId()-1)).getCode(),
                        vendedores.get((int)(selectVendedor.getSelectedItemId()-1)).getCode()));
        request.enqueue(new Callback<SedesResponse>() {
            @Override
            public void onResponse(Call<SedesResponse> call, Response<SedesResponse> response) {
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListSedeVendedor: sedes "+response.body().getSedes());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        sedes = response.body().getSedes();
                        for (Sede d: sedes) {
                            items.add(String.format("%s - %s", d.getCode(), d.getDescription()));
                        }
                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectSede.setEnabled(true);
                        selectSede.setClickable(true);
                        selectSede.setAdapter(adapter);

                        // Selecting the first site starts the assignment and price list requests.
                        if(sedes.size()>0) selectSede.setSelection(1);

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<SedesResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Asks for the seller's assignments for the chosen company, site and seller. Each returned
     * entry gives one division and one channel at the same index, so both spinners are filled in
     * parallel and may repeat entries when assignments share a division or channel.
     */
    private void callListMesaVendedor() {
        selectDivision.setEnabled(false);
        selectDivision.setClickable(false);
        selectDivision.setAdapter(arrayAdapterLoading);

        selectCanal.setEnabled(false);
        selectCanal.setClickable(false);
        selectCanal.setAdapter(arrayAdapterLoading);

        Call<VendedorResponse> request = ApiRetrofitShort.getInstance().getUserService().postListMesaVendedor(
                new MesaRequest(empresas.get((int)(selectCompany.getSelectedItemId()-1)).getCode(),
                        sedes.get((int)(selectSede.getSelectedItemId()-1)).getCode(),
                        vendedores.get((int)(selectVendedor.getSelectedItemId()-1)).getCode()));
        request.enqueue(new Callback<VendedorResponse>() {
            @Override
            public void onResponse(Call<VendedorResponse> call, Response<VendedorResponse> response) {
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListSedeVendedor: sedes "+response.body().getVendedores());
                        // Both lists are rebuilt from this response, dropping any earlier entries.
                        canal = new ArrayList<>();
                        division = new ArrayList<>();
                        List<String> items = new ArrayList<>();
                        List<String> itemsC = new ArrayList<>();
                        items.add("SELECCIONAR");
                        itemsC.add("SELECCIONAR");
                        mesas = response.body().getVendedores();
                        for (Vendedor d: mesas) {
                            division.add(d.getDivision());
                            canal.add(d.getCanal());
                            items.add(String.format("%s - %s", d.getDivision().getCode(), d.getDivision().getDescription()));
                            itemsC.add(String.format("%s - %s", d.getCanal().getCodigo(), d.getCanal().getDescripcion()));
                        }
                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_item,items);
                        final ArrayAdapter<String> adapterC = new ArrayAdapter<>(getActivity(),R.layout.spinner_item,itemsC);

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        adapterC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        selectDivision.setEnabled(true);
                        selectDivision.setClickable(true);
                        selectDivision.setAdapter(adapter);

                        selectCanal.setEnabled(true);
                        selectCanal.setClickable(true);
                        selectCanal.setAdapter(adapterC);

                        // The first division and channel are preselected, so the required checks
                        // in validateStepOne pass without a manual pick.
                        if(division.size()>0) selectDivision.setSelection(1);
                        if(canal.size()>0) selectCanal.setSelection(1);

                        // All five assignment rows are hidden once the assignment is resolved, so
                        // the user does not see them after the cascade.
                        layoutVendedor.setVisibility(View.GONE);
                        layoutCompany.setVisibility(View.GONE);
                        layoutSede.setVisibility(View.GONE);
                        layoutCanal.setVisibility(View.GONE);
                        layoutDivision.setVisibility(View.GONE);

                        // In edit mode the address lists are requested again here, with local
                        // already loaded, so their preselection runs once more.
                        if(isEditar){
                            callListDepartment();
                            callListFiltosAddress();
                        }

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<VendedorResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Uses the same company, site and seller key as the assignments call. In edit mode the spinner
     * stays locked and the entry whose code equals codLp is selected; the loop does not stop, so
     * the last match wins if codes repeat.
     */
    private void callListLP() {
        selectLP.setEnabled(false);
        selectLP.setClickable(false);
        selectLP.setAdapter(arrayAdapterLoading);

        Call<ListaPreciosResponse> request = ApiRetrofitShort.getInstance().getUserService().postListLP(
                new MesaRequest(empresas.get((int)(selectCompany.getSelectedItemId()-1)).getCode(),
                        sedes.get((int)(selectSede.getSelectedItemId()-1)).getCode(),
                        vendedores.get((int)(selectVendedor.getSelectedItemId()-1)).getCode()));
        request.enqueue(new Callback<ListaPreciosResponse>() {
            @Override
            public void onResponse(Call<ListaPreciosResponse> call, Response<ListaPreciosResponse> response) {
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListLP: lp "+response.body().getLp());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        lp = response.body().getLp();
                        for (ListaPrecios d: lp) {
                            items.add(String.format("%s - %s", d.getCode(), d.getDescription()));
                        }
                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Locked in edit mode, where the stored price list is kept.
                        selectLP.setEnabled(!isEditar);
                        selectLP.setClickable(!isEditar);
                        selectLP.setAdapter(adapter);
                        if(isEditar && codLp!=null && !codLp.isEmpty()) {
                            int count=0;
                            for (ListaPrecios obj:lp) {
                                if(obj.getCode().equals(codLp))selectLP.setSelection(count+1);
                                count++;
                            }

                        }



                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<ListaPreciosResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Nothing is sent unless validation passes; the onlyLocal argument decides between saving a
     * local for an existing customer and saving the whole customer.
     */
    private void callNextStep(){
        if(validateStepOne()){
            if(getArguments().getBoolean("onlyLocal")){
                callSaveLocalCustomer();
            }else{
                callSaveCustomer();
            }
        }
    }

    /**
     * Rebuilds local and the generated address from the current selections and inputs and
     * recomputes isValidAddress. It runs from nearly every listener and watcher, often while lists
     * are still loading, so every lookup is guarded by a non-placeholder position.
     */
    private void generateAddress(){
        String address="";
        // In create mode local starts fresh on each call, so a cleared field disappears from it
        // too; in edit mode the loaded local is only patched.
        if(!isEditar) local = new Address();
        isValidAddress = false;

        /**LEVANTANDO LOS DATOS SELECCIONADOS**/
        if(!isEditar) {
            // Seller, company, site, division and channel codes are copied into local only in
            // create mode; in edit mode the stored values stay.
            if(selectVendedor.getSelectedItemId()!=0)local.setCodVendedor(vendedores.get((int)(selectVendedor.getSelectedItemId()-1)).getCode());
            if(selectCompany.getSelectedItemId()!=0) local.getRuta().getEmpresa().setCode(empresas.get((int)(selectCompany.getSelectedItemId()-1)).getCode());
            if(selectSede.getSelectedItemId()!=0) local.getRuta().getSede().setCode(sedes.get((int)(selectSede.getSelectedItemId()-1)).getCode());
            if(selectDivision.getSelectedItemId()!=0) local.getDivision().setCode(division.get((int)(selectDivision.getSelectedItemId()-1)).getCode());
            if(selectCanal.getSelectedItemId()!=0) local.getRuta().getCanal().setCodigo(canal.get((int)(selectCanal.getSelectedItemId()-1)).getCodigo());
        }
        // A placeholder business line or client type resets the nested object, so no stale code
        // remains.
        if(selectGiro.getSelectedItemId()!=0) local.getGiroNegocio().setCodigo(giros.get((int)(selectGiro.getSelectedItemId()-1)).getCodigo());
        else local.setGiroNegocio(new GiroNegocio());
        if(selectTipoCliente.getSelectedItemId()!=0) local.getTipoCliente().setCodigo(tiposCliente.get((int)(selectTipoCliente.getSelectedItemId()-1)).getCodigo());
        else local.setTipoCliente(new TipoCliente());
        // The price list is only taken from the spinner in create mode; a placeholder leaves an
        // empty ListaPrecios.
        if(!isEditar) {
            if(selectLP.getSelectedItemId()!=0){
                ListaPrecios listaPrecios = new ListaPrecios();
                listaPrecios.setCode(lp.get((int) (selectLP.getSelectedItemId() - 1)).getCode());
                local.setListaPrecio(listaPrecios);
            }
            else local.setListaPrecio(new ListaPrecios());
        }

        // Only a non-empty reference is copied, into both the reference and the dispatch
        // reference; in edit mode an emptied field leaves the previous value.
        if(inputReference.getText().toString()!=null && inputReference.getText().toString().length()>0){
            local.setReferencia(inputReference.getText().toString().trim());
            local.setReferenciaDespacho(inputReference.getText().toString().trim());
        }

        if(!isEditar) {
            if(inputGeo.getText().toString()!=null && inputGeo.getText().toString().length()>0){
                local.setUbicaGeogr(inputGeo.getText().toString().trim());
            }
        } else {
            inputAddressGenerate.setText(local.getDireccionLocal()!=null?local.getDireccionLocal():"");
            if(inputGeo.getText().toString()!=null && inputGeo.getText().toString().length()>0){
                local.setUbicaGeogr(inputGeo.getText().toString().trim());
            }
            return;
        }

        // Marks the rebuilt local as new; the saves overwrite this only in edit mode, which never
        // reaches this line.
        local.setTypeChange("NUEVO");
        if(selectRuta.getSelectedItemId()!=0) local.getRuta().setCodigo(rutas.get((int)(selectRuta.getSelectedItemId()-1)).getCodigo());
        // The via type alone adds nothing: its abbreviation and name are added when the name is
        // filled, and the number only when a via type is chosen. Abbreviation X, name NORTE and
        // number 12 give X NORTE NRO. 12 followed by a space.
        if(selectTipoVia.getSelectedItemId()!=0){
            if(inputNameVia.getText().toString()!=null && inputNameVia.getText().toString().trim().length()>0) {
                address = address.concat(String.format("%s %s ", filtrosTipoVia.get((int) (selectTipoVia.getSelectedItemId() - 1)).getAbreviatura(), inputNameVia.getText().toString().trim()));
                // Only the filter code and the entered name are stored; the two empty arguments
                // leave the other parts blank.
                local.setVia(new FiltroDireccion(filtrosTipoVia.get((int) (selectTipoVia.getSelectedItemId() - 1)).getCodigo(),"",inputNameVia.getText().toString().trim(),""));
                isValidAddress = true;
            }
            if(inputNumber.getText().toString()!=null && inputNumber.getText().toString().trim().length()>0) {
                address = address.concat(String.format("NRO. %s ", inputNumber.getText().toString().trim()));
                local.setNumero(inputNumber.getText().toString().trim());
                isValidAddress = true;
            }
        }
        // Block, lot, floor and km get fixed prefixes but do not make the address valid on their
        // own.
        if(inputManzana.getText().toString()!=null && inputManzana.getText().toString().trim().length()>0){
            address = address.concat(String.format("MZ. %s ", inputManzana.getText().toString().trim()));
            local.setManzana(inputManzana.getText().toString().trim());
        }
        if(inputLote.getText().toString()!=null && inputLote.getText().toString().trim().length()>0){
            address = address.concat(String.format("LT. %s ", inputLote.getText().toString().trim()));
            local.setLote(inputLote.getText().toString().trim());
        }
        if(inputPiso.getText().toString()!=null && inputPiso.getText().toString().trim().length()>0){
            address = address.concat(String.format("PISO %s ", inputPiso.getText().toString().trim()));
            local.setPiso(inputPiso.getText().toString().trim());
        }
        if(inputKm.getText().toString()!=null && inputKm.getText().toString().trim().length()>0){
            address = address.concat(String.format("KM. %s ", inputKm.getText().toString().trim()));
            local.setKilometro(inputKm.getText().toString().trim());
        }
        // The zone, interior, urbanization and housing complex parts follow the same rule as the
        // via: a chosen type plus a non-empty name adds abbreviation and name, sets the part in
        // local and marks the address valid.
        if(selectZonaCom.getSelectedItemId()!=0){
            if(inputNameZonCom.getText().toString()!=null && inputNameZonCom.getText().toString().trim().length()>0) {
                address = address.concat(String.format("%s %s ", filtrosZonaCom.get((int) (selectZonaCom.getSelectedItemId() - 1)).getAbreviatura(), inputNameZonCom.getText().toString().trim()));
                local.setZonaComercial(new FiltroDireccion(filtrosZonaCom.get((int) (selectZonaCom.getSelectedItemId() - 1)).getCodigo(),"",inputNameZonCom.getText().toString().trim(),""));
                isValidAddress = true;
            }
        }

        if(selectTipoInt.getSelectedItemId()!=0){
            if(inputNameInt.getText().toString()!=null && inputNameInt.getText().toString().trim().length()>0){
                address = address.concat(String.format("%s %s ", filtrosTipoInt.get((int)(selectTipoInt.getSelectedItemId()-1)).getAbreviatura(), inputNameInt.getText().toString().trim()));
                local.setTipoInterior(new FiltroDireccion(filtrosTipoInt.get((int) (selectTipoInt.getSelectedItemId() - 1)).getCodigo(),"",inputNameInt.getText().toString().trim(),""));
                isValidAddress = true;
            }
        }

        if(selectUrb.getSelectedItemId()!=0){
            if(inputNameUrb.getText().toString()!=null && inputNameUrb.getText().toString().trim().length()>0){
                address = address.concat(String.format("%s %s ", filtrosTipoUrb.get((int)(selectUrb.getSelectedItemId()-1)).getAbreviatura(), inputNameUrb.getText().toString().trim()));
                local.setTipoUrbanizacion(new FiltroDireccion(filtrosTipoUrb.get((int) (selectUrb.getSelectedItemId() - 1)).getCodigo(),"",inputNameUrb.getText().toString().trim(),""));
                isValidAddress = true;
            }
        }

        if(selectConjHab.getSelectedItemId()!=0){
            if(inputNameConjhab.getText().toString()!=null && inputNameConjhab.getText().toString().trim().length()>0){
                address = address.concat(String.format("%s %s ", filtrosTipoConjHab.get((int)(selectConjHab.getSelectedItemId()-1)).getAbreviatura(), inputNameConjhab.getText().toString().trim()));
                local.setTipoConjHabit(new FiltroDireccion(filtrosTipoConjHab.get((int) (selectConjHab.getSelectedItemId() - 1)).getCodigo(),"",inputNameConjhab.getText().toString().trim(),""));
                isValidAddress = true;
            }
        }

        // Department, province and district names follow after dashes; continuing the example with
        // lot 5 and places D, P and Q, the trimmed result is X NORTE NRO. 12 LT. 5 - D - P - Q.
        if(selectDepartmento.getSelectedItemId()!=0){
            address = address.concat(String.format("- %s ", departamentos.get((int)(selectDepartmento.getSelectedItemId()-1)).getDescripcion()));
        }
        if(selectProvincia.getSelectedItemId()!=0){
            address = address.concat(String.format("- %s ", provincias.get((int)(selectProvincia.getSelectedItemId()-1)).getDescripcion()));
        }
        // Only the district sets the ubigeo, and without a district the address is invalid
        // whatever else was entered.
        if(selectDistrito.getSelectedItemId()!=0){
            address = address.concat(String.format("- %s ", distritos.get((int)(selectDistrito.getSelectedItemId()-1)).getDescripcion()));
            local.setUbigeo(distritos.get((int)(selectDistrito.getSelectedItemId()-1)).getCodigo());
        }else{
            isValidAddress = false;
        }

        // The 120-character limit is checked on the trimmed text; a longer address is still shown
        // and stored but marked invalid, and the warning repeats on every rebuild while it stays
        // too long.
        if(address.trim().length() > 120){
            isValidAddress = false;
            showMessagge("La dirección generada supera los 120 caracteres",EnumTipoMessage.WARNING);
        }
        inputAddressGenerate.setText(address.trim());
        local.setDireccionLocal(address.trim());

    }

    /**
     * Asks for routes matching the assignment, district and coordinate. In create mode all five
     * selections must be real or an error is shown and nothing is sent. In edit mode it stops
     * silently when the loaded local lacks route, channel, company, site or ubigeo data, and the
     * request is built from local instead of the spinners.
     */
    private void callListRuta() {
        /**LLAMAR LISTADO DE LAS RUTAS**/
        Log.e("JP","callListRuta: local "+local);

        if(!isEditar && (selectCanal.getSelectedItemId()==0 || selectDivision.getSelectedItemId()==0 || selectCompany.getSelectedItemId()==0 || selectSede.getSelectedItemId()==0 || selectDistrito.getSelectedItemId()==0)) {
            showMessagge("Seleccione empresa, sede, canal, división y distrito.", EnumTipoMessage.ERROR);
            return;
        }
        else if(isEditar) {
            if(local.getRuta()==null
                    || local.getRuta().getCanal().getCodigo()==null
                    || local.getRuta().getEmpresa().getCode()==null
                    || local.getRuta().getSede().getCode()==null
                    || local.getUbigeo()==null) return;
        }

        // A blank coordinate skips the request; only create mode marks the geo field with an
        // error.
        if(inputGeo.getText().toString()!=null && inputGeo.getText().toString().trim().length()>0){
            layoutGeo.setError(null);
            selectRuta.setEnabled(false);
            selectRuta.setClickable(false);
            selectRuta.setAdapter(arrayAdapterLoading);

            GeoRequest geo = new GeoRequest();

            if(!isEditar){
                // Each position is turned into a list index by subtracting the placeholder; the
                // check above guarantees these positions are real, and the seller position is real
                // once the cascade has run.
                geo = new GeoRequest(
                        canal.get(((int)selectCanal.getSelectedItemId() - 1)).getCodigo(),
                        division.get(((int)selectDivision.getSelectedItemId() - 1)).getCode(),
                        empresas.get((int)(selectCompany.getSelectedItemId()-1)).getCode(),
                        sedes.get((int)(selectSede.getSelectedItemId()-1)).getCode(),
                        distritos.get(((int)selectDistrito.getSelectedItemId() - 1)).getCodigo(),
                        inputGeo.getText().toString(),
                        vendedores.get((int)(selectVendedor.getSelectedItemId()-1)).getCode()
                );
            }else{
                // Edit mode sends the stored channel, division, company, site, ubigeo, coordinate
                // and seller, so the locked spinners are not read.
                geo = new GeoRequest(
                        local.getRuta().getCanal().getCodigo(),
                        local.getDivision().getCode(),
                        local.getRuta().getEmpresa().getCode(),
                        local.getRuta().getSede().getCode(),
                        local.getUbigeo(),
                        local.getUbicaGeogr(),
                        local.getCodVendedor()
                );
            }


            Call<RutaResponse> request = ApiRetrofitShort.getInstance().getCustomerService().listRutaByGeo(geo);
            Log.e("JP","callListRuta: geo "+geo);
            request.enqueue(new Callback<RutaResponse>() {
                @Override
                public void onResponse(Call<RutaResponse> call, Response<RutaResponse> response) {
                    if(response.body() !=null){
                        StatusResponse statusResponse = response.body().getStatus();
                        if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                            Log.e("JP","callListRuta: ruta "+response.body().getRuta());
                            List<String> items = new ArrayList<>();
                            items.add("SELECCIONAR");
                            int selected=0;
                            int j=0;
                            rutas = response.body().getRuta();

                            // In edit mode the stored route is appended, so the list always
                            // contains it.
                            if(isEditar) rutas.add(rutaLocal);

                            for (Ruta d: rutas) {

                                // The loop keeps the last index whose code matches the stored
                                // route, and the appended copy is last, so a match lands on it.
                                if(isEditar && rutaLocal!=null && !rutaLocal.getCodigo().isEmpty() && d.getCodigo().equals(rutaLocal.getCodigo())) selected = j;

                                items.add(String.format("%s - %s", d.getCodigo(), d.getDescripcion()));
                                j++;
                            }
                            // The info message appears only when the list is empty, which in edit
                            // mode the appended route prevents.
                            if(rutas.size()==0) showMessagge("Esta ubicación no está asignada a las rutas de hoy.",EnumTipoMessage.INFO);

                            final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item,items);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Locked in edit mode, where the stored route is shown.
                            selectRuta.setEnabled(!isEditar);
                            selectRuta.setClickable(!isEditar);
                            selectRuta.setAdapter(adapter);

                            // Only edit mode sets a selection, at the index found above; if
                            // nothing matched, selected stays 0, the placeholder.
                            if(isEditar) selectRuta.setSelection(selected);

                        }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        }
                    }else{
                        showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<RutaResponse> call, Throwable t) {
                    showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                }
            });
        }else{
            if(!isEditar) layoutGeo.setError("Ingrese unas coordenadas válidas");
        }
    }

    /**
     * Checks every required choice and marks each failure instead of stopping at the first, so all
     * problems show at once. Spinner errors are set on the selected view, which must be a TextView
     * from spinner_item. In edit mode only business line and client type are checked.
     */
    private boolean validateStepOne(){
        boolean isValid = true;
        if(!isEditar) {
            if (selectVendedor.getSelectedItemId() == 0) {
                ((TextView) selectVendedor.getSelectedView()).setError("Seleccione un Vendedor");
                isValid = false;
            }
            if (selectCompany.getSelectedItemId() == 0) {
                ((TextView) selectCompany.getSelectedView()).setError("Seleccione una Empresa");
                isValid = false;
            }
            if (selectSede.getSelectedItemId() == 0) {
                ((TextView) selectSede.getSelectedView()).setError("Seleccione una sede");
                isValid = false;
            }
            if (selectDivision.getSelectedItemId() == 0) {
                ((TextView) selectDivision.getSelectedView()).setError("Seleccione una division");
                isValid = false;
            }
            if (selectCanal.getSelectedItemId() == 0) {
                ((TextView) selectCanal.getSelectedView()).setError("Seleccione un canal");
                isValid = false;
            }
        }

        // Business line and client type are required in both modes.
        if(selectGiro.getSelectedItemId()==0) {
            ((TextView)selectGiro.getSelectedView()).setError("Seleccione un giro de negocio");
            isValid = false;
        }
        if(selectTipoCliente.getSelectedItemId()==0) {
            ((TextView)selectTipoCliente.getSelectedView()).setError("Seleccione un tipo de cliente");
            isValid = false;
        }

        if(!isEditar) {
            if (selectLP.getSelectedItemId() == 0) {
                ((TextView) selectLP.getSelectedView()).setError("Seleccione una lista de precios");
                isValid = false;
            }
            if (selectDepartmento.getSelectedItemId() == 0) {
                ((TextView) selectDepartmento.getSelectedView()).setError("Seleccione un Departamento");
                isValid = false;
            }
            if (selectProvincia.getSelectedItemId() == 0) {
                ((TextView) selectProvincia.getSelectedView()).setError("Seleccione una Provincia");
                isValid = false;
            }
            if (selectDistrito.getSelectedItemId() == 0) {
                ((TextView) selectDistrito.getSelectedView()).setError("Seleccione un Distrito");
                isValid = false;
            }
            // A chosen type without a name is an error; otherwise any earlier error is cleared and
            // its space collapsed. The same rule follows for zone, interior, urbanization and
            // housing complex.
            if (selectTipoVia.getSelectedItemId() != 0 && inputNameVia.getText().toString().length() == 0) {
                layoutNameVia.setError("Ingrese un nombre de vía válido.");
                isValid = false;
            } else {
                layoutNameVia.setError(null);
                layoutNameVia.setErrorEnabled(false);
            }
            if (selectZonaCom.getSelectedItemId() != 0 && inputNameZonCom.getText().toString().length() == 0) {
                layoutNameZonCom.setError("Ingrese un nombre de zona comercial válido.");
                isValid = false;
            } else {
                layoutNameZonCom.setError(null);
                layoutNameZonCom.setErrorEnabled(false);
            }
            if (selectTipoInt.getSelectedItemId() != 0 && inputNameInt.getText().toString().length() == 0) {
                layoutNameInt.setError("Ingrese un nombre de interior válido.");
                isValid = false;
            } else {
                layoutNameInt.setError(null);
                layoutNameInt.setErrorEnabled(false);
            }
            if (selectUrb.getSelectedItemId() != 0 && inputNameUrb.getText().toString().length() == 0) {
                layoutNameUrb.setError("Ingrese un nombre de urbanización válido.");
                isValid = false;
            } else {
                layoutNameUrb.setError(null);
                layoutNameUrb.setErrorEnabled(false);
            }
            if (selectConjHab.getSelectedItemId() != 0 && inputNameConjhab.getText().toString().length() == 0) {
                layoutNameConjHab.setError("Ingrese un nombre de conjunto habitacional válido.");
                isValid = false;
            } else {
                layoutNameConjHab.setError(null);
                layoutNameConjHab.setErrorEnabled(false);
            }
            // Reads the flag left by the latest generateAddress run, which covers the district
            // requirement and the 120-character limit.
            if (!isValidAddress) {
                showMessagge("La dirección generada no es válida", EnumTipoMessage.WARNING);
                isValid = false;
            }
            // Any non-empty coordinate text passes; its format is not checked here.
            if (inputGeo.getText().toString().length() == 0) {
                layoutGeo.setError("Ingrese unas coordenadas válidas.");
                isValid = false;
            } else {
                layoutGeo.setError(null);
                layoutGeo.setErrorEnabled(false);
            }
            // A route is required for a new customer, so the map must have returned a coordinate
            // and callListRuta must have succeeded.
            if (selectRuta.getSelectedItemId() == 0) {
                ((TextView) selectRuta.getSelectedView()).setError("Seleccione una Ruta");
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * localTemp carries the stored business line and client type in edit mode; null means nothing
     * to preselect. The client type spinner is reset because its list depends on the business
     * line.
     */
    private void callListGirosNegocio(Address localTemp){
        selectGiro.setEnabled(false);
        selectGiro.setClickable(false);
        selectGiro.setAdapter(arrayAdapterLoading);
        selectTipoCliente.setEnabled(false);
        selectTipoCliente.setClickable(false);
        selectTipoCliente.setAdapter(arrayAdapterSelect);

        Call<GiroNegocioResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postListGiroNegocio();
        request.enqueue(new Callback<GiroNegocioResponse>() {
            @Override
            public void onResponse(Call<GiroNegocioResponse> call, Response<GiroNegocioResponse> response) {
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListGirosNegocio: giros "+response.body().getGiroNegocio());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        giros = response.body().getGiroNegocio();

                        assert giros != null;
                        for (GiroNegocio g:giros) {
                            items.add(g.getDescrPrincipal());
                        }

                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectGiro.setEnabled(true);
                        selectGiro.setClickable(true);
                        selectGiro.setAdapter(adapter);

                        // Preselection only happens in edit mode when the stored local has a
                        // business line.
                        if(isEditar && localTemp!=null && localTemp.getGiroNegocio()!=null){

                            if(localTemp.getGiroNegocio().getCodigo()!=null && !localTemp.getGiroNegocio().getCodigo().isEmpty()){
                                int count=0;
                                for (GiroNegocio obj:giros) {
                                    if(obj.getCodigo().equals(localTemp.getGiroNegocio().getCodigo()))selectGiro.setSelection(count+1);
                                    count++;
                                }
                            }

                            // getSelectedItemId already reflects setSelection here, so a non-zero
                            // id means the stored code was found; the stored client type is then
                            // kept for callListTiposCliente to match.
                            if(selectGiro.getSelectedItemId()!=0){
                                codTipoCliente = localTemp.getTipoCliente().getCodigo();
                                callListTiposCliente();
                            }
                        }

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<GiroNegocioResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Loads client types for the business line at the current selection, which must be a real one.
     * In edit mode the type whose code equals codTipoCliente is selected, the last match winning.
     */
    private void callListTiposCliente(){

        selectTipoCliente.setEnabled(false);
        selectTipoCliente.setClickable(false);
        selectTipoCliente.setAdapter(arrayAdapterLoading);


        ArrayList<String> codigo = new ArrayList<>();
        // The business line code is sent as the only element of the code list.
        codigo.add(giros.get((int)(selectGiro.getSelectedItemId()-1)).getCodigo());

        Call<TipoClienteResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postListTipoCliente(new CodigoRequest(codigo));
        request.enqueue(new Callback<TipoClienteResponse>() {
            @Override
            public void onResponse(Call<TipoClienteResponse> call, Response<TipoClienteResponse> response) {
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP","callListGirosNegocio: giros "+response.body().getTipoCliente());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        tiposCliente = response.body().getTipoCliente();

                        assert tiposCliente != null;
                        for (TipoCliente g:tiposCliente) {
                            items.add(g.getDescrPrincipal());
                        }

                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item,items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectTipoCliente.setEnabled(true);
                        selectTipoCliente.setClickable(true);
                        selectTipoCliente.setAdapter(adapter);

                        if(isEditar && codTipoCliente!=null && !codTipoCliente.isEmpty()){
                            int count=0;
                            for (TipoCliente obj:tiposCliente) {
                                if(obj.getCodigo().equals(codTipoCliente))selectTipoCliente.setSelection(count+1);
                                count++;
                            }
                        }

                        // On every success the business-line listener is set again with the same
                        // behaviour as the one registered in onCreateView.
                        selectGiro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if(id!=0) callListTiposCliente();
                                else{
                                    selectTipoCliente.setEnabled(false);
                                    selectTipoCliente.setClickable(false);
                                    selectTipoCliente.setAdapter(arrayAdapterSelect);
                                    tiposCliente = new ArrayList<>();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<TipoClienteResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * The fragment's root and main layout are disabled before the map is shown over them.
     */
    public void showDialogMap() {
        Log.e("JP","showDialogMap ");
        view.setEnabled(false);
        layoutMain.setEnabled(false);
        loadDialogMapFragment();
    }

    /**
     * A new map fragment is created on every call. popBackStackImmediate with
     * POP_BACK_STACK_INCLUSIVE first pops the "DialogMapFragment" entry and everything above it.
     * Because the instance is new, isAdded() is false and the add branch runs.
     */
    public void loadDialogMapFragment() {
        // A fresh instance is used each time, so the isAdded test below is false and the add
        // branch runs.
        dialogMapFragment = new DialogMapFragment();
        // Request code 0 routes the map's answer to the coordinate branch of onActivityResult.
        dialogMapFragment.setTargetFragment(this, 0);
        requireActivity().getSupportFragmentManager().popBackStackImmediate("DialogMapFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (dialogMapFragment.isAdded()) {
            requireActivity().getSupportFragmentManager().executePendingTransactions();
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contenedorFragment, dialogMapFragment).addToBackStack("DialogMapFragment").commit();
        } else {
            // The map is added over android.R.id.content with an unnamed back stack entry, so back
            // removes it.
            requireActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialogMapFragment).addToBackStack(null).commit();
        }
    }

    /**
     * Same sequence as the map dialog with a fresh instance built from the address text; request
     * code 1 routes its answer to the copy branch of onActivityResult.
     */
    public void loadDialogCopyAddress(String direccion) {
        dialogCopyAddressFragment = DialogCopyAddressFragment.newInstance(direccion);
        dialogCopyAddressFragment.setTargetFragment(this, 1);
        requireActivity().getSupportFragmentManager().popBackStackImmediate("DialogCopyAddressFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (dialogCopyAddressFragment.isAdded()) {
            requireActivity().getSupportFragmentManager().executePendingTransactions();
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contenedorFragment, dialogCopyAddressFragment).addToBackStack("DialogCopyAddressFragment").commit();
        } else {
            requireActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialogCopyAddressFragment).addToBackStack(null).commit();
        }
    }

    /**
     * generateAddress runs first so the saved local matches the screen, and the local is then sent
     * as the only element of the request's locales. Success shows the local list screen; every
     * other outcome hides the progress and shows a message.
     */
    private void callSaveCustomer(){
        ((ContenedorActivity)requireActivity()).showProgress(true);
        generateAddress();
        if(isEditar){
            // Edit mode marks the local as UPDATE with the session user; create keeps the NUEVO
            // mark from generateAddress.
            local.setTypeChange("UPDATE");
            local.setUserUpdate(sessionUsuario.getUsuario());
        }
        locales = new ArrayList<>();
        locales.add(local);
        customerRequest.setLocales(locales);

        Call<StatusObjectResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postSaveCustomer(customerRequest);
        request.enqueue(new Callback<StatusObjectResponse>() {
            @Override
            public void onResponse(Call<StatusObjectResponse> call, Response<StatusObjectResponse> response) {
                if (getActivity() == null) return;
                // Logs the whole response body before its status is checked.
                Log.e("RESPONSE_DATA",String.valueOf(response.body()));
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                        ((ContenedorActivity)requireActivity()).loadCustomerLocalListFragment();
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                    ((ContenedorActivity)requireActivity()).showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<StatusObjectResponse> call, Throwable t) {
                if (getActivity() == null) return;
                // An IOException from Retrofit signals a transport failure, shown as a
                // no-connection message instead of the exception text.
                if(t instanceof IOException){
                    Log.e("ERROR_INTERNET",t.getMessage());
                    showMessagge("No hay conexión a internet",EnumTipoMessage.ERROR);
                }else {
                    Log.e("ERROR_RESP",t.getMessage());
                    showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                }

                ((ContenedorActivity)requireActivity()).showProgress(false);
                ((TextView)btnNext.findViewById(R.id.txtGuardar)).setText(R.string.txtSave);
                // Restores the save button's label and enabled state after a failed call.
                btnNext.setEnabled(true);
            }
        });
    }

    /**
     * Saves only the local for an existing customer, whose code comes from the codCliente
     * argument; customerLocalRequest carries just this one local.
     */
    private void callSaveLocalCustomer(){
        ((ContenedorActivity)requireActivity()).showProgress(true);
        generateAddress();
        if(isEditar){
            local.setTypeChange("UPDATE");
            local.setUserUpdate(sessionUsuario.getUsuario());
        }
        // Only the customer code is set on this object before it is attached to the local.
        CustomerExtended cl = new CustomerExtended();
        cl.setCode(getArguments().getString("codCliente"));
        local.setCliente(cl);
        locales = new ArrayList<>();
        locales.add(local);
        customerLocalRequest.setLocales(locales);

        Call<StatusObjectResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postSaveLocalCustomer(customerLocalRequest);
        request.enqueue(new Callback<StatusObjectResponse>() {
            @Override
            public void onResponse(Call<StatusObjectResponse> call, Response<StatusObjectResponse> response) {
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        ((ContenedorActivity)requireActivity()).showProgress(false);

                        ((ContenedorActivity)requireActivity()).loadCustomerLocalListFragment();
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                    ((ContenedorActivity)requireActivity()).showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<StatusObjectResponse> call, Throwable t) {
                if (getActivity() == null) return;
                // Unlike the full save, any failure shows the raw exception message.
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity)requireActivity()).showProgress(false);
                ((TextView)btnNext.findViewById(R.id.txtGuardar)).setText(R.string.txtSave);
                btnNext.setEnabled(true);
            }
        });
    }

    /**
     * Copies the customer's existing local into the form: with isCopy set, the department chain
     * and the filter loader preselect its ubigeo and address parts. The logs split the ubigeo into
     * three two-character parts, so it must have at least six characters or substring throws
     * before the loaders start.
     */
    private void callCopyAddress(){
        Log.e("JP","DEPARTAMENTO "+customer.getLocal().getUbigeo().substring(0,2));
        Log.e("JP","PROVINCIA "+customer.getLocal().getUbigeo().substring(2,4));
        Log.e("JP","DISTRITO "+customer.getLocal().getUbigeo().substring(4,6));
        // Must be set before the loaders run, since their response handlers read it.
        isCopy = true;
        callListDepartment();
        callListFiltosAddress();
    }

    /**
     * Loads the local being edited, identified by the customer code, the codLocal of the first
     * entry of the request's locales, which must exist, and the session user. On success local,
     * codLp and rutaLocal are stored before the loaders start, because the loaders read them to
     * preselect.
     */
    private void callGetLocalData() {
        ((ContenedorActivity)requireActivity()).showProgress(true);
        Log.e("JP","CUSTOMER EDIT "+customerRequest);
        Call<AddressResponse> request = ApiRetrofitShort.getInstance().getCustomerService().postGetAddress(
                new AddressRequest(customerRequest.getCliente().getCode(),
                String.valueOf((Objects.requireNonNull(customerRequest.getLocales())).get(0).getCodLocal()),
                        sessionUsuario.getUsuario()));
        request.enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                if (getActivity() == null) return;
                if(response.body() !=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        local = response.body().getAddress();
                        // The stored price list code, matched later when callListLP fills its
                        // spinner.
                        codLp = local.getListaPrecio().getCode();
                        rutaLocal = local.getRuta();
                        // localTemp carries only the business line and client type that
                        // callListGirosNegocio needs.
                        Address localTemp = new Address();
                        localTemp.setGiroNegocio(local.getGiroNegocio());
                        localTemp.setTipoCliente(local.getTipoCliente());
                        // Edit mode starts the seller cascade here instead of in onCreateView, so
                        // the assignment spinners are filled from the session user's sellers.
                        callListVendedores();
                        callListGirosNegocio(localTemp);
                        callListDepartment();
                        callListFiltosAddress();
                        // The reference is shown from the dispatch reference field of the loaded
                        // local.
                        inputReference.setText(local.getReferenciaDespacho()!=null?local.getReferenciaDespacho():"");
                        Log.e("JP","callGetLocalData: "+response.body().getAddress());
                        ((ContenedorActivity)requireActivity()).showProgress(false);

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        ((ContenedorActivity)requireActivity()).showProgress(false);
                    }
                }else{
                    showMessagge("Ocurrió un error inesperado.",EnumTipoMessage.ERROR);
                    ((ContenedorActivity)requireActivity()).showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                if (getActivity() == null) return;
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity)requireActivity()).showProgress(false);
            }
        });
    }

    /**
     * Request code 0 is the map: a GEO_XY extra fills the coordinate, closes the map and requests
     * routes. Request code 1 is the copy question: a YES extra shows containerDirFoto, hides
     * containerDatosDir and starts the copy, while any other OK answer does the reverse. Results
     * other than OK are ignored, and data must not be null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if(data.getExtras().containsKey("GEO_XY")){
                    String myValue = data.getExtras().getString("GEO_XY");
                    Log.e("JP","myValue "+myValue);
                    inputGeo.setText(myValue);
                    dialogMapFragment.dismiss();
                    // Routes are requested only after the coordinate text is set, since
                    // callListRuta reads it from the field.
                    callListRuta();
                }
            }
        }else if (requestCode == 1) {
                    if (resultCode == Activity.RESULT_OK) {
                        if(data.getExtras().containsKey("YES")){
                            containerDirFoto.setVisibility(View.VISIBLE);
                            containerDatosDir.setVisibility(View.GONE);
                            callCopyAddress();
                        }else{
                            containerDirFoto.setVisibility(View.GONE);
                            containerDatosDir.setVisibility(View.VISIBLE);
                        }
                    }
        }
    }

    /**
     * Locks the price list, location, address type, block, lot, floor, km, coordinate and route
     * inputs in edit mode and enables them in create mode; the loaders disable spinners again
     * while they load.
     */
    private void enableItemsView() {
        selectLP.setEnabled(!isEditar);
        selectDepartmento.setEnabled(!isEditar);
        selectProvincia.setEnabled(!isEditar);
        selectDistrito.setEnabled(!isEditar);

        selectTipoVia.setEnabled(!isEditar);
        selectZonaCom.setEnabled(!isEditar);
        selectTipoInt.setEnabled(!isEditar);
        selectUrb.setEnabled(!isEditar);
        selectConjHab.setEnabled(!isEditar);

        inputManzana.setEnabled(!isEditar);
        inputLote.setEnabled(!isEditar);
        inputPiso.setEnabled(!isEditar);
        inputKm.setEnabled(!isEditar);
        inputGeo.setEnabled(!isEditar);

        selectRuta.setEnabled(!isEditar);
    }

    /**
     * Clears the block, lot, floor, km, reference and geo fields on the first resume of each new
     * view; a later pause and resume keeps what was entered. The text watchers then regenerate the
     * address.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isVistaNueva) return;
        isVistaNueva = false;
        inputManzana.setText("");
        inputLote.setText("");
        inputPiso.setText("");
        inputKm.setText("");

        // Reference and coordinate have no watchers, so clearing them does not rebuild the address
        // by itself.
        inputReference.setText("");
        inputGeo.setText("");
    }

}
