/*
 * Holds codProveedor, descProveedor and a Double avance; all three are required.
 */
package com.solletor.inka.socios.domain

data class AvanceProveedor (
        var codProveedor: String,
        var descProveedor: String,
        var avance: Double
)
