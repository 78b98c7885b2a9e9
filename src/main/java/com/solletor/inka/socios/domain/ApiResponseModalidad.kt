/*
 * Wraps a single read-only ResultsModalidad value, exposed as the property result.
 */
package com.solletor.inka.socios.domain

data class ApiResponseModalidad(
    val result: ResultsModalidad
)
