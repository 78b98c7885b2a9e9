package com.solletor.inka.socios;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.Socket;
import java.net.URI;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * Runs the app in its host, Robolectric, from the launcher: splash, sign-in with the seller given
 * by -Dsocios.user / -Dsocios.password (a seeded one by default), then the home tab, printing what
 * each screen shows. It uses the server at the app's configured address when one answers there
 * (e.g. the stand-in started with the README's command), else starts the stand-in itself.
 * Run it with: mvn -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        URI address = URI.create(app.getString(com.solletor.inka.socios.data.R.string.context_socios));
        StubServer own = null;
        try (Socket ignored = new Socket(address.getHost(), address.getPort())) {
            System.out.println("Using the server at " + address);
        } catch (Exception notRunning) {
            own = StubServer.start(address.getPort());
            System.out.println("Started the server stand-in at " + address);
        }
        try {
            Activity splash = Robolectric.buildActivity(com.solletor.inka.socios.ui.splash.SplashkActivity.class).setup().get();
            System.out.println("Splash: " + text(splash, R.id.welcome_text) + " - " + text(splash, R.id.tvVersion));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(app).getNextStartedActivity();
            System.out.println("Splash opens " + next.getComponent().getShortClassName());

            Activity login = Robolectric.buildActivity(com.solletor.inka.socios.activity.LoginRegistroActivity.class, next).setup().get();
            ((EditText) login.findViewById(R.id.etUserEmail)).setText(System.getProperty("socios.user", "atorres"));
            ((EditText) login.findViewById(R.id.etPassword)).setText(System.getProperty("socios.password", "socios123"));
            login.findViewById(R.id.submit_users_btn).performClick();
            AppTestBase.waitFor("the sign-in", () -> shadowOf(app).peekNextStartedActivity() != null || AppTestBase.latestToast() != null);
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                System.out.println("Sign-in refused: " + AppTestBase.latestToast());
                return;
            }
            Activity home = Robolectric.buildActivity(com.solletor.inka.socios.activity.ContenedorActivity.class, next).setup().get();
            AppTestBase.waitFor("the home tab", () -> text(home, R.id.tvNameUser).length() > 0);
            System.out.println("Home: " + text(home, R.id.tvNameUser) + " | cuota " + text(home, R.id.cuotaTotal)
                    + " | avance " + text(home, R.id.tvAvanceVentas) + " | " + text(home, R.id.txtIngresado)
                    + ", " + text(home, R.id.txtAprobado) + ", " + text(home, R.id.txtAnulado));
            RecyclerView rutas = home.findViewById(R.id.rvRutas);
            AppTestBase.waitFor("the routes", () -> rutas.getAdapter() != null);
            for (int i = 0; i < rutas.getAdapter().getItemCount(); i++) {
                System.out.println("Route: " + text(rutas.findViewHolderForAdapterPosition(i).itemView, R.id.tvDescRuta)
                        + " " + text(rutas.findViewHolderForAdapterPosition(i).itemView, R.id.tvCountRutaAndCob));
            }
        } finally {
            if (own != null) {
                own.stop();
            }
        }
    }

    private static String text(Object root, int id) {
        TextView view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((android.view.View) root).findViewById(id);
        return view.getText().toString();
    }
}
