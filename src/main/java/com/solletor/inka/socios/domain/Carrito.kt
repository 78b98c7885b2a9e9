/*
 * Links one Product to a cantidad and an importe.
 */
package com.solletor.inka.socios.domain

data class Carrito(
    var product: Product,
    var cantidad: Int,
    var importe: Double) {
    /**
     * The no-argument constructor builds a new Product() with cantidad 0 and importe 0.0.
     */
    constructor() : this(Product(), 0, 0.0)
}
