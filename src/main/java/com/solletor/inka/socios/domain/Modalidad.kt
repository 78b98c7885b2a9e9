/*
 * Immutable record in which every start field is required, while the end coordinates and endTime
 * are nullable.
 */
package com.solletor.inka.socios.domain

data class Modalidad(
    val id: String,
    val mode: String,
    val status: String,
    val userCode: String,
    val startLatitude: Double,
    val startLongitude: Double,
    val endLatitude: Double?,
    val endLongitude: Double?,
    val startTime: String,
    val endTime: String?
)
