/*
 * Holds a status plus a TipoCliente list that stays null unless given.
 */
package com.solletor.inka.socios.domain

data class TipoClienteResponse(
    var tipoCliente: ArrayList<TipoCliente>? = null,
    var status: StatusResponse
)
