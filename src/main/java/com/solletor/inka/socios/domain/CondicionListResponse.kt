/*
 * Pairs a mutable list of CondicionPago entries with a StatusResponse.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class CondicionListResponse(
    var condiciones: ArrayList<CondicionPago>,
    var status: StatusResponse
)
