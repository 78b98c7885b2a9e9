/*
 * Wraps the DocumentoDeuda entries and a StatusResponse, both mutable and declared non-null.
 */
package com.solletor.inka.socios.domain

data class DocumentoDeudaListResponse(
    var documentos: List<DocumentoDeuda>,
    var status: StatusResponse
)
