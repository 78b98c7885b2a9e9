/*
 * Holds one pause: its reason, user code, start position and time, nullable end position and time,
 * and a finished flag.
 */
package com.solletor.inka.socios.domain

data class Pause(
    val id: String,
    val reason: Reason,
    val userCode: String,
    val startLatitude: Double,
    val startLongitude: Double,
    val endLatitude: Double?,
    val endLongitude: Double?,
    val startTime: String,
    val endTime: String?,
    val isFinished: Boolean
)
