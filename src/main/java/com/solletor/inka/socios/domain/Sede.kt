/*
 * Mutable code and description pair; both have defaults, so Sede() takes no arguments.
 */
package com.solletor.inka.socios.domain

data class Sede(
    var code: String ="",
    var description: String ="",

)
