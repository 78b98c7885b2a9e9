/*
 * Holds a sales total and three monthly values, all stored as strings that must be given at
 * construction.
 */
package com.solletor.inka.socios.domain

data class HistoricoVentas (
    var total: String,
    var mes1: String,
    var mes2: String,
    var mes3: String
)
