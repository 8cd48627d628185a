/*
 * Binds each ItemsBean as a tile in view_background_item. The cover is loaded by its path through
 * the listener held by IntegralManager, a stroke frame marks the selected entry, and the title
 * view is hidden.
 */
package com.calretro.editor.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrero.net.bean.BlessDataListBean;
import com.calretro.editor.R;

import app.imagekit.IntegralManager;

public class BackgroundSelectAdapter extends BaseQuickAdapter<BlessDataListBean.ItemsBean, BaseViewHolder> {
    public Context context;


    public BackgroundSelectAdapter(Context context) {
        super(R.layout.view_background_item);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlessDataListBean.ItemsBean item) {
        IntegralManager.getInstance().getListener().displayImage(item.getCover().getPath(), helper.getView(R.id.icon));
        // A resource id of 0 clears the background, so only the selected tile has a frame. The
        // flag is read at bind time, so a changed isSelect shows only after the row is rebound.
        helper.setBackgroundResource(R.id.ll_content, item.isSelect() ? R.drawable.rect_ffc054_4_stroke_2 : 0);
        // Passing true hides the title. TemplateSelectAdapter uses the same layout but shows it.
        helper.setGone(R.id.tv_title, true);
    }
}
