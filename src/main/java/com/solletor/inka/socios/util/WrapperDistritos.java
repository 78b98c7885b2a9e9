/*
 * Holds a mutable list of Departamento objects under the distritos name. The constructor and
 * setter store the given reference as is, so null or shared lists pass through unchanged.
 */
package com.solletor.inka.socios.util;

import com.solletor.inka.socios.domain.Departamento;

import java.util.List;

/**
 * Wrapper para la lista de distritos.
 */
public class WrapperDistritos {

    private List<Departamento> distritos;

    public WrapperDistritos(List<Departamento> distritos) {
        this.distritos = distritos;
    }

    public List<Departamento> getDistritos() {
        return distritos;
    }

    public void setDistritos(List<Departamento> distritos) {
        this.distritos = distritos;
    }
}
