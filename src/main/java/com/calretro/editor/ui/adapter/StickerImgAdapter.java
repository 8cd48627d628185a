/*
 * Binds sticker entries into view_sticker_item, loading each cover by its path through the image
 * listener from IntegralManager. The selected sticker gets the rect_ffc054_4 background and all
 * others the neutral rect_eee_fff_4 shape.
 */
package com.calretro.editor.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrero.net.bean.BlessDataListBean;
import com.calretro.editor.R;

import app.imagekit.IntegralManager;

public class StickerImgAdapter extends BaseQuickAdapter<BlessDataListBean.ItemsBean, BaseViewHolder> {
    public Context context;

    public StickerImgAdapter(Context context) {
        super(R.layout.view_sticker_item);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlessDataListBean.ItemsBean item) {
        // No title is bound; the tile shows only the image. Every item needs a non-null cover,
        // since its path is read directly.
        IntegralManager.getInstance().getListener().displayImage(item.getCover().getPath(), helper.getView(R.id.icon));
        helper.setBackgroundResource(R.id.rl_content, item.isSelect() ? R.drawable.rect_ffc054_4 : R.drawable.rect_eee_fff_4);
    }
}
