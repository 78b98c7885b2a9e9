/*
 * Pairs an Address with a StatusResponse; both are non-null and can be reassigned.
 */
package com.solletor.inka.socios.domain

data class AddressResponse(
    var address: Address,
    var status: StatusResponse
)
