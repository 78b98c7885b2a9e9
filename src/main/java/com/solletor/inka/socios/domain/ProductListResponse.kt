/*
 * Holds a status plus a nullable, mutable ArrayList of Product, null by default.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class ProductListResponse(
    var status: StatusResponse,
    var products: ArrayList<Product>? = null
)
