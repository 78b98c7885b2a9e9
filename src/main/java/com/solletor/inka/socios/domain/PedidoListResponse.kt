/*
 * Pairs a list of Pedido values with a StatusResponse; both fields can be reassigned.
 */
package com.solletor.inka.socios.domain

data class PedidoListResponse(var pedidos: List<Pedido>, var status: StatusResponse)
