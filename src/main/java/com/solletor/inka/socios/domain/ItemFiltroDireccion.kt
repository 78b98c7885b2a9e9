/*
 * Pairs a code string with an icon string, and neither has a default.
 */
package com.solletor.inka.socios.domain

data class ItemFiltroDireccion (
    var code: String,
    var icon: String
)
