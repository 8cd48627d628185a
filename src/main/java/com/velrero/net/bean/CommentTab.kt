/*
 * Immutable data class holding a count, an integer id and a name.
 */
package com.velrero.net.bean

data class CommentTab(
    val count: Int,
    val id: Int,
    val name: String
)
