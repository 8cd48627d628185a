/*
 * Holds a path string and a type string; data-class equality compares both.
 */
package com.velrero.net.bean

data class CoverX(
    val path: String,
    val type: String
)
