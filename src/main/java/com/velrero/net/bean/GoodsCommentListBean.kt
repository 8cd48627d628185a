/*
 * Holds one page of goods comments plus count and paging fields.
 */
package com.velrero.net.bean

data class GoodsCommentListBean(
    val count: Int,
    val list: List<GoodsCommentBean>,
    val more: Int,
    val page_no: Int,
    val page_size: Int
)
