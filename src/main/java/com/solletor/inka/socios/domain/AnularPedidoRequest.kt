/*
 * Bundles three mutable, non-null strings that are passed together as one request.
 */
package com.solletor.inka.socios.domain

data class AnularPedidoRequest(
        var codEmpresa: String,
        var nroPedido: String,
        var usuario: String
)
