/*
 * Carries five optional string codes, all null by default, so callers can set any subset by name.
 */
package com.solletor.inka.socios.domain

data class BonifDetailRequest(
        var codBonif: String? = null,
        var codCompany: String? = null,
        var codLp: String? = null,
        var codCustomer: String? = null,
        var codItemVenta: String? = null
)
