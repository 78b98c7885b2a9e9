/*
 * Immutable record that carries mode, status, userCode and the required start position and time.
 */
package com.solletor.inka.socios.domain

data class ModalidadStartRequest(
    val mode: String,
    val status: String,
    val userCode: String,
    val startLatitude: Double,
    val startLongitude: Double,
    val startTime: String
)
