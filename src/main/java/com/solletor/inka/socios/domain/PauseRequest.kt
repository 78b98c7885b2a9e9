/*
 * Carries only start-side values: reason id, user code, start coordinates and a string start time.
 */
package com.solletor.inka.socios.domain

data class PauseRequest(
    val pauseReasonId: String,
    val userCode: String,
    val startLatitude: Double,
    val startLongitude: Double,
    val startTime:String
)
