/*
 * Every field defaults to an empty string, so the class can be built without arguments.
 */
package com.solletor.inka.socios.domain

data class ListaPrecios(
    var code: String = "",
    var description: String = "",
    var codCompany: String = "",
    var codSede: String = ""
)
