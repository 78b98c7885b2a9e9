/*
 * Carries a validation result as a string alongside the call's status.
 */
package com.solletor.inka.socios.domain

data class ValidateClientResponse(

        var validate:String,
        var status: StatusResponse

)
