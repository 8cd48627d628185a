/*
 * One page of shop comments, with paging numbers and two string summaries.
 */
package com.velrero.net.bean

data class ShopCommentsBean(
    val goods_rate: String,
    val comment_cnt: Int,
    val page_size: Int,
    val page_no: Int,
    val more: Int,
    val percent: String,
    val list: MutableList<ShopCommentBean>
)
