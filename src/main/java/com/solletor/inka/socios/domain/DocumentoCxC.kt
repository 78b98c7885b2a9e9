/*
 * Identifies a document by its secuencia, serie and preImpreso strings plus a TipoDoc.
 */
package com.solletor.inka.socios.domain

data class DocumentoCxC( var secuencia: String,
                         var serie: String,
                         var preImpreso: String,
                         var tipoDoc: TipoDoc)
