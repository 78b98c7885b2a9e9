/*
 * Holds a daily summary as plain data: day counts kept as strings, sales and need figures as
 * nullable Double values, a name and a list of AvancePedidoEntity rows. The getters and setters do
 * no checks, so any field may be null. InfoDiariaEntityMapper reads every getter to build the
 * domain InfoDiaria. It copies the scalar values as they are and turns each non-null
 * AvancePedidoEntity into an InfoDiaria.AvancePedido.
 */
package com.solletor.inka.socios.data.entity;

import java.util.List;

public class InfoDiariaEntity {

    /**
     * Kept as a String rather than a number, so any arithmetic on days must parse it first.
     */
    private String diasAvance;
    private String diasTotal;
    private Double necesidadDiaria;
    private Double avanceVentas;
    private Double cuotaVentas;
    private Double avanceNecesidad;
    private String nombres;
    private Double porcentajeCuota;
    /**
     * The mapper iterates this list without a null check, so it must be set, possibly empty,
     * before mapping; the mapper skips null elements.
     */
    private List<AvancePedidoEntity> avancePedidos;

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

    public List<AvancePedidoEntity> getAvancePedidos() {
        return avancePedidos;
    }

    public void setAvancePedidos(List<AvancePedidoEntity> avancePedidos) {
        this.avancePedidos = avancePedidos;
    }

    public Double getAvanceNecesidad() {
        return avanceNecesidad;
    }

    public void setAvanceNecesidad(Double avanceNecesidad) {
        this.avanceNecesidad = avanceNecesidad;
    }

    /**
     * One row of order progress, made of a status string, a total amount and a count; the mapper
     * copies it field by field into InfoDiaria.AvancePedido.
     */
    public static class AvancePedidoEntity {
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
}
