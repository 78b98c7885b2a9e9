/*
 * Groups nine String fields in one data class; valor is kept as text, so this class does no
 * numeric conversion.
 */
package com.solletor.inka.socios.domain

data class Planificador(var descIndicador: String, var descProveedor: String, var descCategoria: String,
                        var descMarca: String, var descTipo: String, var descPresentacion: String, var descSku: String,
                        var codMedida: String, var valor: String)
