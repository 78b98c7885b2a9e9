/*
 * Holds three strings that each default to empty, so a no-argument constructor exists.
 */
package com.solletor.inka.socios.domain

data class TipoDocumento(var codigo :String  = "", var abreviatura :String  = "", var descripcion :String = "")
