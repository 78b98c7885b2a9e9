/*
 * Holds two mutable, non-null strings; equality compares email and celular.
 */
package com.solletor.inka.socios.domain

data class AtencionUsuario (
        var email: String,
        var celular: String
)
