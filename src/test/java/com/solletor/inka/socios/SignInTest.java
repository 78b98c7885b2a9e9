/*
 * Robolectric tests that drive the real splash, sign-in and sign-up screens by typing into their
 * fields and clicking their buttons. The app, the server with its database, signIn, waitFor and
 * latestToast are inherited from AppTestBase. Sign-in answers arrive asynchronously, so each check
 * first polls with waitFor. Results are read from the shadow application's queue of started
 * activities and from a fresh SessionUsuario.
 */
package com.solletor.inka.socios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.activity.LoginRegistroActivity;
import com.solletor.inka.socios.databinding.FragmentRegistroBinding;
import com.solletor.inka.socios.ui.splash.SplashkActivity;
import com.solletor.inka.socios.util.SessionUsuario;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.Db;

public class SignInTest extends AppTestBase {

    private LoginRegistroActivity openLogin() {
        return Robolectric.buildActivity(LoginRegistroActivity.class).setup().get();
    }

    private void typeLogin(LoginRegistroActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.etUserEmail)).setText(user);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.submit_users_btn).performClick();
    }

    @Test
    public void firstLaunchShowsTheSignInFormAndAStoredSessionSkipsIt() {
        ActivityController<SplashkActivity> splash = Robolectric.buildActivity(SplashkActivity.class).setup();
        // Runs the work posted on the main looper within the next two seconds, so the splash can
        // start its next screen before the queue is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity removes the intent from the queue, so later reads see only
        // activities started after it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginRegistroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        signIn("atorres", "V001");
        Robolectric.buildActivity(SplashkActivity.class).setup().get().findViewById(R.id.submit_users_btn).performClick();
        assertEquals(ContenedorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSeededSellerSignsInAndTheSessionHoldsUserAndSellerCode() {
        LoginRegistroActivity activity = openLogin();
        typeLogin(activity, "atorres", "socios123");
        // peekNextStartedActivity leaves the intent queued, so polling does not consume what the
        // next line reads.
        waitFor("the container to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContenedorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ContenedorActivity.EXTRA_FROM_LOGIN, false));
        // A new SessionUsuario on the application reads back the values, so the login must have
        // stored them beyond the activity itself.
        SessionUsuario session = new SessionUsuario(app);
        assertEquals("atorres", session.getUsuario());
        assertEquals("V001", session.getCodVendedor());
    }

    @Test
    public void wrongPasswordUnknownUserAndEmptyFieldsLeaveNoSession() {
        LoginRegistroActivity activity = openLogin();
        typeLogin(activity, "", "");
        // Empty fields are caught on the form: both layouts show an error right after the click,
        // with no waiting.
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.ilUserEmail)).getError());
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.ilPassword)).getError());

        typeLogin(activity, "atorres", "otra");
        waitFor("the wrong password message", () -> "Contraseña incorrecta".equals(latestToast()));

        typeLogin(activity, "nadie", "x");
        waitFor("the unknown user message", () -> "Usuario no registrado".equals(latestToast()));
        // Null means none of the three attempts started an activity, since nothing was taken from
        // the queue earlier in this test.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(new SessionUsuario(app).isLogged());
    }

    @Test
    public void aSellerWhoSignsUpCanThenSignIn() {
        LoginRegistroActivity activity = openLogin();
        activity.findViewById(R.id.lytGoRegister).performClick();
        // The register link puts the sign-up fragment in fragmentContainer; its root is taken as
        // the container's first child.
        FragmentRegistroBinding form = FragmentRegistroBinding.bind(((android.view.ViewGroup) activity.findViewById(R.id.fragmentContainer)).getChildAt(0));
        form.etUsername.setText("mlopez");
        form.etPassword.setText("clave789");
        form.etRePassword.setText("clave780");
        form.etFullName.setText("MARIA LOPEZ");
        form.btnSignUp.performClick();
        assertNotNull(form.ilEtRePassword.getError());
        // A mismatched repeat password must stop sign-up on the form, so no users row for mlopez
        // reaches the server.
        assertTrue(server.db().where("users", u -> "mlopez".equals(Db.str(u, "username"))).isEmpty());

        form.etRePassword.setText("clave789");
        form.btnSignUp.performClick();
        waitFor("the sign-in form to come back", () -> activity.findViewById(R.id.lytGoRegister) != null);
        assertEquals("mlopez", ((EditText) activity.findViewById(R.id.etUserEmail)).getText().toString());

        typeLogin(activity, "mlopez", "clave789");
        waitFor("the container to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("mlopez", new SessionUsuario(app).getUsuario());
        // The session's seller code must be the code the server gave the new users row.
        assertEquals(Db.str(server.db().find("users", "username", "mlopez"), "code"), new SessionUsuario(app).getCodVendedor());
    }
}
