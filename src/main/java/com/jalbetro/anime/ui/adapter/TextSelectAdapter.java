/*
 * Renders PlayOptionsBean choices with a layout supplied by the caller, switching between the
 * tv_unSel and iv_sel markers by each bean's selected flag and showing its text. gameAddress,
 * fixed at construction, picks a theme by matching one of two GameAddressEnum descriptions. One
 * theme styles view_sel, rl_all and the text colour, the other only rl_all and the text colour,
 * and any other value keeps the layout's own styling.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean;

public class TextSelectAdapter extends BaseQuickAdapter<PlayOptionsBean, BaseViewHolder> {
    public Context context;
    public String gameAddress;
    /**
     * The layout given here must contain tv_unSel, iv_sel and tv_content, because convert uses
     * them on every row.
     */
    public TextSelectAdapter(Context context,int layoutResId,String gameAddress) {
        super(layoutResId);
        this.context = context;
        this.gameAddress = gameAddress;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlayOptionsBean item) {
        // Each marker gets both setVisible and setGone, so the hidden one takes no space.
        helper.setVisible(R.id.tv_unSel,!item.isSel())
                .setGone(R.id.tv_unSel,item.isSel())
                .setVisible(R.id.iv_sel,item.isSel())
                .setGone(R.id.iv_sel,!item.isSel())
                .setText(R.id.tv_content,item.getText());
        // Calling equals on the enum's description means a null gameAddress simply matches nothing
        // instead of throwing.
        if (GameAddressEnum.NANKANG.getDesc().equals(gameAddress)){
            helper
                    .setBackgroundResource(R.id.view_sel,item.isSel() ? R.drawable.rect_nankang_photo_sel_4 : R.drawable.rect_nankang_photo_nor_4)
                    .setBackgroundResource(R.id.rl_all,item.isSel() ? R.drawable.rect_nankang_text_sel_8 : R.drawable.rect_nankang_text_nor_8)
                    .setTextColor(R.id.tv_content,ContextCompat.getColor(context,item.isSel() ?  R.color.color_green_50bb1f : R.color.color_blue_008af3));
        }
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)){
            helper.setBackgroundResource(R.id.rl_all,item.isSel() ? R.drawable.rect_yuanhe_single_sel_4 : R.drawable.rect_yuanhe_single_sel_nor_4)
                    .setTextColor(R.id.tv_content,ContextCompat.getColor(context,item.isSel() ? R.color.white : R.color.c_333333));
        }
    }
}
