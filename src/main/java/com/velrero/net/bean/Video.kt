/*
 * Immutable pair of path and type strings, with equality and copy generated by the data class.
 */
package com.velrero.net.bean

data class Video(
    val path: String,
    val type: String
)
