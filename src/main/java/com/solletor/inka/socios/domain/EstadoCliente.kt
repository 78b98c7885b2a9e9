/*
 * Holds codigo, abreviatura and descripcion Strings; because every field has a default, Kotlin
 * also generates a no-argument constructor.
 */
package com.solletor.inka.socios.domain

data class EstadoCliente(
        var codigo : String = "",
        var abreviatura : String = "",
        var descripcion : String = ""
)
