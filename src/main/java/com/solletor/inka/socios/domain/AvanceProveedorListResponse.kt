/*
 * Pairs a required StatusResponse with AvanceProveedor entries; avances stays null unless given.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class AvanceProveedorListResponse (var status: StatusResponse,
                                        var avances: ArrayList<AvanceProveedor>? = null
)
