/*
 * Bundles one Cobranza with a user string and an Int operation code.
 */
package com.solletor.inka.socios.domain

data class CobranzaRequest(
    var cobranza: Cobranza,
    var usuario: String,
    var operacion: Int
)
