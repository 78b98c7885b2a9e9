/*
 * Part of the backend stand-in (see StubServer): collections and deposits. Customers owe debt
 * documents (documentosDeuda, with their balance); a collection (cobranzas) pays part of one and
 * lowers its balance; a deposit (depositos) takes the seller's collections not yet deposited to a
 * bank. Collection status codes: I ingresado, D depositado, A aprobado, F facturado.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CollectionEndpoints {

    private CollectionEndpoints() {
    }

    static void register(StubServer server) {
        Db db = server.db();
        server.route("getTiposPago", request -> Db.reply(1, "OK", "tiposPago", db.table("tiposPago")));
        server.route("getEntidadesByUsuario", request -> {
            JsonObject vendedor = Model.vendedor(db, request.q("usuario"));
            if (vendedor == null) {
                return Db.reply(0, "Usuario no registrado", "entidadFinancieras", new JsonArray());
            }
            List<JsonObject> entidades = new ArrayList<>();
            for (JsonObject stored : db.table("entidadesFinancieras")) {
                for (JsonElement codVendedor : stored.getAsJsonArray("vendedores")) {
                    if (codVendedor.getAsString().equals(Db.str(vendedor, "codVendedor"))) {
                        JsonObject entidad = new JsonObject();
                        entidad.add("code", stored.get("code"));
                        entidad.add("description", stored.get("description"));
                        entidades.add(entidad);
                    }
                }
            }
            return Db.reply(1, "OK", "entidadFinancieras", entidades);
        });
        server.route("getClientesConDeuda", request -> {
            JsonObject vendedor = Model.vendedor(db, request.q("usuario"));
            if (vendedor == null) {
                return Db.reply(0, "Usuario no registrado", "customerLocals", new JsonArray());
            }
            List<JsonObject> morosos = new ArrayList<>();
            for (JsonObject customer : db.where("customers", c -> Db.str(c, "codVendedor").equals(Db.str(vendedor, "codVendedor")))) {
                JsonObject local = db.find("locales", "codCliente", Db.str(customer, "code"));
                if (local != null && !deudas(db, Db.str(customer, "code")).isEmpty()) {
                    morosos.add(Model.customerLocal(db, local));
                }
            }
            return Db.reply(1, "OK", "customerLocals", morosos);
        });
        server.route("getDocumentosDeudaByCliente", request -> {
            List<JsonObject> documentos = new ArrayList<>();
            for (JsonObject deuda : deudas(db, request.q("codCliente"))) {
                JsonObject documento = new JsonObject();
                documento.add("documentoCxC", documentoCxC(db, deuda));
                documento.addProperty("saldo", Db.num(deuda, "saldo"));
                documento.addProperty("statusDeuda", Model.fecha(Db.str(deuda, "fechaVencimiento")).isBefore(Model.hoy()) ? "VENCIDO" : "PENDIENTE");
                documentos.add(documento);
            }
            return documentos.isEmpty()
                    ? Db.reply(0, "El cliente no tiene deudas pendientes", "documentos", documentos)
                    : Db.reply(1, "OK", "documentos", documentos);
        });
        server.route("getCobranzaByUsuario", request -> {
            List<JsonObject> cobranzas = new ArrayList<>();
            for (JsonObject stored : db.where("cobranzas", c -> request.q("usuario").equals(Db.str(c, "usuario"))
                    && request.q("fecha").equals(Db.str(c, "fecha")))) {
                cobranzas.add(cobranza(db, stored));
            }
            return Db.reply(1, "OK", "cobranzas", cobranzas);
        });
        server.route("mantCobranza", request -> mantCobranza(db, request));
        server.route("registrarDeposito", request -> registrarDeposito(db, request.body()));
        server.route("getDepositosByUsuario", request -> {
            List<JsonObject> documentos = new ArrayList<>();
            for (JsonObject deposito : db.where("depositos", d -> request.q("usuario").equals(Db.str(d, "usuario"))
                    && request.q("fecha").equals(Db.str(d, "fecha")))) {
                for (JsonElement id : deposito.getAsJsonArray("cobranzas")) {
                    JsonObject cobranza = db.find("cobranzas", "idCobranza", id.getAsString());
                    JsonObject deuda = db.find("documentosDeuda", "secuencia", Db.str(cobranza, "secuencia"));
                    JsonObject documento = new JsonObject();
                    documento.add("documentoCxC", documentoCxC(db, deuda));
                    documento.add("customer", db.find("customers", "code", Db.str(deuda, "codCliente")).deepCopy());
                    documento.addProperty("statusDeposito", Db.str(deposito, "statusDeposito"));
                    documento.addProperty("nroOperacion", Db.str(deposito, "nroOperacion"));
                    documento.addProperty("montoDeposito", Db.num(cobranza, "montoCobranza"));
                    documentos.add(documento);
                }
            }
            return Db.reply(1, "OK", "documentos", documentos);
        });
    }

    /** Operation 1 stores a new collection, 2 changes one's amount; the document's balance follows. */
    private static JsonObject mantCobranza(Db db, Request request) {
        JsonObject cobranza = request.body().getAsJsonObject("cobranza");
        String operacion = request.b("operacion");
        double monto = Db.num(cobranza, "montoCobranza");
        if (monto <= 0) {
            return Db.status(-1, "Ingrese un monto mayor a cero");
        }
        JsonObject stored = null;
        double anterior = 0;
        if ("2".equals(operacion)) {
            stored = db.find("cobranzas", "idCobranza", Db.str(cobranza, "idCobranza"));
            if (stored == null) {
                return Db.status(-1, "Cobranza no encontrada");
            }
            if (!"I".equals(Db.str(stored, "statusCobranza"))) {
                return Db.status(0, "Solo se puede modificar cobranzas ingresadas");
            }
            anterior = Db.num(stored, "montoCobranza");
        } else if (!"1".equals(operacion)) {
            return Db.status(-1, "Operación no válida");
        }
        String secuencia = stored != null ? Db.str(stored, "secuencia") : Db.str(cobranza.getAsJsonObject("documentoCxC"), "secuencia");
        JsonObject deuda = db.find("documentosDeuda", "secuencia", secuencia);
        if (deuda == null) {
            return Db.status(-1, "Documento no encontrado");
        }
        double saldo = Db.num(deuda, "saldo");
        if (Model.round(monto - anterior) > saldo) {
            return Db.status(0, "El monto supera el saldo del documento: " + Model.round(saldo + anterior));
        }
        deuda.addProperty("saldo", Model.round(saldo - (monto - anterior)));
        if (stored == null) {
            stored = new JsonObject();
            stored.addProperty("idCobranza", db.next("cobranza", maxId(db.table("cobranzas"), "idCobranza")));
            stored.addProperty("usuario", request.b("usuario"));
            stored.addProperty("fecha", Model.hoy().format(Model.FECHA));
            stored.addProperty("secuencia", secuencia);
            stored.addProperty("codTipoPago", Db.str(cobranza.getAsJsonObject("tipoPago"), "code"));
            stored.addProperty("statusCobranza", "I");
            db.table("cobranzas").add(stored);
        }
        stored.addProperty("montoCobranza", monto);
        return Db.status(1, "1".equals(operacion) ? "Cobranza registrada" : "Cobranza actualizada");
    }

    /** Deposits the sent collections that are still ingresado and marks them depositado. */
    private static JsonObject registrarDeposito(Db db, JsonObject body) {
        if (Db.str(body, "nroOperacion").trim().isEmpty()) {
            return Db.status(-1, "Ingrese el número de operación");
        }
        JsonObject entidad = body.has("entidadFinanciera") && body.get("entidadFinanciera").isJsonObject()
                ? body.getAsJsonObject("entidadFinanciera") : null;
        if (entidad == null || db.find("entidadesFinancieras", "code", Db.str(entidad, "code")) == null) {
            return Db.status(0, "Seleccione el banco del depósito");
        }
        JsonArray ids = new JsonArray();
        double monto = 0;
        for (JsonElement sent : body.getAsJsonArray("cobranzas")) {
            JsonObject stored = db.find("cobranzas", "idCobranza", Db.str(sent.getAsJsonObject(), "idCobranza"));
            if (stored != null && Db.str(body, "usuario").equals(Db.str(stored, "usuario")) && "I".equals(Db.str(stored, "statusCobranza"))) {
                stored.addProperty("statusCobranza", "D");
                ids.add(stored.get("idCobranza"));
                monto += Db.num(stored, "montoCobranza");
            }
        }
        if (ids.size() == 0) {
            return Db.status(0, "No hay cobranzas pendientes de depósito");
        }
        JsonObject deposito = new JsonObject();
        deposito.addProperty("idDeposito", db.next("deposito", maxId(db.table("depositos"), "idDeposito")));
        deposito.addProperty("usuario", Db.str(body, "usuario"));
        deposito.addProperty("fecha", Model.hoy().format(Model.FECHA));
        deposito.addProperty("nroOperacion", Db.str(body, "nroOperacion"));
        deposito.addProperty("codEntidad", Db.str(entidad, "code"));
        deposito.addProperty("statusDeposito", "D");
        deposito.addProperty("montoDeposito", Model.round(monto));
        deposito.add("cobranzas", ids);
        db.table("depositos").add(deposito);
        return Db.status(1, "Depósito registrado por S/" + Model.round(monto));
    }

    /** A customer's debt documents that still have a balance. */
    private static List<JsonObject> deudas(Db db, String codCliente) {
        return db.where("documentosDeuda", d -> codCliente.equals(Db.str(d, "codCliente")) && Db.num(d, "saldo") > 0);
    }

    /** A debt document as the app's DocumentoCxC. */
    private static JsonObject documentoCxC(Db db, JsonObject deuda) {
        JsonObject documento = new JsonObject();
        for (String field : new String[]{"secuencia", "serie", "preImpreso"}) {
            documento.addProperty(field, Db.str(deuda, field));
        }
        documento.add("tipoDoc", db.find("tiposDoc", "code", Db.str(deuda, "codTipoDoc")).deepCopy());
        return documento;
    }

    /**
     * A stored collection as the app's Cobranza; its saldo is what it may amount to at most: the
     * document's balance plus what it already collects.
     */
    private static JsonObject cobranza(Db db, JsonObject stored) {
        JsonObject deuda = db.find("documentosDeuda", "secuencia", Db.str(stored, "secuencia"));
        JsonObject cobranza = new JsonObject();
        cobranza.add("idCobranza", stored.get("idCobranza"));
        cobranza.add("documentoCxC", documentoCxC(db, deuda));
        cobranza.add("customer", db.find("customers", "code", Db.str(deuda, "codCliente")).deepCopy());
        cobranza.add("tipoPago", db.find("tiposPago", "code", Db.str(stored, "codTipoPago")).deepCopy());
        cobranza.addProperty("statusCobranza", Db.str(stored, "statusCobranza"));
        cobranza.addProperty("montoCobranza", Db.num(stored, "montoCobranza"));
        cobranza.addProperty("saldo", Model.round(Db.num(deuda, "saldo") + Db.num(stored, "montoCobranza")));
        return cobranza;
    }

    private static int maxId(List<JsonObject> rows, String field) {
        int max = 0;
        for (JsonObject row : rows) {
            max = Math.max(max, (int) Db.num(row, field));
        }
        return max;
    }
}
