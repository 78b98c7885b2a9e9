/*
 * Holds one order as a mutable record: coordinates, string codes, nested dispatch, document-type,
 * route and customer objects, monetary totals and a mutable list of detail lines.
 */
package com.solletor.inka.socios.domain

/**
 * equals, hashCode and copy cover every constructor property, and copy is shallow, so a copy
 * shares its detallePedidos list and nested objects with the source.
 */
data class Pedido(
    var latitud : Double,
    var longitud : Double,
    var nroPedido : String,
    var statusPedido : String,
    var fechaPedido : String,
    var usuario : String,
    var codEmpresa : String,
    var codSede : String,
    var codAlmacen : String,
    var codLocalidad : String,
    var codMesa : String,
    var codVendedor : String,
    var codCondicion : String,
    var codListaPrecios : String,
    var dispatchAddress : DispatchAddress,
    var tipoDoc : TipoDoc,
    var codCanal : String,
    var route : Rutas.Route,
    var customer : Customer,
    var totalImporte : Double,
    var totalDescuentos : Double,
    var totalIgv : Double,
    var totalPercepcion : Double,
    var totalFlete : Double,
    var idCarrito : String,
    var codDivision : String,
    var codApp : String,
    var idCarritoEdit : String,
    var detallePedidos : MutableList<DetallePedido>
)
