/*
 * Pairs the EntidadFinanciera list with a StatusResponse in one mutable, non-null data holder.
 */
package com.solletor.inka.socios.domain

data class EntidadFinancieraListResponse (
    var entidadFinancieras : List<EntidadFinanciera>,
    var status: StatusResponse
)
