/*
 * Immutable request with a user code, end coordinates as Doubles and endTime as a String.
 */
package com.solletor.inka.socios.domain

data class EndPauseRequest (
        val userCode: String,
        val endLatitude: Double,
        val endLongitude: Double,
        val endTime: String)
