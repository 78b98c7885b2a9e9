/*
 * Holds a success flag, a message, nullable string errors and untyped nullable data.
 */
package com.solletor.inka.socios.domain

data class ResultSavePuase(
    val success: Boolean,
    val message: String,
    val errors: List<String>?,
    val data: Any?
)
