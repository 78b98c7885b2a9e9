/*
 * Mutable holder for one daily summary. Day counts are kept as strings, numeric figures as boxed
 * Doubles, and there is a name string and a list of nested AvancePedidoModel rows.
 * InfoDiariaModelMapper fills it from the domain InfoDiaria, and the getters return the stored
 * values unchanged.
 */
package com.solletor.inka.socios.model;

import java.util.ArrayList;
import java.util.List;

public class InfoDiariaModel {

    /**
     * Day counts are held as strings, so any arithmetic on them needs parsing by the caller.
     */
    private String diasAvance;
    private String diasTotal;
    /**
     * Boxed Doubles stay null when never set, and unboxing them in callers then throws
     * NullPointerException.
     */
    private Double necesidadDiaria;
    private Double avanceVentas;
    private Double cuotaVentas;
    private Double porcentajeCuota;
    private String nombres;
    private Double avanceNecesidad;

    /**
     * Starts as an empty list so a fresh model has no null list, though setAvancePedidos can still
     * replace it with null.
     */
    private List<AvancePedidoModel> avancePedidos = new ArrayList<>();

    /**
     * One row holding a status string, an amount and a count, each boxed and null until set.
     */
    public static class AvancePedidoModel {

        private String statusPedido;
        private Double totalImporte;
        private Integer total;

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

    public List<AvancePedidoModel> getAvancePedidos() {
        return avancePedidos;
    }

    /**
     * Stores the given list by reference, so later changes to it show through getAvancePedidos.
     */
    public void setAvancePedidos(List<AvancePedidoModel> avancePedidos) {
        this.avancePedidos = avancePedidos;
    }

    public Double getAvanceNecesidad() {
        return avanceNecesidad;
    }

    public void setAvanceNecesidad(Double avanceNecesidad) {
        this.avanceNecesidad = avanceNecesidad;
    }
}
