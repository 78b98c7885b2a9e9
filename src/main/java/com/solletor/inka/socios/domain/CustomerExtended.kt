/*
 * Holds one customer's record as mutable fields, with nested status, document-type and address
 * objects, and no logic of its own.
 */
package com.solletor.inka.socios.domain

/**
 * Every parameter has a default, so a no-argument instance is possible; equals, hashCode and copy
 * use all properties, and copy shares the nested objects.
 */
data class CustomerExtended (
    var code: String = "",
    var description: String = "",
    var dni: String = "",
    var ruc: String = "",
    var carnetExt: String = "",
    var email: String = "",
    var phone: String = "",
    var cellPhone: String = "",
    var address: String = "",
    var status: String = "",
    var nameBusiness: String = "",
    var fechaCreacion: String = "",
    var codigClienteAsociado: String = "",
    var fechaNacimiento: String = "",
    var sexo: String = "",
    var tipoPersona: String = "",
    var estadoCliente: EstadoCliente = EstadoCliente(),
    var tipoDocumento: TipoDocumento = TipoDocumento(),
    var local: Address = Address(),
    var fechaAsoci: String = "",
    var estadoAsoci: String = "",
    var userCreacion: String = "",
    var userUpdate: String = "",
    var fechaUpdate: String = "",
    var typeChange: String = "",
    var flagRetencion: String = "",
    var flagDetraccion: String = "",
    var flagPercepcion: String = ""
)
