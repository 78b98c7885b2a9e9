/*
 * Mutable data record linking a DocumentoCxC, Customer and TipoPago with a status, an amount and a
 * saldo.
 */
package com.solletor.inka.socios.domain

data class Cobranza(

    var idCobranza: Int?,
    var documentoCxC: DocumentoCxC,
    var customer: Customer,
    var tipoPago: TipoPago,
    var statusCobranza: String,
    var montoCobranza: Double,
    var saldo: Double


)
