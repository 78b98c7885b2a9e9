/*
 * Mutable holder for a daily sales summary: day counts, daily need, sales progress against quota,
 * a name and a list of order-progress rows. Every field is a boxed or reference type and stays
 * null until its setter runs. Nothing is computed here, so values such as porcentajeCuota are kept
 * as given and not derived from avanceVentas and cuotaVentas.
 */
package com.solletor.inka.socios.domain;

import java.util.List;

public class InfoDiaria{
    /**
     * Day counts are held as text, so callers must parse them before doing arithmetic.
     */
    private String diasAvance;
    private String diasTotal;
    private Double necesidadDiaria;
    private Double avanceVentas;
    private Double cuotaVentas;
    private Double porcentajeCuota;
    private String nombres;
    /**
     * The list is stored and returned as the same reference, so changes made through the getter
     * reach this object.
     */
    private List<InfoDiaria.AvancePedido> avancePedidos;
    private Double avanceNecesidad;

    public String getDiasAvance() {
        return diasAvance;
    }

    public void setDiasAvance(String diasAvance) {
        this.diasAvance = diasAvance;
    }

    public String getDiasTotal() {
        return diasTotal;
    }

    public void setDiasTotal(String diasTotal) {
        this.diasTotal = diasTotal;
    }

    public Double getNecesidadDiaria() {
        return necesidadDiaria;
    }

    public void setNecesidadDiaria(Double necesidadDiaria) {
        this.necesidadDiaria = necesidadDiaria;
    }

    public Double getAvanceVentas() {
        return avanceVentas;
    }

    public void setAvanceVentas(Double avanceVentas) {
        this.avanceVentas = avanceVentas;
    }

    public Double getCuotaVentas() {
        return cuotaVentas;
    }

    public void setCuotaVentas(Double cuotaVentas) {
        this.cuotaVentas = cuotaVentas;
    }

    public Double getPorcentajeCuota() {
        return porcentajeCuota;
    }

    public void setPorcentajeCuota(Double porcentajeCuota) {
        this.porcentajeCuota = porcentajeCuota;
    }

    public String getNombres() {
        return nombres;
    }

    public void setNombres(String nombres) {
        this.nombres = nombres;
    }

    /**
     * Inside this class the simple name AvancePedido means the nested class below, not the
     * top-level AvancePedido in this package, so the two types cannot be swapped here.
     */
    public List<AvancePedido> getAvancePedidos() {
        return avancePedidos;
    }

    public void setAvancePedidos(List<AvancePedido> avancePedidos) {
        this.avancePedidos = avancePedidos;
    }

    public Double getAvanceNecesidad() {
        return avanceNecesidad;
    }

    public void setAvanceNecesidad(Double avanceNecesidad) {
        this.avanceNecesidad = avanceNecesidad;
    }

    /**
     * Static nested class, so it needs no InfoDiaria instance.
     */
    public static class AvancePedido {
        private String statusPedido;
        private Integer total;
        private Double totalImporte;
    
        public String getStatusPedido() {
            return statusPedido;
        }

        public void setStatusPedido(String statusPedido) {
            this.statusPedido = statusPedido;
        }

        public Double getTotalImporte() {
            return totalImporte;
        }

        public void setTotalImporte(Double totalImporte) {
            this.totalImporte = totalImporte;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
