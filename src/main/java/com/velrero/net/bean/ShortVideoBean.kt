/*
 * Holds one short video; its like and collect state comes from whether the matching id is set.
 */
package com.velrero.net.bean

data class ShortVideoBean(
    val album: Album,
    val album_id: String,
    val cover: CoverX,
    val created_time: Int,
    val description: String,
    val duration: Int,
    val id: String,
    val statistic: Statistic,
    val title: String,
    var user_collect_id: String?=null,
    var user_like_id: String?=null,
    val video: Video,
    var isRecentView:Boolean = false
){
    /**
     * Both null and empty ids give false, because a null safe-call result never equals true.
     */
    fun isCollect(): Boolean {
        return user_collect_id?.isNotEmpty() == true
    }

    /**
     * Only a non-empty user_like_id gives true.
     */
    fun isLike(): Boolean {
        return user_like_id?.isNotEmpty() == true
    }
}
