/*
 * Holds one client's local, address, coordinate and order-count strings, and sorts clients by num
 * as a number.
 */
package com.solletor.inka.socios.domain

data class CoordenasClientes(
    var codCLiente:String,
    var descripcionLocal: String,
    var direccion: String,
    var coordenadas:String,
    var num:String,
    var cantidadPedidos:String):Comparable<CoordenasClientes>{
    override fun compareTo(other: CoordenasClientes): Int {
        var num1 = num.toIntOrNull()
        var num2 = other.num.toIntOrNull()

        // If either num does not parse, the pair counts as equal, so "3" against "x" gives 0.
        if (num1!=null && num2!=null)
        {
            return if (num1 > num2) 1 else if(num1 == num2) 0 else -1
        }

        return 0
    }

}
