package com.solletor.inka.socios.domain

/**
 * Asks for one record by its code.
 */
data class CodeRequest(var code: String)
