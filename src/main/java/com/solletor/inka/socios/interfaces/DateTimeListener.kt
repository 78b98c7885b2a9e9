/*
 * Callback that receives a chosen date and time, both as strings.
 */
package com.solletor.inka.socios.interfaces

interface DateTimeListener {
    fun onDateTimeSet(date: String, time: String)
}
