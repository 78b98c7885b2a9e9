/*
 * Holds a code and description pair, both mutable Strings, with an extra no-argument constructor.
 */
package com.solletor.inka.socios.domain

data class EntidadFinanciera(var code :String, var description :String){
    /**
     * Fills both fields with empty text so an instance can be created without any arguments.
     */
    constructor() :this("","")
}
