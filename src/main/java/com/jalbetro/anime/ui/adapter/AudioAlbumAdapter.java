/*
 * Renders RecommendBean items for BaseQuickAdapter, which inflates item_audio_album and calls
 * convert once for each bound row.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.RecommendBean;
import com.jalbetro.anime.utils.GlideUtil;

/**
 * Recommended album cells: cover and title.
 */
public class AudioAlbumAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {

    /**
     * Passed to GlideUtil for each image load.
     */
    public Context context;

    public AudioAlbumAdapter(Context context) {
        super(R.layout.item_audio_album);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // A missing cover skips the image load, but the title is still set.
        if (item.getCover() != null) {
            GlideUtil.loadImage(context, item.getCover().getPath(), (ImageView) helper.getView(R.id.iv_cover));
        }
    }
}
