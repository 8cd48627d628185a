/*
 * Multi-type list entry whose itemType simply returns the itemTypes passed to the constructor.
 */
package com.velrero.lib_shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PickAlbumBean(
    val url: String? = "",
    val itemTypes: Int
) : MultiItemEntity {
    /**
     * @return The item type.
     */
    override val itemType: Int get() = itemTypes

    /**
     * Intended itemTypes values; any other Int is accepted unchecked.
     */
    companion object {
        const val TYPE_ADD: Int = 1
        const val TYPE_Img: Int = 2
    }
}
