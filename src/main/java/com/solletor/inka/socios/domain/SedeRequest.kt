/*
 * Mutable pair of codCompany and code; both are required and non-null.
 */
package com.solletor.inka.socios.domain

data class SedeRequest(
    var codCompany: String,
    var code: String
)
