/*
 * Wraps a single ResultSavePuase value as this response's only field.
 */
package com.solletor.inka.socios.domain

data class PauseResponseSave(
    val result: ResultSavePuase

)
