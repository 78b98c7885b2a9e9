/*
 * Pairs a required, non-null ListaPrecios list with a status, and neither has a default.
 */
package com.solletor.inka.socios.domain

data class ListaPreciosResponse(
        var lp: ArrayList<ListaPrecios>,
        var status: StatusResponse
)
