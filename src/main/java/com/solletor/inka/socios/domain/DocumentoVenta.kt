/*
 * Groups the three String fields secuencia, serie and preImpreso as one mutable data record.
 */
package com.solletor.inka.socios.domain

data class DocumentoVenta(
    var secuencia: String,
    var serie: String,
    var preImpreso: String
)
