/*
 * Carries an ArrayList of Almacen records and a StatusResponse; the list reference is fixed, but
 * its contents can still change.
 */
package com.solletor.inka.socios.domain

data class AlmacenListResponse(
    val almacenes: ArrayList<Almacen>,
    var status: StatusResponse
)
