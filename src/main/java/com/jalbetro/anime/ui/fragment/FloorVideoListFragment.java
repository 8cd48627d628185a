/*
 * Shows a two-column grid of albums for one parent id, loaded page by page from the presenter,
 * with pull-to-refresh, automatic load-more and an empty view. onFirstLoad restores parentId,
 * sends the first request, then builds the grid, adapter and listeners. Each reply arrives in
 * getFloorIpListSuccess. The String field page ties these together: refresh sets it to "1",
 * load-more raises it before asking, and the handler checks it to decide whether to clear albums
 * first. Clicks look up albums by position, so its order must match the adapter's.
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
import com.jalbetro.anime.ui.adapter.EliteListAdapter;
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

public class FloorVideoListFragment extends BaseFragment<FloorSecondListPresenter> implements FloorSecondListView {

    @BindView(R.id.ry_elite)
    public RecyclerView ry_elite;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds every loaded page in display order. It is handed to the adapter and used for click
     * lookups.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();

    //获取该楼层内容 参数
    public String page = "1";
    /**
     * Ten items per request, sent as a String like page. page is parsed on load-more, so it must
     * stay a decimal integer.
     */
    public String pageSize = "10";

    public EliteListAdapter adapter;
    public JingangAlbumListBean jingangAlbumList;

    public int position = 0;

    public String parentId;



    public FloorVideoListFragment() {
    }

    /**
     * parentId is sent as is with every request. It is kept in the arguments too, so a fragment
     * recreated through the no-argument constructor gets it back.
     */
    public FloorVideoListFragment(String parentId) {
        this.parentId = parentId;
        Bundle args = new Bundle();
        args.putString("parentId", parentId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {

    }

    /**
     * Ends whichever refresh or load-more animation is running, then looks at the item count and
     * at page, which still names the page this reply answers. Example: a refresh sets page to "1",
     * so a non-empty reply clears albums and refills it, and an empty reply shows the empty view
     * instead. An empty reply on page "4" only tells the footer there is no more data. getItems()
     * must return a list, as size() is called on it without a null check.
     */
    @Override
    public void getFloorIpListSuccess(BaseModel<CommonListBean> model) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }

        DebugLog.logInfo("根据金刚区id获取专辑列表：" + model.getRows());
        List<NewAlbumBean> newData = model.getData().getItems();
        // 检查是否有实际数据返回
        if (newData.size() > 0) {

            // 如果有新数据，显示RecyclerView，隐藏错误提示
            ry_elite.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);

            if (page.equals("1")){
                albums.clear();
            }

            albums.addAll(newData);
            adapter.setBeans(albums);
            // Redraws the whole list, since items may have been cleared as well as added.
            adapter.notifyDataSetChanged();
        } else {

            // 如果没有新数据
            if (page.equals("1")) {
                // 如果是首页加载，隐藏RecyclerView，显示EmptyLayout
                ry_elite.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showContentEmpty();
            } else {
                // 如果不是第1页，更新加载更多的状态
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public FloorSecondListPresenter createPresenter() {
        return new FloorSecondListPresenter(this);
    }

    @Override
    public void onFirstLoad() {
        // A fragment rebuilt through the no-argument constructor starts with parentId null, so it
        // is taken from the arguments, which must be present.
        if (parentId == null) {
            parentId = getArguments().getString("parentId");
        }
        mPresenter.getFloorSecondList(parentId, pageSize, page);

        // Two columns. The adapter also receives this manager, and the spacing decoration gets the
        // same span count.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        ry_elite.setLayoutManager(manager);
        ry_elite.addItemDecoration(createEdgeSpacingDecoration());
        ry_elite.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtil2.dp2px(10), DensityUtil2.dp2px(10)));
        adapter = new EliteListAdapter(getActivity(), manager);
        adapter.setBeans(albums);
        ry_elite.setAdapter(adapter);

        // The adapter position indexes albums, the list passed to setBeans.
        adapter.setOnItemClickListener((view, position) -> {
            NewAlbumBean selectedAlbum = albums.get(position);
            DetialActivity.lauchActivity(mContext, selectedAlbum.getRelationInfo().getId(), selectedAlbum.getRelationType());

        });

        refreshLayout.setEnableAutoLoadMore(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        MyClassicsFooter classicsFooter = new MyClassicsFooter(getActivity());
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //当刷新时 page 都修改为第1页
                page = "1";
                mPresenter.getFloorSecondList(parentId, pageSize, page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, e.g. "1" to "2", so the reply is judged against the
                // page it was asked for.
                page = String.valueOf(Integer.parseInt(page) + 1);
                mPresenter.getFloorSecondList(parentId, pageSize, page);
            }
        });

        //网络错误点击重新加载
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs the refresh listener, so loading restarts from page "1".
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 增加两端首尾间距
     */
    public final RecyclerView.ItemDecoration createEdgeSpacingDecoration() {
        // Offsets only two items by 10dp: adapter position 0 at the top and the last position at
        // the bottom. When there is a single item, position 0 matches first and gets only the top
        // inset.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view); // 获取当前item的位置
                if (position == 0) {
                    outRect.top = DensityUtil2.dp2px(getActivity(), 10);
                } else if (position == state.getItemCount() - 1) {
                    outRect.bottom = DensityUtil2.dp2px(getActivity(), 10);
                }
            }
        };
    }
}
