/*
 * Holds two required non-null strings: a code and a description.
 */
package com.solletor.inka.socios.domain

data class TipoPago(var code: String, var description: String)
