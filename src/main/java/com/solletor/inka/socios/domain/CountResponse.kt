/*
 * Pairs a response status with a count that is carried as a string.
 */
package com.solletor.inka.socios.domain

data class CountResponse (
    var count : String,
    var status: StatusResponse
    )
