/*
 * Describes a product whose prices are Double, while isBonif, isSugerido, disponible and hasFrio
 * are Int.
 */
package com.solletor.inka.socios.domain

data class Product(
    var code: String,
    var description: String,
    var uri: String,
    var priceBase: Double,
    var priceSugerido: Double,
    var um: String,
    var isBonif: Int,
    var isSugerido: Int,
    var avance: String,
    var disponible: Int,
    var hasFrio: Int
) {
    /**
     * The primary constructor declares no defaults, so this no-argument form fills every field
     * with an empty string or zero.
     */
    constructor() : this("", "", "", 0.0, 0.0, "", 0, 0, "", 0, 0)
}
