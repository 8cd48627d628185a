/*
 * Immutable data class holding three strings: time, tips and title.
 */
package com.velrero.net.bean

data class Finish(
    val time: String,
    val tips: String,
    val title: String
)
