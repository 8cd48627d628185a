/*
 * Typed list of pickup-point items built on ArrayList; each override only forwards to ArrayList,
 * so removal, lookup and size behave as the inherited list does.
 */
package com.velrero.net.bean

/**
 * 自提点列表的实体类
 */
class SelfFetchShopListBean : ArrayList<SelfFetchShopListBeanItem>(){
    override fun remove(element: SelfFetchShopListBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SelfFetchShopListBeanItem {
        return super.removeAt(index)
    }

    override fun contains(element: SelfFetchShopListBeanItem): Boolean {
        return super.contains(element)
    }

    /**
     * Returns -1 when the item is absent, as ArrayList does.
     */
    override fun indexOf(element: SelfFetchShopListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SelfFetchShopListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size
}
