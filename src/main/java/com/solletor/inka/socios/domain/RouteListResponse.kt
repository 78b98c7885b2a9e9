/*
 * Pairs a nullable, mutable list of Rutas.Route with a required StatusResponse.
 */
package com.solletor.inka.socios.domain

data class RouteListResponse (
    var routes: ArrayList<Rutas.Route>? = null,
    var status: StatusResponse
)
