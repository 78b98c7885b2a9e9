/*
 * Carries Planificador items, a HistoricoVentas record and a StatusResponse, none of which may be
 * null.
 */
package com.solletor.inka.socios.domain

data class PlanificadorResponse(
    var planificadorList: List<Planificador>,
    var historialCompras: HistoricoVentas,
    var status: StatusResponse
)
