/*
 * Renders each study-duration reward task: the required study amount, the reward goods title and
 * an action button. The button's enabled state and text come from the item. The requirement text
 * starts in hours, may switch to minutes, and may finally switch to days depending on the rule
 * data and task type.
 */
package com.jalbetro.anime.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.bean.StayTimeTaskBean

/**
 * 浏览时长任务列表适配器
 */
class ScanTimeTaskAdapter : BaseQuickAdapter<StayTimeTaskBean, BaseViewHolder>(R.layout.item_scan_time_task) {
    override fun convert(holder: BaseViewHolder, item: StayTimeTaskBean) {
        // For view_line, setGone runs after setVisible and decides the final state. When
        // isShowTopLine is false the line ends GONE, not INVISIBLE; when it is true the line stays
        // VISIBLE.
        holder.setText(R.id.tv_scan_time, "学习满 ${item.rules.stayTimeHous} 小时")
            .setText(R.id.tv_vip_day, item.goods.title)
            .setEnabled(R.id.tv_btn, item.isBtnEnable)
            .setText(R.id.tv_btn, item.btnString())
            .setVisible(R.id.view_line, item.isShowTopLine)
            .setGone(R.id.view_line, !item.isShowTopLine)

        // stay_time is divided as if it were seconds, using integer division. Any value below 3600
        // gives 0 hours, so the text switches to minutes. For example, 1800 / 60 gives "30 分钟". A
        // value of 3600 or more keeps the stayTimeHous text.
        if (item.rules.stay_time / 3600 == 0)
            holder.setText(R.id.tv_scan_time, "学习满 ${item.rules.stay_time / 60} 分钟")
        // Type 2 tasks replace whichever duration text was set with the days requirement, because
        // this check runs last.
        if (item.type == 2)
            holder.setText(R.id.tv_scan_time, "累计学习 ${item.rules.days} 天")
    }
}
