/*
 * Holds a seller's code and description with its Mesa, Canal and division.
 */
package com.solletor.inka.socios.domain

data class Vendedor(

        var code: String,
        var description: String,
        var mesa: Mesa,
        var canal: Canal,
        var division: Rutas.DivisionEmpresa


)
