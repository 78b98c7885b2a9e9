package com.solletor.inka.socios.data.entity;

/**
 * Request body of the routes service; page and limit travel as text.
 */
public class RutasEntityRequest {

    private String usuario;
    private String page;
    private String limit;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
