package com.solletor.inka.socios.data.entity;

/**
 * Request body of the daily-progress service.
 */
public class InfoDiariaEntityRequest {

    private String usuario;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
