/*
 * Carries thirteen optional string fields as one mutable value object, and every field defaults to
 * null.
 */
package com.solletor.inka.socios.domain

/**
 * As a data class, two instances compare equal only when all fields match.
 */
data class BonifHeaderRequest(
    var codUser: String? = null,
    var codCompany: String? = null,
    var codSede: String? = null,
    var codLp: String? = null,
    var codItemVenta: String? = null,
    var codItemBonif: String? = null,
    var flagAlcance: String? = null,
    var flagArticulo: String? = null,
    var flagPaquete: String? = null,
    var flagAgrupado: String? = null,
    var codCustomer: String? = null,
    var codLocal: String? = null,
    var codProveedor: String? = null
)
