/*
 * Wraps a nullable list of business lines with a required status, so a response can carry a status
 * without any entries.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class GiroNegocioResponse(
    var giroNegocio: ArrayList<GiroNegocio>? = null,
    var status: StatusResponse
)
