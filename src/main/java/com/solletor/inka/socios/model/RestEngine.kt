/*
 * Empty class whose only member is an empty companion object.
 */
package com.solletor.inka.socios.model

class RestEngine {

    companion object
}
