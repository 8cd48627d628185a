/*
 * Draws category tabs from each item's isSelect flag. A selected tab gets a white background and a
 * visible marker; any other tab gets a grey background and a hidden marker. This adapter only
 * reads the flag and never changes it.
 */
package com.velrero.lib_shop.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.net.bean.ShopCategoryBean

open class CategoryTabAdapter : BaseQuickAdapter<ShopCategoryBean, BaseViewHolder>(R.layout.item_layout_category_tab) {

    override fun convert(holder: BaseViewHolder, item: ShopCategoryBean) {

        holder.setBackgroundColor(
                R.id.cl_content,
            ContextCompat.getColor(context, if (item.isSelect) R.color.white else R.color.c_f2f2f2)
        )
            .setGone(R.id.view_tag, !item.isSelect)
            .setText(R.id.tv_title, item.name)


    }


}
