/*
 * Binds each saved delivery address to one row of the item_address layout: the name, the phone
 * number and one combined address line, plus a marker whose background shows whether the address
 * is the default.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.AddressBean

/**
 * 收货地址适配器
 */
class AddressListAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        // The address line joins province, city, area and street with no separators, so parts "A",
        // "B", "C" and "D" show as "ABCD".
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_phone, item.mobile)
            .setText(R.id.tv_address, "${item.province_name}${item.city_name}${item.area_name}${item.address}")

        // Only is_default == 1 gets the check icon; any other value gets the plain oval.
        holder.setBackgroundResource(
            R.id.view_default,
            if (item.is_default == 1) R.mipmap.ic_check_white else R.drawable.oval_white_gray
        )

    }
}
