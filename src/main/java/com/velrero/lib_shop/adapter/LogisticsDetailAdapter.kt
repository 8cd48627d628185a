/*
 * Binds logistics tracking steps, each given as a list of strings. The first row is styled as the
 * current step, with no top line, an in-transit status label and a larger dot.
 */
package com.velrero.lib_shop.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import app.util.DensityUtil2
/**
 * desc:物流详情
 */
class LogisticsDetailAdapter :BaseQuickAdapter<List<String>,BaseViewHolder>(R.layout.item_logistics_detail){
    override fun convert(holder: BaseViewHolder, item: List<String>) {
        holder.setVisible(R.id.view_line_top, getItemPosition(item) != 0)
        if (item.isEmpty()) return
        // Two or more strings are read as time then detail, and any further entries are ignored. A
        // single string becomes the detail with an empty time, so ["10:00","Shipped"] sets both
        // fields and ["Shipped"] sets only the detail.
        if (item.size>1){
            holder.setText(R.id.tv_time,item[0])
                .setText(R.id.tv_detail,item[1])
        }else{
            holder.setText(R.id.tv_time,"")
                .setText(R.id.tv_detail,item[0])
        }
        holder.setText(R.id.tv_status,if (getItemPosition(item) != 0)"" else "运输中  ")
        //判断点是否在第一个
        val view = holder.getView<View>(R.id.view_dot)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // The first row's dot is 8dp square with no left margin; every later row gets a 4dp dot
        // with a 2dp left margin.
        layoutParams.leftMargin = DensityUtil2.dp2px(context, if (getItemPosition(item) != 0)2f else 0f)
        layoutParams.height = DensityUtil2.dp2px(context, if (getItemPosition(item) != 0)4f else 8f)
        layoutParams.width = DensityUtil2.dp2px(context, if (getItemPosition(item) != 0)4f else 8f)
        view.layoutParams = layoutParams
    }
}
