/*
 * Describes one business line by code, primary and secondary descriptions, and status, each
 * defaulting to empty text.
 */
package com.solletor.inka.socios.domain

data class GiroNegocio (
    var codigo: String = "",
    var descrPrincipal: String = "",
    var descrSecundaria: String = "",
    var estado: String = ""
)
