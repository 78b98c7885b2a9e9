/*
 * Pairs a pause reason's id with its text, both kept as strings.
 */
package com.solletor.inka.socios.domain

data class PauseReason(
    val id: String,
    val reason: String
)
