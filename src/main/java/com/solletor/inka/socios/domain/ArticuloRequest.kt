/*
 * Holds eight mutable, nullable strings that each default to null, so a caller can build it with
 * no arguments and set only the fields it needs.
 */
package com.solletor.inka.socios.domain

data class ArticuloRequest(
        var codCompany: String? = null,
        var codCondicion: String? = null,
        var codLp: String? = null,
        var codProveedor: String? = null,
        var codUsuario: String? = null,
        var filtro: String? = null,
        var limit: String? = null,
        var page: String? = null
)
