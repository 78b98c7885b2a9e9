/*
 * Wraps a status with an optional product list that defaults to null.
 */
package com.solletor.inka.socios.domain

data class ProductExtendedListResponse(
    var productos: List<ProductExtended>? = null,
    var status: StatusResponse
)
