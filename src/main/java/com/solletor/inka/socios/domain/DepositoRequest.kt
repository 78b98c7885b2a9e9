package com.solletor.inka.socios.domain

/**
 * A deposit of collected amounts into a bank account: the collections it covers, their total,
 * the operation number and the bank.
 */
data class DepositoRequest(
    var cobranzas: List<Cobranza> = ArrayList(),
    var montoDeposito: Double = 0.0,
    var usuario: String = "",
    var nroOperacion: String = "",
    var entidadFinanciera: EntidadFinanciera? = null
)
