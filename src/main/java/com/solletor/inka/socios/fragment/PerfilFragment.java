/*
 * Loads the signed-in user's profile each time the view is created and lets the user view the
 * password and contact support. callDatosUsuario sends the session user to the user service, fills
 * the name, email, password and phone fields, and keeps the support number from the reply. The eye
 * button switches the password field between plain text and TransformacionPunto masking while
 * keeping the cursor selection. The support button opens a chat only when a number was received
 * and the messaging app package is found. The close button hands off to the activity's back
 * handling.
 */
package com.solletor.inka.socios.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.AtencionUsuario;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.User;
import com.solletor.inka.socios.domain.UserResponse;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.TransformacionPunto;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PerfilFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PerfilFragment extends BaseFragment {
    //UTILS
    SessionUsuario sessionUsuario;
    private EditText etPerfilNombre;
    private EditText etPerfilEmail;
    private EditText etPerfilTelefono;
    private EditText etPerfilClave;
    private ImageView btnPerfilVerClave;
    /**
     * Starts false, so the first tap on the eye button reveals the password.
     */
    private boolean isShow = false;
    private MaterialButton btnGoWs;
    private MaterialButton btnBack;
    /**
     * Stays null unless the profile reply carries a support number; the support button checks this
     * before calling goWs.
     */
    private String celularAtencion;

    public PerfilFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored and the arguments bundle is left empty.
     */
    public static PerfilFragment newInstance(String param1, String param2) {
        PerfilFragment fragment = new PerfilFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //usuario que ha iniciado session - mi usuario
        sessionUsuario = new SessionUsuario(getActivity());

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_perfil, container, false);
        TextView titleToolbarDialog = rootView.findViewById(R.id.titleToolbarDialog);
        titleToolbarDialog.setText("Mi perfil");
        etPerfilNombre = rootView.findViewById(R.id.etPerfilNombre);
        etPerfilEmail = rootView.findViewById(R.id.etPerfilEmail);
        etPerfilTelefono = rootView.findViewById(R.id.etPerfilTelefono);
        etPerfilClave = rootView.findViewById(R.id.etPerfilClave);
        btnPerfilVerClave = rootView.findViewById(R.id.btnPerfilVerClave);
        btnGoWs = rootView.findViewById(R.id.btnGoWs);
        btnBack = rootView.findViewById(R.id.ivClose);
        //METODO PARA CALL DATOS USUAIRO
        callDatosUsuario();

        btnPerfilVerClave.setOnClickListener(v -> {
            if (isShow) {
                hidePassword();
            } else {
                showPassword();
            }
        });
        btnGoWs.setOnClickListener(v -> {
            if(celularAtencion!=null){
                goWs();
            }else{
                showMessagge("No hay un número registrado para atención!!", EnumTipoMessage.WARNING);

            }
        });
        btnBack.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });
        return rootView;
    }

    //CALL SERVICE DATOS USUARIO
    private void callDatosUsuario() {
        //show progres
        ((ContenedorActivity) getActivity()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        Log.e("session_usersx", sessionUsuario.getUsuario());

        Call<UserResponse> callDatosUsuario = ApiRetrofitShort.getInstance().getUserService().getDatosUsuario(dataConsulta);
        callDatosUsuario.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Everything below dereferences the body, so a missing body shows the HTTP code,
                // hides the progress and stops here.
                if (response.body() == null) {
                    showMessagge("Error del servidor: " + response.code(), EnumTipoMessage.ERROR);
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                User user = response.body().getUser();

                // The fields are filled only on success; warning and error replies leave them
                // empty.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    //grabo datos de usuario
                    etPerfilNombre.setText(user.getFullName());
                    etPerfilEmail.setText(user.getEmail());
                    etPerfilClave.setText(user.getPassword());
                    etPerfilTelefono.setText(user.getCelular());
                    AtencionUsuario au = response.body().getAtencionUsuario();
                    // Without a number, celularAtencion keeps its previous value, which starts as
                    // null, and the button shows a warning instead.
                    if(au.getCelular()!=null){
                        celularAtencion = "+51"+au.getCelular();
                    }
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                }
                //close progres
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                showMessagge(t.getMessage(), EnumTipoMessage.WARNING);
                ((ContenedorActivity) getContextFragment()).showProgress(false);

            }
        });

    }


    private void showPassword() {
        isShow = true;
        // The selection is saved and restored afterward so changing the transformation method does
        // not move the cursor.
        int start = etPerfilClave.getSelectionStart();
        int end = etPerfilClave.getSelectionEnd();
        etPerfilClave.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        btnPerfilVerClave.setImageResource(R.drawable.show_eye);
        etPerfilClave.setSelection(start, end);
    }

    private void hidePassword() {
        isShow = false;
        int start = etPerfilClave.getSelectionStart();
        int end = etPerfilClave.getSelectionEnd();
        // Masking goes back to TransformacionPunto, the same method used for hiding.
        etPerfilClave.setTransformationMethod(new TransformacionPunto());
        btnPerfilVerClave.setImageResource(R.drawable.hide_eye);
        etPerfilClave.setSelection(start, end);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the view intent
     * is sent only if the lookup succeeds. Otherwise the user gets a warning.
     */
    public void goWs(){
        String contact = celularAtencion; // use country code with your phone number
        // celularAtencion already carries its prefix from callDatosUsuario, so it is used here
        // unchanged.
        String url = "https://api.whatsapp.com/send?phone=" + contact ;
        try {
            PackageManager pm = getContextFragment().getPackageManager();
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            showMessagge("Whatsapp no está instalado en tu teléfono!!", EnumTipoMessage.WARNING);
            e.printStackTrace();
        }
    }

}
