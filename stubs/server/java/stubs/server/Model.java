/*
 * Part of the backend stand-in (see StubServer): the app's shapes (routes, dispatch addresses,
 * customer locals, orders) built from the stored records, and the sums the areas share.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

public final class Model {

    /** The app's date format for orders, collections and periods. */
    public static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private Model() {
    }

    /** The seller record (vendedores) of a user name or seller code, or null. */
    public static JsonObject vendedor(Db db, String usuarioOrCode) {
        for (JsonObject vendedor : db.table("vendedores")) {
            if (usuarioOrCode.equals(Db.str(vendedor, "usuario")) || usuarioOrCode.equals(Db.str(vendedor, "codVendedor"))) {
                return vendedor;
            }
        }
        return null;
    }

    /** A route as the app's Rutas.Route: code, description, company and division. */
    public static JsonObject route(Db db, String code) {
        JsonObject stored = db.find("routes", "code", code);
        JsonObject route = new JsonObject();
        route.addProperty("code", code);
        route.addProperty("description", Db.str(stored, "description"));
        route.add("company", stored == null ? new JsonObject() : stored.get("company").deepCopy());
        route.add("division", stored == null ? new JsonObject() : stored.get("division").deepCopy());
        return route;
    }

    /** A local as the app's DispatchAddress, with its route and price list. */
    public static JsonObject dispatchAddress(Db db, JsonObject local) {
        JsonObject address = new JsonObject();
        address.addProperty("code", Db.str(local, "code"));
        address.addProperty("description", Db.str(local, "description"));
        address.add("route", route(db, Db.str(local, "route")));
        address.addProperty("statusLocal", Db.str(local, "statusLocal"));
        JsonObject lista = db.find("listasPrecios", "code", Db.str(local, "listaPrecios"));
        address.add("listaPrecios", lista == null ? new JsonObject() : lista.deepCopy());
        address.addProperty("codTipoVisita", Db.str(local, "codTipoVisita"));
        address.addProperty("geo", Db.str(local, "geo"));
        return address;
    }

    /** A local with its customer, as the app's CustomerLocal. */
    public static JsonObject customerLocal(Db db, JsonObject local) {
        JsonObject customerLocal = new JsonObject();
        customerLocal.add("customer", db.find("customers", "code", Db.str(local, "codCliente")).deepCopy());
        customerLocal.add("dispatchAddress", dispatchAddress(db, local));
        return customerLocal;
    }

    /** The local of a customer by its code. */
    public static JsonObject local(Db db, String codCliente, String codLocal) {
        for (JsonObject local : db.table("locales")) {
            if (codCliente.equals(Db.str(local, "codCliente")) && codLocal.equals(Db.str(local, "code"))) {
                return local;
            }
        }
        return null;
    }

    /** An order's net sale: the sum of its lines' quantity × price. */
    public static double importe(JsonObject pedido) {
        double total = 0;
        for (JsonElement linea : lineas(pedido)) {
            total += Db.num(linea.getAsJsonObject(), "cantidad") * Db.num(linea.getAsJsonObject(), "precio");
        }
        return round(total);
    }

    public static JsonArray lineas(JsonObject pedido) {
        return pedido.has("lineas") ? pedido.getAsJsonArray("lineas") : new JsonArray();
    }

    /** Whether an order counts as a sale (every status but ANULADO). */
    public static boolean isVenta(JsonObject pedido) {
        return !"ANULADO".equals(Db.str(pedido, "statusPedido"));
    }

    /** The seller's orders whose date falls between the two dates (dd-MM-yyyy), both included. */
    public static List<JsonObject> pedidos(Db db, String usuario, LocalDate desde, LocalDate hasta) {
        return db.where("pedidos", p -> usuario.equals(Db.str(p, "usuario")) && !fecha(Db.str(p, "fechaPedido")).isBefore(desde)
                && !fecha(Db.str(p, "fechaPedido")).isAfter(hasta));
    }

    public static LocalDate fecha(String ddMMyyyy) {
        return LocalDate.parse(ddMMyyyy, FECHA);
    }

    public static LocalDate hoy() {
        return LocalDate.now(Db.LIMA);
    }

    public static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The rows' values of one field. */
    public static List<String> values(List<JsonObject> rows, String field) {
        return rows.stream().map(r -> Db.str(r, field)).collect(Collectors.toList());
    }
}
