/*
 * Serializable data class with an id, a rarity number and label, a title, an image and a
 * background colour.
 */
package com.velrero.net.bean

import java.io.Serializable

data class CurrentMadelBean(
    val id: String,
    val rare: Int,
    val rare_label: String,
    val title: String,
    val unlock_image: ImgBean,
    var background_color: String
): Serializable
