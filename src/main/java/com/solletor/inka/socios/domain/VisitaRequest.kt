/*
 * Groups the usuario, several code strings, an integer operacion and latitude and longitude
 * doubles into one request; every field is required.
 */
package com.solletor.inka.socios.domain

data class VisitaRequest(

        var usuario: String,
        var codTipoVisita: String,
        var codCliente: String,
        var codLocal: String,
        var codRuta: String,
        var codMotivo: String,
        var operacion: Int,
        var codVendedor: String,
        var latitud: Double,
        var longitud: Double


)
