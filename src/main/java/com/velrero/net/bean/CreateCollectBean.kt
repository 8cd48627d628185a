/*
 * Wraps a single string id in a data class with value equality.
 */
package com.velrero.net.bean

data class CreateCollectBean(
    val id: String
)
