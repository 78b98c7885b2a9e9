/*
 * Groups optional channel, division, company, site, ubigeo, xy and seller codes for a geographic
 * request; every field is nullable and defaults to null, so callers set only those they have.
 */
package com.solletor.inka.socios.domain

data class GeoRequest(
    var codCanal: String? = null,
    var  codDivision: String? = null,
    var  codEmpresa: String? = null,
    var  codSede: String? = null,
    var  ubigeo: String? = null,
    var  xy: String? = null,
    var  codVendedor: String? = null
)
