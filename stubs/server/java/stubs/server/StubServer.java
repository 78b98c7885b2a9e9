/*
 * Stand-in for the app's backend server, which can't be had: a small HTTP server (JDK HttpServer +
 * Gson) that answers the app's endpoints from its own seed records (resources/stubs/server/*.json)
 * and what the app sends it, kept in memory.
 *
 * Every endpoint is reached by its method name as the last path segment, under any of the three
 * contexts the app is configured with (socios/, socios-dos/, socios-nube/). Query parameters and
 * JSON bodies come in a Request; what a handler returns goes back as JSON.
 *
 * Start it with: mvn -q test-compile exec:java -Dexec.mainClass=stubs.server.StubServer
 *                -Dexec.classpathScope=test   (port from the app's settings, or the first argument)
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** One endpoint: answers a request with the object to send back as JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Db db = new Db();
    private HttpServer httpServer;

    private StubServer() {
        SessionEndpoints.register(this);
        HomeEndpoints.register(this);
        CollectionEndpoints.register(this);
        ShiftEndpoints.register(this);
        CatalogEndpoints.register(this);
        OrderEndpoints.register(this);
        CustomerEndpoints.register(this);
    }

    /** Starts a server with fresh seed data on localhost:port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.httpServer.createContext("/", server::serve);
        server.httpServer.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.httpServer.start();
        return server;
    }

    /** Stops the server; stopping it again does nothing. */
    public void stop() {
        if (((java.util.concurrent.ExecutorService) httpServer.getExecutor()).isShutdown()) {
            return;
        }
        httpServer.stop(0);
        ((java.util.concurrent.ExecutorService) httpServer.getExecutor()).shutdownNow();
    }

    /** The records the server holds: its seed data and what the app has sent since it started. */
    public Db db() {
        return db;
    }

    void route(String name, Handler handler) {
        routes.put(name, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Handler handler = routes.get(name);
        int code = 200;
        String json;
        try {
            if (handler == null) {
                code = 404;
                json = GSON.toJson(Db.status(-1, "Servicio no encontrado: " + name));
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Object result;
                synchronized (db) {
                    result = handler.handle(new Request(uri.getRawQuery(), body));
                }
                json = result == null ? "{}" : GSON.toJson(result);
            }
        } catch (Exception e) {
            code = 500;
            json = GSON.toJson(Db.status(-1, "Error del servidor: " + e));
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The port of the app's configured server address (res/values/data.xml). */
    static int configuredPort() throws IOException {
        String settings = new String(Files.readAllBytes(Paths.get("src/main/res/values/data.xml")), StandardCharsets.UTF_8);
        Matcher matcher = Pattern.compile("\"context_socios\">https?://[^:/]+:(\\d+)/").matcher(settings);
        if (!matcher.find()) {
            throw new IOException("No port in the context_socios setting");
        }
        return Integer.parseInt(matcher.group(1));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        start(port);
        System.out.println("Server stand-in listening on http://localhost:" + port + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
