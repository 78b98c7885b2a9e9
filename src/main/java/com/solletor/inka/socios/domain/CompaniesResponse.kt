/*
 * Carries a StatusResponse together with a mutable list of Rutas.Company entries.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class CompaniesResponse(
    var status: StatusResponse,
    var empresas : ArrayList<Rutas.Company>
)
