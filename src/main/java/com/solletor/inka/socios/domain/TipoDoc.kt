/*
 * Pairs a code with a description, both plain strings.
 */
package com.solletor.inka.socios.domain

data class TipoDoc(
    var code: String,
    var description: String
) {
    /**
     * Builds a TipoDoc with no arguments, leaving both fields empty.
     */
    constructor() : this("", "")
}
