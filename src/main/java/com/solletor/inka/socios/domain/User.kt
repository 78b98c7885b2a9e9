/*
 * Holds nine required non-null string properties set through one constructor; the generated
 * equals, hashCode and copy cover all nine.
 */
package com.solletor.inka.socios.domain

data class User(var code: String,
                var userEmail: String,
                var fullName: String,
                var password: String,
                var username: String,
                var email: String,
                var dni: String,
                var celular: String,
                var version: String)
