/*
 * Mutable record whose fields all have defaults, so Ruta() takes no arguments; the nested defaults
 * each build a fresh object.
 */
package com.solletor.inka.socios.domain

data class Ruta(
    var id: Int = 0,
    var codigo: String = "",
    var descripcion: String = "",
    var empresa: Rutas.Company = Rutas.Company(),
    var sede: Sede = Sede(),
    var canal: Canal = Canal(),
    var ciudad: City = City()

)
