/*
 * Pairs optional PostApp and id lists with a StatusResponse that is required.
 */
package com.solletor.inka.socios.domain

data class PostAppListaResponse(
    var postAppList: List<PostApp>? = null,
    var idPosts: List<String>? = null,
    var status: StatusResponse
)
