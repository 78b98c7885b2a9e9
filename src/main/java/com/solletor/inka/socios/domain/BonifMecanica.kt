/*
 * Pairs a required Product with four optional string values that default to null.
 */
package com.solletor.inka.socios.domain

data class BonifMecanica(
    var itemBonif: Product,
    var cuotaMin: String? = null,
    var cuotaMax: String? = null,
    var cantidad: String? = null,
    var multiplo: String? = null,
)
