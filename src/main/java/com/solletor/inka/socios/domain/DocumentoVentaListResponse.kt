/*
 * Pairs a list of DocumentoVenta records with a StatusResponse, shaped like the other list
 * responses.
 */
package com.solletor.inka.socios.domain

data class DocumentoVentaListResponse(
    var documentos : List<DocumentoVenta>,
    var status: StatusResponse
)
