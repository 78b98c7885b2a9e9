/*
 * Carries a usuario, codApp and idPosts list plus the Int values watchLater and watchNever, all
 * required.
 */
package com.solletor.inka.socios.domain

data class PostEventRequest(
    var usuario: String,
    var codApp: String,
    var idPosts: List<String>,
    var watchLater: Int,
    var watchNever: Int
)
