package com.solletor.inka.socios.data.entity;

/**
 * Request body of the tracking-parameters service.
 */
public class ParameterTrackingEntityRequest {

    private String usuario;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
