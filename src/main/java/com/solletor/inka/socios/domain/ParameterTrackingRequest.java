package com.solletor.inka.socios.domain;

public class ParameterTrackingRequest {

    private String usuario;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
