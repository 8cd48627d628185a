/*
 * Wraps a vertical album list in a SmartRefreshLayout and passes its gestures to the host through
 * small listener interfaces. Pull-to-refresh and load-more only notify the host. The host fetches
 * a page and hands it back through setVideoList, which finishes the spinners and then replaces or
 * extends the shared videos list the adapter draws. Row taps are forwarded as a position, taps on
 * the outer layout are forwarded as an outside click, and the empty layout's button starts a
 * refresh that reaches the host through the same refresh path.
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
import com.jalbetro.anime.ui.adapter.AudioListAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AudioListView extends LinearLayout implements AudioListAdapter.OnItemClickListener {

    private Context context;
    private RecyclerView listView;
    private AudioListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    /**
     * The list handed to the adapter. setVideoList grows or replaces its contents in place.
     */
    private List<NewAlbumBean> videos = new ArrayList<>();
    private View outerLayout;
    /**
     * Each of these host callbacks stays null until its setter is called, and until then the
     * matching event is ignored.
     */
    private OutsideClickListener outsideClickListener;
    private VideoRefreshListener refreshListener;
    private VideoLoadMoreListener loadMoreListener;

    public AudioListView(Context context) {
        super(context);

        this.context = context;
        initViews();
    }

    public AudioListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initViews();
    }

    public AudioListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_audio_list, this, true);
        bindViews(view);
        setListeners();
    }

    private void bindViews(View view) {
        outerLayout = view.findViewById(R.id.ll_out);
        listView = (RecyclerView) view.findViewById(R.id.ry_video);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        emptyLayout = (EmptyLayout)view.findViewById(R.id.el_error);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(layoutManager);
        adapter = new AudioListAdapter(context);
        adapter.setItems(videos);
        listView.setAdapter(adapter);

        // Load-more fires when the list is scrolled to its end, without the user having to pull
        // the footer up.
        refreshLayout.setEnableAutoLoadMore(true);

        ClassicsHeader header = new ClassicsHeader(context);

        MyClassicsFooter myClassicsFooter = new MyClassicsFooter(context);
        // The project's own footer replaces the default footer that the load-more state is shown
        // in.
        refreshLayout.setRefreshFooter(myClassicsFooter);
    }

    private void setListeners() {
        outerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(outsideClickListener != null) {
                    outsideClickListener.onOutsideClick();
                }
            }
        });
        adapter.setListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(refreshListener != null) {
                    refreshListener.onVideoRefreshChanged();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(loadMoreListener != null) {
                    loadMoreListener.onVideoLoadMoreChanged();
                }
            }
        });
        emptyLayout.setOnButtonClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the empty layout starts a refresh with its animation, which reaches
                // the host through the OnRefreshListener set above.
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Only the row position is forwarded, not the album itself. With no listener set, the tap does
     * nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(videoChangedListener != null) {
            videoChangedListener.onVideoChanged(position);
        }
    }

    public void setVideoList(List<NewAlbumBean> videoList, int page){
        // Both indicators are finished first, so the spinner stops whether or not the page brought
        // any albums.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }

        // Example: page 1 with 20 albums replaces the list, and page 2 with 20 more appends to
        // make 40. Any page that comes back empty marks the list as having no more data, and on
        // page 1 the old albums stay on screen.
        if (videoList.size() > 0) {
            if (page == 1) {
                videos.clear();
            }
            videos.addAll(videoList);
            adapter.setItems(videos);
            adapter.notifyDataSetChanged();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Receives the position of a tapped row and is set through setOnVideoChangedListener.
     */
    private VideoChangedListener videoChangedListener;

    public void setOnVideoChangedListener(VideoChangedListener listener) {
        videoChangedListener = listener;
    }

    public interface VideoChangedListener {
        void onVideoChanged(int position);
    }

    /**
     * With load-more switched off, the footer no longer triggers the load-more listener.
     */
    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    /**
     * Lets a host mark the last page directly, without first passing an empty page to
     * setVideoList.
     */
    public void setNoMore() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public interface VideoLoadMoreListener {
        void onVideoLoadMoreChanged();
    }

    public void setOnLoadMoreListener(VideoLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public interface VideoRefreshListener {
        void onVideoRefreshChanged();
    }

    public void setOnRefreshListener(VideoRefreshListener listener) {
        refreshListener = listener;
    }

    public interface OutsideClickListener {
        void onOutsideClick();
    }

    public void setOnOutsideClickListener(OutsideClickListener listener) {
        outsideClickListener = listener;
    }
}
