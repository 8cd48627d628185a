/*
 * Shows NewAlbumBean rows in item_jingang_album with the video head image, an episode label, the
 * title, the introduction and the view count. It also preloads: when the row preLoadNumber places
 * before the last is bound during a scroll, or is passed to checkLoadMore,
 * loadMoreListener.onLoadMore fires once. loadTriggered then blocks further requests until one of
 * the overridden data methods resets it. The scroll state comes from a listener added when the
 * adapter attaches to a RecyclerView, and setScrollState can overwrite it.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.utils.GlideUtil;

import java.util.Collection;
import java.util.List;

public class RandomAdapter extends BaseQuickAdapter<NewAlbumBean, BaseViewHolder> {
    public Context context;

    public LoadMoreListener loadMoreListener;
    /**
     * The trigger position is max(itemCount - 1 - preLoadNumber, 0). For example, 20 items with 5
     * gives position 14, and 3 items with 5 gives position 0.
     */
    public int preLoadNumber = 5;
    /**
     * Set to true when a request fires, and reset by setList, setNewInstance and both addData
     * overrides, so the next batch can trigger again.
     */
    public boolean loadTriggered = false;
    /**
     * Starts at 0, which equals RecyclerView.SCROLL_STATE_IDLE.
     */
    public int scrollState = 0;

    public RandomAdapter(Context context) {
        super(R.layout.item_jingang_album);
        this.context = context;
    }

    @Override
    public void addData(@NonNull NewAlbumBean data) {
        super.addData(data);
        loadTriggered = false;
    }

    // Requests more data once the item preLoadNumber places before the end is reached
    public final void checkLoadMore(int position) {
        // Unlike the check in onBindViewHolder, this ignores the scroll state. The position must
        // equal the trigger position exactly.
        if (loadMoreListener != null
                && position == Math.max(getItemCount() - 1 - preLoadNumber, 0)
                && !loadTriggered) {
            loadTriggered = true;
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * Only records the latest scroll state for the bind-time check.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing first means a repeated attach does not register the listener twice.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void setList(@Nullable Collection<? extends NewAlbumBean> list) {
        super.setList(list);
        loadTriggered = false;
    }

    @Override
    public void setNewInstance(@Nullable List<NewAlbumBean> list) {
        super.setNewInstance(list);
        loadTriggered = false;
    }

    @Override
    public void addData(@NonNull Collection<? extends NewAlbumBean> newData) {
        super.addData(newData);
        loadTriggered = false;
    }

    @Override

    public void convert(@NonNull BaseViewHolder holder, NewAlbumBean item) {
        // When the cover path is empty no load happens, but the video head is still made visible
        // below.
        if (!TextUtils.isEmpty(item.getRelationInfo().getCover().getPath())) {
            GlideUtil.loadImage(context, item.getRelationInfo().getCover().getPath(), (ImageView) holder.getView(R.id.iv_video_item_head));
        }
        holder.setVisible(R.id.iv_video_item_head, true)
                .setGone(R.id.iv_audio_item_head, true)
                .setGone(R.id.tv_episodesNumforAudio, true)
                .setVisible(R.id.tv_episodesNumforVideo, true)
                .setText(R.id.tv_episodesNumforVideo, item.getRelationInfo().getEpisodesNum() == item.getRelationInfo().getUpdateNum() ? item.getRelationInfo().getEpisodesNum() + "集全" : "更新至" + item.getRelationInfo().getUpdateNum() + "集")
                .setText(R.id.tv_video_item_title, item.getRelationInfo().getTitle())
                .setText(R.id.tv_video_item_sub, item.getRelationInfo().getIntroduction())
                .setText(R.id.tv_play_his_num, "" + item.getRelationInfo().getStatistic().getView());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Requiring a non-idle scroll state means binds during an idle layout pass do not request
        // more data.
        if (loadMoreListener != null
                && scrollState != RecyclerView.SCROLL_STATE_IDLE
                && position == Math.max(getItemCount() - 1 - preLoadNumber, 0)
                && !loadTriggered) {
            loadTriggered = true;
            loadMoreListener.onLoadMore();
        }
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Overwrites the value the scroll listener records. The next scroll-state change replaces it
     * again.
     */
    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public void setPreLoadNumber(int number) {
        this.preLoadNumber = number;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
