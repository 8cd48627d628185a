package com.velrero.net.bean

/**
 * A picture category of the card editor; slug is what its picture list is asked for.
 */
data class CategoryBean(
    val id: String,
    val title: String,
    val slug: String
)
