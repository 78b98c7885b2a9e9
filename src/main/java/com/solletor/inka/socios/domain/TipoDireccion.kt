/*
 * Holds id, descripcion and estado strings and a FiltroDireccion list that defaults to null.
 */
package com.solletor.inka.socios.domain

data class TipoDireccion(
    var id:String,
    var descripcion:String,
    var estado:String,
    var filtros:ArrayList<FiltroDireccion>? = null
)
