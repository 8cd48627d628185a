/*
 * Shows each ImageBean in view_sticker_item as a local drawable tile. The tile background switches
 * between a highlight shape and a neutral shape by the bean's selection flag.
 */
package com.calretro.editor.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calretro.editor.R;
import com.calretro.editor.bean.ImageBean;

public class FontAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public Context context;

    public FontAdapter(Context context) {
        super(R.layout.view_sticker_item);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageBean item) {
        // Here getCover is a drawable resource id, not a path, so no image loader is involved.
        helper.setImageResource(R.id.icon, item.getCover());
        helper.setBackgroundResource(R.id.rl_content, item.isSelelct() ? R.drawable.rect_ffc054_4 : R.drawable.rect_eee_fff_4);
    }
}
