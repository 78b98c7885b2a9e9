/*
 * Links a DocumentoCxC and a Customer to a deposit's statusDeposito, nroOperacion and Double
 * montoDeposito, all mutable.
 */
package com.solletor.inka.socios.domain

data class DocumentoDeposito( var documentoCxC: DocumentoCxC,
                              var customer: Customer,
                              var statusDeposito: String,
                              var nroOperacion: String,
                              var montoDeposito: Double)
