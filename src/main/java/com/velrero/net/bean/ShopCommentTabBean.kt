/*
 * Summarises shop comments as an integer average score, a percent string and a list of CommentTab
 * entries.
 */
package com.velrero.net.bean

data class ShopCommentTabBean(
    val avg_score: Int,
    val comment: List<CommentTab>,
    val percent: String
)
