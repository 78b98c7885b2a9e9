/*
 * Pairs a nullable, mutable Proveedor list, which defaults to null, with a status.
 */
package com.solletor.inka.socios.domain

data class ListProveedorResponse(
    var proveedores: ArrayList<Proveedor>? = null,
    var status: StatusResponse
)
