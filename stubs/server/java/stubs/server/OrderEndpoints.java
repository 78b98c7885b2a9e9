/*
 * Part of the backend stand-in (see StubServer): orders. The order header data of a customer's
 * local, the articles a cart can take (price from the local's price list, stock from the chosen
 * warehouse), carts (carritos) saved before they are submitted, orders (pedidos, kept as compact
 * rows: header codes, location and lines of product, quantity and price) and the no-order visits
 * (visitas). A cart saved with idCarritoEdit names the order it edits: submitting it cancels that
 * order (it must still be INGRESADO) and enters the new one in its place.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(StubServer server) {
        Db db = server.db();
        server.route("getDatosPedido", request -> {
            JsonObject vendedor = Model.vendedor(db, request.q("usuario"));
            JsonObject local = Model.local(db, request.q("codCliente"), request.q("codLocal"));
            if (vendedor == null || local == null) {
                return Db.reply(0, vendedor == null ? "Usuario no registrado" : "Local del cliente no encontrado");
            }
            return Db.reply(1, "OK", "customer", db.find("customers", "code", request.q("codCliente")),
                    "dispatchAddress", Model.dispatchAddress(db, local),
                    "almacenes", db.where("almacenes", a -> Db.str(a, "codVendedor").equals(Db.str(vendedor, "codVendedor"))),
                    "condiciones", db.table("condicionesPago"), "tipoDocs", db.table("tiposDoc"));
        });
        server.route("getSugeridos", request -> Db.reply(1, "OK", "products",
                Db.page(products(db, request, p -> Db.num(p, "isSugerido") == 1), request.q("page"), request.q("limit"))));
        server.route("getArticulos", request -> {
            String filtro = request.q("filtro").toUpperCase(Locale.ROOT);
            return Db.reply(1, "OK", "products", Db.page(products(db, request, p -> Db.str(p, "code").toUpperCase(Locale.ROOT).contains(filtro)
                    || Db.str(p, "description").toUpperCase(Locale.ROOT).contains(filtro)), request.q("page"), request.q("limit")));
        });
        server.route("saveCarrito", request -> saveCarrito(db, request.body()));
        server.route("procesarPedido", request -> procesarPedido(db, request.body().getAsJsonObject("pedido")));
        server.route("getPedidosByVendedor", request -> {
            List<JsonObject> pedidos = new ArrayList<>();
            for (JsonObject row : db.where("pedidos", p -> request.q("usuario").equals(Db.str(p, "usuario"))
                    && request.q("fecha").equals(Db.str(p, "fechaPedido")))) {
                pedidos.add(pedido(db, row));
            }
            return Db.reply(1, "OK", "pedidos", pedidos);
        });
        server.route("getDetallesPedidoV2", request -> {
            JsonObject row = db.find("pedidos", "nroPedido", request.q("nroPedido"));
            if (row == null) {
                return Db.reply(0, "Pedido no encontrado", "detalles", new JsonArray(), "datosReparto", null);
            }
            return Db.reply(1, "OK", "detalles", pedido(db, row).get("detallePedidos"), "datosReparto", row.get("datosReparto"));
        });
        server.route("anularPedidoIngresado", request -> {
            JsonObject row = db.find("pedidos", "nroPedido", request.b("nroPedido"));
            if (row == null) {
                return Db.status(-1, "Pedido no encontrado");
            }
            if (!"INGRESADO".equals(Db.str(row, "statusPedido"))) {
                return Db.status(0, "Solo se pueden anular pedidos ingresados");
            }
            row.addProperty("statusPedido", "ANULADO");
            return Db.status(1, "Pedido " + Db.str(row, "nroPedido") + " anulado correctamente");
        });
        server.route("getEditPedido", request -> {
            JsonObject row = db.find("pedidos", "nroPedido", request.q("nroPedido"));
            if (row == null) {
                return Db.reply(0, "Pedido no encontrado", "pedido", null);
            }
            JsonObject pedido = pedido(db, row);
            pedido.addProperty("idCarritoEdit", Db.str(row, "nroPedido"));
            return Db.reply(1, "OK", "pedido", pedido);
        });
        server.route("getMotivosNoPedido", request -> Db.reply(1, "OK", "motivoNoPedidoList", db.table("motivosNoPedido")));
        server.route("mantVisita", request -> {
            JsonObject body = request.body();
            JsonObject local = Model.local(db, request.b("codCliente"), request.b("codLocal"));
            if (local == null) {
                return Db.status(-1, "Local del cliente no encontrado");
            }
            if (db.find("motivosNoPedido", "code", request.b("codMotivo")) == null) {
                return Db.status(0, "Seleccione un motivo de no pedido");
            }
            JsonObject visita = Db.copy(body);
            visita.addProperty("fecha", Model.hoy().format(Model.FECHA));
            db.table("visitas").add(visita);
            local.addProperty("codTipoVisita", request.b("codTipoVisita"));
            return Db.status(1, "Visita registrada correctamente");
        });
    }

    /** The articles of the request's warehouse with a price in its list that pass the filter. */
    private static List<JsonObject> products(Db db, Request request, Predicate<JsonObject> filter) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject producto : db.table("productos")) {
            if (producto.getAsJsonObject("precios").has(request.q("codLista")) && producto.getAsJsonObject("stock").has(request.q("codAlmacen"))
                    && filter.test(producto)) {
                products.add(product(producto, request.q("codLista"), request.q("codAlmacen")));
            }
        }
        return products;
    }

    /** An article as the app's Product: its price in the list and its stock in the warehouse. */
    private static JsonObject product(JsonObject producto, String codLista, String codAlmacen) {
        JsonObject product = new JsonObject();
        product.addProperty("code", Db.str(producto, "code"));
        product.addProperty("description", Db.str(producto, "description"));
        product.addProperty("uri", Db.str(producto, "uri"));
        product.addProperty("priceBase", Db.num(producto.getAsJsonObject("precios"), codLista));
        product.addProperty("priceSugerido", Db.num(producto.getAsJsonObject("precios"), codLista));
        product.addProperty("um", Db.str(producto, "um"));
        product.addProperty("isBonif", 0);
        product.addProperty("isSugerido", (int) Db.num(producto, "isSugerido"));
        product.addProperty("avance", "");
        product.addProperty("disponible", (int) Db.num(producto.getAsJsonObject("stock"), codAlmacen));
        product.addProperty("hasFrio", (int) Db.num(producto, "hasFrio"));
        return product;
    }

    /** Checks a cart against prices and stock and keeps it, priced, as the order it would become. */
    private static JsonObject saveCarrito(Db db, JsonObject carrito) {
        JsonObject vendedor = Model.vendedor(db, Db.str(carrito, "usuario"));
        JsonObject almacen = db.find("almacenes", "code", Db.str(carrito, "codAlmacen"));
        if (vendedor == null || almacen == null || Model.local(db, Db.str(carrito, "codCliente"), Db.str(carrito, "codLocal")) == null) {
            return Db.reply(-1, vendedor == null ? "Usuario no registrado" : almacen == null ? "Almacén no encontrado" : "Local del cliente no encontrado");
        }
        String codLista = Db.str(carrito, "codLista");
        JsonArray lineas = new JsonArray();
        for (JsonElement element : carrito.getAsJsonArray("carritoList")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject producto = db.find("productos", "code", Db.str(item.getAsJsonObject("product"), "code"));
            int cantidad = (int) Db.num(item, "cantidad");
            if (producto == null || !producto.getAsJsonObject("precios").has(codLista)) {
                return Db.reply(0, "Artículo sin precio en la lista " + codLista);
            }
            int stock = (int) Db.num(producto.getAsJsonObject("stock"), Db.str(almacen, "code"));
            if (cantidad <= 0 || cantidad > stock) {
                return Db.reply(0, (cantidad <= 0 ? "Cantidad incorrecta de " : "Stock insuficiente de ") + Db.str(producto, "description") + ": " + stock);
            }
            JsonObject linea = new JsonObject();
            linea.addProperty("codProducto", Db.str(producto, "code"));
            linea.addProperty("cantidad", cantidad);
            linea.addProperty("precio", Db.num(producto.getAsJsonObject("precios"), codLista));
            lineas.add(linea);
        }
        if (lineas.isEmpty()) {
            return Db.reply(0, "El carrito no tiene artículos");
        }
        String edit = Db.str(carrito, "idCarritoEdit");
        if (!edit.isEmpty() && !"INGRESADO".equals(Db.str(db.find("pedidos", "nroPedido", edit), "statusPedido"))) {
            return Db.reply(0, "Solo se puede editar pedidos ingresados");
        }
        JsonObject flete = db.find("fletes", "codCondicion", Db.str(carrito, "codCondicion"));
        JsonObject row = new JsonObject();
        row.addProperty("idCarrito", Db.str(carrito, "id"));
        row.addProperty("idCarritoEdit", edit);
        row.addProperty("nroPedido", "");
        row.addProperty("usuario", Db.str(vendedor, "usuario"));
        row.addProperty("codVendedor", Db.str(vendedor, "codVendedor"));
        row.addProperty("codCliente", Db.str(carrito, "codCliente"));
        row.addProperty("codLocal", Db.str(carrito, "codLocal"));
        row.addProperty("statusPedido", "");
        row.addProperty("fechaPedido", Model.hoy().format(Model.FECHA));
        row.addProperty("codAlmacen", Db.str(almacen, "code"));
        row.addProperty("codCondicion", Db.str(carrito, "codCondicion"));
        row.addProperty("codListaPrecios", codLista);
        row.addProperty("codTipoDoc", Db.str(carrito, "codTipoDoc"));
        row.addProperty("totalFlete", Db.num(flete, "monto"));
        row.addProperty("latitud", 0.0);
        row.addProperty("longitud", 0.0);
        row.add("lineas", lineas);
        db.table("carritos").removeIf(c -> Db.str(c, "idCarrito").equals(Db.str(row, "idCarrito")));
        db.table("carritos").add(row);
        return Db.reply(1, "OK", "pedido", pedido(db, row));
    }

    /** Enters a saved cart as an INGRESADO order at the location sent; an edit cancels the order it replaces. */
    private static JsonObject procesarPedido(Db db, JsonObject pedido) {
        JsonObject carrito = db.find("carritos", "idCarrito", Db.str(pedido, "idCarrito"));
        if (carrito == null) {
            return Db.status(-1, "Carrito no encontrado");
        }
        if (carrito.has("procesado")) {
            return Db.status(0, "El pedido ya fue procesado");
        }
        JsonObject editado = db.find("pedidos", "nroPedido", Db.str(carrito, "idCarritoEdit"));
        if (editado != null && !"INGRESADO".equals(Db.str(editado, "statusPedido"))) {
            return Db.status(0, "Solo se puede editar pedidos ingresados");
        }
        if (editado != null) {
            editado.addProperty("statusPedido", "ANULADO");
        }
        JsonObject row = Db.copy(carrito);
        row.remove("idCarritoEdit");
        row.addProperty("nroPedido", String.format("P%06d", db.next("pedidos", ultimoNumero(db))));
        row.addProperty("statusPedido", "INGRESADO");
        row.addProperty("fechaPedido", Model.hoy().format(Model.FECHA));
        row.add("latitud", pedido.get("latitud"));
        row.add("longitud", pedido.get("longitud"));
        db.table("pedidos").add(row);
        carrito.addProperty("procesado", true);
        return Db.status(1, "Pedido " + Db.str(row, "nroPedido") + " registrado correctamente");
    }

    /** The highest order number stored (P000103 gives 103). */
    private static int ultimoNumero(Db db) {
        int ultimo = 0;
        for (JsonObject row : db.table("pedidos")) {
            ultimo = Math.max(ultimo, Integer.parseInt(Db.str(row, "nroPedido").substring(1)));
        }
        return ultimo;
    }

    /** An order's compact row as the app's Pedido: header from its warehouse, local and customer, and its lines. */
    static JsonObject pedido(Db db, JsonObject row) {
        JsonObject almacen = db.find("almacenes", "code", Db.str(row, "codAlmacen"));
        JsonObject local = Model.local(db, Db.str(row, "codCliente"), Db.str(row, "codLocal"));
        JsonObject pedido = new JsonObject();
        pedido.add("latitud", row.get("latitud"));
        pedido.add("longitud", row.get("longitud"));
        for (String field : new String[]{"nroPedido", "statusPedido", "fechaPedido", "usuario"}) {
            pedido.addProperty(field, Db.str(row, field));
        }
        pedido.addProperty("codEmpresa", Db.str(almacen, "codEmpresa"));
        pedido.addProperty("codSede", Db.str(almacen, "codSede"));
        pedido.addProperty("codAlmacen", Db.str(row, "codAlmacen"));
        pedido.addProperty("codLocalidad", Db.str(almacen, "codLocalidad"));
        pedido.addProperty("codMesa", Db.str(almacen, "codMesa"));
        pedido.addProperty("codVendedor", Db.str(row, "codVendedor"));
        pedido.addProperty("codCondicion", Db.str(row, "codCondicion"));
        pedido.addProperty("codListaPrecios", Db.str(row, "codListaPrecios"));
        pedido.add("dispatchAddress", Model.dispatchAddress(db, local));
        JsonObject tipoDoc = db.find("tiposDoc", "code", Db.str(row, "codTipoDoc"));
        pedido.add("tipoDoc", tipoDoc == null ? new JsonObject() : Db.copy(tipoDoc));
        pedido.addProperty("codCanal", Db.str(almacen, "codCanal"));
        pedido.add("route", Model.route(db, Db.str(local, "route")));
        pedido.add("customer", Db.copy(db.find("customers", "code", Db.str(row, "codCliente"))));
        pedido.addProperty("totalImporte", Model.importe(row));
        pedido.addProperty("totalDescuentos", 0.0);
        pedido.addProperty("totalIgv", 0.0);
        pedido.addProperty("totalPercepcion", 0.0);
        pedido.addProperty("totalFlete", Db.num(row, "totalFlete"));
        pedido.addProperty("idCarrito", Db.str(row, "idCarrito"));
        pedido.addProperty("codDivision", Db.str(almacen, "codDivision"));
        pedido.addProperty("codApp", "02");
        pedido.addProperty("idCarritoEdit", Db.str(row, "idCarritoEdit"));
        JsonArray detalles = new JsonArray();
        for (JsonElement element : Model.lineas(row)) {
            JsonObject linea = element.getAsJsonObject();
            JsonObject detalle = new JsonObject();
            detalle.add("product", product(db.find("productos", "code", Db.str(linea, "codProducto")), Db.str(row, "codListaPrecios"), Db.str(row, "codAlmacen")));
            detalle.addProperty("cantidad", (int) Db.num(linea, "cantidad"));
            detalle.addProperty("precio", Db.num(linea, "precio"));
            detalle.addProperty("descuento", 0.0);
            detalle.addProperty("subTotal", Model.round(Db.num(linea, "cantidad") * Db.num(linea, "precio")));
            detalle.addProperty("bonificacion", 0);
            detalle.addProperty("agotado", 0);
            detalles.add(detalle);
        }
        pedido.add("detallePedidos", detalles);
        return pedido;
    }
}
