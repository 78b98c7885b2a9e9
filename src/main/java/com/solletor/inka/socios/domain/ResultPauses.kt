/*
 * Holds a success flag, a message, untyped errors and a PauseReason list.
 */
package com.solletor.inka.socios.domain

data class ResultPauses(
    val success: Boolean,
    val message: String,
    val errors: Any?,
    val data: List<PauseReason>
)
