/*
 * Switches one container between a sign-in form and a sign-up form, and the bottom button sends
 * whichever one is shown. registroBinding is non-null exactly while the sign-up form is shown, so
 * it doubles as the mode flag. Sign-in asks the server for the user by name, compares the typed
 * password with the one returned, and on a match saves the session and opens ContenedorActivity
 * with the greeting flag. A successful sign-up returns to the sign-in form with the name already
 * filled in.
 */
package com.solletor.inka.socios.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.solletor.inka.socios.BuildConfig;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.base.BaseActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.databinding.ActivityLoginRegistroBinding;
import com.solletor.inka.socios.databinding.FragmentRegistroBinding;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.User;
import com.solletor.inka.socios.domain.UserRequest;
import com.solletor.inka.socios.domain.UserResponse;
import com.solletor.inka.socios.interfaces.ShowToast;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.solletor.inka.socios.util.SessionUsuario;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in and sign-up. The container holds one form at a time; the fixed button at the bottom
 * submits the form shown.
 */
public class LoginRegistroActivity extends BaseActivity {

    private ActivityLoginRegistroBinding binding;
    private FragmentRegistroBinding registroBinding;
    /**
     * Holds the container, since inflate with attachToRoot true returns the parent rather than the
     * inflated layout; lookups by id still reach the form's fields.
     */
    private View loginView;
    private ShowToast showToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginRegistroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showToast = new ShowToast(this);
        binding.submitUsersBtn.setOnClickListener(v -> {
            if (registroBinding != null) {
                registrar();
            } else {
                ingresar();
            }
        });
        showLogin();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    private void showLogin() {
        registroBinding = null;
        // Removes the previous form; inflating without this would stack both forms in the
        // container.
        binding.fragmentContainer.removeAllViews();
        loginView = getLayoutInflater().inflate(R.layout.fragment_login, binding.fragmentContainer, true);
        loginView.findViewById(R.id.lytGoRegister).setOnClickListener(v -> showRegistro());
        binding.submitUsersBtn.setText(R.string.txtSignIn);
    }

    private void showRegistro() {
        binding.fragmentContainer.removeAllViews();
        registroBinding = FragmentRegistroBinding.inflate(getLayoutInflater(), binding.fragmentContainer, true);
        registroBinding.customToolbar.ivCloseRegister.setOnClickListener(v -> showLogin());
        registroBinding.btnSignIn.setOnClickListener(v -> showLogin());
        // The form's own sign-up button and the bottom button both run registrar.
        registroBinding.btnSignUp.setOnClickListener(v -> registrar());
        binding.submitUsersBtn.setText(R.string.create_cuenta);
    }

    private void ingresar() {
        TextInputLayout ilUserEmail = loginView.findViewById(R.id.ilUserEmail);
        TextInputLayout ilPassword = loginView.findViewById(R.id.ilPassword);
        String usuario = ((EditText) loginView.findViewById(R.id.etUserEmail)).getText().toString().trim();
        // The user name is trimmed but the password is not, so spaces around the password count.
        String password = ((EditText) loginView.findViewById(R.id.etPassword)).getText().toString();
        // Both errors are set, or cleared with null, before returning, so the user sees every
        // empty field at once.
        ilUserEmail.setError(usuario.isEmpty() ? getString(R.string.errorUserEmail) : null);
        ilPassword.setError(password.isEmpty() ? getString(R.string.errorClave) : null);
        if (usuario.isEmpty() || password.isEmpty()) {
            return;
        }
        showProgress(true);
        // Only the user name is sent; the reply carries the stored user.
        ApiRetrofitShort.getInstance().getUserService().login(new UserRequest(usuario)).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                showProgress(false);
                UserResponse body = response.body();
                // body() is null when the response was not successful, e.g. a 404, and also when
                // the server sends no body.
                if (body == null || body.getUser() == null) {
                    // Uses the server's status text when there is one and falls back to a fixed
                    // message otherwise.
                    String message = body != null && body.getStatus() != null ? body.getStatus().getStatusText() : "Usuario no registrado";
                    showToast.showMessagge(message, EnumTipoMessage.WARNING);
                } else if (!password.equals(body.getUser().getPassword())) {
                    showToast.showMessagge("Contraseña incorrecta", EnumTipoMessage.ERROR);
                } else {
                    // Saves the name and code returned by the server, not the typed text.
                    new SessionUsuario(LoginRegistroActivity.this).saveUsuario(body.getUser().getUsername(), body.getUser().getCode());
                    Intent intent = new Intent(LoginRegistroActivity.this, ContenedorActivity.class);
                    intent.putExtra(ContenedorActivity.EXTRA_FROM_LOGIN, true);
                    startActivity(intent);
                    // finish keeps back from returning to the sign-in screen.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                showProgress(false);
                showToast.showMessagge("No hay conexión con el servidor", EnumTipoMessage.ERROR);
            }
        });
    }

    private void registrar() {
        String username = registroBinding.etUsername.getText().toString().trim();
        String password = registroBinding.etPassword.getText().toString();
        String rePassword = registroBinding.etRePassword.getText().toString();
        String fullName = registroBinding.etFullName.getText().toString().trim();
        String dni = registroBinding.etDni.getText().toString().trim();
        String celular = registroBinding.etCelular.getText().toString().trim();
        // Username and full name show their error on the field itself, the passwords on their
        // TextInputLayout; dni and celular are not checked.
        registroBinding.etUsername.setError(username.isEmpty() ? getString(R.string.errorUserEmail) : null);
        registroBinding.ilEtPassword.setError(password.isEmpty() ? getString(R.string.errorClave) : null);
        // Example: "abc" and "abd" give the mismatch error, while two empty fields match and leave
        // only the empty-password error.
        registroBinding.ilEtRePassword.setError(!password.equals(rePassword) ? "Las contraseñas no coinciden" : null);
        registroBinding.etFullName.setError(fullName.isEmpty() ? "Ingrese sus nombres" : null);
        if (username.isEmpty() || password.isEmpty() || !password.equals(rePassword) || fullName.isEmpty()) {
            return;
        }
        // The user name is passed in two positions, and the app's version name is sent along.
        User user = new User("", username, fullName, password, username, "", dni, celular, BuildConfig.VERSION_NAME);
        showProgress(true);
        ApiRetrofitShort.getInstance().getUserService().registrarUsuario(user).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                showProgress(false);
                StatusResponse status = response.body();
                // Only a status code equal to Constants.STATUS.SUCCESS counts; any other code or
                // an empty body shows a warning.
                if (status != null && status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    showToast.showMessagge(status.getStatusText(), EnumTipoMessage.SUCCESS);
                    // showLogin inflates a new sign-in form, so the name can only be filled in
                    // after it has run.
                    showLogin();
                    ((EditText) loginView.findViewById(R.id.etUserEmail)).setText(username);
                } else {
                    showToast.showMessagge(status != null ? status.getStatusText() : "No se pudo registrar", EnumTipoMessage.WARNING);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                showProgress(false);
                showToast.showMessagge("No hay conexión con el servidor", EnumTipoMessage.ERROR);
            }
        });
    }
}
