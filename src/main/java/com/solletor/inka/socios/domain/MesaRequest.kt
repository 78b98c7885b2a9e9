/*
 * Every field defaults to null, so callers can set any subset of them.
 */
package com.solletor.inka.socios.domain

data class MesaRequest(
    var codCompany: String?=null,
    var codSede: String?=null,
    var code: String?=null
)
