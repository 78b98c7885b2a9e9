/*
 * Pairs a nullable BonifHeader list, which defaults to null, with a status.
 */
package com.solletor.inka.socios.domain

data class ListBonifHeaderResponse(
        var bonificaciones: List<BonifHeader>? = null,
        var status: StatusResponse
)
