package com.solletor.inka.socios;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.solletor.inka.socios.util.SessionUsuario;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Runs each test against a fresh server stand-in in this JVM, on the port of the app's configured
 * server address, and helps wait for what the app does on the main looper after a reply. The
 * stand-in answers while holding its records' lock, so a test that holds server.db() holds its
 * replies back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;
    protected Application app;
    private TimeZone deviceZone;
    private int port;
    private HttpServer failing;

    /** The sellers' phones are in Lima, where the server's days begin too. */
    @Before
    public void startServer() throws Exception {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Lima"));
        app = RuntimeEnvironment.getApplication();
        port = URI.create(app.getString(com.solletor.inka.socios.data.R.string.context_socios)).getPort();
        server = StubServer.start(port);
    }

    @After
    public void stopServer() {
        server.stop();
        if (failing != null) {
            failing.stop(0);
        }
        TimeZone.setDefault(deviceZone);
    }

    /** Puts a server that answers each request with an HTTP error in the stand-in's place. */
    protected void answerHttpErrors() throws IOException {
        server.stop();
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    /** Starts the stand-in again, on its seed data, in place of the failing server. */
    protected void startServerAgain() throws IOException {
        failing.stop(0);
        failing = null;
        server = StubServer.start(port);
    }

    /** Idles the main looper until the condition holds, or fails after a few seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast the app showed, custom toasts included, or null. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null) {
            TextView text = view.findViewById(R.id.toast_text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Empties a static field of the app, as the end of its process does before a screen is restored. */
    protected static void forget(Class<?> owner, String field) throws ReflectiveOperationException {
        Field staticField = owner.getDeclaredField(field);
        staticField.setAccessible(true);
        staticField.set(null, null);
    }

    /** Stores the session of a seeded seller, as the sign-in does. */
    protected void signIn(String usuario, String codVendedor) {
        new SessionUsuario(app).saveUsuario(usuario, codVendedor);
    }

    /** Grants location and puts the device at the given point, as the GPS would. */
    protected void locateAt(double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
    }
}
