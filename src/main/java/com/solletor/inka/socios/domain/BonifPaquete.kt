/*
 * Bundles optional text fields, a nullable Int flagTipo and nullable lists of Product and
 * BonifMecanica entries.
 */
package com.solletor.inka.socios.domain

data class BonifPaquete(
    var code: String? = null,
    var description: String? = null,
    var um: String? = null,
    var flagTipo: Int? = null,
    var cantidad: String? = null,
    var avance: String? = null,
    var itemsVenta: List<Product>? = null,
    var itemsBonif: List<BonifMecanica>? = null,
)
