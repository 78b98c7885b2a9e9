/*
 * Carries an integer id, a codigo and a descripcion, defaulting to 0 and empty text.
 */
package com.solletor.inka.socios.domain

data class Canal(
    var id: Int = 0,
    var codigo: String = "",
    var descripcion: String = "")
