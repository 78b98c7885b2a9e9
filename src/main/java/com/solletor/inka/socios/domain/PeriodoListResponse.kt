/*
 * Pairs a StatusResponse with an optional ArrayList of Periodo that defaults to null when omitted.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class PeriodoListResponse(var status: StatusResponse, var periodos: ArrayList<Periodo>? = null)
