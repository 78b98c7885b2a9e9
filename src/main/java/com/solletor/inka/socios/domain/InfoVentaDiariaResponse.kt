/*
 * Holds a daily summary with diasAvance and diasTotal as strings, five Double figures, nombres,
 * optional avancePedidos and a status.
 */
package com.solletor.inka.socios.domain

data class InfoVentaDiariaResponse(
    var diasAvance: String,
    var diasTotal: String,
    var necesidadDiaria: Double,
    var avanceVentas: Double,
    var cuotaVentas: Double,
    var porcentajeCuota: Double,
    var nombres: String,
    var avancePedidos: List<AvancePedido>? = null,
    var avanceNecesidad: Double,
    var status: StatusResponse
)
