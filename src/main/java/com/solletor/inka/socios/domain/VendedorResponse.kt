/*
 * Bundles a status result with a mutable list of Vendedor entries.
 */
package com.solletor.inka.socios.domain

data class VendedorResponse(

        var status: StatusResponse,
        var vendedores: ArrayList<Vendedor>

)
