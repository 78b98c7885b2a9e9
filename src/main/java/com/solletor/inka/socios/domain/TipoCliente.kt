/*
 * Has four strings that all default to empty, so Kotlin also generates a no-argument constructor.
 */
package com.solletor.inka.socios.domain

data class TipoCliente(
    var codigo: String = "",
    var descrPrincipal: String = "",
    var descrSecundaria: String = "",
    var estado: String = ""
)
