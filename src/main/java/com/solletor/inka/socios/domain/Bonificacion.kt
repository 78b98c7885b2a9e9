/*
 * Holds an optional BonifHeader and an optional BonifPaquete list, both defaulting to null.
 */
package com.solletor.inka.socios.domain

data class Bonificacion(
    var header: BonifHeader? = null,
    var paquetes: List<BonifPaquete>? = null
)
