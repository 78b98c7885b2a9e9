/*
 * Can be built without arguments: cliente starts as a new CustomerExtended, while asociados and
 * locales start null.
 */
package com.solletor.inka.socios.domain

data class CustomerRequest(
    var asociados: ArrayList<CustomerExtended>? = null,
    var cliente: CustomerExtended = CustomerExtended(),
    var locales: ArrayList<Address>? = null
)
