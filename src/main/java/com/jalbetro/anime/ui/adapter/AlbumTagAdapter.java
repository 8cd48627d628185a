/*
 * Shows a list of tag strings, one text view per tag, and picks one of two item layouts when the
 * adapter is built.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;

public class AlbumTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;

    public AlbumTagAdapter(Context context, boolean isSelectTage) {
        // true uses the selected-tag layout and false the recommended-tag layout; both must
        // contain tv_tag.
        super(isSelectTage ? R.layout.item_album_tag : R.layout.item_album_tag_recommend);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
