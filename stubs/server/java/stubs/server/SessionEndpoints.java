/*
 * Part of the backend stand-in (see StubServer): sign-in, sign-up and the seller's data.
 */
package stubs.server;

import com.google.gson.JsonObject;

final class SessionEndpoints {

    private SessionEndpoints() {
    }

    static void register(StubServer server) {
        Db db = server.db();
        server.route("login", request -> userReply(db, request.b("userEmail")));
        server.route("getDatosUsuario", request -> userReply(db, request.q("usuario")));
        server.route("registrarUsuario", request -> {
            JsonObject user = request.body();
            String username = Db.str(user, "username");
            if (username.isEmpty() || Db.str(user, "password").isEmpty()) {
                return Db.status(-1, "Ingrese usuario y contraseña");
            }
            if (findUser(db, username) != null) {
                return Db.status(0, "El usuario " + username + " ya está registrado");
            }
            JsonObject stored = user.deepCopy();
            stored.addProperty("code", String.format("V%03d", db.next("vendedor", db.table("users").size())));
            if (Db.str(stored, "userEmail").isEmpty()) {
                stored.addProperty("userEmail", username);
            }
            db.table("users").add(stored);
            return Db.status(1, "Usuario " + username + " registrado");
        });
    }

    /** A seller by user name or e-mail. */
    static JsonObject findUser(Db db, String userOrEmail) {
        for (JsonObject user : db.table("users")) {
            if (userOrEmail.equalsIgnoreCase(Db.str(user, "username")) || userOrEmail.equalsIgnoreCase(Db.str(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject userReply(Db db, String userOrEmail) {
        JsonObject user = findUser(db, userOrEmail);
        // The support contact of the seller's company, else the general one.
        JsonObject atencion = db.find("atencionUsuario", "codCompany", Db.str(Model.vendedor(db, Db.str(user, "username")), "codCompany"));
        atencion = atencion != null ? atencion : db.table("atencionUsuario").get(0);
        return user == null
                ? Db.reply(0, "Usuario no registrado", "atencionUsuario", atencion)
                : Db.reply(1, "OK", "atencionUsuario", atencion, "user", user);
    }
}
