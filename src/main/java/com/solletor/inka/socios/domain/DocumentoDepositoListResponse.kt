/*
 * Pairs a list of DocumentoDeposito records with a StatusResponse in one mutable, non-null holder.
 */
package com.solletor.inka.socios.domain

data class DocumentoDepositoListResponse (
    var documentos : List<DocumentoDeposito>,
    var status: StatusResponse
)
