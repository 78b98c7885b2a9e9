/*
 * Mutable holder of one order-progress row: a status, a count and an amount, all boxed so each may
 * be null until set.
 */
package com.solletor.inka.socios.domain;

/**
 * Clase que contiene el avance de pedidos.
 */

public class AvancePedido{
    private String statusPedido;
    /**
     * Boxed Integer, so unboxing it while null throws NullPointerException.
     */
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
