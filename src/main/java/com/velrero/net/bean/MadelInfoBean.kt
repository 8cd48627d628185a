/*
 * Serializable holder for one entry's text, images, rarity, album link, and its obtained, worn and
 * selected state, which callers can change after construction.
 */
package com.velrero.net.bean

import java.io.Serializable

/**
 * Only isSelect has a default (false), so background_color, which follows it, must be named if
 * isSelect is left out.
 */
data class MadelInfoBean(
    val description: String,
    val get_time: Int,
    val id: String,
    var is_get: Boolean,
    var is_wear: Boolean,
    val locked_image: ImgBean,
    val rare: Int,
    val rare_label: String,
    val title: String,
    val unlock_image: ImgBean,
    val progress_html: String,
    val album_id: String,
    val album_type: Int,
    var isSelect: Boolean = false,
    var background_color: String
) : Serializable
