/*
 * Binds a small medal to its unlocked or locked image, chosen by is_get, and to an "Lv" label
 * numbered from its position. A selected medal's container plays a pop animation, scaling up to
 * 1.45 and settling at 1.25. An unselected one is reset to scale 1. The animated scale stays on
 * the view after the animation ends, so the selected medal remains enlarged until it is bound
 * again as unselected.
 */
package com.jalbetro.anime.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.utils.GlideUtil
import com.velrero.net.bean.MadelInfoBean

/**
 * 小徽章
 */
class SmallXunZhangAdapter : BaseQuickAdapter<MadelInfoBean, BaseViewHolder>(R.layout.item_small_xun_zhang) {
    override fun convert(holder: BaseViewHolder, item: MadelInfoBean) {
        GlideUtil.loadImage(
            context, if (item.is_get) item.unlock_image.path else item.locked_image.path,
            holder.getView(R.id.iv_cover)
        )
        // The level is the adapter position plus one, so index 0 shows "Lv1" and index 4 shows
        // "Lv5".
        holder.setText(R.id.tv_title, "Lv" + (getItemPosition(item) + 1))
        val ll_content = holder.getView<LinearLayout>(R.id.ll_content)
        // Each bind of a selected item builds and starts a fresh animation beginning at scale 1,
        // so every rebind of that item replays the whole pop.
        if (item.isSelect) {
            //大小变化的动画
            //(View,动画类型,originalValue,endValue)
            val animatorScaleX1 =
                ObjectAnimator.ofFloat(ll_content, "scaleX", 1f, 1.45f) //X轴上的放大缩小大小,放大到1.45倍
            val animatorScaleY1 = ObjectAnimator.ofFloat(ll_content, "scaleY", 1f, 1.45f) //Y轴上的放大缩小大小,放大到1.45倍
            val animatorScaleX2 =
                ObjectAnimator.ofFloat(ll_content, "scaleX", 1.45f, 1.25f) //X轴上的放大缩小大小,缩小到1.25倍
            val animatorScaleY2 = ObjectAnimator.ofFloat(ll_content, "scaleY", 1.45f, 1.25f) //Y轴上的放大缩小大小,缩小到1.25倍

            val animatorSet1: AnimatorSet = AnimatorSet()
            val animatorSet2: AnimatorSet = AnimatorSet()
            val animatorFinal: AnimatorSet = AnimatorSet()
            // Total play time is about 600 ms: 300 ms growing to 1.45, then 300 ms shrinking to
            // 1.25.
            animatorSet1.duration = 300
            animatorSet2.duration = 300
            animatorFinal.duration = 300
            animatorSet1.play(animatorScaleX1).with(animatorScaleY1) //两个动画同时开始
            animatorSet2.play(animatorScaleX2).with(animatorScaleY2) //两个动画同时开始
            // animatorFinal's 300 ms duration is applied to both child sets, and playSequentially
            // starts them one after the other.
            animatorFinal.playSequentially(
                animatorSet1,
                animatorSet2
            ) //两组动画依次播放

            animatorFinal.start() //开始动画
        } else {
            // Resetting both axes undoes any scale left on this recycled view by an earlier
            // selected bind.
            ll_content.scaleX = 1F
            ll_content.scaleY = 1F
        }
    }
}
