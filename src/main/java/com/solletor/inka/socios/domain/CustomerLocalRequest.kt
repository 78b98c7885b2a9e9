/*
 * Every field has a default, so it can be built without arguments, with locales left null.
 */
package com.solletor.inka.socios.domain

data class CustomerLocalRequest(
    var operacion: String = "",
    var locales: ArrayList<Address>? = null
)
