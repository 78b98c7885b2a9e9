/*
 * Holds customer fields as strings that default to empty, so an instance can be built with no
 * arguments.
 */
package com.solletor.inka.socios.domain

data class Customer(
    var code: String = "",
    var description: String = "",
    var dni: String = "",
    var ruc: String = "",
    var email: String = "",
    var phone: String = "",
    var cellPhone: String = "",
    var address: String = "",
    var status: String = "",
    var genero: String = "",
    var totalBonif: String = "",
    var totalBonifDirigida : String = "",
    var creaLocal : Int = 0
)
