/*
 * Wraps a list of Carrito entries.
 */
package com.solletor.inka.socios.domain

import java.util.Collections

data class CarritoList(
    var listCarrito: List<Carrito>
) {
    /**
     * The no-argument constructor uses Collections.emptyList(), which is immutable, so adding to
     * it throws UnsupportedOperationException.
     */
    constructor() : this(Collections.emptyList())
}
