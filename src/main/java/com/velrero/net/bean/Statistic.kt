/*
 * Immutable value holder for five integer counts, compared and copied field by field.
 */
package com.velrero.net.bean

data class Statistic(
    val collect: Int,
    val comment: Int,
    val like: Int,
    val unlike: Int,
    val view: Int
)
