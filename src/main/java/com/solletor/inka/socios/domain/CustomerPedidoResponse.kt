/*
 * Gathers a Customer, a DispatchAddress, three required lists and a StatusResponse; no field has a
 * default or accepts null.
 */
package com.solletor.inka.socios.domain

data class CustomerPedidoResponse(
    var customer: Customer,
    var dispatchAddress: DispatchAddress,
    var almacenes: ArrayList<Almacen>,
    var condiciones: ArrayList<CondicionPago>,
    var tipoDocs: ArrayList<TipoDoc>,
    var status: StatusResponse
)
