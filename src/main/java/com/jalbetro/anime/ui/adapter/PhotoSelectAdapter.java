/*
 * Binds PlayOptionsBean options into a layout the caller supplies. Each row loads its image and
 * shows a selection mark when the item is selected. The rest of the styling depends on
 * gameAddress: the YUANHE description draws a green stroke around rl_content, and the NANKANG
 * description sets view_sel's background, the title colour and the title text. Any other address
 * gets only the image and the mark.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean;
import com.jalbetro.anime.utils.GlideUtil;

public class PhotoSelectAdapter extends BaseQuickAdapter<PlayOptionsBean, BaseViewHolder> {

    public Context context;
    public String gameAddress;

    public PhotoSelectAdapter(Context context, int layoutResId, String gameAddress) {
        super(layoutResId);
        this.context = context;
        this.gameAddress = gameAddress;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PlayOptionsBean item) {

        // When the image is null no load happens, so a recycled view keeps the image from its last
        // bind.
        if (item.getImage() != null) {
            GlideUtil.loadImage(context, item.getImage().getPath(), (ImageView) holder.getView(R.id.iv_photo));
        }

        // iv_sel is VISIBLE exactly when the item is selected and GONE otherwise.
        holder.setVisible(R.id.iv_sel,item.isSel())
                .setGone(R.id.iv_sel,!item.isSel());
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)){
            // A resource id of 0 removes the background, so an unselected item has no stroke.
            holder.setBackgroundResource(R.id.rl_content,item.isSel() ? R.drawable.rect_green_transparent_stroke4:0);
        }else if (GameAddressEnum.NANKANG.getDesc().equals(gameAddress)){

            // Selected and unselected items get different backgrounds and title colours, and a
            // null text is shown as an empty string.
            holder.setBackgroundResource(R.id.view_sel,item.isSel() ? R.drawable.rect_nankang_photo_sel_4:R.drawable.rect_nankang_photo_nor_4)
                    .setTextColor(R.id.tv_title,ContextCompat.getColor(context,item.isSel() ? R.color.color_green_50bb1f:R.color.color_blue_008af3))
                    .setText(R.id.tv_title,item.getText() == null ? "":item.getText());
        }
    }
}
