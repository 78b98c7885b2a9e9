/*
 * Wraps a single ResultPause value as this response's only field.
 */
package com.solletor.inka.socios.domain

data class PauseResponse(
    val result: ResultPause
)
