/*
 * Wraps a vertical video list in a pull-to-refresh layout with load-more and an empty-state view,
 * and passes gestures out to whoever owns the data. Refresh, load-more and item taps each call an
 * optional listener set through the setters. The owner then fetches a page and hands it back
 * through setVideoList. That call ends the running refresh or load and replaces or appends to
 * videoList. The adapter is given videoList, so it shows whatever setVideoList has placed there.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.ui.adapter.VideoAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoListView extends LinearLayout implements VideoAdapter.OnItemClickListener {


    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    private VideoAdapter adapter;
    private Context context;
    /**
     * Shared with the adapter through setData; setVideoList clears it or appends to it in place.
     */
    public List<NewAlbumBean> videoList = new ArrayList<>();

    public VideoListView(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    public VideoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    public VideoListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup();

    }

    private void initViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.ry_video);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        emptyLayout = contentView.findViewById(R.id.el_error);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoAdapter(context);
        adapter.setData(videoList, "1");
        recyclerView.setAdapter(adapter);
        // Load-more starts by itself when the list is scrolled to its end, reaching the load-more
        // listener bound in bindListeners.
        refreshLayout.setEnableAutoLoadMore(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        MyClassicsFooter myClassicsFooter = new MyClassicsFooter(context);
        // The custom footer replaces the layout's load-more footer.
        refreshLayout.setRefreshFooter(myClassicsFooter);
    }


    /**
     * Inflates the layout into this view, then wires listeners. bindListeners must run after
     * initViews because it uses the adapter, refresh layout and empty view found there.
     */
    private void setup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_video_list, this, true);
        initViews(view);
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh is reported only when a listener is set. Without one, nothing answers
                // the pull here, and it stays running until setVideoList finishes it.
                if (refreshListener != null) {
                    refreshListener.onVideoRefreshChanged();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (loadMoreListener != null) {
                    loadMoreListener.onVideoLoadMoreChanged();
                }
            }
        });
        emptyLayout.setOnButtonClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty view's button starts a refresh, which reaches the refresh listener
                // through the OnRefreshListener bound above.
                refreshLayout.autoRefresh();
            }
        });

    }


    @Override
    public void onItemClick(View view, int position) {
        // Forwards the adapter position, which indexes videoList since the adapter was given that
        // list.
        if (videoChangedListener != null) {
            videoChangedListener.onVideoChanged(position);
        }
    }

    /**
     * Takes the result of a refresh or load-more. Page 1 replaces the current items, and any other
     * page appends to them.
     */
    public void setVideoList(List<NewAlbumBean> list, int page) {
        // Both running states are closed first, so the spinner stops whether or not the page had
        // items.
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if ((refreshLayout.isLoading())){
            refreshLayout.finishLoadMore();
        }
        // Example: a 20-item page 1 replaces the list, and a following 20-item page 2 brings it to
        // 40 items.
        if (list.size() > 0) {
            if (page == 1) {
                videoList.clear();
            }
            videoList.addAll(list);
            adapter.setData(videoList, "1");
            adapter.notifyDataSetChanged();
        } else {
            // An empty result marks that no more data remains, which stops further load-more. This
            // also happens for an empty page 1, where the old items stay shown.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    public interface VideoChangedListener {
        void onVideoChanged(int position);
    }


    public interface VideoRefreshListener {
        void onVideoRefreshChanged();
    }

    public interface VideoLoadMoreListener {
        void onVideoLoadMoreChanged();
    }

    /**
     * All three listeners may stay null, and each callback checks for that before calling out.
     */
    private VideoLoadMoreListener loadMoreListener;
    private VideoRefreshListener refreshListener;
    private VideoChangedListener videoChangedListener;

    public void setOnVideoChangedListener(VideoChangedListener videoChangedListener) {
        this.videoChangedListener = videoChangedListener;
    }


    public void setOnRefreshListener(VideoRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(VideoLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }
}
