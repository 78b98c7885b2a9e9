/*
 * Groups a dispatch address's code, description, Rutas.Route, ListaPrecios, statusLocal and
 * codTipoVisita as mutable properties.
 */
package com.solletor.inka.socios.domain

data class DispatchAddress( var code: String,
                            var description: String,
                            var route: Rutas.Route,
                            var statusLocal: String,
                            var listaPrecios: ListaPrecios,
                            var codTipoVisita: String,
                            var geo: String)
