/*
 * Shows one album's item list page by page and can scroll to the item last played. newInstance
 * puts the album id, title, type and last-played id into the arguments, and onFirstLoad reads them
 * and requests page 1. Each list result either replaces the shown items (page 1) or appends them.
 * While pendingScroll is set, the loaded items are searched for lastPlayId and further pages are
 * fetched until a match is found or a page comes back empty. An EventBus event sets pendingScroll;
 * onResume then re-fetches album detail, whose result refreshes lastPlayId and restarts paging
 * from page 1.
 */
package com.jalbetro.anime.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.RefreshAlibumListEvent;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.AlbumVideoListPresenter;
import com.jalbetro.anime.mvp.view.AlbumVideoListView;
import com.jalbetro.anime.ui.adapter.NewVideoAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.util.ContentJumper;
import app.util.DebugLog;

/**
 * 专辑目录
 */
public class AlbumListFragment extends BaseFragment<AlbumVideoListPresenter> implements AlbumVideoListView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.el_error)
    public EmptyLayout el_error;

    public String albumId;
    public String albumType;

    /**
     * Page number kept as a string and parsed whenever it is incremented. "1" marks the first
     * page, which replaces the list.
     */
    public String page = "1";
    public String pageSize = "10";

    public NewAlbumBean currentBean;     //当前点击或播放的视频
    /**
     * Kept aligned with the adapter's items, so a click position indexes the same bean.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();              //专辑目录列表
    public LinearLayoutManager layoutManager;

    @BindView(R.id.ry_video)
    public RecyclerView ry_video;

    public NewVideoAdapter adapter;

    public String lastPlayId;                          //记录曾经播放过的id，即使这个id不在当前list里也要传给adapter
    /**
     * Set by onRefreshAlbumList and cleared once the last-played item is found, or right away when
     * there is no lastPlayId.
     */
    public boolean pendingScroll = false;
    public String albumTitle;
    /**
     * Set only by loadNextPage. Until then the finish-loading calls and the retry button do
     * nothing.
     */
    public RefreshLayout refresher;
    public int clickedPosition = 0;

    /**
     * The numeric album type is stored as a string, and lastPlayId is added only when the album
     * has a play history.
     */
    public static AlbumListFragment newInstance(AlbumDetailBean bean) {
        AlbumListFragment fragment = new AlbumListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putString("title", bean.getTitle());
        bundle.putString("albumType", bean.getType() + "");
        if (bean.getHistory() != null) {
            bundle.putString("lastPlayId", bean.getHistory().getRelationInfo().getId());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_list;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public AlbumVideoListPresenter createPresenter() {
        return new AlbumVideoListPresenter(this);
    }


    @Override
    public void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> albumDetailBeanBaseModel) {
        AlbumDetailBean bean = albumDetailBeanBaseModel.getData();
        // Each level is checked, so a missing history keeps the previous lastPlayId.
        if (bean != null && bean.getHistory() != null && bean.getHistory().getRelationInfo() != null) {
            lastPlayId = bean.getHistory().getRelationInfo().getId();
        }
        page = "1";
        adapter.setLastPlayId(lastPlayId);
        adapter.notifyDataSetChanged();
        page = "1";
        // Restarts from page 1 so the list is rebuilt and the scroll search begins at the top.
        mPresenter.getAlbumVideoList(albumId, pageSize, page);
    }

    /**
     * 列表获取成功的回调,，如果有和当前记录播放进度一致则滚到该位置
     */
    @Override
    public void getAlbumVideoListSuccess(BaseModel<CommonListBean> albums) {
        el_error.setVisibility(View.GONE);
        ry_video.setVisibility(View.VISIBLE);
        // Ends the load-more indicator started by the refresh layout.
        if (refresher != null && refresher.isLoading()) {
            refresher.finishLoadMore();
        }
        DebugLog.logInfo("获取专辑目录成功:" + String.valueOf(albums.getRows()));
        if (albums.getData() == null) {
            return;
        }
        List<NewAlbumBean> beans = albums.getData().getItems();
        if (beans.size() > 0) {
            // Page 1 clears and replaces both the adapter data and albums; later pages append to
            // both, keeping click positions valid.
            if (page.equals("1")) {
                this.albums.clear();
                adapter.setNewInstance(beans);
            } else {
                adapter.addData(beans);
            }
            this.albums.addAll(beans);
            //还有目录要滚
            if (pendingScroll && lastPlayId == null) {
                pendingScroll = false;
            }
            if (pendingScroll) {
                // Searches every loaded item, not just the new page. If the match is at overall
                // index 14 with 10 items per page, it is found after page 2 loads and the list
                // scrolls to 14.
                for (int i = 0; i < this.albums.size(); i++) {
                    if (lastPlayId.equals(this.albums.get(i).getRelationInfo().getId())) {
                        ry_video.smoothScrollToPosition(i);
                        pendingScroll = false;
                        return;
                    }
                }
                //没在该页则继续请求下一页数据
                page = "" + (Integer.parseInt(page) + 1);
                // This request chain ends when a page comes back empty, because the empty branch
                // below fetches nothing further.
                mPresenter.getAlbumVideoList(albumId, pageSize, page);
            }

        } else {
            //空白页
            if (page.equals("1")) {
                // An empty first page means the album has no items, so the empty layout replaces
                // the list.
                el_error.setVisibility(View.VISIBLE);
                el_error.showContentEmptyNoButton();

                ry_video.setVisibility(View.GONE);
            }
            if (refresher != null) {
                // Any empty page tells the refresh layout there is no more data to load.
                refresher.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> videoCertificateBeanBaseModel) {
        DebugLog.logInfo("获取播放凭证成功:" + String.valueOf(videoCertificateBeanBaseModel.getData()));
    }


    /**
     * Called from outside with the refresh layout, which is kept so this result can end its
     * loading state.
     */
    public void loadNextPage(SmartRefreshLayout refreshLayout) {
        this.refresher = refreshLayout;
        page = "" + (Integer.parseInt(page) + 1);
        mPresenter.getAlbumVideoList(albumId, pageSize, page);
    }

    /**
     * 初始请求
     */
    @Override
    public void onFirstLoad() {

        // Expects the bundle built by newInstance.
        Bundle bundle = getArguments();
        albumId = bundle.getString("id");
        lastPlayId = bundle.getString("lastPlayId");
        albumTitle = bundle.getString("title");
        albumType = bundle.getString("albumType");

        setDontShow();

        ry_video.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        ry_video.setLayoutManager(layoutManager);

        adapter = new NewVideoAdapter(getActivity(), albumType);
        // The adapter uses lastPlayId to mark the last-played item.
        adapter.setLastPlayId(lastPlayId);
        ry_video.setAdapter(adapter);
        //点击事件---点击目录跳转
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes albums, which matches the adapter because both are updated
                // together.
                clickedPosition = position;
                currentBean = albums.get(position);
                currentBean.setAlbumId(albumId);
                ContentJumper.jump(mContext, currentBean.getRelationType(),"albumList", currentBean);
            }
        });

        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only triggers a refresh once loadNextPage has supplied a refresh layout.
                if (refresher != null) {
                    refresher.autoRefresh();
                }
            }
        });
        mPresenter.getAlbumVideoList(albumId, pageSize, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingScroll) {
            //如播放记录再获取一遍专辑详情
            handler.postDelayed(() -> mPresenter.getAlbumDetial(albumId, Integer.parseInt(albumType)), 500L);
        }
    }

    //打开目录中的第一个
    public void openFirstAlbum() {
        // Opens the first loaded item with an empty source tag, unlike a click, which passes
        // "albumList".
        currentBean = albums.get(0);
        ContentJumper.jump(mContext, currentBean.getRelationType(),"", currentBean);
    }

    //收到刷新事件后，下次显示时重新定位到播放记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAlbumList(RefreshAlibumListEvent event) {
        // Only sets the flag; the repositioning happens on the next onResume.
        pendingScroll = true;
    }

    @Override
    public boolean useEventBus() {
        // Lets onRefreshAlbumList receive RefreshAlibumListEvent through the event bus.
        return true;
    }
}
