/*
 * Mutable paging and filter state for shop searches, starting at page 1 with 10 items per page and
 * all conditions.
 */
package com.velrero.lib_shop.bean

data class ShopSearchConditionBean(
    var pageNum:Int = 1,
    var pageSize:Int = 10,
    var searchContent:String? = "",
    var area_id:String? = null,
    var condition:Int = SearchConditionEnum.CONDITION_ALL.code,
    var isSearchRank:Boolean = false
)
