/*
 * Carries one tipo string and a mutable ArrayList of codigo strings.
 */
package com.solletor.inka.socios.domain

data class UbigeoRequest(var tipo: String, var codigo: ArrayList<String>)
