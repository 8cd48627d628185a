/*
 * Pairs one page of short videos with its pagination data.
 */
package com.velrero.net.bean

data class ShortVideoListBean(
    val items: List<ShortVideoBean>,
    val pagination: Pagination
)
