/*
 * Holds four String fields; the dates stay plain strings, which this class neither parses nor
 * checks.
 */
package com.solletor.inka.socios.domain

data class Periodo(var annio: String, var description: String, var  startDate: String, var endDate: String)
