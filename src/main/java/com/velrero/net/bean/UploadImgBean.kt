/*
 * Immutable holder for three strings about an uploaded image: base_url, name and url.
 */
package com.velrero.net.bean

data class UploadImgBean(
    val base_url: String,
    val name: String,
    val url: String
)
