/*
 * Shows a full play-history list in which each row has a cover, a title, an introduction, an
 * episode line and a history line. setData supplies the items together with a relation type and a
 * play type, and must run before any bind, since binding reads all three. The play type ("1" or
 * "2") picks whether the video or the audio cover and episode text are shown. The relation type
 * picks what the history line says: the last-played entry for albums, or a watched or listened
 * percentage for other types. Taps on a row go to a listener with the row position.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 播放历史（列表）
 */
public class HisPlayItemAdapter extends RecyclerView.Adapter<HisPlayItemAdapter.PlayItemViewHolder> {

    public Context context;

    public HisPlayItemClickListener itemClickListener;

    public List<NewAlbumBean> beans;

    /**
     * Relation type code compared with RelationTypeEnum codes; it applies to all rows alike.
     */
    public int relationType;

    /**
     * Compared with equals on every bind that has a cover, so setData has to supply it; "1"
     * selects the video views and "2" the audio views.
     */
    public String playType;


    public HisPlayItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * All three values are replaced together; the adapter is not notified here, so the caller must
     * refresh the list.
     */
    public void setData(List<NewAlbumBean> beans, int relationType,String playType) {
        this.beans = beans;
        this.relationType = relationType;
        this.playType = playType;
    }

    @NonNull
    @Override
    public HisPlayItemAdapter.PlayItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_his_play, parent, false);
        return new PlayItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayItemViewHolder holder, int position) {
        NewAlbumBean bean = beans.get(position);
        // Items without relation info return before any view in the row is written.
        if (bean.getRelationInfo() == null) {
            return;
        }


        // The whole cover and episode block runs only when the cover path is non-empty; without a
        // cover, neither the cover nor the episode-text visibility is changed here.
        if (bean.getRelationInfo().getCover() != null && !TextUtils.isEmpty(bean.getRelationInfo().getCover().getPath())) {
            if (playType.equals("1")){
                holder.videoCover.setVisibility(View.VISIBLE);
                holder.audioCover.setVisibility(View.GONE);
                Glide.with(context).load(bean.getRelationInfo().getCover().getPath()).into(holder.videoCover);

                holder.videoEpisodesText.setVisibility(View.VISIBLE);
                // Equal episode and update counts show the total followed by "集全", so 12 and 12
                // give "12集全"; otherwise the update count is shown, so an update count of 8 gives
                // "更新至8集".
                holder.videoEpisodesText.setText(bean.getRelationInfo().getEpisodesNum() ==  bean.getRelationInfo().getUpdateNum()?bean.getRelationInfo().getEpisodesNum() +"集全":"更新至" +bean.getRelationInfo().getUpdateNum()+"集");
                holder.audioEpisodesText.setVisibility(View.GONE);
            }else if (playType.equals("2")){
                holder.audioCover.setVisibility(View.VISIBLE);
                holder.videoCover.setVisibility(View.GONE);
                Glide.with(context).load(bean.getRelationInfo().getCover().getPath()).into(holder.audioCover);

                holder.audioEpisodesText.setVisibility(View.VISIBLE);
                holder.audioEpisodesText.setText(bean.getRelationInfo().getEpisodesNum() ==  bean.getRelationInfo().getUpdateNum()?bean.getRelationInfo().getEpisodesNum() +"集全":"更新至" +bean.getRelationInfo().getUpdateNum()+"集");
                holder.videoEpisodesText.setVisibility(View.GONE);
            }

        }



        holder.titleText.setText(bean.getRelationInfo().getTitle());
        holder.introText.setText(bean.getRelationInfo().getIntroduction());

        // Cleared first, so a row that ends up with no history line does not keep text from the
        // item bound before it.
        holder.historyText.setText("");
        // Album rows show the title of the last-played entry; a null history leaves the line
        // empty.
        if (relationType == RelationTypeEnum.TYPE_ALBUM.getCode()) {
            if (bean.getRelationInfo().getHistory() != null) {
                holder.historyText.setText("上次播放到：" + bean.getRelationInfo().getHistory().getRelationInfo().getTitle());
            }

        } else {
            // Both episode texts are hidden for non-album types, even if the cover block above has
            // just shown one.
            holder.audioEpisodesText.setVisibility(View.GONE);
            holder.videoEpisodesText.setVisibility(View.GONE);

            // A zero duration skips the line, which avoids dividing by zero and leaves the history
            // text empty.
            if (bean.getRelationInfo().getDuration() != 0) {
                // The video type gets the "已观看：" prefix and every other non-album type "已收听："; for
                // example, progress 30 with duration 120 gives 30*100/120 = 25, shown as "25%".
                holder.historyText.setText((relationType == RelationTypeEnum.TYPE_VIDEO.getCode() ? "已观看：" : "已收听：") + bean.getRelationInfo().getProgress() * 100 / bean.getRelationInfo().getDuration() + "%");
            }

        }

        // A new listener replaces the old one on each bind and reports the position captured when
        // the row was bound.
        holder.listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    /**
     * Size of the list last passed to setData.
     */
    @Override
    public int getItemCount() {
        return beans.size();
    }


    /**
     * Holds both a video and an audio cover and episode text; the bind shows one pair and hides
     * the other according to the play type.
     */
    public class PlayItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TextView introText;

        public RoundedImageView videoCover;

        public RoundedImageView audioCover;

        public TextView historyText;

        public LinearLayout listLayout;

        public TextView videoEpisodesText;

        public TextView audioEpisodesText;

        public PlayItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_video_item_title);
            introText = itemView.findViewById(R.id.tv_video_item_sub);
            videoCover = itemView.findViewById(R.id.iv_video_item_head);
            audioCover = itemView.findViewById(R.id.iv_audio_item_head);
            historyText = itemView.findViewById(R.id.tv_play_his_num);
            listLayout = itemView.findViewById(R.id.ll_play_list);
            videoEpisodesText = itemView.findViewById(R.id.tv_episodesNumforVideo);
            audioEpisodesText = itemView.findViewById(R.id.tv_episodesNumforAudio);
        }
    }

    public void setItemClickListener(HisPlayItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Tap callback; the position indexes into the list given to setData.
     */
    public interface HisPlayItemClickListener {
        void onItemClick(View view, int position);
    }

}
