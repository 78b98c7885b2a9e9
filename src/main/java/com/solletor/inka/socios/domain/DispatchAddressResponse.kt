/*
 * Pairs one DispatchAddress with the StatusResponse that comes with it.
 */
package com.solletor.inka.socios.domain

data class DispatchAddressResponse( var address: DispatchAddress,
                                    var status: StatusResponse)
