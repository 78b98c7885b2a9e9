/*
 * Combines a required StatusResponse and AtencionUsuario with a User that is null unless supplied.
 */
package com.solletor.inka.socios.domain

data class UserResponse(var status: StatusResponse,
                        var atencionUsuario: AtencionUsuario, var user: User? = null)
