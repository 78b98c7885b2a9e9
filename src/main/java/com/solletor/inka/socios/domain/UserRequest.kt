/*
 * Wraps a single required userEmail string in a one-field data class.
 */
package com.solletor.inka.socios.domain

data class UserRequest(var userEmail: String)
