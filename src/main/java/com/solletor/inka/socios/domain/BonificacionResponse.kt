/*
 * Pairs a nullable Bonificacion with a status that must always be supplied.
 */
package com.solletor.inka.socios.domain

data class BonificacionResponse(
    var bonificacion: Bonificacion? = null,
    var status: StatusResponse
)
