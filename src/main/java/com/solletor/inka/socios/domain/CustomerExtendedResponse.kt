/*
 * Pairs one CustomerExtended with a StatusResponse; both fields are required and can be
 * reassigned.
 */
package com.solletor.inka.socios.domain

data class CustomerExtendedResponse(
    var customer: CustomerExtended,
    var status: StatusResponse
)
