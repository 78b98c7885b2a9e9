/*
 * Wraps a single Pedido in a data class whose field can be reassigned.
 */
package com.solletor.inka.socios.domain

data class PedidoRequest(var pedido: Pedido)
