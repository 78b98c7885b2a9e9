/*
 * Pairs a nullable list of address types with a required status, so a response can carry a status
 * without any filters.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class FiltroDireccionResponse(
    var filtros: ArrayList<TipoDireccion>? = null,
    var status: StatusResponse
)
