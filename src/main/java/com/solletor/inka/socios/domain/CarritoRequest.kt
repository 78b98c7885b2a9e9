package com.solletor.inka.socios.domain

/**
 * A cart sent to be saved as an order: the order header codes, the customer and the lines.
 * idCarritoEdit names the order being edited and stays empty for a new one; carritoList is never
 * null.
 */
data class CarritoRequest(
    var id: String = "",
    var usuario: String = "",
    var codApp: String = "",
    var codEmpresa: String = "",
    var codSede: String = "",
    var codMesa: String = "",
    var codLocalidad: String = "",
    var codCanal: String = "",
    var codDivision: String = "",
    var codAlmacen: String = "",
    var codVendedor: String = "",
    var codCliente: String = "",
    var codLocal: String = "",
    var codRuta: String = "",
    var codCondicion: String = "",
    var codLista: String = "",
    var codTipoDoc: String = "",
    var idCarritoEdit: String = "",
    var carritoList: MutableList<Carrito> = ArrayList()
)
