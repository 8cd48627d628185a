/*
 * Search sort conditions, each pairing an Int code with a label held in errMsg.
 */
package com.velrero.lib_shop.bean

/**
 * 类说明：搜索条件枚举类
 */
enum class SearchConditionEnum(val code: Int, val errMsg: String) {

    CONDITION_ALL(0, "综合"),
    CONDITION_SALES(1, "销量"),
    CONDITION_PRICE(2, "价格"),
    CONDITION_NEWER(3, "上新")
}
