/*
 * Holds an address record as one mutable data class in which every property has a default, so it
 * can be built empty and filled field by field; equals, hashCode, toString and copy all use every
 * property listed.
 */
package com.solletor.inka.socios.domain

/**
 * Only cliente is nullable; each nested object gets a fresh default instance per construction, and
 * estado alone starts non-empty at "A". copy() is shallow, so a copy shares ruta, listaPrecio and
 * the other nested objects with its source.
 */
data class Address(
    var id: String = "",
    var cliente: CustomerExtended? = null,
    var referenciaDespacho: String = "",
    var descripcionLocal:String = "",
    var direccionLocal: String = "",
    var secuencia: Int = 0,
    var codLocal: Int = 0,
    var observacion: String = "",
    var referencia: String = "",
    var ubicaGeogr: String ="",
    var ubigeo: String ="",
    var estado: String = "A",
    var estadoCliente: String = "",
    var ruta: Ruta = Ruta(),
    var listaPrecio: ListaPrecios = ListaPrecios(),
    var division: Rutas.DivisionEmpresa = Rutas.DivisionEmpresa(),
    var giroNegocio: GiroNegocio = GiroNegocio(),
    var tipoCliente: TipoCliente = TipoCliente(),
    var via: FiltroDireccion = FiltroDireccion(),
    var numero: String = "",
    var manzana: String = "",
    var lote: String = "",
    var piso: String = "",
    var kilometro: String = "",
    var zonaComercial: FiltroDireccion = FiltroDireccion(),
    var tipoInterior :FiltroDireccion = FiltroDireccion(),
    var tipoUrbanizacion: FiltroDireccion = FiltroDireccion(),
    var tipoConjHabit: FiltroDireccion = FiltroDireccion(),
    var userCreacion: String = "",
    var userUpdate: String = "",
    var fechaUpdate: String = "",
    var typeChange: String = "",
    var frecuenciaVisita: String = "",
    var codVendedor: String = "",
)
