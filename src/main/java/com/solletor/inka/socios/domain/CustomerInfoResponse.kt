/*
 * Carries a Customer, a validateClientStatus string and a StatusResponse; addresses is null unless
 * a list is passed.
 */
package com.solletor.inka.socios.domain

data class CustomerInfoResponse(
    var customer: Customer,
    var addresses: ArrayList<DispatchAddress>? = null,
    var validateClientStatus: String,
    var status: StatusResponse
)
