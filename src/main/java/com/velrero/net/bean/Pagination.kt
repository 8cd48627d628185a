package com.velrero.net.bean

/**
 * No SerializedName here, so each property name is its JSON key.
 */
data class Pagination(
/*
* 页码
* */
val current_page: Int,
/*
* 是否有下一页
* */
val has_next_page: Boolean,
/*
* 是否有前一页
* */
val has_pre_page: Boolean,
/*
* 单页记录数量
* */
val page_size: Int,
/*
* 查询类型
* */
val type: String
)
