/*
 * Mutable data holder pairing a city code with its description; equality compares both fields.
 */
package com.solletor.inka.socios.domain

data class City(

    var code: String = "",
    var description: String = ""

)
