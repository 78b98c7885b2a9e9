/*
 * Mutable record that carries only end position and time, plus status and userCode.
 */
package com.solletor.inka.socios.domain

data class ModalidadEndRequest(
    var status: String,
    var userCode: String,
    var endLatitude: Double,
    var endLongitude: Double,
    var endTime: String
)
