/*
 * Groups a status with usuario, vendedor and three Double amounts: cuota, avanceCuota and
 * necesidad.
 */
package com.solletor.inka.socios.domain

data class CuotasResponse(var status:StatusResponse, var usuario: String, var cuota: Double, var avanceCuota: Double, var necesidad : Double, var vendedor : String)
