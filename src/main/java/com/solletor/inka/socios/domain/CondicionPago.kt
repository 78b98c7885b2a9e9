/*
 * Immutable description with an optional code that defaults to null.
 */
package com.solletor.inka.socios.domain

data class CondicionPago(
    val code: String? = null,
    val description: String,
)
