/*
 * Holds one header record as a mutable value object; every property defaults to null, so an
 * instance can be built with no arguments and filled in field by field.
 */
package com.solletor.inka.socios.domain

/**
 * As a data class, equals, hashCode, toString and copy use all twenty-one constructor properties,
 * including the nested company, sede, lp and proveedor objects.
 */
data class BonifHeader (
    var company: Rutas.Company? = null,
    var sede: Sede? = null,
    var lp: ListaPrecios? = null,
    var code: String? = null,
    var description: String? = null,
    var tipoManejo: Int? = null,
    var descManejo: String? = null,
    var flagMultiplo: Int? = null,
    var flagRango: Int? = null,
    var descControl: String? = null,
    var fechaIni : String? = null,
    var fechaFin: String? = null,
    var flagPedido: Int? = null,
    var flagArticulo: Int? = null,
    var flagPaquete: Int? = null,
    var descTipo: String? = null,
    var proveedor: Proveedor? = null,
    var flagAlcance: Int? = null,
    var flagCiclico: Int? = null,
    var flagCliente: Int? = null,
    var flagAgrupado: Int? =null
) {

}
