/*
 * Groups three Double amounts, sueldo, cuota and avanceCuota, with a status.
 */
package com.solletor.inka.socios.domain

data class SueldoResponse(
    var sueldo: Double,
    var cuota: Double,
    var avanceCuota: Double,
    var status: StatusResponse
)
