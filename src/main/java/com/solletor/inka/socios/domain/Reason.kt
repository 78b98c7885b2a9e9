/*
 * Immutable id and text pair with no defaults, so both are required.
 */
package com.solletor.inka.socios.domain

data class Reason(
    val id: String,
    val reason: String
)
