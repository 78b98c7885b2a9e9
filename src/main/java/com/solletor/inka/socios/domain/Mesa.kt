/*
 * Plain mutable record that pairs a code and a description with a codeLocalidad value.
 */
package com.solletor.inka.socios.domain

data class Mesa(
    var code: String,
    var description: String,
    var codeLocalidad: String
)
