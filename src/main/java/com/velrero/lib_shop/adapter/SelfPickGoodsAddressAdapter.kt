/*
 * Binds self-pickup points with their name, a full address line and a selection icon taken from
 * isSelect.
 */
package com.velrero.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.net.bean.SelfFetchShopListBeanItem

/**
 * desc   : 自提点Adapter
 */
class SelfPickGoodsAddressAdapter:BaseQuickAdapter<SelfFetchShopListBeanItem,BaseViewHolder>(R.layout.item_self_pick_goods_address) {
    override fun convert(holder: BaseViewHolder, item: SelfFetchShopListBeanItem) {
        holder.setText(R.id.tv_address,item.name)
        // The parts are joined with no separators, so province "P", city "C", district "D" and
        // address "12 Road" give "PCD12 Road".
        holder.setText(R.id.tv_address_detail,item.province_name+item.city_name+item.district_name+item.address)
        holder.setImageResource(
            R.id.ll_select,
            if (item.isSelect) R.mipmap.shop_ic_check_white else R.drawable.shop_oval_white_gray
        )
    }
}
