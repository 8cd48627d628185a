/*
 * Renders each round of a game as a row with title, time, duration, offline marker, action button
 * and capacity badge. The button's text and style depend on three things: whether the user has
 * joined, whether the game is over, and the address passed to the constructor. That address
 * switches between the NANKANG colour set and the default one. While a game is still running, a
 * badge may appear showing places nearly used up or full.
 */
package com.jalbetro.anime.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbetro.anime.R
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.new_bean.RoundListBean
import com.almevio.framework.utils.SpannableUtil
/**
 * 轮次适配器
 */
class RoundListAdapter(private var mAddress: String) : BaseQuickAdapter<RoundListBean.RoundBean, BaseViewHolder>(R.layout.item_round_list) {

    /**
     * Later steps only override what the earlier steps set, so the order of the blocks decides the
     * final look.
     */
    override fun convert(holder: BaseViewHolder, item: RoundListBean.RoundBean) {
        // tv_status is hidden here first. It only becomes visible again in the capacity checks
        // below, so rows with no capacity concern never show a stale badge.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.timeStr())
            .setText(R.id.tv_duration, item.duration())
            .setGone(R.id.tv_status, true)
            .setVisible(R.id.tv_offline, item.isIs_offline)

        // There are four button states: not joined and open gives "立即报名"; not joined and over
        // gives a grey "已结束"; joined and open gives "进入比赛"; joined and over gives "查看比赛".
        if (!item.isIs_user_join) {
            // The drawable depends on whether mAddress equals GameAddressEnum.NANKANG.desc (blue
            // style) or not (the yuanhe style).
            holder.setBackgroundResource(R.id.tv_btn,if(GameAddressEnum.NANKANG.desc==mAddress) R.drawable.rect_blue_24afff_40 else R.drawable.rect_yuanhe_primary_40)
                .setTextColor(R.id.tv_btn, ContextCompat.getColor(context, R.color.white))
                .setText(R.id.tv_btn, "立即报名")

            // Overrides the sign-up button just set, so a finished game shows a grey, non-primary
            // button.
            if (item.isGameOver){
                holder.setBackgroundResource(R.id.tv_btn,R.drawable.rect_grey_f8f8f8_30)
                    .setTextColor(R.id.tv_btn,ContextCompat.getColor(context,R.color.c_666666))
                    .setText(R.id.tv_btn, "已结束")
            }
        } else {
            // A joined user gets an outlined button whose text colour matches the address's colour
            // set.
            holder.setBackgroundResource(R.id.tv_btn,if(GameAddressEnum.NANKANG.desc==mAddress) R.drawable.rect_blue_white_40 else R.drawable.rect_yuanhe_primary_white_40)
                .setTextColor(R.id.tv_btn, ContextCompat.getColor(context,if(GameAddressEnum.NANKANG.desc==mAddress) R.color.color_blue_24afff else R.color.color_yuanhe_main))
                .setText(R.id.tv_btn, "进入比赛")
            // The game-over case keeps the same background and colour as the joined style and only
            // changes the text.
            if (item.isGameOver){
                holder.setBackgroundResource(R.id.tv_btn,if(GameAddressEnum.NANKANG.desc==mAddress) R.drawable.rect_blue_white_40 else R.drawable.rect_yuanhe_primary_white_40)
                    .setTextColor(R.id.tv_btn, ContextCompat.getColor(context,if(GameAddressEnum.NANKANG.desc==mAddress)R.color.color_blue_24afff else R.color.color_yuanhe_main))
                    .setText(R.id.tv_btn, "查看比赛")
            }
        }
        // Capacity badges are computed only while the game is not over, so a finished round never
        // shows one.
        if (!item.isGameOver){
            // A user_limit of 0 skips both capacity checks, so the badge stays hidden.
            if (item.user_limit != 0) {
                // The badge shows when 5 or fewer places remain. For example, with a limit of 20
                // and 16 joined, 20 − 16 = 4 and the green badge appears. With 14 joined, 6 places
                // remain and it stays hidden.
                if ((item.user_limit - item.user_join_cnt) <= 5) {
                    holder.setBackgroundResource(
                        R.id.tv_status,
                        R.drawable.rect_left_join_green_stroke1_40
                    ).setVisible(R.id.tv_status, true)
                        .setTextColor(
                            R.id.tv_status,
                            ContextCompat.getColor(context, R.color.c_999999)
                        )
                    // Writes the badge text from the join count and the "/limit" suffix, passing
                    // the green colour resource. For 16 of 20 the text is built from "16" and
                    // "/20".
                    SpannableUtil.setSpan(
                        context,
                        R.color.color_green_5dc12f,
                        "${item.user_join_cnt}",
                        holder.getView<TextView>(R.id.tv_status),
                        "",
                        "/${item.user_limit}",
                        false
                    )
                }
            }
            // This check runs after the nearly-full one and overrides it. At 20 of 20, the first
            // check also passes because 0 ≤ 5, then this block replaces the badge with a red "已满".
            if (item.user_limit != 0) {
                // Using >= also catches counts above the limit, such as 21 of 20.
                if (item.user_join_cnt >= item.user_limit) {
                    holder.setBackgroundResource(R.id.tv_status, R.drawable.rect_full_red_stroke1_40)
                        .setVisible(R.id.tv_status, true)
                        .setText(R.id.tv_status, "已满")
                        .setTextColor(
                            R.id.tv_status, ContextCompat.getColor(
                                context,
                                R.color.color_red_ff624d
                            )
                        )
                }
            }
            }
    }

}
