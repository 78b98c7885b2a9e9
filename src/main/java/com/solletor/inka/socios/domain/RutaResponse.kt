/*
 * Pairs a nullable, mutable list of Ruta with a required StatusResponse.
 */
package com.solletor.inka.socios.domain

data class RutaResponse (
    var ruta: ArrayList<Ruta>? = null,
    var status: StatusResponse
)
