package com.solletor.inka.socios.domain

/**
 * One line of an order: the article, its quantity and what it comes to; bonificacion and agotado
 * are the units given free and the units missing from stock.
 */
data class DetallePedido(
    var product: Product = Product(),
    var cantidad: Int = 0,
    var precio: Double = 0.0,
    var descuento: Double = 0.0,
    var subTotal: Double = 0.0,
    var bonificacion: Int = 0,
    var agotado: Int = 0
)
