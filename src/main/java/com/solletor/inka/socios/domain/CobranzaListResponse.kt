/*
 * Pairs a list of Cobranza records with a StatusResponse.
 */
package com.solletor.inka.socios.domain

data class CobranzaListResponse(
    var cobranzas: List<Cobranza>,
    var status: StatusResponse
)
