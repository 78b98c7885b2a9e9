/*
 * Holds a required StatusResponse, while customerLocals stays null unless a list is passed.
 */
package com.solletor.inka.socios.domain

data class CustomerLocalListResponse(
    var status: StatusResponse,
    var customerLocals: ArrayList<CustomerLocal>? = null
)
