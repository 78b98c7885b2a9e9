/*
 * Part of the backend stand-in (see StubServer): the home screen. The data services
 * (getInfoDiaria, getParameterTracking, getRutas) answer in the envelope
 * {statusCode, statusText, data}; the others in the app's own reply classes.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(StubServer server) {
        Db db = server.db();
        server.route("getInfoDiaria", request -> {
            String usuario = request.b("usuario");
            JsonObject vendedor = Model.vendedor(db, usuario);
            if (vendedor == null) {
                return envelope(0, "Usuario no registrado", null);
            }
            LocalDate hoy = Model.hoy();
            JsonObject info = avance(db, usuario, vendedor, hoy.withDayOfMonth(1), hoy.withDayOfMonth(hoy.lengthOfMonth()));
            JsonObject user = SessionEndpoints.findUser(db, usuario);
            info.addProperty("nombres", Db.str(user, "fullName"));
            double hoyVentas = 0;
            for (JsonObject pedido : Model.pedidos(db, usuario, hoy, hoy)) {
                hoyVentas += Model.isVenta(pedido) ? Model.importe(pedido) : 0;
            }
            info.addProperty("avanceNecesidad", Model.round(hoyVentas));
            info.add("avancePedidos", porStatus(Model.pedidos(db, usuario, hoy, hoy)));
            return envelope(1, "OK", info);
        });
        server.route("getParameterTracking", request -> {
            JsonObject vendedor = Model.vendedor(db, request.b("usuario"));
            if (vendedor == null) {
                return envelope(0, "Usuario no registrado", null);
            }
            JsonObject tracking = new JsonObject();
            for (String field : new String[]{"hasTracking", "intervalLocationUpdate", "horaInicio", "horaFin"}) {
                tracking.add(field, vendedor.get(field));
            }
            return envelope(1, "OK", tracking);
        });
        server.route("getRutas", request -> {
            JsonObject vendedor = Model.vendedor(db, request.b("usuario"));
            if (vendedor == null) {
                return envelope(0, "Usuario no registrado", null);
            }
            String hoy = Model.hoy().format(Model.FECHA);
            List<JsonObject> routes = new ArrayList<>();
            for (JsonObject stored : db.where("routes", r -> Db.str(r, "codVendedor").equals(Db.str(vendedor, "codVendedor")))) {
                String code = Db.str(stored, "code");
                List<JsonObject> locales = db.where("locales", l -> code.equals(Db.str(l, "route")));
                int efectivos = 0;
                for (JsonObject local : locales) {
                    boolean conPedido = !db.where("pedidos", p -> hoy.equals(Db.str(p, "fechaPedido")) && Model.isVenta(p)
                            && Db.str(p, "codCliente").equals(Db.str(local, "codCliente"))
                            && Db.str(p, "codLocal").equals(Db.str(local, "code"))).isEmpty();
                    efectivos += conPedido ? 1 : 0;
                }
                JsonObject route = Model.route(db, code);
                route.addProperty("countClientes", locales.size());
                route.addProperty("countEfectivos", efectivos);
                routes.add(route);
            }
            JsonObject data = new JsonObject();
            data.add("routes", StubServer.GSON.toJsonTree(Db.page(routes, request.b("page"), request.b("limit"))));
            return envelope(1, "OK", data);
        });
        server.route("clientesPorRuta", request -> {
            String codRuta = request.q("codruta");
            JsonObject route = db.find("routes", "code", codRuta);
            if (route == null) {
                return Db.reply(0, "Ruta no encontrada");
            }
            String hoy = Model.hoy().format(Model.FECHA);
            JsonArray clientes = new JsonArray();
            for (JsonObject local : db.where("locales", l -> codRuta.equals(Db.str(l, "route")))) {
                JsonObject customer = db.find("customers", "code", Db.str(local, "codCliente"));
                JsonObject cliente = new JsonObject();
                cliente.addProperty("codCLiente", Db.str(customer, "code"));
                cliente.addProperty("descripcionLocal", Db.str(customer, "description"));
                cliente.addProperty("direccion", Db.str(local, "description"));
                cliente.addProperty("coordenadas", Db.str(local, "geo"));
                cliente.addProperty("num", Db.str(local, "secuencia"));
                cliente.addProperty("cantidadPedidos", String.valueOf(db.where("pedidos", p -> hoy.equals(Db.str(p, "fechaPedido"))
                        && Db.str(p, "codCliente").equals(Db.str(local, "codCliente"))
                        && Db.str(p, "codLocal").equals(Db.str(local, "code"))).size()));
                clientes.add(cliente);
            }
            JsonArray cuadrante = new JsonArray();
            int secuencia = 1;
            for (var xy : route.getAsJsonArray("cuadrante")) {
                JsonObject punto = new JsonObject();
                punto.addProperty("codRutaVenta", codRuta);
                punto.addProperty("secuencia", String.valueOf(secuencia++));
                punto.addProperty("xy", xy.getAsString());
                cuadrante.add(punto);
            }
            return Db.reply(1, "OK", "clienteCoordenada", clientes, "cuadranteXY", cuadrante);
        });
        server.route("cuotaMensualVendedor", request -> {
            String usuario = request.q("codvendedor");
            JsonObject vendedor = Model.vendedor(db, usuario);
            if (vendedor == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            LocalDate hoy = Model.hoy();
            JsonObject avance = avance(db, Db.str(vendedor, "usuario"), vendedor, hoy.withDayOfMonth(1), hoy.withDayOfMonth(hoy.lengthOfMonth()));
            double cuota = Db.num(vendedor, "cuota");
            double ventas = Db.num(avance, "avanceVentas");
            return Db.reply(1, "OK", "usuario", Db.str(vendedor, "usuario"), "cuota", cuota, "avanceCuota", ventas,
                    "necesidad", Model.round(Math.max(0, cuota - ventas)),
                    "vendedor", Db.str(SessionEndpoints.findUser(db, Db.str(vendedor, "usuario")), "fullName"));
        });
        server.route("getPeriodos", request -> {
            if (Model.vendedor(db, request.q("usuario")) == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            JsonArray periodos = new JsonArray();
            LocalDate mes = Model.hoy().withDayOfMonth(1);
            for (int i = 0; i < 3; i++, mes = mes.minusMonths(1)) {
                JsonObject periodo = new JsonObject();
                periodo.addProperty("annio", String.valueOf(mes.getYear()));
                periodo.addProperty("description", mes.format(DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("es"))).toUpperCase(new Locale("es")));
                periodo.addProperty("startDate", mes.format(Model.FECHA));
                periodo.addProperty("endDate", mes.withDayOfMonth(mes.lengthOfMonth()).format(Model.FECHA));
                periodos.add(periodo);
            }
            return Db.reply(1, "OK", "periodos", periodos);
        });
        server.route("getAvanceVentas", request -> {
            JsonObject vendedor = Model.vendedor(db, request.q("usuario"));
            if (vendedor == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            JsonObject avance = avance(db, request.q("usuario"), vendedor, Model.fecha(request.q("fechaInicio")), Model.fecha(request.q("fechaFin")));
            avance.addProperty("nombres", Db.str(SessionEndpoints.findUser(db, request.q("usuario")), "fullName"));
            avance.add("status", Db.status(1, "OK"));
            return avance;
        });
        server.route("getSueldo", request -> {
            JsonObject vendedor = Model.vendedor(db, request.q("usuario"));
            if (vendedor == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            List<JsonObject> ventas = ventas(db, request);
            double comisiones = 0;
            for (JsonObject politica : db.table("politicas")) {
                comisiones += comision(db, politica, ventas);
            }
            double total = 0;
            for (JsonObject pedido : ventas) {
                total += Model.importe(pedido);
            }
            return Db.reply(1, "OK", "sueldo", Model.round(Db.num(vendedor, "sueldoBase") + comisiones),
                    "cuota", Db.num(vendedor, "cuota"), "avanceCuota", Model.round(total));
        });
        server.route("getAvancePoliticas", request -> {
            if (Model.vendedor(db, request.q("usuario")) == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            List<JsonObject> ventas = ventas(db, request);
            JsonArray avances = new JsonArray();
            for (JsonObject politica : db.table("politicas")) {
                JsonObject avance = new JsonObject();
                avance.addProperty("codPolitica", Db.str(politica, "codPolitica"));
                avance.addProperty("descPolitica", Db.str(politica, "descPolitica"));
                avance.addProperty("montoPolitica", comision(db, politica, ventas));
                avances.add(avance);
            }
            return Db.reply(1, "OK", "avances", avances);
        });
        server.route("getAvanceProveedor", request -> {
            if (Model.vendedor(db, request.q("usuario")) == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            List<JsonObject> ventas = ventas(db, request);
            JsonArray avances = new JsonArray();
            for (JsonObject proveedor : db.table("proveedores")) {
                double vendido = ventaProveedor(db, Db.str(proveedor, "code"), ventas);
                JsonObject avance = new JsonObject();
                avance.addProperty("codProveedor", Db.str(proveedor, "code"));
                avance.addProperty("descProveedor", Db.str(proveedor, "description"));
                avance.addProperty("avance", Model.round(vendido / Db.num(proveedor, "cuota") * 100));
                avances.add(avance);
            }
            return Db.reply(1, "OK", "avances", avances);
        });
    }

    private static JsonObject envelope(int code, String text, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("statusCode", code);
        envelope.addProperty("statusText", text);
        envelope.add("data", StubServer.GSON.toJsonTree(data));
        return envelope;
    }

    /**
     * The seller's progress in a period: days gone (up to today) and in all, the quota, sales
     * (every order but the cancelled ones), percent of the quota, what is needed per day left, and
     * the period's orders by status.
     */
    private static JsonObject avance(Db db, String usuario, JsonObject vendedor, LocalDate desde, LocalDate hasta) {
        LocalDate hoy = Model.hoy();
        long diasTotal = ChronoUnit.DAYS.between(desde, hasta) + 1;
        long diasAvance = hoy.isBefore(desde) ? 0 : hoy.isAfter(hasta) ? diasTotal : ChronoUnit.DAYS.between(desde, hoy) + 1;
        List<JsonObject> pedidos = Model.pedidos(db, usuario, desde, hasta);
        double ventas = 0;
        for (JsonObject pedido : pedidos) {
            ventas += Model.isVenta(pedido) ? Model.importe(pedido) : 0;
        }
        double cuota = Db.num(vendedor, "cuota");
        long diasRestantes = diasTotal - diasAvance + 1;
        JsonObject info = new JsonObject();
        info.addProperty("diasAvance", String.valueOf(diasAvance));
        info.addProperty("diasTotal", String.valueOf(diasTotal));
        info.addProperty("cuotaVentas", cuota);
        info.addProperty("avanceVentas", Model.round(ventas));
        info.addProperty("porcentajeCuota", cuota == 0 ? 0 : Model.round(ventas / cuota * 100));
        info.addProperty("necesidadDiaria", Model.round(Math.max(0, cuota - ventas) / Math.max(1, diasRestantes)));
        info.addProperty("avanceNecesidad", 0.0);
        info.add("avancePedidos", porStatus(pedidos));
        return info;
    }

    /** Orders grouped by status: how many and for how much. */
    private static JsonArray porStatus(List<JsonObject> pedidos) {
        Map<String, double[]> grupos = new LinkedHashMap<>();
        for (JsonObject pedido : pedidos) {
            double[] grupo = grupos.computeIfAbsent(Db.str(pedido, "statusPedido"), k -> new double[2]);
            grupo[0]++;
            grupo[1] += Model.importe(pedido);
        }
        JsonArray avancePedidos = new JsonArray();
        grupos.forEach((status, grupo) -> {
            JsonObject avance = new JsonObject();
            avance.addProperty("statusPedido", status);
            avance.addProperty("total", (int) grupo[0]);
            avance.addProperty("totalImporte", Model.round(grupo[1]));
            avancePedidos.add(avance);
        });
        return avancePedidos;
    }

    /** The seller's sales (not cancelled) in the request's period. */
    private static List<JsonObject> ventas(Db db, Request request) {
        List<JsonObject> ventas = new ArrayList<>();
        for (JsonObject pedido : Model.pedidos(db, request.q("usuario"), Model.fecha(request.q("fechaInicio")), Model.fecha(request.q("fechaFin")))) {
            if (Model.isVenta(pedido)) {
                ventas.add(pedido);
            }
        }
        return ventas;
    }

    /** A policy's commission: its percent of the sales, or of one supplier's sales when it names one. */
    private static double comision(Db db, JsonObject politica, List<JsonObject> ventas) {
        String proveedor = Db.str(politica, "codProveedor");
        double base = 0;
        if (proveedor.isEmpty()) {
            for (JsonObject pedido : ventas) {
                base += Model.importe(pedido);
            }
        } else {
            base = ventaProveedor(db, proveedor, ventas);
        }
        return Model.round(base * Db.num(politica, "porcentaje") / 100);
    }

    private static double ventaProveedor(Db db, String codProveedor, List<JsonObject> ventas) {
        double vendido = 0;
        for (JsonObject pedido : ventas) {
            for (var linea : Model.lineas(pedido)) {
                JsonObject producto = db.find("productos", "code", Db.str(linea.getAsJsonObject(), "codProducto"));
                if (codProveedor.equals(Db.str(producto, "codProveedor"))) {
                    vendido += Db.num(linea.getAsJsonObject(), "cantidad") * Db.num(linea.getAsJsonObject(), "precio");
                }
            }
        }
        return vendido;
    }
}
