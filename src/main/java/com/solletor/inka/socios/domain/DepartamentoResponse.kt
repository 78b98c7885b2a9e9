package com.solletor.inka.socios.domain

/**
 * The ubigeo entries of one level (departments, provinces or districts) and the reply status.
 */
data class DepartamentoResponse(
    var departamento: List<Departamento>,
    var status: StatusResponse
)
