/*
 * Read-only holder of an Int disponible, Double precioBase and precioSugerido, plus a
 * StatusResponse.
 */
package com.solletor.inka.socios.domain

data class DisponiblePrecioResponse(val disponible: Int,
                                    val precioBase: Double,
                                    val precioSugerido: Double,
                                    val status: StatusResponse)
