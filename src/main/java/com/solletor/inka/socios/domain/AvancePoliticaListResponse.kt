/*
 * Pairs a required StatusResponse with AvancePolitica entries; avances stays null unless given.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class AvancePoliticaListResponse (var status: StatusResponse,
                                       var avances: ArrayList<AvancePolitica>? = null
)
