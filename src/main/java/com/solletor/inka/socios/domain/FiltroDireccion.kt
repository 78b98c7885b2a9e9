/*
 * Holds one address filter option: code, abbreviation, description and status, each defaulting to
 * empty text.
 */
package com.solletor.inka.socios.domain

data class FiltroDireccion(
    var codigo: String = "",
    var abreviatura: String = "",
    var descripcion: String = "",
    var estado: String = ""
)
