/*
 * Wraps a list of MotivoNoPedido items together with a StatusResponse.
 */
package com.solletor.inka.socios.domain

data class MotivoNoPedidoListResponse(var motivoNoPedidoList: List<MotivoNoPedido>, var status: StatusResponse)
