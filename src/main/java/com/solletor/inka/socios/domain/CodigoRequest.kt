/*
 * Wraps a mutable ArrayList of code strings in one request object.
 */
package com.solletor.inka.socios.domain

import java.util.ArrayList

data class CodigoRequest(
    var codigo : ArrayList<String>
)
