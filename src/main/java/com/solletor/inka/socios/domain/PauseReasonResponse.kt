/*
 * Wraps a single ResultPauses value as this response's only field.
 */
package com.solletor.inka.socios.domain

data class PauseReasonResponse(
    val result: ResultPauses
)
