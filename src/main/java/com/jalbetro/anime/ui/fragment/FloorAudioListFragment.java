/*
 * Lists the albums of one floor, chosen by floorId, in a three-column grid with pull-to-refresh
 * and load-more. onFirstLoad restores floorId, asks FloorSecondListPresenter for page 1, and sets
 * up the grid, decorations, adapter and listeners. Results arrive in getFloorIpListSuccess, which
 * replaces the shared albums list on page "1" and appends to it otherwise. Refresh resets the page
 * string to "1" and load-more increments it before requesting, so the callback reads the page of
 * the latest request. Tapping a cell opens DetialActivity for that album.
 */
package com.jalbetro.anime.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.JingangAlbumListBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.FloorSecondListPresenter;
import com.jalbetro.anime.mvp.view.FloorSecondListView;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.FloorAudioAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;


import app.util.DebugLog;
import app.util.DensityUtil2;

public class FloorAudioListFragment extends BaseFragment<FloorSecondListPresenter> implements FloorSecondListView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.ry_audio)
    public RecyclerView ry_audio;

    public FloorAudioAdapter adapter;
    /**
     * Backing list shared with the adapter; click positions index into it.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();
    public String page = "1";
    /**
     * Fifteen items per request, which fills exactly five rows of the three-column grid.
     */
    public String pageSize = "15";
    public int count = 0;

    public String floorId;
    public JingangAlbumListBean jingangAlbumList;

    public FloorAudioListFragment() {
    }

    public FloorAudioListFragment(String floorId) {
        this.floorId = floorId;
        Bundle args = new Bundle();
        args.putString("floorId", floorId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_list;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onFirstLoad() {
        if (floorId == null) {
            // Read back from the arguments when the system recreates the fragment through the
            // no-argument constructor.
            floorId = getArguments().getString("floorId");
        }
        mPresenter.getFloorSecondList(floorId, pageSize, page);

        // Three spans per row; the same count is passed to GridSpaceItemDecoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        ry_audio.setLayoutManager(layoutManager);
        // The two decorations stack: createItemDecoration pads the first and last positions, and
        // GridSpaceItemDecoration gets the column count 3 and two 10dp values.
        ry_audio.addItemDecoration(createItemDecoration());
        ry_audio.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil2.dp2px(10), DensityUtil2.dp2px(10)));
        adapter = new FloorAudioAdapter(getActivity(), layoutManager);
        adapter.setBeans(albums);
        ry_audio.setAdapter(adapter);
        adapter.setItemClickListener(new FloorAudioAdapter.AudioItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewAlbumBean albumBean = albums.get(position);
                // Opens the detail screen with the album's relationInfo id and the album's own
                // relation type.
                DetialActivity.lauchActivity(mContext, albumBean.getRelationInfo().getId(), albumBean.getRelationType());
            }
        });
        refreshLayout.setEnableAutoLoadMore(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        MyClassicsFooter footer = new MyClassicsFooter(getActivity());
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to "1" makes the response replace the list rather than append to it.
                page = "1";
                mPresenter.getFloorSecondList(floorId, pageSize, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // parseInt depends on page holding only digits, which holds while page is set only
                // here and in the refresh listener.
                int p = Integer.parseInt(page);
                p++;
                page = p + "";
                mPresenter.getFloorSecondList(floorId, pageSize, page);
            }
        });
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public FloorSecondListPresenter createPresenter() {
        return new FloorSecondListPresenter(this);
    }

    @Override
    public void getFloorIpListSuccess(BaseModel<CommonListBean> response) {
        // End whichever gesture is running before the response data is examined.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        DebugLog.logInfo("根据金刚区id获取专辑列表：" + response.getRows());
        List<NewAlbumBean> albums_t = response.getData().getItems();
        if (albums_t.size() > 0) {
            ry_audio.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);
            // Page 1 replaces the list, so a refresh that returns 15 albums leaves exactly 15;
            // later pages append.
            if (page.equals("1")) {
                albums.clear();
            }
            albums.addAll(albums_t);
            adapter.setBeans(albums);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page shows the content-empty state in place of the grid, while an
            // empty later page only marks the footer as having no more data.
            if (page.equals("1")) {
                ry_audio.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showContentEmpty();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Pads by adapter position, not by grid row: only position 0 gets 10dp on top and only the
     * last position gets 10dp below. With 7 items, positions 1 and 2 get no top offset and only
     * position 6 gets bottom padding.
     */
    public final RecyclerView.ItemDecoration createItemDecoration() {
        RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtil2.dp2px(getActivity(), 10);
                } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = DensityUtil2.dp2px(getActivity(), 10);
                }
            }
        };
        return mItemDecoration;
    }
}
