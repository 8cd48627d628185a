/*
 * Generic paged list wrapper whose fields all start null until assigned.
 */
package com.velrero.net.bean

class ShopCommonListBean<T> {
    var size: Int? = null
    var list: List<T>? = null
    var more: Int? = null
    var page: Int? = null
    var count: Int? = null
}
