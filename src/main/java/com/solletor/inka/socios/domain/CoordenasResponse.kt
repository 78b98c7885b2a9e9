/*
 * Bundles a status with optional lists of client coordinates and quadrant polygon points.
 */
package com.solletor.inka.socios.domain

data class CoordenasResponse(
    var status: StatusResponse,
    var clienteCoordenada: ArrayList<CoordenasClientes>? = null,
    var cuadranteXY : ArrayList<CuadrantesPoligono>? = null
)
