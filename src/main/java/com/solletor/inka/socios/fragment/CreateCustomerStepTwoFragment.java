/*
 * Drives the second step of a customer-creation form, where the user builds an address from
 * cascading location spinners, typed address parts and address-type spinners. onCreate reads a
 * JSON-encoded CustomerRequest from the arguments. onCreateView binds the views, starts two
 * asynchronous Retrofit requests (the department list and the address-type filters) and wires
 * listeners so that choosing a department loads its provinces and choosing a province loads its
 * districts. Every spinner change and every edit of a typed field calls generateAddress, which
 * rebuilds the shared Address in local, the preview text and the isValidAddress flag from the
 * screen. For customers whose code starts with 20 the response handlers preselect values from the
 * customer's stored local address; the next button validates and hands the updated request to
 * ContenedorActivity for step three.
 */
package com.solletor.inka.socios.fragment;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Address;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CustomerExtended;
import com.solletor.inka.socios.domain.CustomerRequest;
import com.solletor.inka.socios.domain.Departamento;
import com.solletor.inka.socios.domain.DepartamentoResponse;
import com.solletor.inka.socios.domain.FiltroDireccion;
import com.solletor.inka.socios.domain.FiltroDireccionResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.TipoDireccion;
import com.solletor.inka.socios.domain.UbigeoRequest;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps its state in fields shared by the listeners and the Retrofit callbacks, which Retrofit
 * delivers on the Android main thread. No view field is usable before onCreateView has bound it.
 */
public class CreateCustomerStepTwoFragment extends BaseDialogFragment {
    private MaterialButton btnBack;
    private View btnNext;
    /**
     * The three location spinners form a cascade: each level's list is loaded from the one above
     * it and reset when that level changes.
     */
    private AppCompatSpinner selectDepartmento;
    private AppCompatSpinner selectProvincia;
    private AppCompatSpinner selectDistrito;
    private EditText inputNameVia;
    private EditText inputNameZonCom;
    private EditText inputNameInt;
    private EditText inputNameUrb;
    private EditText inputNameConjhab;
    private EditText inputNumber;
    private EditText inputManzana;
    private EditText inputLote;
    private EditText inputPiso;
    private EditText inputKm;
    /**
     * Shows the text built by generateAddress. It has no watcher, so anything typed into it never
     * reaches local.
     */
    private EditText inputAddressGenerate;
    private Spinner selectTipoVia;
    private Spinner selectZonaCom;
    private Spinner selectTipoInt;
    private AppCompatSpinner selectUrb;
    private Spinner selectConjHab;
    private TextInputLayout layoutNameVia;
    private TextInputLayout layoutNameZonCom;
    private TextInputLayout layoutNameInt;
    private TextInputLayout layoutNameUrb;
    private TextInputLayout layoutNameConjHab;
    private TextInputLayout layoutAddressGenerate;
    private TextInputLayout layoutNumber;
    private TextInputLayout layoutManzana;
    private TextInputLayout layoutLote;
    private TextInputLayout layoutPiso;
    private TextInputLayout layoutKm;
    /**
     * Set only in onCreate from the arguments. The response handlers and callNextStep dereference
     * it, so the fragment needs a customerRequest argument whose cliente has a code of at least
     * two characters.
     */
    private CustomerExtended customer;
    /**
     * Departments from the last successful DEPA response. Entry i is shown at spinner position i +
     * 1 because position 0 holds SELECCIONAR, so a spinner id minus 1 indexes this list.
     */
    List<Departamento> departamentos = new ArrayList<>();
    /**
     * Provinces for the selected department, indexed like departamentos. Reset to empty when the
     * department returns to the placeholder or the department list is reloaded.
     */
    List<Departamento> provincias = new ArrayList<>();
    /**
     * Districts for the selected province, indexed the same way and reset when a higher level goes
     * back to the placeholder or is reloaded. The chosen district's code becomes local's ubigeo.
     */
    List<Departamento> distritos = new ArrayList<>();
    /**
     * Filter groups from the address-filter response; each group's id decides which spinner its
     * filters fill.
     */
    List<TipoDireccion> tipoDireccions = new ArrayList<>();
    /**
     * Filter list behind each address-type spinner, null until the filter response arrives.
     * generateAddress indexes one only while the matching spinner is past position 0.
     */
    private List<FiltroDireccion> filtrosTipoVia;
    private List<FiltroDireccion> filtrosZonaCom;
    private List<FiltroDireccion> filtrosTipoInt;
    private List<FiltroDireccion> filtrosTipoUrb;
    private List<FiltroDireccion> filtrosTipoConjHab;
    /**
     * Address rebuilt from scratch by each generateAddress call and stored on the customer in
     * callNextStep.
     */
    private Address local;
    /**
     * Set by generateAddress. It becomes true once a street name, number, commercial-zone,
     * interior, urbanization or housing-complex part is present, then is forced false when no
     * district is chosen or the text exceeds 120 characters. validateStepOne blocks the next step
     * while it is false.
     */
    private boolean isValidAddress;
    /**
     * Starts empty and is replaced in onCreate when arguments exist. callNextStep sends this same
     * object on to step three after updating its cliente.
     */
    private CustomerRequest customerRequest = new CustomerRequest();
    private Gson gson = new Gson();

    /**
     * Placeholder adapter put on a dependent spinner that has nothing to show yet. For an
     * ArrayAdapter the id equals the position, so its first row reads as id 0, which every
     * listener treats as no choice.
     */
    ArrayAdapter<String> arrayAdapterSelect;
    /**
     * Placeholder adapter shown while a request is in flight; the spinner is disabled for that
     * time as well.
     */
    ArrayAdapter<String> arrayAdapterLoading;

    /**
     * Only logs its two parameters and sets no arguments, so onCreate finds no customerRequest on
     * an instance made here unless the caller adds arguments afterwards.
     */
    public static CreateCustomerStepTwoFragment newInstance(String param1, String param2) {
        Log.e("JP", "CreateCustomerStepTwoFragment: " + param1 + ", " + param2);
        CreateCustomerStepTwoFragment fragment = new CreateCustomerStepTwoFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments carry the request as a JSON string under customerRequest. Gson turns it back
        // into a CustomerRequest, and its cliente becomes customer, which later drives the prefill
        // and receives the built address.
        if (getArguments() != null) {
            Log.e("JP", "CreateCustomerStepTwoFragment: Bundle " + getArguments().getString("customerRequest"));
            customerRequest = gson.fromJson(getArguments().getString("customerRequest"), CustomerRequest.class);
            customer = customerRequest.getCliente();
        }
    }

    /**
     * Binds every view before starting the loads and attaching listeners, because the callbacks
     * and listeners read the view fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] steps = {"Datos\npersonales", "Dirección\nfiscal", "Dirección\ndespacho"};
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_create_customer_two, container, false);
        // The toolbar's close view acts as the back button for this step.
        btnBack = v.findViewById(R.id.ivClose);
        // Both placeholder adapters are built before the load methods run, because
        // callListDepartment and callListFiltosAddress assign them immediately.
        arrayAdapterSelect = new ArrayAdapter<String>(getContextFragment(),
                R.layout.spinner_item, getResources().getStringArray(R.array.arraySelect));
        arrayAdapterLoading = new ArrayAdapter<String>(getContextFragment(),
                R.layout.spinner_item, getResources().getStringArray(R.array.arrayLoading));
        TextView txtTitle = v.findViewById(R.id.titleToolbarDialog);
        txtTitle.setText("Creación de cliente");
        selectDepartmento = v.findViewById(R.id.selectDepartamento);
        selectProvincia = v.findViewById(R.id.selectProvincia);
        selectDistrito = v.findViewById(R.id.selectDistrito);
        selectTipoVia = v.findViewById(R.id.selectTipoVia);
        selectZonaCom = v.findViewById(R.id.selectZonaCom);
        selectTipoInt = v.findViewById(R.id.selectInterior);
        selectUrb = v.findViewById(R.id.selectUrbanizacion);
        selectConjHab = v.findViewById(R.id.selectConjHab);
        layoutNameVia = v.findViewById(R.id.layoutNameVia);
        inputNameVia = v.findViewById(R.id.editNameVia);
        layoutNumber = v.findViewById(R.id.layoutNumero);
        inputNumber = v.findViewById(R.id.editNumero);
        layoutManzana = v.findViewById(R.id.layoutManzana);
        inputManzana = v.findViewById(R.id.editManzana);
        layoutLote = v.findViewById(R.id.layoutLote);
        inputLote = v.findViewById(R.id.editLote);
        layoutPiso = v.findViewById(R.id.layoutPiso);
        inputPiso = v.findViewById(R.id.editPiso);
        layoutKm = v.findViewById(R.id.layoutKm);
        inputKm = v.findViewById(R.id.editKm);
        layoutNameZonCom = v.findViewById(R.id.layoutNameZonaComercial);
        inputNameZonCom = v.findViewById(R.id.editNameZonaComercial);
        layoutNameInt = v.findViewById(R.id.layoutNameInterior);
        inputNameInt = v.findViewById(R.id.editNameInterior);
        layoutNameUrb = v.findViewById(R.id.layoutNameUrb);
        inputNameUrb = v.findViewById(R.id.editNameUrb);
        layoutNameConjHab = v.findViewById(R.id.layoutNameConjHab);
        inputNameConjhab = v.findViewById(R.id.editNameConjHab);
        inputAddressGenerate = v.findViewById(R.id.editAddressGenerate);
        // setAllCaps only changes how the text is displayed. The text watchers below convert the
        // stored text, so generateAddress reads uppercase.
        inputNameVia.setAllCaps(true);
        btnNext = v.findViewById(R.id.btnNext);

        // The two requests run in parallel and may answer in either order. Each fills only its own
        // spinners, and generateAddress skips any spinner still at position 0, so neither request
        // depends on the other.
        callListDepartment();
        callListFiltosAddress();
        selectDepartmento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                // Id 0 is the SELECCIONAR or placeholder row; any real department loads its
                // provinces.
                if (id != 0) {
                    callListProvincies();
                } else {
                    // Going back to the placeholder disables both lower levels and empties their
                    // lists, so generateAddress cannot index a province or district that no longer
                    // applies.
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

        selectProvincia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                // A real province loads its districts; the placeholder disables the district
                // spinner and clears its list.
                if (id != 0) {
                    callListDistritos();
                } else {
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

        // A district change only affects the preview and local's ubigeo, so no further request is
        // needed.
        selectDistrito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The street type gates both the street name and the number. generateAddress reads the
        // number only inside the street-type branch, so the number is disabled and cleared
        // together with the name.
        selectTipoVia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameVia.setEnabled(true);
                    inputNumber.setEnabled(true);
                } else {
                    inputNameVia.setEnabled(false);
                    inputNumber.setEnabled(false);
                    // Clearing the text fires the watchers, which call generateAddress again with
                    // the empty values.
                    inputNameVia.setText("");
                    inputNumber.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The commercial-zone, interior, urbanization and housing-complex spinners follow one
        // rule: a real type enables its name field, and the placeholder disables and clears it.
        selectZonaCom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameZonCom.setEnabled(true);
                } else {
                    inputNameZonCom.setEnabled(false);
                    inputNameZonCom.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        selectTipoInt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameInt.setEnabled(true);
                } else {
                    inputNameInt.setEnabled(false);
                    inputNameInt.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        selectUrb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameUrb.setEnabled(true);
                } else {
                    inputNameUrb.setEnabled(false);
                    inputNameUrb.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        selectConjHab.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameConjhab.setEnabled(true);
                } else {
                    inputNameConjhab.setEnabled(false);
                    inputNameConjhab.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each watcher uppercases its field in place and rebuilds the address. setText inside
        // afterTextChanged re-enters the watcher, but on the second pass the text already equals
        // its uppercase form, so the branch is skipped and recursion stops after one level. Typing
        // "av" gives setText("AV"), a nested call that only runs generateAddress, and then this
        // call's own generateAddress.
        inputNameVia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputNameVia.setText(myString);
                    // setText resets the cursor, so it is moved back to the end to let typing
                    // continue.
                    inputNameVia.setSelection(inputNameVia.length());
                }
                generateAddress();
            }
        });

        // The number reaches the address only while a street type is chosen; its field is disabled
        // otherwise.
        inputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputNumber.setText(myString);
                    inputNumber.setSelection(inputNumber.length());
                }
                generateAddress();
            }
        });

        // Block, lot, floor and kilometre are added to the address whenever they are non-blank,
        // with no spinner gate. On their own they never make the address valid.
        inputManzana.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputManzana.setText(myString);
                    inputManzana.setSelection(inputManzana.length());
                }
                generateAddress();
            }
        });

        inputLote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputLote.setText(myString);
                    inputLote.setSelection(inputLote.length());
                }
                generateAddress();
            }
        });

        inputPiso.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputPiso.setText(myString);
                    inputPiso.setSelection(inputPiso.length());
                }
                generateAddress();
            }
        });

        inputKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputKm.setText(myString);
                    inputKm.setSelection(inputKm.length());
                }
                generateAddress();
            }
        });

        // The commercial-zone name counts only while a commercial-zone type is selected, and then
        // it makes the address valid.
        inputNameZonCom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputNameZonCom.setText(myString);
                    inputNameZonCom.setSelection(inputNameZonCom.length());
                }
                generateAddress();
            }
        });

        inputNameInt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputNameInt.setText(myString);
                    inputNameInt.setSelection(inputNameInt.length());
                }
                generateAddress();
            }
        });

        inputNameUrb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputNameUrb.setText(myString);
                    inputNameUrb.setSelection(inputNameUrb.length());
                }
                generateAddress();
            }
        });

        // The housing-complex name works like the other typed names: it is used only with a chosen
        // type, and its presence makes the address valid.
        inputNameConjhab.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String myString = s.toString();
                if (!myString.equals(myString.toUpperCase())) {
                    myString = myString.toUpperCase();
                    inputNameConjhab.setText(myString);
                    inputNameConjhab.setSelection(inputNameConjhab.length());
                }
                generateAddress();
            }
        });

        // Back only pops the back stack without touching customerRequest, so nothing typed here
        // reaches the previous step.
        btnBack.setOnClickListener(v1 -> requireActivity().getSupportFragmentManager().popBackStack());
        btnNext.setOnClickListener(v1 -> callNextStep());
        return v;
    }

    /**
     * Loads the department list and resets the whole cascade. The department spinner shows the
     * loading adapter and is disabled, and the lower two show the placeholder with their lists
     * emptied. This means no stale province or district can be indexed while the request runs.
     */
    private void callListDepartment() {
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
        // The DEPA level takes no parent codes, so its list is empty. Provinces and districts pass
        // the selected parent's code instead.
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance()
                .getCustomerService()
                .postListUbigeo(new UbigeoRequest("DEPA", new ArrayList<>()));
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                // A callback that arrives after the fragment has left its activity does nothing,
                // because building adapters and showing messages need the activity.
                if (getActivity() == null) return;
                if (response.body() != null) {
                    StatusResponse status = response.body().getStatus();
                    // Only SUCCESS fills the spinner. WARNING and ERROR show the server's text,
                    // and any other status code leaves the spinner disabled on the loading adapter
                    // with no message.
                    if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: departments " + response.body().getDepartamento());
                        List<String> list = new ArrayList<String>();
                        list.add("SELECCIONAR");
                        departamentos = response.body().getDepartamento();
                        // pos holds the list index of the department to preselect, or -1 when
                        // there is none; i counts list indexes in step with the loop.
                        int pos = -1, i = 0;
                        // A successful response without a list aborts the callback with an
                        // AssertionError.
                        if (departamentos == null) {
                            throw new AssertionError();
                        }
                        for (Departamento item : departamentos) {
                            list.add(item.getDescripcion());
                            // Prefill applies only to customers whose code starts with 20 and
                            // whose local address has a ubigeo.
                            if (customer.getCode().substring(0, 2).equals("20")) {
                                // Departments match by prefix: with a stored ubigeo of 150101, a
                                // department coded 15 matches. If several codes match, the last
                                // one is kept because pos is overwritten.
                                if (customer.getLocal() != null && customer.getLocal().getUbigeo() != null
                                        && customer.getLocal().getUbigeo().startsWith(item.getCodigo())) {
                                    pos = i;
                                }
                            }
                            i++;
                        }
                        // Uses getActivity, which the guard above has shown is non-null.
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectDepartmento.setEnabled(true);
                        selectDepartmento.setClickable(true);
                        selectDepartmento.setAdapter(dataAdapter);
                        if (pos > -1) {
                            // pos + 1 skips the SELECCIONAR row. Selecting the department fires
                            // its listener, which calls callListProvincies, whose own prefill
                            // selects the province and so loads the districts. One response can
                            // therefore cascade down all three levels.
                            selectDepartmento.setSelection(pos + 1);
                        }
                    } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(status.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(status.getStatusText(), EnumTipoMessage.ERROR);
                    }
                } else {
                    // A response with no body, such as one Retrofit gives for a non-2xx HTTP
                    // status, gets a generic error message.
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                // Network or conversion failures show the throwable's message.
                if (getActivity() == null) return;
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Loads the provinces of the selected department. The province spinner shows the loading
     * adapter, and the district level is reset to the placeholder with an empty list. provincias
     * keeps its old entries until the response replaces them, and generateAddress reads them only
     * while the province spinner is past position 0.
     */
    private void callListProvincies() {
        selectProvincia.setEnabled(false);
        selectProvincia.setClickable(false);
        selectProvincia.setAdapter(arrayAdapterLoading);
        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterSelect);
        distritos = new ArrayList<>();
        ArrayList<String> codes = new ArrayList<>();
        // A spinner id minus 1 maps back to the list, so id 3 reads departamentos.get(2). This
        // runs only from the listener with a non-zero id, so the index is at least 0.
        codes.add(departamentos.get((int) (selectDepartmento.getSelectedItemId() - 1)).getCodigo());
        UbigeoRequest data = new UbigeoRequest("PROV", codes);
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance()
                .getCustomerService()
                .postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if (getActivity() == null) return;
                if (response.body() != null) {
                    StatusResponse status = response.body().getStatus();
                    if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: privincies " + response.body().getDepartamento());
                        List<String> list = new ArrayList<String>();
                        list.add("SELECCIONAR");
                        // The response reuses the department type and getter for provinces.
                        provincias = response.body().getDepartamento();
                        int pos = -1, i = 0;
                        if (provincias == null) {
                            throw new AssertionError();
                        }
                        for (Departamento item : provincias) {
                            list.add(item.getDescripcion());
                            if (customer.getCode().substring(0, 2).equals("20")) {
                                // Provinces also match by prefix: a stored ubigeo of 150101
                                // matches a province coded 1501.
                                if (customer.getLocal() != null && customer.getLocal().getUbigeo() != null
                                        && customer.getLocal().getUbigeo().startsWith(item.getCodigo())) {
                                    pos = i;
                                }
                            }
                            i++;
                        }
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectProvincia.setEnabled(true);
                        selectProvincia.setClickable(true);
                        selectProvincia.setAdapter(dataAdapter);
                        if (pos > -1) {
                            // Selecting the prefilled province fires its listener, which loads the
                            // districts.
                            selectProvincia.setSelection(pos + 1);
                        }
                    } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(status.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(status.getStatusText(), EnumTipoMessage.ERROR);
                    }
                } else {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                if (getActivity() == null) return;
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Loads the districts of the selected province. Only the district level is reset, since the
     * province choice that triggered the load stays valid.
     */
    private void callListDistritos() {
        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterLoading);
        ArrayList<String> codes = new ArrayList<>();
        // Uses the same id-to-index mapping as the province load: province id 1 reads
        // provincias.get(0).
        codes.add(provincias.get((int) (selectProvincia.getSelectedItemId() - 1)).getCodigo());
        UbigeoRequest data = new UbigeoRequest("DIST", codes);
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance()
                .getCustomerService()
                .postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if (getActivity() == null) return;
                if (response.body() != null) {
                    StatusResponse status = response.body().getStatus();
                    if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: distritos " + response.body().getDepartamento());
                        List<String> list = new ArrayList<String>();
                        list.add("SELECCIONAR");
                        distritos = response.body().getDepartamento();
                        int pos = -1, i = 0;
                        if (distritos == null) {
                            throw new AssertionError();
                        }
                        for (Departamento item : distritos) {
                            list.add(item.getDescripcion());
                            if (customer.getCode().substring(0, 2).equals("20")) {
                                // Districts need an exact match, so for that ubigeo only the
                                // district coded 150101 is preselected. Selecting it fires the
                                // district listener, and generateAddress then sets local's ubigeo.
                                if (customer.getLocal() != null && customer.getLocal().getUbigeo() != null
                                        && customer.getLocal().getUbigeo().equals(item.getCodigo())) {
                                    pos = i;
                                }
                            }
                            i++;
                        }
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectDistrito.setEnabled(true);
                        selectDistrito.setClickable(true);
                        selectDistrito.setAdapter(dataAdapter);
                        if (pos > -1) {
                            selectDistrito.setSelection(pos + 1);
                        }
                    } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(status.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(status.getStatusText(), EnumTipoMessage.ERROR);
                    }
                } else {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                if (getActivity() == null) return;
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Loads every address-type list in one request. All five type spinners stay disabled on the
     * loading adapter until the response fills them, and a group whose id is not 1 to 5 never
     * reaches a spinner.
     */
    private void callListFiltosAddress() {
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
        Call<FiltroDireccionResponse> request = ApiRetrofitShort.getInstance()
                .getCustomerService()
                .postListFiltroAddress();
        request.enqueue(new Callback<FiltroDireccionResponse>() {
            @Override
            public void onResponse(Call<FiltroDireccionResponse> call, Response<FiltroDireccionResponse> response) {
                if (getActivity() == null) return;
                if (response.body() != null) {
                    StatusResponse status = response.body().getStatus();
                    if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: filtros " + response.body().getFiltros());
                        tipoDireccions = response.body().getFiltros();
                        if (tipoDireccions == null) {
                            throw new AssertionError();
                        }
                        // Each group becomes one spinner, with its filters listed after
                        // SELECCIONAR. For groups 1, 3 and 4, pos finds the filter whose
                        // abbreviation equals the one stored on the customer's local address.
                        for (TipoDireccion item : tipoDireccions) {
                            List<String> list = new ArrayList<String>();
                            list.add("SELECCIONAR");
                            List<FiltroDireccion> filtros = item.getFiltros();
                            int pos = -1, i = 0;
                            if (filtros == null) {
                                throw new AssertionError();
                            }
                            for (FiltroDireccion filtro : filtros) {
                                // Rows read as the abbreviation, a dash and the description, while
                                // generateAddress writes only the abbreviation into the address
                                // text.
                                list.add(filtro.getAbreviatura().concat(" - ").concat(filtro.getDescripcion()));
                                // Id 1 feeds the street-type spinner, 3 the interior spinner and 4
                                // the urbanization spinner, matching the switch below. Groups 2
                                // and 5 are never preselected.
                                if (item.getId().equals("1")) {
                                    if (customer.getCode().substring(0, 2).equals("20")) {
                                        if (customer.getLocal() != null && customer.getLocal().getVia() != null && customer.getLocal().getVia().getAbreviatura() != null
                                                && filtro.getAbreviatura().equals(customer.getLocal().getVia().getAbreviatura())) {
                                            pos = i;
                                        }
                                    }
                                } else if (item.getId().equals("3")) {
                                    if (customer.getCode().substring(0, 2).equals("20")) {
                                        if (customer.getLocal() != null && customer.getLocal().getTipoInterior() != null && customer.getLocal().getTipoInterior().getAbreviatura() != null
                                                && filtro.getAbreviatura().equals(customer.getLocal().getTipoInterior().getAbreviatura())) {
                                            pos = i;
                                        }
                                    }
                                } else if (item.getId().equals("4")) {
                                    if (customer.getCode().substring(0, 2).equals("20")) {
                                        if (customer.getLocal() != null && customer.getLocal().getTipoUrbanizacion() != null && customer.getLocal().getTipoUrbanizacion().getAbreviatura() != null
                                                && filtro.getAbreviatura().equals(customer.getLocal().getTipoUrbanizacion().getAbreviatura())) {
                                            pos = i;
                                        }
                                    }
                                }
                                i++;
                            }
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list);
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // The string id picks the target spinner. The group's filter list is
                            // kept so that generateAddress can turn a spinner id back into a
                            // filter.
                            switch (item.getId()) {
                                case "1":
                                    selectTipoVia.setEnabled(true);
                                    selectTipoVia.setClickable(true);
                                    selectTipoVia.setAdapter(dataAdapter);
                                    filtrosTipoVia = item.getFiltros();
                                    if (pos > -1) {
                                        // Preselecting the type fires its listener, which enables
                                        // the name field, and the stored name is then copied in.
                                        selectTipoVia.setSelection(pos + 1);
                                        // Any exception while reading the stored name is
                                        // swallowed, which leaves the type selected with the name
                                        // field as it was.
                                        try {
                                            inputNameVia.setText(customer.getLocal().getVia().getDescripcion());
                                        } catch (Exception e) {
                                        }
                                    }
                                    break;
                                case "2":
                                    selectZonaCom.setEnabled(true);
                                    selectZonaCom.setClickable(true);
                                    selectZonaCom.setAdapter(dataAdapter);
                                    filtrosZonaCom = item.getFiltros();
                                    break;
                                case "3":
                                    selectTipoInt.setEnabled(true);
                                    selectTipoInt.setClickable(true);
                                    selectTipoInt.setAdapter(dataAdapter);
                                    filtrosTipoInt = item.getFiltros();
                                    if (pos > -1) {
                                        selectTipoInt.setSelection(pos + 1);
                                        try {
                                            inputNameInt.setText(customer.getLocal().getTipoInterior().getDescripcion());
                                        } catch (Exception e) {
                                        }
                                    }
                                    break;
                                case "4":
                                    selectUrb.setEnabled(true);
                                    selectUrb.setClickable(true);
                                    selectUrb.setAdapter(dataAdapter);
                                    filtrosTipoUrb = item.getFiltros();
                                    if (pos > -1) {
                                        selectUrb.setSelection(pos + 1);
                                        try {
                                            inputNameUrb.setText(customer.getLocal().getTipoUrbanizacion().getDescripcion());
                                        } catch (Exception e) {
                                        }
                                    }
                                    break;
                                case "5":
                                    selectConjHab.setEnabled(true);
                                    selectConjHab.setClickable(true);
                                    selectConjHab.setAdapter(dataAdapter);
                                    filtrosTipoConjHab = item.getFiltros();
                                    break;
                            }
                        }
                        // For customers whose code starts with 20, the plain parts are copied from
                        // the stored local address, and null or empty values are skipped. Each
                        // setText fires its watcher and rebuilds the address. This block reads
                        // getLocal() directly, so such customers are expected to have one.
                        if (customer.getCode().substring(0, 2).equals("20")) {
                            if (customer.getLocal().getNumero() != null && !customer.getLocal().getNumero().isEmpty()) {
                                inputNumber.setText(customer.getLocal().getNumero());
                            }
                            if (customer.getLocal().getManzana() != null && !customer.getLocal().getManzana().isEmpty()) {
                                inputManzana.setText(customer.getLocal().getManzana());
                            }
                            if (customer.getLocal().getLote() != null && !customer.getLocal().getLote().isEmpty()) {
                                inputLote.setText(customer.getLocal().getLote());
                            }
                            if (customer.getLocal().getPiso() != null && !customer.getLocal().getPiso().isEmpty()) {
                                inputPiso.setText(customer.getLocal().getPiso());
                            }
                            if (customer.getLocal().getKilometro() != null && !customer.getLocal().getKilometro().isEmpty()) {
                                inputKm.setText(customer.getLocal().getKilometro());
                            }
                        }
                    } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(status.getStatusText(), EnumTipoMessage.WARNING);
                    } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(status.getStatusText(), EnumTipoMessage.ERROR);
                    }
                } else {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                }
            }

            @Override
            public void onFailure(Call<FiltroDireccionResponse> call, Throwable t) {
                if (getActivity() == null) return;
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
            }
        });
    }

    /**
     * Advances only after validateStepOne passes; otherwise the errors it set stay on screen.
     */
    private void callNextStep() {
        if (validateStepOne()) {
            // local comes from the latest generateAddress call, so it matches the preview the user
            // sees.
            customer.setLocal(local);
            customerRequest.setCliente(customer);
            ((ContenedorActivity) requireActivity()).loadCreateCustomerStepThreeFragment(customerRequest, false, null);
        }
    }

    /**
     * Rebuilds the preview text, the Address in local and isValidAddress from the current views,
     * starting from empty values so no part of an earlier address survives. Parts are appended in
     * a fixed order: street and number, block, lot, floor, kilometre, commercial zone, interior,
     * urbanization and housing complex, then department, province and district, each after a dash.
     * Every part ends with a space, and the whole text is trimmed at the end.
     */
    private void generateAddress() {
        String address = "";
        local = new Address();
        isValidAddress = false;
        if (selectTipoVia.getSelectedItemId() != 0) {
            if (inputNameVia.getText().toString() != null && inputNameVia.getText().toString().trim().length() > 0) {
                // With street type JR, name UNO and number 5, the text so far is "JR UNO NRO. 5 "
                // and isValidAddress is true.
                address += String.format("%s %s ", filtrosTipoVia.get((int) (selectTipoVia.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameVia.getText().toString().trim());
                // The stored via carries the chosen filter's code and the trimmed name; the other
                // two constructor arguments are passed as empty strings.
                local.setVia(new FiltroDireccion(filtrosTipoVia.get((int) (selectTipoVia.getSelectedItemId() - 1)).getCodigo(), "", inputNameVia.getText().toString().trim(), ""));
                isValidAddress = true;
            }
            if (inputNumber.getText().toString() != null && inputNumber.getText().toString().trim().length() > 0) {
                address += String.format("NRO. %s ", inputNumber.getText().toString().trim());
                local.setNumero(inputNumber.getText().toString().trim());
                isValidAddress = true;
            }
        }
        // Block, lot, floor and kilometre need no spinner and leave isValidAddress unchanged.
        if (inputManzana.getText().toString() != null && inputManzana.getText().toString().trim().length() > 0) {
            address += String.format("MZ. %s ", inputManzana.getText().toString().trim());
            local.setManzana(inputManzana.getText().toString().trim());
        }
        if (inputLote.getText().toString() != null && inputLote.getText().toString().trim().length() > 0) {
            address += String.format("LT. %s ", inputLote.getText().toString().trim());
            local.setLote(inputLote.getText().toString().trim());
        }
        if (inputPiso.getText().toString() != null && inputPiso.getText().toString().trim().length() > 0) {
            address += String.format("PISO %s ", inputPiso.getText().toString().trim());
            local.setPiso(inputPiso.getText().toString().trim());
        }
        if (inputKm.getText().toString() != null && inputKm.getText().toString().trim().length() > 0) {
            address += String.format("KM. %s ", inputKm.getText().toString().trim());
            local.setKilometro(inputKm.getText().toString().trim());
        }
        // Each typed part gated by a type spinner is written both into the text, using the
        // filter's abbreviation, and into local, using the filter's code.
        if (selectZonaCom.getSelectedItemId() != 0) {
            if (inputNameZonCom.getText().toString() != null && inputNameZonCom.getText().toString().trim().length() > 0) {
                address += String.format("%s %s ", filtrosZonaCom.get((int) (selectZonaCom.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameZonCom.getText().toString().trim());
                local.setZonaComercial(new FiltroDireccion(filtrosZonaCom.get((int) (selectZonaCom.getSelectedItemId() - 1)).getCodigo(), "", inputNameZonCom.getText().toString().trim(), ""));
                isValidAddress = true;
            }
        }
        if (selectTipoInt.getSelectedItemId() != 0) {
            if (inputNameInt.getText().toString() != null && inputNameInt.getText().toString().trim().length() > 0) {
                address += String.format("%s %s ", filtrosTipoInt.get((int) (selectTipoInt.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameInt.getText().toString().trim());
                local.setTipoInterior(new FiltroDireccion(filtrosTipoInt.get((int) (selectTipoInt.getSelectedItemId() - 1)).getCodigo(), "", inputNameInt.getText().toString().trim(), ""));
                isValidAddress = true;
            }
        }
        if (selectUrb.getSelectedItemId() != 0) {
            if (inputNameUrb.getText().toString() != null && inputNameUrb.getText().toString().trim().length() > 0) {
                address += String.format("%s %s ", filtrosTipoUrb.get((int) (selectUrb.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameUrb.getText().toString().trim());
                local.setTipoUrbanizacion(new FiltroDireccion(filtrosTipoUrb.get((int) (selectUrb.getSelectedItemId() - 1)).getCodigo(), "", inputNameUrb.getText().toString().trim(), ""));
                isValidAddress = true;
            }
        }
        if (selectConjHab.getSelectedItemId() != 0) {
            if (inputNameConjhab.getText().toString() != null && inputNameConjhab.getText().toString().trim().length() > 0) {
                address += String.format("%s %s ", filtrosTipoConjHab.get((int) (selectConjHab.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameConjhab.getText().toString().trim());
                local.setTipoConjHabit(new FiltroDireccion(filtrosTipoConjHab.get((int) (selectConjHab.getSelectedItemId() - 1)).getCodigo(), "", inputNameConjhab.getText().toString().trim(), ""));
                isValidAddress = true;
            }
        }
        // Location names are appended for display only; of the three levels, only the district
        // writes a value into local.
        if (selectDepartmento.getSelectedItemId() != 0) {
            address += String.format("- %s ", departamentos.get((int) (selectDepartmento.getSelectedItemId() - 1)).getDescripcion());
        }
        if (selectProvincia.getSelectedItemId() != 0) {
            address += String.format("- %s ", provincias.get((int) (selectProvincia.getSelectedItemId() - 1)).getDescripcion());
        }
        // Without a district the address is invalid, whatever else is filled in. Continuing the
        // example, choosing department D, province P and district X gives "JR UNO NRO. 5 - D - P -
        // X", with local's ubigeo set to X's code.
        if (selectDistrito.getSelectedItemId() != 0) {
            address += String.format("- %s ", distritos.get((int) (selectDistrito.getSelectedItemId() - 1)).getDescripcion());
            local.setUbigeo(distritos.get((int) (selectDistrito.getSelectedItemId() - 1)).getCodigo());
        } else {
            isValidAddress = false;
        }
        // The limit applies to the trimmed text. Because this runs on every change, the warning
        // reappears on each keystroke while the text stays over 120 characters.
        if (address.trim().length() > 120) {
            isValidAddress = false;
            showMessagge("La dirección generada supera los 120 caracteres", EnumTipoMessage.WARNING);
        }
        // The preview and local's direccionLocal both receive the same trimmed string.
        inputAddressGenerate.setText(address.trim());
        local.setDireccionLocal(address.trim());
    }

    /**
     * Checks every rule for the whole step instead of stopping at the first failure, so all errors
     * show at once. It returns true only if none failed.
     */
    private boolean validateStepOne() {
        boolean isValid = true;
        // A location spinner left on the placeholder gets its error on the selected row's view,
        // which relies on that row being a TextView.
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
        // A chosen type needs a non-empty name. The check uses the untrimmed length, so spaces
        // alone pass here even though generateAddress ignores them. When the check passes, the
        // field's error is cleared and disabled.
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
        // The flag from the last generateAddress call covers the rules not checked above: a
        // district, at least one street, number, zone, interior, urbanization or housing-complex
        // part, and the 120-character limit.
        if (!isValidAddress) {
            showMessagge("La dirección generada no es válida", EnumTipoMessage.WARNING);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Runs on every resume, including the first one after onCreateView and a return from step
     * three. It clears block, lot, floor and kilometre, and each clear fires its watcher and
     * rebuilds the address. Values copied in by the filter callback remain only if that callback
     * runs after this.
     */
    @Override
    public void onResume() {
        super.onResume();
        inputManzana.setText("");
        inputLote.setText("");
        inputPiso.setText("");
        inputKm.setText("");
    }
}
