package com.solletor.inka.socios.domain

/**
 * One ubigeo entry: a department, province or district. Codes nest by prefix: two digits for the
 * department, four for the province, six for the district.
 */
data class Departamento(
    var codigo: String = "",
    var descripcion: String = ""
)
