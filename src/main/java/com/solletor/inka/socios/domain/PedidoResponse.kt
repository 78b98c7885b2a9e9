/*
 * Carries one Pedido together with a StatusResponse; both fields can be reassigned.
 */
package com.solletor.inka.socios.domain

data class PedidoResponse(var pedido: Pedido, var status: StatusResponse)
