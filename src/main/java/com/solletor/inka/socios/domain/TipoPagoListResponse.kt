/*
 * Pairs a read-only List of TipoPago values with a required StatusResponse.
 */
package com.solletor.inka.socios.domain

data class TipoPagoListResponse(var tiposPago: List<TipoPago>, var status: StatusResponse)
