/*
 * Holds only a StatusResponse, with no other data beside it.
 */
package com.solletor.inka.socios.domain

data class StatusObjectResponse(
    var status: StatusResponse
)
