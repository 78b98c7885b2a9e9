/*
 * A dialog fragment that runs the first step of creating or editing a customer. It collects the
 * person type, document, names, contacts, sex and birthday, checks them, and passes a
 * CustomerRequest to the hosting ContenedorActivity. onCreate reads the request from JSON
 * arguments, and onCreateView uses its typeChange to choose edit or create mode. In create mode, a
 * full-length document number starts validateCustomer; its server count sets isNewCustomer and
 * either chains to searchCustomer or opens the address dialog, whose reply reaches
 * onActivityResult. callNextStep needs validateStepOne to pass before it routes to step two
 * (create) or step three (edit).
 */
package com.solletor.inka.socios.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Address;
import com.solletor.inka.socios.domain.CodeRequest;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CountResponse;
import com.solletor.inka.socios.domain.CustomerExtended;
import com.solletor.inka.socios.domain.CustomerExtendedResponse;
import com.solletor.inka.socios.domain.CustomerRequest;
import com.solletor.inka.socios.domain.PersonaRequest;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.TipoDocumento;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.fragment.dialog.DialogAddAddressFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listeners and Retrofit callbacks below all read and write the same instance fields, so field
 * values depend on the order of user input and server replies.
 */
public class CreateCustomerStepOneFragment extends BaseDialogFragment {

    private MaterialButton btnBack;
    private RadioGroup rdTypeCustomer;
    private RadioButton rdNatural, rdJuridica;
    private Spinner selectTypeDocument;
    private TextInputLayout layoutDocument, layoutRuc, layoutName, layoutNameBusiness, layoutEmail, layoutPhone, layoutSmartphone, layoutBirthday;
    private EditText inputDocument, inputRuc, inputName, inputNameBusiness, inputEmail, inputPhone, inputSmartphone;
    private TextInputEditText inputBirthday;
    private LinearLayout viewRuc, viewSex;
    private RadioGroup rdSex;
    private View btnNext;
    /**
     * Both hold raw widget state (the checked radio id and the spinner position) and are refreshed
     * at the start of every validateStepOne run.
     */
    private int idCustomer, selectDocument;
    /**
     * Snapshots of the form taken by validateStepOne. typeDocument is also written by
     * formatInputDocument and read by the document watcher, validateCustomer and searchCustomer,
     * so it must be set before a lookup runs.
     */
    private String typeCustomer, typeDocument, document, name, nameBusiness, email, phone, smartphone, ruc, sex, birthday;
    /**
     * isEditar is fixed once in onCreateView. isNewCustomer becomes true only after a successful
     * server count, and is reset to false by formatInputDocument and by every failing reply, so
     * validateStepOne blocks creation until the current number has been checked.
     */
    private boolean isEditar, isNewCustomer = false;
    // Variables to update
    private CustomerExtended customer = new CustomerExtended();
    /**
     * Replaced in onCreate from the arguments. The same object is filled with the customer and
     * handed to the next step.
     */
    private CustomerRequest customerRequest = new CustomerRequest();
    /**
     * Fiscal address returned by searchCustomer for a RUC starting with "20"; callNextStep
     * attaches it to a new customer.
     */
    private Address local = new Address();
    // Gson
    private Gson gson = new Gson();
    /**
     * Created in onCreateView and used to stamp the creating and updating user on the customer.
     */
    private SessionUsuario sessionUsuario;
    /**
     * A single dialog instance reused by every loadDialogAddAddress call, so its arguments are
     * overwritten each time.
     */
    DialogAddAddressFragment dialogAddAddressFragment = new DialogAddAddressFragment();
    /**
     * Only isValidBirthday parses with this pattern; isValidDate uses its own literal.
     */
    String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * Code built by validateCustomer; it is passed to the address dialog and later forwarded to
     * step three from onActivityResult.
     */
    String codigo = null;


    public CreateCustomerStepOneFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored and no arguments are set, so a fragment built here takes the
     * empty-request branch of onCreate.
     */
    public static CreateCustomerStepOneFragment newInstance(String param1, String param2) {
        CreateCustomerStepOneFragment fragment = new CreateCustomerStepOneFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller supplies the request as a JSON string under "customerRequest"; Gson rebuilds
        // the full CustomerRequest from it.
        if (getArguments() != null) {
            Log.e("JP", "CreateCustomerStepOneFragment: Bundle " + getArguments().getString("customerRequest"));
            customerRequest = gson.fromJson(getArguments().getString("customerRequest"), CustomerRequest.class);
        } else {
            customerRequest = new CustomerRequest();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_customer_one, container, false);
        sessionUsuario = new SessionUsuario(getContext());
        // Only the exact value "EDITAR" selects edit mode; any other typeChange, such as "NUEVO"
        // checked in validateCustomer, means creation.
        isEditar = customerRequest.getCliente().getTypeChange().equals("EDITAR");

        TextView tvTitle = view.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText(isEditar ? "Edición de cliente" : "Creación de cliente");

        String[] stepTitles = { "Datos\npersonales", "Dirección\nfiscal", "Dirección\ndespacho" };

        String[] stepTitlesShort = { "Datos\npersonales", "Dirección\ndespacho" };

        btnBack = view.findViewById(R.id.ivClose);
        rdTypeCustomer = view.findViewById(R.id.rdTypeClient);
        rdNatural = view.findViewById(R.id.rdNatural);
        rdJuridica = view.findViewById(R.id.rdJuridica);

        // Natural is checked before the change listener exists, so changeTypeCustomer is called by
        // hand further down to fill the spinner for this default.
        rdTypeCustomer.check(R.id.rdNatural);

        layoutDocument = view.findViewById(R.id.layoutDocument);
        inputDocument = view.findViewById(R.id.editDocument);
        viewRuc = view.findViewById(R.id.viewRuc);
        layoutRuc = view.findViewById(R.id.layoutRuc);
        inputRuc = view.findViewById(R.id.editRuc);
        layoutName = view.findViewById(R.id.layoutName);
        inputName = view.findViewById(R.id.editName);
        layoutNameBusiness = view.findViewById(R.id.layoutNameBusiness);
        inputNameBusiness = view.findViewById(R.id.editNameBusiness);
        layoutEmail = view.findViewById(R.id.layoutEmail);
        inputEmail = view.findViewById(R.id.editEmail);
        layoutPhone = view.findViewById(R.id.layoutPhone);
        inputPhone = view.findViewById(R.id.editPhone);
        layoutSmartphone = view.findViewById(R.id.layoutSmartphone);
        inputSmartphone = view.findViewById(R.id.editSmartphone);
        viewSex = view.findViewById(R.id.viewSex);
        rdSex = view.findViewById(R.id.rdSex);
        // Female is the default sex, so a new natural customer always gets a sex code unless the
        // user clears the group.
        rdSex.check(R.id.rdFemale);
        layoutBirthday = view.findViewById(R.id.layoutBirthday);
        inputBirthday = view.findViewById(R.id.editBirthday);
        // Input mask for the birthday. It keeps the digits typed so far, pads them with the
        // "DDMMYYYY" template, inserts slashes and moves the cursor past them. For example, typing
        // "1203" shows "12/03/YYYY" with the cursor after "12/03/". current holds the last text
        // this watcher wrote, so the setText below re-enters the watcher without reformatting.
        inputBirthday.addTextChangedListener(new TextWatcher() {
            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // The pattern keeps digits and dots and drops everything else, including the
                    // slashes and template letters written by the previous pass.
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");

                    int cl = clean.length();
                    int sel = cl;
                    // One extra cursor step for each slash already passed. Two or three digits add
                    // one step, and four or more add two, because the loop stops before 6. For
                    // example, 8 digits give a cursor position of 10.
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // With fewer than 8 digits, the template letters fill the rest, so the result
                    // always has 8 characters for the substring calls below.
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = Integer.parseInt(clean.substring(0, 2));
                        // Worked case "31022023": day 31, month 2 and year 2023 are parsed,
                        // February 2023 has at most 28 days, so the text becomes "28/02/2023".
                        int mon = Integer.parseInt(clean.substring(2, 4));
                        int year = Integer.parseInt(clean.substring(4, 8));

                        // Only the upper bound of the month is clamped; the year is held between
                        // 1900 and 2100 before the month length is looked up.
                        if (mon > 12) mon = 12;
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // %02d on a four-digit year still prints four digits, so the string stays
                        // 8 characters long.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    // Always builds the DD/MM/YYYY shape from the 8 characters, mixing digits and
                    // template letters when the input is incomplete.
                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    // Keeps the cursor inside 0..length after the decrement for a deleted slash.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    // This setText fires onTextChanged again, but the text now equals current, so
                    // that pass does nothing.
                    inputBirthday.setText(current);
                    inputBirthday.setSelection(sel < current.length() ? sel : current.length());

                    // When every digit has been deleted only the bare template is left, so the
                    // field is emptied instead of showing letters.
                    if (current.equals("DD/MM/YYYY")) {
                        current = "";
                        inputBirthday.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        selectTypeDocument = view.findViewById(R.id.selectTypeDocument);
        btnNext = view.findViewById(R.id.btnNext);

        // Both contact fields take at most 9 characters; validateStepOne accepts a phone of 6 or 9
        // characters and a mobile of 9.
        inputPhone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
        inputSmartphone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });

        // Each change of person type refills the document spinner and toggles the sex group
        // through changeTypeCustomer.
        rdTypeCustomer.setOnCheckedChangeListener((group, checkedId) -> changeTypeCustomer(checkedId));
        changeTypeCustomer(rdTypeCustomer.getCheckedRadioButtonId());

        // A new document type changes the code prefix and the length limit, so formatInputDocument
        // also resets isNewCustomer and forces a fresh server check.
        selectTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                formatInputDocument();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {}
        });

        // Emptied before the watcher attaches, so leftover text does not start a lookup.
        inputDocument.getText().clear();
        inputDocument.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Validar documento según tipo
                if (!isEditar && typeDocument != null && typeDocument.equals("DNI") && s != null && !s.toString().isEmpty() && s.toString().length() == 8) {
                    validateCustomer();

                } else if (!isEditar && typeDocument != null && typeDocument.equals("RUC") && s != null && !s.toString().isEmpty() && s.toString().length() == 11) {
                    // A RUC that does not start with "20" gets only an info message. isNewCustomer
                    // then stays false, so validateStepOne will refuse to continue.
                    if (s.toString().substring(0, 2).equals("20")) {
                        validateCustomer();
                    } else {
                        showMessagge("Solo puedes registrar RUC 20.", EnumTipoMessage.INFO);
                    }

                } else if (!isEditar && typeDocument != null && (typeDocument.equals("CE") || typeDocument.equals("PA")) && s != null && !s.toString().isEmpty() && (s.toString().length() == 9)) {
                    validateCustomer();
                }
            }
        });

        btnNext.setOnClickListener(v -> callNextStep());

        // clear only resets the form in create mode; the activity's back handling then leaves this
        // step.
        btnBack.setOnClickListener(v -> {
            clear();
            requireActivity().onBackPressed();
        });

        // In edit mode the identity of the customer (person type, document type, number and name)
        // is locked; only the other fields can change.
        rdTypeCustomer.setEnabled(!isEditar);
        rdNatural.setEnabled(!isEditar);
        rdJuridica.setEnabled(!isEditar);
        selectTypeDocument.setEnabled(!isEditar);

        inputDocument.setEnabled(!isEditar);
        inputName.setEnabled(!isEditar);

        // The form is filled asynchronously from the server, using the code carried in the
        // request.
        if (isEditar) {callGetCustomerData();}
        return view;
    }

    /**
     * Returns true only when two checks pass. The regex accepts one- or two-digit day and month
     * with a four-digit year, and strict parsing then rejects days that do not exist in that
     * month. For example, "5/3/1990" passes both checks, while "31/02/2022" passes the regex but
     * fails the parse.
     */
    public boolean isValidDate(String inputDate) {
        // Define the regex pattern for DD/MM/YYYY format
        String DATE_PATTERN = "^(0?[1-9]|[12][0-9]|3[01])/(0?[1-9]|1[012])/\\d{4}$";

        // Compile the pattern
        Pattern pattern = Pattern.compile(DATE_PATTERN);

        // Match the input date with the pattern
        Matcher matcher = pattern.matcher(inputDate);

        // If the date does not match the pattern, it's invalid
        if (!matcher.matches()) {
            return false;
        }

        // Now check if the date is a valid calendar date using SimpleDateFormat
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false); // Make the date parsing strict

        try {
            // If the date is invalid (e.g., 31/02/2022), this will throw ParseException
            sdf.parse(inputDate);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Sets typeCustomer and the sex group visibility and rebuilds the spinner list. Ids other than
     * the two radio buttons leave everything unchanged. typeDocument itself is set later by
     * formatInputDocument, when the spinner reports a selection.
     */
    private void changeTypeCustomer(int checkedId) {
        switch (checkedId) {
            case R.id.rdNatural:
                // Verificar el tipo de cliente para setear el campo
                typeCustomer = "N";
                viewSex.setVisibility(View.VISIBLE);

                // Seteo la data del Spiner (DNI, CE, PASAPORTE)
                populateSelectTypeDocument(true);
                break;
            case R.id.rdJuridica:
                // Verificar el tipo de cliente para setear el campo
                typeCustomer = "J";
                viewSex.setVisibility(View.GONE);

                // Seteo la data del Spiner (RUC)
                populateSelectTypeDocument(false);
                break;
        }
    }

    /**
     * Maps the spinner position to a document code and a length limit. The name field is editable
     * only for CE and passport; for DNI and RUC it is filled by searchCustomer. A juridical
     * customer always gets RUC with 11 characters.
     */
    private void formatInputDocument() {
        isNewCustomer = false;

        switch (rdTypeCustomer.getCheckedRadioButtonId()) {
            case R.id.rdNatural:
                /**
                 * Formular el input Document según el tipo de Cliente y el tipo de Documento
                 */
                typeCustomer = "N";

                // ArrayAdapter item ids equal list positions, so these cases follow the order of
                // the items added in populateSelectTypeDocument.
                switch ((int) selectTypeDocument.getSelectedItemId()) {
                    case 0:
                        // Si es DNI el tamaño máximo será 8
                        typeDocument = "DNI";
                        inputDocument.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
                        inputName.setEnabled(false);
                        break;
                    case 1:
                        // Si es CE el tamaño máximo será 9
                        typeDocument = "CE";
                        inputDocument.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
                        inputName.setEnabled(true);
                        break;
                    case 2:
                        // Si es PASAPORTE el tamaño máximo será 9
                        typeDocument = "PA";
                        inputDocument.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
                        inputName.setEnabled(true);
                        break;
                    case 3:
                        // Si es RUC el tamaño máximo será 11
                        typeDocument = "RUC";
                        inputDocument.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
                        inputName.setEnabled(false);
                        break;
                }
                break;
            case R.id.rdJuridica:
                /**
                 * Formular el input Document según el tipo de Cliente y el tipo de Documento
                 */
                typeCustomer = "J";
                typeDocument = "RUC";

                inputDocument.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
                inputName.setEnabled(false);
        }
    }

    /**
     * The order of the items is a contract. Position 0 is DNI (or RUC for juridical), then CE,
     * then PASAPORTE, and formatInputDocument, validateStepOne and callGetCustomerData all switch
     * on these positions.
     */
    private void populateSelectTypeDocument(boolean isNatural) {
        // Creamos lista de tipos de Documentos
        List<String> items = new ArrayList<>();
        if (isNatural) {
            // Si es cliente Natural se muestra DNI | CE | PASAPORTE
            items.add("DNI");
            items.add("CE");
            items.add("PASAPORTE");
        } else {
            // Si es cliente Jurídico se muestra RUC
            items.add("RUC");
        }
        // Creamos el adapter para el SelectTypeDocument
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectTypeDocument.setAdapter(adapter);
    }

    /**
     * Advances only after a full validation pass. A new customer whose code starts with "20" (a
     * company RUC, stored without prefix) gets the address fetched by searchCustomer. Edit mode
     * skips step two and opens step three with no address-only flag and no code.
     */
    private void callNextStep() {
        if (validateStepOne()) {
            if (!isEditar && customer.getCode().substring(0, 2).equals("20")) {
                customer.setLocal(local);
            }
            customerRequest.setCliente(customer);
            if (isEditar) {
                ((ContenedorActivity) requireActivity()).loadCreateCustomerStepThreeFragment(customerRequest, false, null);
            } else {
                ((ContenedorActivity) requireActivity()).loadCreateCustomerStepTwoFragment(customerRequest);
            }
        }
    }

    /**
     * Rebuilds the customer from the form and returns true only if no check cleared flag. Every
     * check runs, so each invalid field shows its own error in the same pass. In create mode it
     * starts from a fresh CustomerExtended, so nothing from an earlier attempt remains; in edit
     * mode it updates the object loaded by callGetCustomerData.
     */
    private boolean validateStepOne() {
        if (!isEditar) {
            customer = new CustomerExtended();
        }
        boolean flag = true;
        boolean bandSmartIsError = false, bandPhoneIsError = false;
        idCustomer = rdTypeCustomer.getCheckedRadioButtonId();
        typeCustomer = "";
        ruc = "";
        selectDocument = (int) selectTypeDocument.getSelectedItemId();
        typeDocument = "";
        document = inputDocument.getText().toString();
        name = inputName.getText().toString();
        nameBusiness = inputNameBusiness.getText().toString();
        email = inputEmail.getText().toString();
        phone = inputPhone.getText().toString();
        smartphone = inputSmartphone.getText().toString();
        sex = "";
        birthday = inputBirthday.getText().toString();

        if (!isEditar) {
            // Verificar disponibilidad del código del cliente
            if (!isNewCustomer) {
                showMessagge("El código de cliente ya existe.", EnumTipoMessage.WARNING);
                flag = false;
            }
            // Verificar el tipo de cliente creado
            switch (idCustomer) {
                case R.id.rdNatural:
                    typeCustomer = "N";
                    customer.setTipoPersona("N");
                    break;
                case R.id.rdJuridica:
                    typeCustomer = "J";
                    customer.setTipoPersona("J");
                    break;
                default:
                    flag = false;
            }

            // Natural customers take their document type from the spinner position. Juridical
            // customers accept only position 0, which is RUC.
            if (typeCustomer.equals("N")) {
                // Verificar el tipo de Documento a crear
                switch (selectDocument) {
                    case 0:
                        typeDocument = "DNI";
                        customer.setTipoDocumento(new TipoDocumento("", typeDocument, ""));
                        break;
                    case 1:
                        typeDocument = "CE";
                        customer.setTipoDocumento(new TipoDocumento("", typeDocument, ""));
                        break;
                    case 2:
                        typeDocument = "PA";
                        customer.setTipoDocumento(new TipoDocumento("", typeDocument, ""));
                        break;
                    case 3:
                        typeDocument = "RUC";
                        customer.setTipoDocumento(new TipoDocumento("", typeDocument, ""));
                        break;
                    default:
                        flag = false;
                }

                // Verificar si requiere un RUC el cliente
                ruc = inputRuc.getText().toString();
                // The extra RUC is optional: empty or blank text is accepted and stored as is,
                // while any other text must have exactly 11 characters. For example, "1234" shows
                // an error.
                if (ruc != null && !ruc.isEmpty() && !ruc.trim().isEmpty() && ruc.length() != 11) {
                    layoutRuc.setError("Ingrese un ruc válido.");
                    flag = false;
                } else {
                    layoutRuc.setError(null);
                    layoutRuc.setErrorEnabled(false);
                    customer.setRuc(ruc);
                }

                // Verificar el sexo a crear
                switch (rdSex.getCheckedRadioButtonId()) {
                    // The female button stores "M" and the male button stores "V"; with neither
                    // checked no sex is set.
                    case R.id.rdFemale:
                        sex = "M";
                        customer.setSexo("M");
                        break;
                    case R.id.rdMale:
                        sex = "V";
                        customer.setSexo("V");
                        break;
                }
            } else if (typeCustomer.equals("J")) {
                // Verificar el tipo de Documento a crear (siempre RUC)
                if (selectDocument == 0) {
                    typeDocument = "RUC";
                    customer.setTipoDocumento(new TipoDocumento("", typeDocument, ""));
                } else {
                    flag = false;
                }
            }

            // Verificar el Documento
            if (document != null && !document.isEmpty() && !document.trim().isEmpty()) {
                // Verificar longitud dle DNI
                if (typeDocument.equals("DNI") && document.length() != 8) {
                    layoutDocument.setError("Ingrese un DNI válido.");
                    flag = false;
                } else if ((typeDocument.equals("CE") || typeDocument.equals("PA")) && document.length() != 9) {
                    // Verificar logitud del CE o PA
                    layoutDocument.setError("Ingrese un documento válido.");
                    flag = false;
                } else if (typeDocument.equals("RUC") && document.length() != 11){
                    // Verificar longitud del RUC
                    layoutDocument.setError("Ingrese un RUC válido.");
                    flag = false;
                } else {
                    layoutDocument.setError(null);
                    layoutDocument.setErrorEnabled(false);
                    if (typeDocument.equals("RUC")) {
                        customer.setCode(document);
                        customer.setRuc(document);
                    } else {
                        customer.setCode(String.format("%s%s", typeDocument, document));
                        customer.setDni(document);
                    }
                }
            } else {
                layoutDocument.setError("Ingrese un documento válido.");
                flag = false;
            }

            // Verificar el nombre completo
            if (name != null && !name.isEmpty() && !name.trim().isEmpty()) {
                layoutName.setError(null);
                layoutName.setErrorEnabled(false);
                customer.setDescription(name);
            } else {
                layoutName.setError("Ingrese un nombre válido.");
                flag = false;
            }

            // Verificación de la fecha de nacimiento solo si está llena
            if (!birthday.isEmpty()) {
                if (!isValidDate(birthday)) {
                    layoutBirthday.setError("Ingrese una fecha de nacimiento válida");
                    flag = false;
                } else {
                    layoutBirthday.setError(null);
                    layoutBirthday.setErrorEnabled(false);
                    customer.setFechaNacimiento(birthday);
                }
            } else {
                // Si no se completó la fecha, se asume que está bien y reseteamos el error
                layoutBirthday.setError(null);
                layoutBirthday.setErrorEnabled(false);
                customer.setFechaNacimiento(birthday);
            }
        } else {
            // Si está editando, solo se verifica el sexo
            switch (rdSex.getCheckedRadioButtonId()) {
                case R.id.rdFemale:
                    sex = "M";
                    customer.setSexo("M");
                    break;
                case R.id.rdMale:
                    sex = "V";
                    customer.setSexo("V");
                    break;
            }
        }

        // Verificar correo electrónico
        if (email != null && !email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            layoutEmail.setError("Ingrese un correo válido.");
            flag = false;
        } else {
            layoutEmail.setError(null);
            layoutEmail.setErrorEnabled(false);
            customer.setEmail(email);
        }

        // Verificar contacto
        if ((phone == null || phone.isEmpty()) && (smartphone == null || smartphone.isEmpty())) {
            layoutSmartphone.setError("Ingrese un número de contacto.");
            layoutPhone.setError("Ingrese un número de contacto.");
            flag = false;
            bandSmartIsError = true;
            bandPhoneIsError = true;
        } else {
            layoutSmartphone.setError(null);
            layoutPhone.setError(null);
            layoutSmartphone.setErrorEnabled(false);
            layoutPhone.setErrorEnabled(false);

            if (phone != null && !phone.isEmpty() && phone.length() != 9 && phone.length() != 6) {
                layoutPhone.setError("Ingrese un teléfono válido.");
                flag = false;
                bandPhoneIsError = true;
            } else {
                layoutPhone.setError(null);
                layoutPhone.setErrorEnabled(false);
                customer.setPhone(phone);
            }

            if (smartphone != null && !smartphone.isEmpty() && smartphone.length() != 9) {
                layoutSmartphone.setError("Ingrese un celular válido.");
                flag = false;
                bandSmartIsError = true;
            } else {
                layoutSmartphone.setError(null);
                layoutSmartphone.setErrorEnabled(false);
                customer.setCellPhone(smartphone);
            }
        }

        if (bandPhoneIsError && bandSmartIsError) {
            flag = false;
        }

        // Verificación de la fecha de nacimiento solo si está llena
        if (!birthday.isEmpty()) {
            if (!isValidDate(birthday)) {
                layoutBirthday.setError("Ingrese una fecha de nacimiento válida");
                flag = false;
            } else {
                layoutBirthday.setError(null);
                layoutBirthday.setErrorEnabled(false);
                customer.setFechaNacimiento(birthday);
            }
        } else {
            // Si no se completó la fecha, se asume que está bien y reseteamos el error
            layoutBirthday.setError(null);
            layoutBirthday.setErrorEnabled(false);
            customer.setFechaNacimiento(birthday);
        }

        // Verificación de nombre comercial
        if (nameBusiness == null || nameBusiness.isEmpty()) {
            layoutNameBusiness.setError("Ingrese nombre comercial.");
            flag = false;
        } else {
            layoutNameBusiness.setError(null);
            layoutNameBusiness.setErrorEnabled(false);
            customer.setNameBusiness(nameBusiness);
        }

        // Configurar datos para registro
        if (!isEditar) {
            customer.setTypeChange("NUEVO");
            customer.setUserCreacion(sessionUsuario.getUsuario());
            customer.setUserUpdate(sessionUsuario.getUsuario());
            customer.setStatus("P");
            customer.getEstadoCliente().setAbreviatura("P");
        } else {
            customer.setTypeChange("EDITAR");
            customer.setUserCreacion(sessionUsuario.getUsuario());
            customer.setUserUpdate(sessionUsuario.getUsuario());
        }

        return flag;
    }

    /**
     * Looks up the holder of a DNI ("N") or RUC ("J") number and writes the returned name into the
     * locked name field, which shows a loading text meanwhile. In create mode, a RUC starting with
     * "20" also keeps the returned address in local; any other success resets local. A warning, an
     * error or a failure empties the name, so validateStepOne will then report it.
     */
    private void searchCustomer(String type, final String codigo) {
        Log.e("JP", "searchCustomer: " + type + ", " + codigo);
        if (codigo != null && codigo.length() > 0) {
            inputName.setText(Objects.requireNonNull(getContextFragment()).getResources().getString(R.string.loading));
            final Call<CustomerExtendedResponse> peticion = ApiRetrofitShort.getInstance().getCustomerService().validateClient(new PersonaRequest(codigo, type));
            peticion.enqueue(new Callback<CustomerExtendedResponse>() {
                @Override
                public void onResponse(Call<CustomerExtendedResponse> call, Response<CustomerExtendedResponse> response) {
                    if (response.body() != null) {
                        StatusResponse statusResponse = response.body().getStatus();
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                            inputName.setText(response.body().getCustomer().getDescription());
                            if (!isEditar && typeDocument.equals("RUC") && codigo.substring(0, 2).equals("20")) {
                                local = response.body().getCustomer().getLocal();
                            } else {
                                local = new Address();
                            }
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                            inputName.setText("");
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                            inputName.setText("");
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        }
                    } else {
                        inputName.setText("");
                        showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<CustomerExtendedResponse> call, Throwable t) {
                    inputName.setText("");
                    showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                }
            });
        }
    }

    /**
     * Builds the same code that validateStepOne will store: the bare number for RUC, otherwise
     * type plus number. It then asks the server how many customers have that code. For a new
     * customer a count of "0" sets isNewCustomer and, for DNI or RUC, starts searchCustomer with
     * the bare number. A non-zero count opens the address dialog for the existing code instead.
     */
    private void validateCustomer() {
        codigo = !typeDocument.equals("RUC") ? typeDocument.concat(inputDocument.getText().toString()) : inputDocument.getText().toString();
        Log.e("JP", "validateCustomer: " + codigo);
        if (codigo != null && codigo.length() > 0) {
            Map<String, String> parametros = new HashMap<>();
            Log.e("JP", "noExistCustomer: " + codigo);
            parametros.put("codigo", codigo);
                final Call<CountResponse> peticion = ApiRetrofitShort.getInstance().getCustomerService().verificarClient(parametros);
                    peticion.enqueue(new Callback<CountResponse>() {
                        @Override
                        public void onResponse(Call<CountResponse> call, Response<CountResponse> response) {
                            // The reply can arrive after the fragment has left its activity;
                            // stopping here keeps the callback away from views and
                            // requireActivity.
                            if (getActivity() == null) return;
                            if (response.body() != null) {
                                StatusResponse statusResponse = response.body().getStatus();
                                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                                    Log.e("JP", "noExistCustomer: count " + response.body().getCount());
                                    // Uses the request's typeChange rather than isEditar. In edit
                                    // mode the count condition is reversed: the code must already
                                    // exist.
                                    if (customerRequest.getCliente().getTypeChange().equals("NUEVO") && response.body().getCount().equals("0") || customerRequest.getCliente().getTypeChange().equals("EDITAR") && !response.body().getCount().equals("0")) {
                                        isNewCustomer = true;
                                        if (typeDocument.equals("DNI") || typeDocument.equals("RUC")) {
                                            searchCustomer(typeDocument.equals("DNI") ? "N" : "J", inputDocument.getText().toString());
                                        }
                                    } else {
                                        loadDialogAddAddress(codigo);
                                        isNewCustomer = false;
                                    }
                                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                                    isNewCustomer = false;
                                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                                    isNewCustomer = false;
                                }
                            } else {
                                showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                                isNewCustomer = false;
                            }
                        }

                        @Override
                        public void onFailure(Call<CountResponse> call, Throwable t) {
                            showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                            isNewCustomer = false;
                        }
                    });
        }
    }

    /**
     * Shows the activity progress indicator and loads the full customer by the code in the
     * request. The loaded object becomes customer, so the edit pass of validateStepOne updates it
     * in place. Each handled outcome hides the progress indicator again.
     */
    private void callGetCustomerData() {
        ((ContenedorActivity) requireActivity()).showProgress(true);
        Log.e("JP", "CUSTOMER EDIT " + customerRequest);
        final Call<CustomerExtendedResponse> peticion = ApiRetrofitShort.getInstance().getCustomerService().postGetCustomer(new CodeRequest(customerRequest.getCliente().getCode()));
        peticion.enqueue(new Callback<CustomerExtendedResponse>() {
            @Override
            public void onResponse(Call<CustomerExtendedResponse> call, Response<CustomerExtendedResponse> response) {
                if (getActivity() == null) return;
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "noExistCustomer: count " + response.body().getCustomer());
                        customer = response.body().getCustomer();
                        CustomerExtended temp = response.body().getCustomer();
                        // Mostra el tipo de CLiente
                        if (temp.getTipoPersona().equals("N")) {
                            // cliente Natural
                            rdTypeCustomer.check(R.id.rdNatural);
                            // Seleccionar tipo de documento
                            if (temp.getTipoDocumento().getAbreviatura() != null && !temp.getTipoDocumento().getAbreviatura().isEmpty()) {
                                // Positions follow the list order built by
                                // populateSelectTypeDocument.
                                switch(temp.getTipoDocumento().getAbreviatura()) {
                                    case "DNI":
                                        selectTypeDocument.setSelection(0);
                                        break;
                                    case "CE":
                                        selectTypeDocument.setSelection(1);
                                        break;
                                    case "PA":
                                        selectTypeDocument.setSelection(2);
                                        break;
                                    case "RUC":
                                        selectTypeDocument.setSelection(3);
                                        break;
                                }
                            } else {
                                // Si no hay data de tipo de documento, se autoselecciona el DNI
                                selectTypeDocument.setSelection(0);
                            }
                            inputDocument.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
                            inputDocument.setText(temp.getDni());
                            inputRuc.setText(temp.getRuc());

                        } else if (temp.getTipoPersona().equals("J")){
                            // Cliente Jurídica
                            inputDocument.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
                            rdTypeCustomer.check(R.id.rdJuridica);
                            inputDocument.setText(temp.getRuc());
                        }

                        inputName.setText(temp.getDescription());
                        inputNameBusiness.setText(temp.getNameBusiness());
                        inputEmail.setText(temp.getEmail());
                        inputPhone.setText(temp.getPhone());
                        inputSmartphone.setText(temp.getCellPhone());
                        // Seleccionar Sexo
                        if (temp.getSexo() != null) {
                            if (temp.getSexo().equals("M")) {
                                rdSex.check(R.id.rdFemale);
                            } else if (temp.getSexo().equals("V")) {
                                rdSex.check(R.id.rdMale);
                            }
                        } else {
                            rdSex.clearCheck();
                        }
                        // Formato de fecha
                        if (temp.getFechaNacimiento() != null && !temp.getFechaNacimiento().isEmpty() && temp.getFechaNacimiento().length() == 10) {
                            String[] arrayFecha = temp.getFechaNacimiento().split("/");
                            inputBirthday.setText(arrayFecha[2] + " / " + arrayFecha[1] + " / " + arrayFecha[0]);
                        }
                        ((ContenedorActivity) requireActivity()).showProgress(false);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                        ((ContenedorActivity) requireActivity()).showProgress(false);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                        ((ContenedorActivity) requireActivity()).showProgress(false);
                    }
                } else {
                    showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                    ((ContenedorActivity) requireActivity()).showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<CustomerExtendedResponse> call, Throwable t) {
                if (getActivity() == null) return;
                showMessagge(t.getMessage(), EnumTipoMessage.ERROR);
                ((ContenedorActivity) requireActivity()).showProgress(false);
            }
        });
    }

    /**
     * The picker's month is zero-based and gets 1 added. Padding with spaces and replacing them
     * with zeros yields fixed widths; for example, year 1990, month index 2 and day 5 give
     * "1990/03/05". The text then passes through the birthday watcher like typed input.
     */
    private void callShowDatePickerDialog() {
        DatePickerFragment newFragment = DatePickerFragment.newInstance((datePicker, year, month, day) -> {
            // +1 because January is zero and will increment by one
            // until December which is 11
            String selectedDate = String.format("%1$4s/%2$2s/%3$2s", year, (month+1), day).replace(' ', '0');
            inputBirthday.setText(selectedDate);
        });
        newFragment.show(requireActivity().getSupportFragmentManager(), "datePicker");
    }

    /**
     * The dialog window has no title bar, since the layout draws its own toolbar title.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * All text fields are emptied each time the fragment resumes, including on return from the
     * address dialog. Emptying the document does not start a lookup, because the watcher needs a
     * full-length number.
     */
    @Override
    public void onResume() {
        super.onResume();
        inputDocument.setText(null);
        inputRuc.setText("");
        inputName.setText("");
        inputNameBusiness.setText("");
        inputEmail.setText("");
        inputPhone.setText("");
        inputSmartphone.setText("");
        inputBirthday.setText("");
    }
    /**
     * Request code 1 routes the dialog's reply to onActivityResult. Any earlier entry tagged
     * "DialogAddAddressFragment" is popped first. If the dialog is still attached, it is placed
     * into the container; otherwise it is added over the activity content. Either way the
     * transaction goes on the back stack under that tag.
     */
    public void loadDialogAddAddress(String codCliente) {
        dialogAddAddressFragment.setTargetFragment(CreateCustomerStepOneFragment.this, 1);
        Bundle args = new Bundle();
        args.putString("codCliente", codCliente);
        dialogAddAddressFragment.setArguments(args);
        requireActivity().getSupportFragmentManager().popBackStackImmediate("DialogAddAddressFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);  // References to parent
        if (dialogAddAddressFragment.isAdded()) {
            requireActivity().getSupportFragmentManager().executePendingTransactions();
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contenedorFragment, dialogAddAddressFragment,"DialogAddAddressFragment")
                    .addToBackStack("DialogAddAddressFragment").commit();
        } else {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, dialogAddAddressFragment,"DialogAddAddressFragment")
                    .addToBackStack("DialogAddAddressFragment").commit();
        }
    }
    /**
     * The "onlyLocal" extra from the dialog is forwarded to step three together with the code that
     * validateCustomer checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only a reply carrying the "YES" extra moves on to step three, passing the checked
            // code.
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras().containsKey("YES")) {
                    ((ContenedorActivity) requireActivity()).loadCreateCustomerStepThreeFragment(customerRequest, data.getExtras().getBoolean("onlyLocal"), codigo);
                }
            }
        }
    }

    /**
     * Spaces are removed before strict parsing, so "05 / 03 / 1990" is read as "05/03/1990". Only
     * calendar years are compared: with a current year Y, a birth year of Y-18 or later is
     * rejected and Y-19 passes, whatever the month. On success the date is stored year first, for
     * example "1990-03-05".
     */
    public boolean isValidBirthday(String birthday) {

        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT);
            df.setLenient(false);
            String fecha = birthday.replace(" ", "");
            df.parse(fecha);
            int yearActual = Calendar.getInstance().get(Calendar.YEAR);
            Integer year = (df.getCalendar().get(Calendar.YEAR));
            if (yearActual - year <= 18) {
                return false;
            }
            if (year > yearActual) {
                return false;
            }
            String[] arrayFechaToBase = fecha.split("/");
            customer.setFechaNacimiento(arrayFechaToBase[2] + "-" + arrayFechaToBase[1] + "-" + arrayFechaToBase[0]);
            return true;
        } catch (ParseException exception) {
            return false;
        }
    }

    /**
     * Only create mode resets the state. customer becomes null, but validateStepOne creates a new
     * one in create mode before using it.
     */
    public void clear() {
        if (!isEditar) {
            inputDocument.setText("");
            customer = null;
            typeCustomer = "N";
            rdTypeCustomer.check(R.id.rdNatural);
        }
    }

    /**
     * Null checks let this run before onCreateView has bound the views. Unlike clear, it resets
     * the state whatever the mode.
     */
    public void clearInit() {
        if (inputDocument != null) {
            inputDocument.setText("");
            customer = null;
        }
        if (rdTypeCustomer != null) {
            typeCustomer = "N";
            rdTypeCustomer.check(R.id.rdNatural);
        }
    }
}
