/*
 * Shaped like Result, but data is a non-null list of Pause that must be supplied.
 */
package com.solletor.inka.socios.domain

data class ResultPause(
    val success: Boolean,
    val message: String,
    val errors: Any?,
    val data: List<Pause>
)
