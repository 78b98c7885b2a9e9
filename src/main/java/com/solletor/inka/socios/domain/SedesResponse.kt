/*
 * Pairs a StatusResponse with a mutable list of Sede entries.
 */
package com.solletor.inka.socios.domain

data class SedesResponse(
    var status: StatusResponse,
    var sedes: ArrayList<Sede>
)
