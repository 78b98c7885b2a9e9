/*
 * Mutable code and description pair, both defaulting to empty strings.
 */
package com.solletor.inka.socios.domain

data class Proveedor(
    var code: String = "",
    var description: String = ""
)
