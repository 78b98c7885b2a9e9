/*
 * Holds a route code, a sequence and an xy string, and instances sort by the sequence parsed as an
 * integer.
 */
package com.solletor.inka.socios.domain

data class CuadrantesPoligono(
    val codRutaVenta : String,
    val secuencia : String,
    val xy : String) : Comparable<CuadrantesPoligono>{
    override fun compareTo(other: CuadrantesPoligono): Int {
        var mSecuencia_1 : Int?
        var mSecuencia_2 : Int?
        mSecuencia_1 = secuencia.toIntOrNull()
        mSecuencia_2 = other.secuencia.toIntOrNull()

        // Non-numeric sequences are treated as equal
        if (mSecuencia_1 == null || mSecuencia_2 == null) {
            return 0
        }

        // Numeric comparison puts "2" before "10", which plain string comparison would reverse.
        return mSecuencia_1.compareTo(mSecuencia_2)
    }
}
