package com.solletor.inka.socios.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solletor.inka.socios.domain.CarritoList;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.model.RutasModel;

/**
 * The signed-in seller's session, kept in the app's preferences: the user name and seller code
 * that the services are called with, the state of the day's sales execution, the routes last
 * loaded and the open cart.
 */
public class SessionUsuario {

    private static final String KEY_USUARIO = "usuario";
    private static final String KEY_COD_VENDEDOR = "codVendedor";
    private static final String KEY_EJECUCION_VENTA = "ejecucionVenta";
    private static final String KEY_ROUTE = "route";
    private static final String KEY_CARRITO_LIST = "carritoList";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SessionUsuario(Context context) {
        preferences = context.getSharedPreferences(Constants.Config.myPreferences, Context.MODE_PRIVATE);
    }

    /** Starts the session of a signed-in seller. */
    public void saveUsuario(String usuario, String codVendedor) {
        preferences.edit().putString(KEY_USUARIO, usuario).putString(KEY_COD_VENDEDOR, codVendedor).apply();
    }

    /** True while a seller is signed in. */
    public boolean isLogged() {
        return preferences.getString(KEY_USUARIO, null) != null;
    }

    /** Ends the session: everything stored here is forgotten. */
    public void clear() {
        preferences.edit().clear().apply();
    }

    public String getUsuario() {
        return preferences.getString(KEY_USUARIO, "");
    }

    public String getCodVendedor() {
        return preferences.getString(KEY_COD_VENDEDOR, "");
    }

    /** "", "En Camino", "Ventas" or "En Pausa". */
    public String getEjecucionVenta() {
        return preferences.getString(KEY_EJECUCION_VENTA, "");
    }

    public void saveEjecucionVenta(String ejecucionVenta) {
        preferences.edit().putString(KEY_EJECUCION_VENTA, ejecucionVenta).apply();
    }

    public void saveRoute(RutasModel rutasModel) {
        preferences.edit().putString(KEY_ROUTE, gson.toJson(rutasModel)).apply();
    }

    /** A fresh copy of the open cart on every call, or null when there is none. */
    public CarritoList getCarritoList() {
        String json = preferences.getString(KEY_CARRITO_LIST, null);
        return json == null ? null : gson.fromJson(json, CarritoList.class);
    }

    /** Stores the open cart; null closes it. */
    public void saveCarritoList(CarritoList carritoList) {
        if (carritoList == null) {
            preferences.edit().remove(KEY_CARRITO_LIST).apply();
        } else {
            preferences.edit().putString(KEY_CARRITO_LIST, gson.toJson(carritoList)).apply();
        }
    }
}
