/*
 * Holds a DocumentoCxC with its Double saldo and a free-form statusDeuda string, all reassignable.
 */
package com.solletor.inka.socios.domain

data class DocumentoDeuda(
    var documentoCxC: DocumentoCxC,
    var saldo: Double,
    var statusDeuda: String
)
