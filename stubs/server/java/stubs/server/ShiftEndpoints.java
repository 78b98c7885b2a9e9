/*
 * Part of the backend stand-in (see StubServer): the seller's working day. Modalities (Matinal,
 * Ejecución de Ventas, Vespertina) and pauses are kept per seller and day as the app sends them;
 * the day is the date of the start time, a Lima wall-clock "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" string.
 * Every reply is the app's {"result": {success, message, errors, data}}.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShiftEndpoints {

    private ShiftEndpoints() {
    }

    static void register(StubServer server) {
        Db db = server.db();
        server.route("saveStartModality", request -> {
            JsonObject body = request.body();
            String userCode = request.b("userCode");
            String status = request.b("status");
            String startTime = request.b("startTime");
            if (Model.vendedor(db, userCode) == null) {
                return result(false, "Vendedor no registrado", null);
            }
            if (request.b("mode").isEmpty() || status.isEmpty() || day(startTime).isEmpty()) {
                return result(false, "Faltan datos de la modalidad", null);
            }
            JsonObject same = last(modalidades(db, userCode, day(startTime)), status);
            if (same != null) {
                return result(false, same.get("endTime").isJsonNull() ? status + " ya está iniciada" : status + " ya fue registrada hoy", null);
            }
            JsonObject modalidad = new JsonObject();
            modalidad.addProperty("id", String.valueOf(db.next("modalidades", 0)));
            for (String field : new String[]{"mode", "status", "userCode", "startLatitude", "startLongitude"}) {
                modalidad.add(field, body.get(field));
            }
            modalidad.add("endLatitude", null);
            modalidad.add("endLongitude", null);
            modalidad.addProperty("startTime", startTime);
            modalidad.add("endTime", null);
            db.table("modalidades").add(modalidad);
            return result(true, status + " iniciada correctamente", Db.copy(modalidad));
        });
        server.route("saveEndModality", request -> {
            String status = request.b("status");
            String endTime = request.b("endTime");
            JsonObject open = last(modalidades(db, request.b("userCode"), day(endTime)), status);
            if (open == null || !open.get("endTime").isJsonNull()) {
                return result(false, "No tiene " + status + " en curso", null);
            }
            open.add("endLatitude", request.body().get("endLatitude"));
            open.add("endLongitude", request.body().get("endLongitude"));
            open.addProperty("endTime", endTime);
            return result(true, status + " finalizada correctamente", Db.copy(open));
        });
        server.route("searchModality", request -> {
            List<JsonObject> found = modalidades(db, request.q("userCode"), request.q("date"));
            return found.isEmpty() ? result(false, "No se encontraron modalidades", new ArrayList<>()) : result(true, "OK", copies(found));
        });
        server.route("searchPauseReason", request -> result(true, "OK", copies(db.table("pauseReasons"))));
        server.route("savePauses", request -> {
            String userCode = request.b("userCode");
            String startTime = request.b("startTime");
            JsonObject reason = db.find("pauseReasons", "id", request.b("pauseReasonId"));
            if (reason == null) {
                return result(false, "Seleccione un motivo de pausa", null);
            }
            String date = day(startTime);
            JsonObject venta = last(modalidades(db, userCode, date), "Ejecución de Ventas");
            if (venta == null || !venta.get("endTime").isJsonNull()) {
                return result(false, "No tiene una ejecución de ventas en curso", null);
            }
            if (open(pausas(db, userCode, date)) != null) {
                return result(false, "Ya tiene una pausa en curso", null);
            }
            JsonObject pausa = new JsonObject();
            pausa.addProperty("id", String.valueOf(db.next("pausas", 0)));
            pausa.add("reason", Db.copy(reason));
            pausa.addProperty("userCode", userCode);
            pausa.add("startLatitude", request.body().get("startLatitude"));
            pausa.add("startLongitude", request.body().get("startLongitude"));
            pausa.add("endLatitude", null);
            pausa.add("endLongitude", null);
            pausa.addProperty("startTime", startTime);
            pausa.add("endTime", null);
            pausa.addProperty("isFinished", false);
            db.table("pausas").add(pausa);
            return result(true, "Pausa registrada correctamente", Db.copy(pausa));
        });
        server.route("saveEndPause", request -> {
            String endTime = request.b("endTime");
            JsonObject pausa = open(pausas(db, request.b("userCode"), day(endTime)));
            if (pausa == null) {
                return result(false, "No tiene una pausa en curso", null);
            }
            pausa.add("endLatitude", request.body().get("endLatitude"));
            pausa.add("endLongitude", request.body().get("endLongitude"));
            pausa.addProperty("endTime", endTime);
            pausa.addProperty("isFinished", true);
            return result(true, "Pausa finalizada correctamente", Db.copy(pausa));
        });
        server.route("searchPause", request -> {
            List<JsonObject> found = pausas(db, request.q("userCode"), request.q("date"));
            return found.isEmpty() ? result(false, "No se encontraron pausas", new ArrayList<>()) : result(true, "OK", copies(found));
        });
    }

    /** The app's reply: {"result": {success, message, errors: null, data}}. */
    private static JsonObject result(boolean success, String message, Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("message", message);
        result.add("errors", null);
        result.add("data", StubServer.GSON.toJsonTree(data));
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return reply;
    }

    /** The day (yyyy-MM-dd) of a time the app sends, or "" when it has none. */
    private static String day(String time) {
        return time.length() < 10 ? "" : time.substring(0, 10);
    }

    /** A seller's modalities of a day (yyyy-MM-dd), in the order they were started. */
    private static List<JsonObject> modalidades(Db db, String userCode, String date) {
        return db.where("modalidades", m -> userCode.equals(Db.str(m, "userCode")) && Db.str(m, "startTime").startsWith(date) && !date.isEmpty());
    }

    private static List<JsonObject> pausas(Db db, String userCode, String date) {
        return db.where("pausas", p -> userCode.equals(Db.str(p, "userCode")) && Db.str(p, "startTime").startsWith(date) && !date.isEmpty());
    }

    /** The last record with the given status, or null. */
    private static JsonObject last(List<JsonObject> modalidades, String status) {
        JsonObject found = null;
        for (JsonObject modalidad : modalidades) {
            found = status.equals(Db.str(modalidad, "status")) ? modalidad : found;
        }
        return found;
    }

    /** The pause not yet finished, or null. */
    private static JsonObject open(List<JsonObject> pausas) {
        for (JsonObject pausa : pausas) {
            if (!pausa.get("isFinished").getAsBoolean()) {
                return pausa;
            }
        }
        return null;
    }

    private static List<JsonObject> copies(List<JsonObject> rows) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject row : rows) {
            copies.add(Db.copy(row));
        }
        return copies;
    }
}
