/*
 * Holds an id, a title and a cover object of type CoverX.
 */
package com.velrero.net.bean

data class Album(
    val cover: CoverX,
    val id: String,
    val title: String
)
