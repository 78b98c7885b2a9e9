/*
 * Holds two Strings, codigo and tipo; this class does not check or restrict either value.
 */
package com.solletor.inka.socios.domain

data class PersonaRequest(var codigo: String, var tipo: String)
