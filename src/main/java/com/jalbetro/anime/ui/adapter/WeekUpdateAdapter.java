/*
 * Renders weekly-update rows from each NewAlbumBean's relation info. The title, introduction and
 * progress come from that info, and the cover is loaded through GlideUtil. Rows without relation
 * info are blanked instead of filled.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.utils.GlideUtil;

/**
 * Rows of the weekly-update floor: cover, title, introduction and how far the album has been
 * updated.
 */
public class WeekUpdateAdapter extends BaseQuickAdapter<NewAlbumBean, BaseViewHolder> {

    public Context context;

    public WeekUpdateAdapter(Context context) {
        super(R.layout.item_week_update);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewAlbumBean item) {
        AlbumDetailBean info = item.getRelationInfo();
        // Rows are recycled, so all four views are cleared here. Otherwise text and a cover left
        // from another album would remain.
        if (info == null) {
            helper.setText(R.id.tv_title, "")
                  .setText(R.id.tv_introduction, "")
                  .setText(R.id.tv_update, "")
                  .setImageDrawable(R.id.iv_album_cover, null);
            return;
        }
        helper.setText(R.id.tv_title, info.getTitle())
              .setText(R.id.tv_introduction, info.getIntroduction())
              .setText(R.id.tv_update, info.getEpisodesNum() == info.getUpdateNum() ? info.getEpisodesNum() + "集全" : "更新至" + info.getUpdateNum() + "集");
        // Without a cover, no image load is started for this row.
        if (info.getCover() != null) {
            GlideUtil.loadImage(context, info.getCover().getPath(), (ImageView) helper.getView(R.id.iv_album_cover));
        }
    }
}
