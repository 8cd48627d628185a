/*
 * Holds an image path and its type string, and can be Java-serialized.
 */
package com.velrero.net.bean

import java.io.Serializable

data class ImgBean(
        val path: String,
        val type: String
):Serializable
