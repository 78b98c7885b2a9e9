package com.solletor.inka.socios.domain

/**
 * Reply of the modality service: whether the request was taken and the message to show.
 */
data class StatusResponseLocation(
    val result: Result
)
