/*
 * Groups three mutable, non-null strings so they travel as one request object.
 */
package com.solletor.inka.socios.domain

data class AddressRequest(
    var codCustomer: String,
    var code: String,
    var usuario: String
)
