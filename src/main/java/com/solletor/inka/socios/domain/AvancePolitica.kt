/*
 * Holds codPolitica, descPolitica and a Double montoPolitica; all three are required.
 */
package com.solletor.inka.socios.domain

data class AvancePolitica (
        var codPolitica: String,
        var descPolitica: String,
        var montoPolitica: Double
)
