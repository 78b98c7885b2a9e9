/*
 * Holds nine read-only, non-null strings; as a data class, its equality, hashCode and copy cover
 * all nine.
 */
package com.solletor.inka.socios.domain

data class Almacen(
    val code: String,
    val description: String,
    val codLocalidad: String,
    val codMesa: String,
    val codEmpresa: String,
    val codSede: String,
    val codCanal: String,
    val codVendedor: String,
    val codDivision: String
)
