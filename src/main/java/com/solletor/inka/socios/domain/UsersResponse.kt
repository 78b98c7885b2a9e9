/*
 * Pairs a status result with a mutable list of User records.
 */
package com.solletor.inka.socios.domain

data class UsersResponse(

        var status: StatusResponse,
        var users: ArrayList<User>


)
