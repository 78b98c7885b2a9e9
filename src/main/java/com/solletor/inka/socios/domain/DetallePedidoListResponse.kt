/*
 * Holds a list of DetallePedido entries with their DatosReparto and a StatusResponse.
 */
package com.solletor.inka.socios.domain

data class DetallePedidoListResponse( var detalles: List<DetallePedido>,
                                      var datosReparto: DatosReparto,
                                      var status: StatusResponse)
