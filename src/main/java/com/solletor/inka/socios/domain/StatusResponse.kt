/*
 * Holds a boxed java.lang.Integer status code plus text, which defaults to empty.
 */
package com.solletor.inka.socios.domain

data class StatusResponse(
    var statusCode: Integer,
    var statusText: String = ""
)
