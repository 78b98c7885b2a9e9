/*
 * Pairs a reassignable ArrayList of TipoDoc entries with a required StatusResponse.
 */
package com.solletor.inka.socios.domain

data class TipoDocListResponse(var tipoDocs: ArrayList<TipoDoc>, var status: StatusResponse)
