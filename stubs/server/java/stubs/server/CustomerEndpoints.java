/*
 * Part of the backend stand-in (see StubServer): customers and their locals (dispatch addresses).
 * The seller's customers of the day are the locals on the seller's routes. A customer is found by
 * its code or by its document as the app writes it (the RUC as it is, "DNI" + the DNI). The
 * document check reads a small registry (customers.json "padron") in place of the identity
 * lookup; saving a customer or a local stores what the app sends, and it comes back in the list.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Registers the app's customer calls as routes on the StubServer and answers them from the shared
 * Db tables. Read handlers join tables by code: a seller from Model.vendedor, the seller's routes,
 * the locals on those routes, and each local's customer. A local whose customer has a sale order
 * dated today is marked with visit type "01". Save handlers write nothing until every local names
 * a known route. They then append to the customers and locales tables, and a new local's code
 * comes from db.next seeded with the largest numeric local code. Edits change the stored customer
 * and local objects in place, so saved and edited data shows up in later list and lookup calls.
 */
final class CustomerEndpoints {

    /** The address parts of a local, each a FiltroDireccion: a type code and the typed name. */
    private static final String[] PARTES = {"via", "zonaComercial", "tipoInterior", "tipoUrbanizacion", "tipoConjHabit"};

    private CustomerEndpoints() {
    }

    static void register(StubServer server) {
        Db db = server.db();
        server.route("getClientesByDia", request -> {
            JsonObject vendedor = Model.vendedor(db, request.q("usuario"));
            if (vendedor == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            String filtro = request.q("filtro").trim().toUpperCase(Locale.ROOT);
            boolean porDireccion = "02".equals(request.q("tipoFiltro"));
            String hoy = Model.hoy().format(Model.FECHA);
            List<JsonObject> customerLocals = new ArrayList<>();
            for (JsonObject local : localesDelDia(db, Db.str(vendedor, "codVendedor"))) {
                JsonObject customer = db.find("customers", "code", Db.str(local, "codCliente"));
                String texto = porDireccion ? Db.str(local, "description") : Db.str(customer, "code") + " " + Db.str(customer, "description");
                if (!texto.toUpperCase(Locale.ROOT).contains(filtro)) {
                    continue;
                }
                JsonObject customerLocal = Model.customerLocal(db, local);
                boolean conPedido = !db.where("pedidos", p -> hoy.equals(Db.str(p, "fechaPedido")) && Model.isVenta(p)
                        && Db.str(p, "codCliente").equals(Db.str(local, "codCliente")) && Db.str(p, "codLocal").equals(Db.str(local, "code"))).isEmpty();
                if (conPedido) {
                    customerLocal.getAsJsonObject("dispatchAddress").addProperty("codTipoVisita", "01");
                }
                customerLocals.add(customerLocal);
            }
            return Db.reply(1, "OK", "customerLocals", Db.page(customerLocals, request.q("page"), request.q("limit")));
        });
        server.route("getCustomerInfo", request -> {
            JsonObject customer = customer(db, request.q("codCliente"));
            if (customer == null) {
                return Db.reply(0, "Cliente no encontrado");
            }
            List<JsonObject> addresses = new ArrayList<>();
            for (JsonObject local : db.where("locales", l -> Db.str(customer, "code").equals(Db.str(l, "codCliente")))) {
                addresses.add(Model.dispatchAddress(db, local));
            }
            // Blank fields go out absent (null), as the backend sends them: the app shows "no registrado" for them.
            JsonObject info = customer.deepCopy();
            for (String field : customer.keySet()) {
                if (customer.get(field).isJsonPrimitive() && customer.get(field).getAsString().isEmpty()) {
                    info.add(field, JsonNull.INSTANCE);
                }
            }
            return Db.reply(1, "OK", "customer", info, "addresses", addresses, "validateClientStatus", "1");
        });
        server.route("validateClient", request -> {
            String documento = request.b("codigo");
            for (JsonObject persona : db.table("padron")) {
                if (documento.equals(Db.str(persona, "documento")) && request.b("tipo").equals(Db.str(persona, "tipo"))) {
                    JsonObject customer = new JsonObject();
                    customer.addProperty("description", Db.str(persona, "nombre"));
                    customer.addProperty("tipoPersona", Db.str(persona, "tipo"));
                    customer.addProperty("J".equals(Db.str(persona, "tipo")) ? "ruc" : "dni", documento);
                    if (persona.has("local")) {
                        customer.add("local", persona.get("local").deepCopy());
                    }
                    return Db.reply(1, "OK", "customer", customer);
                }
            }
            return Db.reply(0, "No se encontraron datos del documento " + documento + ".");
        });
        server.route("verificarClient", request ->
                Db.reply(1, "OK", "count", customer(db, request.q("codigo")) == null ? "0" : "1"));
        server.route("postGetCustomer", request -> {
            JsonObject customer = customer(db, request.b("code"));
            return customer == null ? Db.reply(0, "Cliente no encontrado") : Db.reply(1, "OK", "customer", extended(customer));
        });
        server.route("postListUbigeo", request -> {
            String tipo = request.b("tipo");
            int largo = "DEPA".equals(tipo) ? 2 : "PROV".equals(tipo) ? 4 : "DIST".equals(tipo) ? 6 : 0;
            if (largo == 0) {
                return Db.reply(-1, "Tipo de ubigeo no válido: " + tipo);
            }
            JsonArray codigos = request.body().has("codigo") ? request.body().getAsJsonArray("codigo") : new JsonArray();
            String padre = largo == 2 || codigos.isEmpty() ? "" : codigos.get(0).getAsString();
            return Db.reply(1, "OK", "departamento", db.where("ubigeo",
                    u -> Db.str(u, "codigo").length() == largo && Db.str(u, "codigo").startsWith(padre)));
        });
        server.route("postListFiltroAddress", request -> Db.reply(1, "OK", "filtros", db.table("tiposDireccion")));
        server.route("postListGiroNegocio", request -> Db.reply(1, "OK", "giroNegocio", db.table("girosNegocio")));
        server.route("postListTipoCliente", request -> {
            List<String> giros = codigos(request);
            return Db.reply(1, "OK", "tipoCliente", db.where("tiposCliente", t -> giros.contains(Db.str(t, "codGiro"))));
        });
        server.route("listRutaByGeo", request -> {
            double[] punto = punto(request.b("xy"));
            if (punto == null) {
                return Db.reply(0, "Ingrese unas coordenadas válidas.");
            }
            JsonObject sede = db.find("sedes", "code", request.b("codSede"));
            JsonObject canal = db.find("canales", "codigo", request.b("codCanal"));
            JsonObject distrito = db.find("ubigeo", "codigo", request.b("ubigeo"));
            List<JsonObject> rutas = new ArrayList<>();
            for (JsonObject route : db.table("routes")) {
                if (!request.b("codVendedor").equals(Db.str(route, "codVendedor"))
                        || !request.b("codEmpresa").equals(Db.str(route.getAsJsonObject("company"), "code"))
                        || !request.b("codDivision").equals(Db.str(route.getAsJsonObject("division"), "code"))
                        || !dentro(route.getAsJsonArray("cuadrante"), punto)) {
                    continue;
                }
                JsonObject ruta = new JsonObject();
                ruta.addProperty("id", db.table("routes").indexOf(route) + 1);
                ruta.addProperty("codigo", Db.str(route, "code"));
                ruta.addProperty("descripcion", Db.str(route, "description"));
                ruta.add("empresa", route.get("company").deepCopy());
                ruta.add("sede", sede == null ? new JsonObject() : sede.deepCopy());
                ruta.add("canal", canal == null ? new JsonObject() : canal.deepCopy());
                JsonObject ciudad = new JsonObject();
                ciudad.addProperty("code", request.b("ubigeo"));
                ciudad.addProperty("description", Db.str(distrito, "descripcion"));
                ruta.add("ciudad", ciudad);
                rutas.add(ruta);
            }
            return Db.reply(1, "OK", "ruta", rutas);
        });
        server.route("postListVendedores", request -> {
            List<JsonObject> users = new ArrayList<>();
            for (String usuario : codigos(request)) {
                JsonObject user = SessionEndpoints.findUser(db, usuario);
                if (user != null && Model.vendedor(db, Db.str(user, "username")) != null) {
                    JsonObject copy = user.deepCopy();
                    copy.addProperty("password", "");
                    users.add(copy);
                }
            }
            return Db.reply(1, "OK", "users", users);
        });
        server.route("postListCompanies", request -> {
            List<JsonObject> empresas = new ArrayList<>();
            for (String codVendedor : codigos(request)) {
                JsonObject vendedor = Model.vendedor(db, codVendedor);
                for (JsonObject company : db.table("companies")) {
                    String code = Db.str(company, "code");
                    boolean suya = code.equals(Db.str(vendedor, "codCompany")) || !db.where("routes", r -> codVendedor.equals(Db.str(r, "codVendedor"))
                            && code.equals(Db.str(r.getAsJsonObject("company"), "code"))).isEmpty();
                    if (suya && !empresas.contains(company)) {
                        empresas.add(company);
                    }
                }
            }
            return Db.reply(1, "OK", "empresas", empresas);
        });
        server.route("postListSedeVendedor", request -> {
            JsonObject vendedor = Model.vendedor(db, request.b("code"));
            return Db.reply(1, "OK", "sedes", db.where("sedes", s -> request.b("codCompany").equals(Db.str(s, "codCompany"))
                    && Db.str(s, "code").equals(Db.str(vendedor, "codSede"))));
        });
        server.route("postListMesaVendedor", request -> {
            List<JsonObject> vendedores = new ArrayList<>();
            for (JsonObject vendedor : db.where("vendedores", v -> request.b("code").equals(Db.str(v, "codVendedor"))
                    && request.b("codCompany").equals(Db.str(v, "codCompany")) && request.b("codSede").equals(Db.str(v, "codSede")))) {
                JsonObject mesa = new JsonObject();
                mesa.addProperty("code", Db.str(vendedor, "codVendedor"));
                mesa.addProperty("description", Db.str(SessionEndpoints.findUser(db, Db.str(vendedor, "usuario")), "fullName"));
                mesa.add("mesa", db.find("mesas", "code", Db.str(vendedor, "codMesa")).deepCopy());
                mesa.add("canal", db.find("canales", "codigo", Db.str(vendedor, "codCanal")).deepCopy());
                JsonObject division = db.find("divisions", "code", Db.str(vendedor, "codDivision")).deepCopy();
                division.remove("codCompany");
                mesa.add("division", division);
                vendedores.add(mesa);
            }
            return Db.reply(1, "OK", "vendedores", vendedores);
        });
        server.route("postListLP", request -> Db.reply(1, "OK", "lp", db.where("listasPrecios",
                l -> request.b("codCompany").equals(Db.str(l, "codCompany")) && request.b("codSede").equals(Db.str(l, "codSede")))));
        server.route("postSaveCustomer", request -> {
            JsonObject cliente = request.body().has("cliente") ? request.body().getAsJsonObject("cliente") : new JsonObject();
            List<JsonObject> locales = locales(request.body());
            String code = Db.str(cliente, "code");
            if ("EDITAR".equals(Db.str(cliente, "typeChange"))) {
                return editar(db, cliente, locales);
            }
            if (code.isEmpty()) {
                return Db.reply(-1, "Ingrese el documento del cliente.");
            }
            if (customer(db, code) != null) {
                return Db.reply(0, "El cliente " + code + " ya está registrado.");
            }
            String sinRuta = sinRuta(db, locales);
            if (sinRuta != null) {
                return Db.reply(0, sinRuta);
            }
            db.table("customers").add(nuevo(cliente, locales));
            for (JsonObject local : locales) {
                guardarLocal(db, code, local);
            }
            return Db.reply(1, "Cliente " + code + " registrado");
        });
        server.route("postSaveLocalCustomer", request -> {
            List<JsonObject> locales = locales(request.body());
            String sinRuta = sinRuta(db, locales);
            if (sinRuta != null) {
                return Db.reply(0, sinRuta);
            }
            for (JsonObject local : locales) {
                String code = Db.str(local.has("cliente") && local.get("cliente").isJsonObject() ? local.getAsJsonObject("cliente") : null, "code");
                if (customer(db, code) == null) {
                    return Db.reply(0, "Cliente " + code + " no encontrado.");
                }
            }
            for (JsonObject local : locales) {
                guardarLocal(db, Db.str(customer(db, Db.str(local.getAsJsonObject("cliente"), "code")), "code"), local);
            }
            return Db.reply(1, "Local registrado");
        });
        server.route("postGetAddress", request -> {
            JsonObject customer = customer(db, request.b("codCustomer"));
            JsonObject local = customer == null ? null : Model.local(db, Db.str(customer, "code"), request.b("code"));
            return local == null ? Db.reply(0, "Local no encontrado") : Db.reply(1, "OK", "address", address(db, local));
        });
        server.route("getPlanificador", request -> {
            JsonObject customer = customer(db, request.q("codCliente"));
            if (customer == null) {
                return Db.reply(0, "Cliente no encontrado");
            }
            String code = Db.str(customer, "code");
            String codLocal = request.q("codLocal");
            LocalDate desde = Model.hoy().withDayOfMonth(1).minusMonths(2);
            double[] meses = new double[3];
            for (JsonObject pedido : db.where("pedidos", p -> code.equals(Db.str(p, "codCliente")) && Model.isVenta(p)
                    && (codLocal.isEmpty() || codLocal.equals(Db.str(p, "codLocal"))))) {
                long mes = ChronoUnit.MONTHS.between(desde, Model.fecha(Db.str(pedido, "fechaPedido")).withDayOfMonth(1));
                if (mes >= 0 && mes < 3) {
                    meses[(int) mes] += Model.importe(pedido);
                }
            }
            JsonObject historial = new JsonObject();
            historial.addProperty("total", monto(meses[0] + meses[1] + meses[2]));
            for (int i = 0; i < 3; i++) {
                historial.addProperty("mes" + (i + 1), monto(meses[i]));
            }
            return Db.reply(1, "OK", "planificadorList", db.where("planificador", p -> code.equals(Db.str(p, "codCliente"))),
                    "historialCompras", historial);
        });
    }

    /** A customer by its code, or by its document as the app writes it (RUC, or the document type + number). */
    static JsonObject customer(Db db, String codigo) {
        if (codigo == null || codigo.isEmpty()) {
            return null;
        }
        for (JsonObject customer : db.table("customers")) {
            String dni = Db.str(customer, "dni");
            if (codigo.equals(Db.str(customer, "code")) || codigo.equals(Db.str(customer, "ruc"))
                    || (!dni.isEmpty() && codigo.equals(tipoDocumento(customer) + dni))) {
                return customer;
            }
        }
        return null;
    }

    /** The abbreviation of a customer's document: as stored, else RUC for a company and DNI for a person. */
    private static String tipoDocumento(JsonObject customer) {
        String stored = customer.has("tipoDocumento") ? Db.str(customer.getAsJsonObject("tipoDocumento"), "abreviatura") : "";
        return !stored.isEmpty() ? stored : "J".equals(Db.str(customer, "tipoPersona")) || Db.str(customer, "dni").isEmpty() ? "RUC" : "DNI";
    }

    /** The seller's locals of the day: those on the seller's routes, by route and visit order. */
    private static List<JsonObject> localesDelDia(Db db, String codVendedor) {
        List<String> rutas = Model.values(db.where("routes", r -> codVendedor.equals(Db.str(r, "codVendedor"))), "code");
        List<JsonObject> locales = db.where("locales", l -> rutas.contains(Db.str(l, "route")));
        locales.sort(Comparator.comparing((JsonObject l) -> Db.str(l, "route")).thenComparingDouble(l -> Db.num(l, "secuencia")));
        return locales;
    }

    /** A stored customer as the app's CustomerExtended. */
    private static JsonObject extended(JsonObject customer) {
        JsonObject extended = customer.deepCopy();
        JsonObject tipo = new JsonObject();
        tipo.addProperty("codigo", "");
        tipo.addProperty("abreviatura", tipoDocumento(customer));
        tipo.addProperty("descripcion", "");
        extended.add("tipoDocumento", tipo);
        JsonObject estado = new JsonObject();
        estado.addProperty("abreviatura", Db.str(customer, "status"));
        extended.add("estadoCliente", estado);
        return extended;
    }

    /** A new customer's record from the CustomerExtended the app sends; its fiscal address is its local. */
    private static JsonObject nuevo(JsonObject cliente, List<JsonObject> locales) {
        JsonObject customer = new JsonObject();
        for (String field : new String[]{"code", "description", "dni", "ruc", "email", "phone", "cellPhone", "nameBusiness",
                "tipoPersona", "sexo", "userCreacion"}) {
            customer.addProperty(field, Db.str(cliente, field));
        }
        customer.addProperty("fechaNacimiento", fecha(Db.str(cliente, "fechaNacimiento")));
        JsonObject fiscal = cliente.has("local") && cliente.get("local").isJsonObject() ? cliente.getAsJsonObject("local") : new JsonObject();
        customer.addProperty("address", Db.str(fiscal, "direccionLocal"));
        customer.addProperty("status", Db.str(cliente, "status").isEmpty() ? "P" : Db.str(cliente, "status"));
        customer.addProperty("genero", Db.str(cliente, "sexo"));
        customer.addProperty("totalBonif", "0");
        customer.addProperty("totalBonifDirigida", "0");
        customer.addProperty("creaLocal", 1);
        customer.addProperty("codVendedor", locales.isEmpty() ? "" : Db.str(locales.get(0), "codVendedor"));
        customer.add("tipoDocumento", cliente.has("tipoDocumento") ? cliente.get("tipoDocumento").deepCopy() : new JsonObject());
        customer.add("local", fiscal.deepCopy());
        customer.addProperty("fechaCreacion", Model.hoy().format(Model.FECHA));
        return customer;
    }

    /** Edits a customer's contact data and the business and client type of its locals. */
    private static JsonObject editar(Db db, JsonObject cliente, List<JsonObject> locales) {
        JsonObject customer = customer(db, Db.str(cliente, "code"));
        if (customer == null) {
            return Db.reply(0, "Cliente " + Db.str(cliente, "code") + " no encontrado.");
        }
        for (String field : new String[]{"nameBusiness", "email", "phone", "cellPhone", "sexo"}) {
            customer.addProperty(field, Db.str(cliente, field));
        }
        customer.addProperty("fechaNacimiento", fecha(Db.str(cliente, "fechaNacimiento")));
        customer.addProperty("genero", Db.str(cliente, "sexo"));
        for (JsonObject address : locales) {
            JsonObject local = Model.local(db, Db.str(customer, "code"), Db.str(address, "codLocal"));
            if (local != null) {
                JsonObject stored = local.has("address") ? local.getAsJsonObject("address") : new JsonObject();
                stored.add("giroNegocio", address.get("giroNegocio"));
                stored.add("tipoCliente", address.get("tipoCliente"));
                stored.addProperty("userUpdate", Db.str(address, "userUpdate"));
                local.add("address", stored);
            }
        }
        return Db.reply(1, "Cliente " + Db.str(customer, "code") + " actualizado");
    }

    /** Why the locals can't be stored (a local without a known route), or null. */
    private static String sinRuta(Db db, List<JsonObject> locales) {
        if (locales.isEmpty()) {
            return "Ingrese el local del cliente.";
        }
        for (JsonObject local : locales) {
            JsonObject ruta = local.has("ruta") && local.get("ruta").isJsonObject() ? local.getAsJsonObject("ruta") : null;
            if (db.find("routes", "code", Db.str(ruta, "codigo")) == null) {
                return "Seleccione una ruta para el local.";
            }
        }
        return null;
    }

    /** Stores an Address the app sends as a local of the customer, last on its route. */
    private static void guardarLocal(Db db, String codCliente, JsonObject address) {
        int mayor = 0;
        for (JsonObject local : db.table("locales")) {
            try {
                mayor = Math.max(mayor, Integer.parseInt(Db.str(local, "code")));
            } catch (NumberFormatException e) {
                // codes that aren't numbers don't count
            }
        }
        String route = Db.str(address.getAsJsonObject("ruta"), "codigo");
        JsonObject local = new JsonObject();
        local.addProperty("code", String.valueOf(db.next("local", mayor)));
        local.addProperty("codCliente", codCliente);
        local.addProperty("description", Db.str(address, "direccionLocal"));
        local.addProperty("route", route);
        local.addProperty("statusLocal", Db.str(address, "estado").isEmpty() ? "A" : Db.str(address, "estado"));
        local.addProperty("listaPrecios", address.has("listaPrecio") ? Db.str(address.getAsJsonObject("listaPrecio"), "code") : "");
        local.addProperty("codTipoVisita", "");
        local.addProperty("geo", Db.str(address, "ubicaGeogr"));
        local.addProperty("ubigeo", Db.str(address, "ubigeo"));
        local.addProperty("secuencia", db.where("locales", l -> route.equals(Db.str(l, "route"))).size() + 1);
        JsonObject stored = address.deepCopy();
        stored.remove("cliente");
        local.add("address", stored);
        db.table("locales").add(local);
    }

    /**
     * A stored local as the app's Address: what was sent when it was saved, with its route (company,
     * the seller's sede and channel), division, price list and seller. An address part that was not
     * given has no type code.
     */
    private static JsonObject address(Db db, JsonObject local) {
        JsonObject address = local.has("address") ? local.getAsJsonObject("address").deepCopy() : new JsonObject();
        address.addProperty("codLocal", Integer.parseInt(Db.str(local, "code")));
        address.addProperty("direccionLocal", Db.str(local, "description"));
        address.addProperty("ubigeo", Db.str(local, "ubigeo"));
        address.addProperty("ubicaGeogr", Db.str(local, "geo"));
        address.addProperty("estado", Db.str(local, "statusLocal"));
        JsonObject route = db.find("routes", "code", Db.str(local, "route"));
        JsonObject vendedor = Model.vendedor(db, Db.str(route, "codVendedor"));
        JsonObject ruta = new JsonObject();
        ruta.addProperty("codigo", Db.str(route, "code"));
        ruta.addProperty("descripcion", Db.str(route, "description"));
        ruta.add("empresa", route == null ? new JsonObject() : route.get("company").deepCopy());
        JsonObject sede = db.find("sedes", "code", Db.str(vendedor, "codSede"));
        ruta.add("sede", sede == null ? new JsonObject() : sede.deepCopy());
        JsonObject canal = db.find("canales", "codigo", Db.str(vendedor, "codCanal"));
        ruta.add("canal", canal == null ? new JsonObject() : canal.deepCopy());
        address.add("ruta", ruta);
        address.add("division", route == null ? new JsonObject() : route.get("division").deepCopy());
        JsonObject lista = db.find("listasPrecios", "code", Db.str(local, "listaPrecios"));
        address.add("listaPrecio", lista == null ? new JsonObject() : lista.deepCopy());
        address.addProperty("codVendedor", Db.str(route, "codVendedor"));
        for (String parte : PARTES) {
            JsonObject filtro = address.has(parte) && address.get(parte).isJsonObject() ? address.getAsJsonObject(parte) : new JsonObject();
            if (Db.str(filtro, "codigo").isEmpty()) {
                filtro.add("codigo", JsonNull.INSTANCE);
            }
            address.add(parte, filtro);
        }
        return address;
    }

    /** The locals (Address) of a save request. */
    private static List<JsonObject> locales(JsonObject body) {
        List<JsonObject> locales = new ArrayList<>();
        if (body.has("locales") && body.get("locales").isJsonArray()) {
            for (JsonElement local : body.getAsJsonArray("locales")) {
                locales.add(local.getAsJsonObject());
            }
        }
        return locales;
    }

    /** The codes of a CodigoRequest body. */
    private static List<String> codigos(Request request) {
        List<String> codigos = new ArrayList<>();
        if (request.body().has("codigo") && request.body().get("codigo").isJsonArray()) {
            request.body().getAsJsonArray("codigo").forEach(c -> codigos.add(c.getAsString()));
        }
        return codigos;
    }

    /** "lat,lng" as two numbers, or null. */
    private static double[] punto(String xy) {
        String[] partes = xy.split(",");
        try {
            return partes.length == 2 ? new double[]{Double.parseDouble(partes[0].trim()), Double.parseDouble(partes[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether the point lies inside the route's quadrant (a polygon of "lat,lng" corners). */
    private static boolean dentro(JsonArray cuadrante, double[] punto) {
        boolean dentro = false;
        for (int i = 0, j = cuadrante.size() - 1; i < cuadrante.size(); j = i++) {
            double[] a = punto(cuadrante.get(i).getAsString());
            double[] b = punto(cuadrante.get(j).getAsString());
            if ((a[1] > punto[1]) != (b[1] > punto[1]) && punto[0] < (b[0] - a[0]) * (punto[1] - a[1]) / (b[1] - a[1]) + a[0]) {
                dentro = !dentro;
            }
        }
        return dentro;
    }

    /** A birth date as stored and given back (yyyy/MM/dd), from the dd/MM/yyyy the form sends. */
    private static String fecha(String ddMMyyyy) {
        String[] partes = ddMMyyyy.split("/");
        return partes.length == 3 && partes[2].length() == 4 ? partes[2] + "/" + partes[1] + "/" + partes[0] : ddMMyyyy;
    }

    private static String monto(double value) {
        return String.format(Locale.ROOT, "%.2f", Model.round(value));
    }
}
