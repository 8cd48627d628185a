/*
 * Binds NewAlbumBean rows into the item_video layout. For each row it shows the video or the audio
 * head image, chosen by the mediaType given to the constructor, and sets the VIP badge, the title,
 * the introduction, the formatted duration and the view count. It also shows a tag on the row
 * whose relation id equals lastPlayId. setLastPlayId only stores the id, so rows already on screen
 * change only when they are bound again.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.utils.GlideUtil;

import app.util.DurationFormatter;

public class NewVideoAdapter extends BaseQuickAdapter<NewAlbumBean, BaseViewHolder> {

    public Context context;
    /**
     * Value "1" selects the video head image and "2" the audio head image. For any other value the
     * head views are not loaded or shown here; an empty cover still clears them.
     */
    public String mediaType;
    public String lastPlayId;

    public NewVideoAdapter(Context context, String mediaType) {
        super(R.layout.item_video);
        this.context = context;
        this.mediaType = mediaType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewAlbumBean item) {
        // An empty cover path clears both head images and leaves their visibility as it was for
        // that row.
        if (!TextUtils.isEmpty(item.getRelationInfo().getCover().getPath())) {
            if (mediaType.equals("1")) {
                holder.setVisible(R.id.iv_video_item_head, true);
                holder.setGone(R.id.iv_audio_item_head, true);
                GlideUtil.loadImage(context, item.getRelationInfo().getCover().getPath(), (ImageView) holder.getView(R.id.iv_video_item_head));
            } else if (mediaType.equals("2")) {
                holder.setVisible(R.id.iv_audio_item_head, true);
                holder.setGone(R.id.iv_video_item_head, true);
                GlideUtil.loadImage(context, item.getRelationInfo().getCover().getPath(), (ImageView) holder.getView(R.id.iv_audio_item_head));
            }
        } else {
            ((ImageView) holder.getView(R.id.iv_video_item_head)).setImageDrawable(null);
            ((ImageView) holder.getView(R.id.iv_audio_item_head)).setImageDrawable(null);
        }
        // Only payType 1 shows the VIP badge; every other value hides it with GONE.
        if (item.getRelationInfo().getPayType() == 1) {
            holder.setVisible(R.id.iv_vip, true);
        } else {
            holder.setGone(R.id.iv_vip, true);
        }
        holder.setText(R.id.tv_video_item_title, item.getRelationInfo().getTitle())
                .setText(R.id.tv_video_item_sub, item.getRelationInfo().getIntroduction())
                .setText(R.id.tv_play_time, DurationFormatter.format(Long.parseLong(item.getRelationInfo().getDuration() + "")))
                .setText(R.id.tv_play_his_num, "" + item.getRelationInfo().getStatistic().getView());
        // While lastPlayId is null this block is skipped, so the tag's visibility is not set by
        // this bind.
        if (lastPlayId != null) {
            // Only an exact string match with the relation id shows the tag; every other row hides
            // it with GONE.
            if(lastPlayId.equals(item.getRelationInfo().getId())){
                holder.setVisible(R.id.tv_last_play_tag, true);
            } else {
                holder.setGone(R.id.tv_last_play_tag, true);
            }
        }
    }

    public void setLastPlayId(String lastPlayId){
        this.lastPlayId = lastPlayId;
    }
}
