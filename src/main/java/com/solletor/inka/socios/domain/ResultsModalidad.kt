/*
 * Holds a success flag, a message, untyped errors and a Modalidad list.
 */
package com.solletor.inka.socios.domain

data class ResultsModalidad(
    val success: Boolean,
    val message: String,
    val errors: Any?,
    val data: List<Modalidad>
)
