package com.solletor.inka.socios.domain

/**
 * Delivery data of an order: driver and plate, and for a bounced or re-invoiced order the reason
 * and the order that replaces it.
 */
data class DatosReparto(
    var chofer: String = "",
    var placa: String = "",
    var mensajeMotivo: String = "",
    var nroPedidoSust: String = "",
    var statusPedidoSust: String = ""
)
