/*
 * Couples a single Customer with one DispatchAddress; neither field can be null.
 */
package com.solletor.inka.socios.domain

data class CustomerLocal(
    var customer: Customer,
    var dispatchAddress: DispatchAddress
)
