/*
 * Holds one post's fields as nullable strings that all default to null, so PostApp() builds an
 * empty post.
 */
package com.solletor.inka.socios.domain

data class PostApp(
    var idPost: String? = null,
    var codPrioridad: String? = null,
    var usuario: String? = null,
    var uriImagen: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var contenidoShort: String? = null,
    var contenidoLong: String? = null
)
