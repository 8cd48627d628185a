/*
 * Shows one id's albums as a four-column grid that pages in from the presenter, with
 * pull-to-refresh, automatic load-more and an empty view. onFirstLoad restores the id, sends the
 * first request and then wires up the grid, adapter and listeners. Every response comes back
 * through getFloorIpListSuccess. The String field page is the shared state: refresh resets it to
 * "1", load-more advances it before requesting, and the success handler reads it to choose between
 * replacing and appending. Item clicks index albums, so it must stay in the order the adapter
 * shows.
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
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.FloorSecondListPresenter;
import com.jalbetro.anime.mvp.view.FloorSecondListView;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.ipAdapter;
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

public class FloorIpListFragment extends BaseFragment<FloorSecondListPresenter> implements FloorSecondListView {
    @BindView(R.id.ry_ip)
    public RecyclerView ry_ip;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Albums from every loaded page, in display order. An empty first page hides the grid but
     * leaves this list as it was.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();

    //获取该楼层内容 参数
    public String page = "1";
    /**
     * Both are passed to the presenter as Strings. Load-more parses page, so it must always hold a
     * decimal integer.
     */
    public String pageSize = "20";

    public ipAdapter adapter;

    public NewAlbumBean selectedAlbum;

    public int position = 0;

    public String ipId;


    public FloorIpListFragment() {
    }

    /**
     * ipId is passed unchanged to every request. It is kept in the arguments too, so a fragment
     * recreated through the no-argument constructor gets it back.
     */
    public FloorIpListFragment(String ipId) {
        this.ipId = ipId;
        Bundle args = new Bundle();
        args.putString("ipId", ipId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ip_list;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {

    }

    /**
     * Stops whichever indicator is running, then branches on the item count and on page, which
     * still holds the page of the request being answered. Example: after two load-mores page is
     * "3", so new items are appended, while an empty result marks that there is no more data.
     * getItems() must not return null, since size() is called on it directly.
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
            ry_ip.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);

            // A first page replaces the list, so a refresh does not duplicate items.
            if (page.equals("1")){
                albums.clear();
            }

            albums.addAll(newData);
            adapter.setData(albums);
            adapter.notifyDataSetChanged();
        } else {

            // 如果没有新数据
            if (page.equals("1")) {
                // 如果是首页加载，隐藏RecyclerView，显示EmptyLayout
                ry_ip.setVisibility(View.GONE);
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
        // After recreation through the no-argument constructor this field is null, so it is read
        // back from the arguments, which must then exist.
        if (ipId == null) {
            ipId = getArguments().getString("ipId");
        }
        mPresenter.getFloorSecondList(ipId, pageSize, page);

        // Four columns, matched by the span count given to the spacing decoration.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        ry_ip.setLayoutManager(manager);
        ry_ip.addItemDecoration(createEdgeSpacingDecoration());
        ry_ip.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil2.dp2px(10), DensityUtil2.dp2px(10)));
        adapter = new ipAdapter(getActivity());
        adapter.setData(albums);
        ry_ip.setAdapter(adapter);

        // position is used as an index into albums, the list handed to the adapter.
        adapter.setOnItemClickListener((view, position) -> {
            selectedAlbum = albums.get(position);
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
                mPresenter.getFloorSecondList(ipId, pageSize, page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before requesting, e.g. "2" becomes "3", so the handler sees the page
                // it asked for.
                page = String.valueOf(Integer.parseInt(page) + 1);
                mPresenter.getFloorSecondList(ipId, pageSize, page);
            }
        });

        //网络错误点击重新加载
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through the refresh listener, which resets page to "1".
                refreshLayout.autoRefresh();
            }
        });

    }


    // 增加两端首尾间距
    public final RecyclerView.ItemDecoration createEdgeSpacingDecoration() {
        // Adds 10dp above adapter position 0 and 10dp below the last position, and nothing
        // elsewhere. With a single item only the top inset is set, because the first branch wins.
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
