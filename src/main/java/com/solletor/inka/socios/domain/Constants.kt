/*
 * Gathers fixed values in one place: service action strings, notification identifiers and location
 * intervals at the top level. Nested objects hold code tables for visit types, operations, status
 * results, order and client states, client gender and app configuration.
 */
package com.solletor.inka.socios.domain

object Constants {
    const val REQUEST_CODE_LOCATION_PERMISSION = 0
    const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
    const val ACTION_START_OR_RESUME_SERVICE = "ACTION_START_OR_RESUME_SERVICE"
    const val ACTION_PAUSE_SERVICE = "ACTION_PAUSE_SERVICE"
    const val NOTIFICATION_CHANNEL_ID = "tracking_channel"
    const val NOTIFICATION_CHANNEL_NAME = "Tracking"
    const val ACTION_SHOW_TRACKING_FRAGMENT = "ACTION_SHOW_TRACKING_FRAGMENT"
    const val NOTIFICATION_ID = 1
    /**
     * Both intervals hold the same value, so the fastest interval never falls below the regular
     * one.
     */
    const val FASTEST_LOCATION_INTERVAL = 600000L
    const val LOCATION_UPDATE_INTERVAL = 600000L

    object TIPO_VISITA{
        const val EFECTIVA = "01"
        const val NOEFECTIVA = "02"
    }


    /**
     * Three distinct Int codes from 1 to 3, so 0 matches no operation.
     */
    object OPERACION_DDL{
        const val INSERT = 1
        const val UPDATE = 2
        const val DELETE = 3
    }

    /**
     * Ordered so SUCCESS is above WARNING and WARNING above ERROR.
     */
    object STATUS{
        const val SUCCESS = 1
        const val WARNING = 0
        const val ERROR = -1
    }

    /**
     * Each value is spelled the same as its constant name.
     */
    object STATUS_PEDIDO{
        const val ANULADO = "ANULADO"
        const val APROBADO = "APROBADO"
        const val ENTREGADO = "ENTREGADO"
        const val FACTURADO = "FACTURADO"
        const val INGRESADO = "INGRESADO"
        const val SUSTITUTO = "SUSTITUTO"
        const val REFACTURADO = "REFACTURADO"
        const val REBOTADO = "REBOTADO"
    }

    object VALIDATE_CLIENTE_STATUS{
        const val EXIST_IN_DIV = "EXIST_IN_DIV"
        const val NO_EXIST_IN_DIV = "NO_EXIST_IN_DIV"
        const val NO_EXIST = "NO_EXIST"
    }

    object STATUS_CLIENTE{
        /**
         * Values are single letters, unlike the full words used for order states.
         */
        const val ACTIVO = "A"
        const val PENDIENTE = "P"
        const val INACTIVO = "I"
    }
    //Cobranza

    enum class STATUS_COBRANZA_ENUM(val codigo: String, val descripcion: String){
        /**
         * Each entry pairs a one-letter code with its full description, and the letter is that
         * description's initial.
         */
        INGRESADO("I", "INGRESADO"),
        APROBADO("A", "APROBADO"),
        DEPOSITADO("D", "DEPOSITADO"),
        FACTURADO("F", "FACTURADO")
    }

    object  GENERO_CLIENTE{
        const val VARON = "V"
        const val MUJER = "M"
    }

    object Config {
        const val CODE_APLICATION = "02"
        const val myPreferences = "MyPreferences"

        const val SIMBOLO_SOLES = "S/"
        const val COD_CEL_PERU = "+51"

    }


}
