/*
 * Mutable record that pairs a code with its description.
 */
package com.solletor.inka.socios.domain

data class MotivoNoPedido(
    var code: String,
    var description: String
)
