/*
 * Outcome holder with a success flag, a message, and untyped nullable errors and data.
 */
package com.solletor.inka.socios.domain

data class Result(
    val success: Boolean,
    val message: String,
    val errors: Any?,
    val data: Any?
)
