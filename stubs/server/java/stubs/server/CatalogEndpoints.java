/*
 * Part of the backend stand-in (see StubServer): the catalog and its bonuses. A seller sells the
 * price lists of the seller's company and the suppliers with articles priced in them; an article's
 * stock is what the company's warehouses hold. Bonuses (catalog.json "bonificaciones") reach an
 * article, a supplier's packages or named customers (flagAlcance 1), in effect between fechaIni and
 * fechaFin; a customer's progress is what the customer bought of the sale items in that period.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CatalogEndpoints {

    private CatalogEndpoints() {
    }

    static void register(StubServer server) {
        Db db = server.db();
        server.route("postListProveedorVendedor", request -> {
            JsonObject vendedor = vendedor(db, request);
            if (vendedor == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            List<JsonObject> listas = listas(db, vendedor);
            List<JsonObject> proveedores = db.where("proveedores", p -> !db.where("productos",
                    a -> Db.str(a, "codProveedor").equals(Db.str(p, "code")) && listas.stream().anyMatch(lp -> precio(a, Db.str(lp, "code")) != null)).isEmpty());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject proveedor : proveedores) {
                JsonObject row = new JsonObject();
                row.addProperty("code", Db.str(proveedor, "code"));
                row.addProperty("description", Db.str(proveedor, "description"));
                rows.add(row);
            }
            return rows.isEmpty() ? Db.reply(0, "No tiene proveedores asignados") : Db.reply(1, "OK", "proveedores", rows);
        });
        server.route("postListLPVendedor", request -> {
            JsonObject vendedor = vendedor(db, request);
            if (vendedor == null) {
                return Db.reply(0, "Usuario no registrado");
            }
            List<JsonObject> listas = listas(db, vendedor);
            return listas.isEmpty() ? Db.reply(0, "No tiene listas de precios asignadas") : Db.reply(1, "OK", "lp", listas);
        });
        server.route("postListCondPago", request -> {
            if (lista(db, request.b("codCompany"), request.b("code")) == null) {
                return Db.reply(0, "Lista de precios no encontrada");
            }
            return Db.reply(1, "OK", "condiciones", db.table("condicionesPago"));
        });
        server.route("postListArticulos", request -> {
            JsonObject lista = lista(db, request.b("codCompany"), request.b("codLp"));
            if (lista == null) {
                return Db.reply(0, "Lista de precios no encontrada");
            }
            if (db.find("condicionesPago", "code", request.b("codCondicion")) == null) {
                return Db.reply(0, "Condición de pago no encontrada");
            }
            String codLp = request.b("codLp");
            String filtro = request.b("filtro").trim().toUpperCase(Locale.ROOT);
            List<JsonObject> productos = new ArrayList<>();
            for (JsonObject producto : db.where("productos", a -> Db.str(a, "codProveedor").equals(request.b("codProveedor")) && precio(a, codLp) != null
                    && (Db.str(a, "code") + " " + Db.str(a, "description")).toUpperCase(Locale.ROOT).contains(filtro))) {
                JsonObject row = new JsonObject();
                row.addProperty("code", Db.str(producto, "code"));
                row.addProperty("description", Db.str(producto, "description"));
                row.addProperty("uri", Db.str(producto, "uri"));
                row.addProperty("priceBase", precio(producto, codLp));
                row.addProperty("priceSugerido", precio(producto, codLp));
                row.addProperty("um", Db.str(producto, "um"));
                row.addProperty("isBonif", 0);
                row.addProperty("isSugerido", (int) Db.num(producto, "isSugerido"));
                row.addProperty("codCompany", Db.str(lista, "codCompany"));
                row.addProperty("codSede", Db.str(lista, "codSede"));
                row.addProperty("codLP", codLp);
                row.addProperty("stock", String.valueOf(stock(db, producto, Db.str(lista, "codCompany"))));
                row.addProperty("totalBonif", db.where("bonificaciones", b -> Db.num(b, "flagAlcance") == 0 && Db.num(b, "flagArticulo") == 1
                        && enLista(b, lista) && vigente(b) && vende(b, Db.str(producto, "code"))).size());
                productos.add(row);
            }
            return Db.reply(1, "OK", "productos", Db.page(productos, request.b("page"), request.b("limit")));
        });
        server.route("postListBonifHeader", request -> {
            List<JsonObject> bonificaciones;
            if ("1".equals(request.b("flagAlcance"))) {
                JsonObject local = Model.local(db, request.b("codCustomer"), request.b("codLocal"));
                JsonObject vendedor = Model.vendedor(db, request.b("codUser"));
                if (local == null || vendedor == null) {
                    return Db.reply(0, local == null ? "Local del cliente no encontrado" : "Usuario no registrado");
                }
                JsonObject lista = db.find("listasPrecios", "code", Db.str(local, "listaPrecios"));
                bonificaciones = db.where("bonificaciones", b -> Db.num(b, "flagAlcance") == 1 && enLista(b, lista)
                        && Db.str(b, "codCompany").equals(Db.str(vendedor, "codCompany")) && clientes(b).contains(request.b("codCustomer"))
                        && flags(b, request));
            } else {
                JsonObject lista = lista(db, request.b("codCompany"), request.b("codLp"));
                bonificaciones = db.where("bonificaciones", b -> Db.num(b, "flagAlcance") == 0 && enLista(b, lista)
                        && Db.str(b, "codProveedor").equals(request.b("codProveedor")) && flags(b, request)
                        && (request.b("codItemVenta").isEmpty() || vende(b, request.b("codItemVenta"))));
            }
            List<JsonObject> headers = new ArrayList<>();
            for (JsonObject bonificacion : bonificaciones) {
                if (vigente(bonificacion)) {
                    headers.add(header(db, bonificacion));
                }
            }
            return Db.reply(1, "OK", "bonificaciones", headers);
        });
        server.route("postListBonifDetail", request -> {
            JsonObject bonificacion = db.find("bonificaciones", "code", request.b("codBonif"));
            if (bonificacion == null || !Db.str(bonificacion, "codCompany").equals(request.b("codCompany"))
                    || !Db.str(bonificacion, "codLp").equals(request.b("codLp"))) {
                return Db.reply(0, "Bonificación no encontrada");
            }
            String codLp = request.b("codLp");
            String codItemVenta = request.b("codItemVenta");
            String codCustomer = request.b("codCustomer");
            JsonArray paquetes = new JsonArray();
            for (JsonElement element : bonificacion.getAsJsonArray("paquetes")) {
                JsonObject stored = element.getAsJsonObject();
                List<String> venta = codes(stored.getAsJsonArray("itemsVenta"));
                if (!codItemVenta.isEmpty() && !venta.contains(codItemVenta)) {
                    continue;
                }
                JsonObject paquete = new JsonObject();
                for (String field : new String[]{"code", "description", "um", "flagTipo", "cantidad"}) {
                    paquete.add(field, stored.get(field));
                }
                JsonArray itemsVenta = new JsonArray();
                long avance = 0;
                for (String code : venta) {
                    long comprado = comprado(db, bonificacion, codCustomer, code);
                    avance += comprado;
                    itemsVenta.add(product(db, code, codLp, bonificacion, comprado));
                }
                paquete.addProperty("avance", String.valueOf(avance));
                paquete.add("itemsVenta", itemsVenta);
                JsonArray itemsBonif = new JsonArray();
                for (JsonElement mecanica : stored.getAsJsonArray("itemsBonif")) {
                    JsonObject row = new JsonObject();
                    row.add("itemBonif", product(db, Db.str(mecanica.getAsJsonObject(), "codProducto"), codLp, bonificacion, 0));
                    for (String field : new String[]{"cuotaMin", "cuotaMax", "cantidad", "multiplo"}) {
                        row.addProperty(field, Db.str(mecanica.getAsJsonObject(), field));
                    }
                    itemsBonif.add(row);
                }
                paquete.add("itemsBonif", itemsBonif);
                paquetes.add(paquete);
            }
            JsonObject detalle = new JsonObject();
            detalle.add("header", header(db, bonificacion));
            detalle.add("paquetes", paquetes);
            return Db.reply(1, "OK", "bonificacion", detalle);
        });
    }

    /** The seller named by a CodigoRequest {codigo: [usuario]}. */
    private static JsonObject vendedor(Db db, Request request) {
        JsonArray codigo = request.body().has("codigo") ? request.body().getAsJsonArray("codigo") : new JsonArray();
        return codigo.isEmpty() ? null : Model.vendedor(db, codigo.get(0).getAsString());
    }

    /** The price lists of the seller's company. */
    private static List<JsonObject> listas(Db db, JsonObject vendedor) {
        return db.where("listasPrecios", lp -> Db.str(lp, "codCompany").equals(Db.str(vendedor, "codCompany")));
    }

    /** A price list of a company, or null. */
    private static JsonObject lista(Db db, String codCompany, String codLp) {
        JsonObject lista = db.find("listasPrecios", "code", codLp);
        return lista != null && Db.str(lista, "codCompany").equals(codCompany) ? lista : null;
    }

    /** An article's price in a list, or null when the list doesn't sell it. */
    private static Double precio(JsonObject producto, String codLp) {
        JsonObject precios = producto.getAsJsonObject("precios");
        return precios != null && precios.has(codLp) ? precios.get(codLp).getAsDouble() : null;
    }

    /** What the company's warehouses hold of an article. */
    private static int stock(Db db, JsonObject producto, String codCompany) {
        JsonObject stock = producto.getAsJsonObject("stock");
        int total = 0;
        for (JsonObject almacen : db.where("almacenes", a -> Db.str(a, "codEmpresa").equals(codCompany))) {
            total += stock != null && stock.has(Db.str(almacen, "code")) ? stock.get(Db.str(almacen, "code")).getAsInt() : 0;
        }
        return total;
    }

    private static boolean enLista(JsonObject bonificacion, JsonObject lista) {
        return lista != null && Db.str(bonificacion, "codLp").equals(Db.str(lista, "code"))
                && Db.str(bonificacion, "codCompany").equals(Db.str(lista, "codCompany"));
    }

    /** Whether today falls in the bonus's period. */
    private static boolean vigente(JsonObject bonificacion) {
        LocalDate hoy = Model.hoy();
        return !hoy.isBefore(Model.fecha(Db.str(bonificacion, "fechaIni"))) && !hoy.isAfter(Model.fecha(Db.str(bonificacion, "fechaFin")));
    }

    /** Whether an article is a sale item of one of the bonus's packages. */
    private static boolean vende(JsonObject bonificacion, String codProducto) {
        for (JsonElement paquete : bonificacion.getAsJsonArray("paquetes")) {
            if (codes(paquete.getAsJsonObject().getAsJsonArray("itemsVenta")).contains(codProducto)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the bonus has the kind the request's flags ask for (a flag left out matches any). */
    private static boolean flags(JsonObject bonificacion, Request request) {
        for (String flag : new String[]{"flagArticulo", "flagPaquete", "flagAgrupado"}) {
            if (!request.b(flag).isEmpty() && !request.b(flag).equals(String.valueOf((int) Db.num(bonificacion, flag)))) {
                return false;
            }
        }
        return true;
    }

    private static List<String> clientes(JsonObject bonificacion) {
        return codes(bonificacion.getAsJsonArray("clientes"));
    }

    private static List<String> codes(JsonArray array) {
        List<String> codes = new ArrayList<>();
        array.forEach(e -> codes.add(e.getAsString()));
        return codes;
    }

    /** How many units of an article the customer bought (orders not cancelled) in the bonus's period. */
    private static long comprado(Db db, JsonObject bonificacion, String codCustomer, String codProducto) {
        if (codCustomer.isEmpty()) {
            return 0;
        }
        long total = 0;
        for (JsonObject pedido : db.where("pedidos", p -> codCustomer.equals(Db.str(p, "codCliente")) && Model.isVenta(p)
                && !Model.fecha(Db.str(p, "fechaPedido")).isBefore(Model.fecha(Db.str(bonificacion, "fechaIni")))
                && !Model.fecha(Db.str(p, "fechaPedido")).isAfter(Model.fecha(Db.str(bonificacion, "fechaFin"))))) {
            for (JsonElement linea : Model.lineas(pedido)) {
                if (codProducto.equals(Db.str(linea.getAsJsonObject(), "codProducto"))) {
                    total += (long) Db.num(linea.getAsJsonObject(), "cantidad");
                }
            }
        }
        return total;
    }

    /** An article as the app's Product, priced in the list, with the customer's progress. */
    private static JsonObject product(Db db, String code, String codLp, JsonObject bonificacion, long avance) {
        JsonObject producto = db.find("productos", "code", code);
        Double precio = precio(producto, codLp);
        JsonObject product = new JsonObject();
        product.addProperty("code", code);
        product.addProperty("description", Db.str(producto, "description"));
        product.addProperty("uri", Db.str(producto, "uri"));
        product.addProperty("priceBase", precio == null ? 0 : precio);
        product.addProperty("priceSugerido", precio == null ? 0 : precio);
        product.addProperty("um", Db.str(producto, "um"));
        product.addProperty("isBonif", 0);
        product.addProperty("isSugerido", (int) Db.num(producto, "isSugerido"));
        product.addProperty("avance", String.valueOf(avance));
        product.addProperty("disponible", stock(db, producto, Db.str(bonificacion, "codCompany")));
        product.addProperty("hasFrio", (int) Db.num(producto, "hasFrio"));
        return product;
    }

    /** A bonus as the app's BonifHeader, with its company, branch, price list and supplier. */
    private static JsonObject header(Db db, JsonObject bonificacion) {
        JsonObject header = new JsonObject();
        JsonObject company = db.find("companies", "code", Db.str(bonificacion, "codCompany"));
        JsonObject lista = db.find("listasPrecios", "code", Db.str(bonificacion, "codLp"));
        JsonObject sede = db.find("sedes", "code", Db.str(lista, "codSede"));
        JsonObject proveedor = db.find("proveedores", "code", Db.str(bonificacion, "codProveedor"));
        header.add("company", pick(company, "code", "description"));
        header.add("sede", pick(sede, "code", "description"));
        header.add("lp", pick(lista, "code", "description", "codCompany", "codSede"));
        header.add("proveedor", pick(proveedor, "code", "description"));
        for (String field : new String[]{"code", "description", "tipoManejo", "descManejo", "flagMultiplo", "flagRango", "descControl",
                "fechaIni", "fechaFin", "flagPedido", "flagArticulo", "flagPaquete", "descTipo", "flagAlcance", "flagCiclico", "flagCliente", "flagAgrupado"}) {
            header.add(field, bonificacion.get(field));
        }
        return header;
    }

    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject picked = new JsonObject();
        for (String field : fields) {
            picked.addProperty(field, Db.str(row, field));
        }
        return picked;
    }
}
