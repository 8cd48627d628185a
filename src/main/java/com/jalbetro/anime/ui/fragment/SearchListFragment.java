/*
 * Shows one search tab's results for a single content kind, loaded page by page. The tab name
 * given at construction is kept in the fragment arguments, and initView turns it into relationType
 * and albumType. onFirstLoad builds the list, reads the query text from the "searchValue"
 * preference and requests the first page. Pull-to-refresh restarts at page 1, load-more asks for
 * the next page, and setSearchSuccess either replaces albumList or appends to it.
 */
package com.jalbetro.anime.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.SearchListPresenter;
import com.jalbetro.anime.mvp.view.SearchListView;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.SearchActiviy;
import com.jalbetro.anime.ui.adapter.SearchListAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtils;

import app.util.DebugLog;
import app.util.ContentJumper;
import app.util.DensityUtil2;

public class SearchListFragment extends BaseFragment<SearchListPresenter> implements SearchListView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ry_search)
    public RecyclerView ry_search;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    public SearchListAdapter adapter;
    /**
     * Items from all loaded pages. The list is cleared only when a page-1 response carries items.
     */
    public List<NewAlbumBean> albumList = new ArrayList<>();
    public String tabName;
    /**
     * Page counter kept as a string and sent to the presenter as is; it is parsed only to step
     * forward on load-more.
     */
    public String pageNo = "1";
    public String pageSize = "10";
    public String searchKeyword;
    public String searchValue;
    public int relationType;
    public NewAlbumBean selectedRelation;
    public int albumType;
    public String tabKey;
    public String sortKey;
    /**
     * Putting tabName into the arguments lets a fragment re-created through the no-argument
     * constructor still find its tab.
     */
    public SearchListFragment(String tabName) {
        this.tabName = tabName;
        Bundle args = new Bundle();
        args.putString("tabName", tabName);
        setArguments(args);
    }

    public SearchListFragment() {
    }

    @Override
    public SearchListPresenter createPresenter() {
        return new SearchListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void initToolbar(Bundle bundle) {

    }


    @Override
    public void initView() {
        // tabName is null after re-creation through the no-argument constructor, so it is read
        // back from the arguments.
        if (tabName == null) {
            tabName = getArguments().getString("tabName");
        }
        // The tab index picks the kind: 1 and 2 are albums with albumType 1 and 2, 3 is video with
        // albumType 1, and 4 is audio with albumType 2. A name that matches none of these leaves
        // both fields at 0.
        if (SearchActiviy.tabList[1].equals(tabName)) {
            relationType = RelationTypeEnum.TYPE_ALBUM.getCode();
            albumType = 1;
        } else if (SearchActiviy.tabList[2].equals(tabName)) {
            relationType = RelationTypeEnum.TYPE_ALBUM.getCode();
            albumType = 2;
        } else if (SearchActiviy.tabList[3].equals(tabName)) {
            relationType = RelationTypeEnum.TYPE_VIDEO.getCode();
            albumType = 1;
        } else if (SearchActiviy.tabList[4].equals(tabName)) {
            relationType = RelationTypeEnum.TYPE_AUDIO.getCode();
            albumType = 2;
        }
    }

    @Override
    public void onFirstLoad() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        ry_search.setLayoutManager(manager);
        ry_search.addItemDecoration(createItemDecoration());
        adapter = new SearchListAdapter(getActivity());
        adapter.setDatas(albumList);
        // albumType is passed as text, for example "2" for tabs 2 and 4.
        adapter.setDisplayType(albumType + "");
        ry_search.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                selectedRelation = albumList.get(i);
                // Album tabs open DetialActivity with the item's album id and its own relation
                // type. Other tabs route the item through ContentJumper with the "search" source.
                if (relationType == RelationTypeEnum.TYPE_ALBUM.getCode()) {
                    DetialActivity.lauchActivity(mContext, selectedRelation.getRelationInfo().getId(), selectedRelation.getRelationType());
                } else {
                    ContentJumper.jump(mContext, relationType, "search", selectedRelation);
                }
            }
        });
        refreshLayout.setEnableAutoLoadMore(true);
        new ClassicsHeader(getActivity());
        MyClassicsFooter myClassicsFooter = new MyClassicsFooter(getActivity());
        refreshLayout.setRefreshFooter(myClassicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page "1" makes the response replace albumList instead of appending
                // to it.
                pageNo = "1";
                setDontShow();
                mPresenter.setSearch(searchValue, relationType, pageSize, pageNo,albumType+"");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Computes the next page number, for example "1" becomes "2", before the response
                // arrives.
                pageNo = (Integer.parseInt(pageNo) + 1) + "";
                mPresenter.setSearch(searchValue, relationType, pageSize, pageNo,albumType+"");
            }
        });
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        // The query text comes from the stored "searchValue" preference, not from a field set by
        // the activity. It is read and sent when the tab is first shown, once its list exists.
        searchValue=(String) SpUtils.get("searchValue");
        mPresenter.setSearch(searchValue, relationType, pageSize, pageNo,albumType+"");
    }

    @Override
    public void setSearchSuccess(BaseModel<CommonListBean> baseBean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        DebugLog.logInfo("获取搜索列表："+baseBean.getRows());
        // Expects the response to carry data with an items list.
        List<NewAlbumBean> items = baseBean.getData().getItems();
        // A non-empty page clears the list only on page "1" and appends otherwise. The adapter is
        // then pointed at albumList again and redrawn.
        if (items.size() > 0) {
            ry_search.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);
            if (pageNo.equals("1")) {
                albumList.clear();
            }
            albumList.addAll(items);
            adapter.setDatas(albumList);
            adapter.notifyDataSetChanged();
        } else {
            if (pageNo.equals("1")) {//第一页且没数据显示异常
                ry_search.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showEmpty();
            } else {//其他页显示没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();

            }
        }
    }

    @Override
    public void getAlbumDetialSuccess(BaseModel<DefaultPlayBean> baseBean) {

    }

    /**
     * Adds a 10dp gap above the first item and below the last one, using adapter positions. The
     * two checks are exclusive, so with a single item only the top gap applies.
     */
    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtil2.dp2px(getActivity(), 10.0F);
                } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = DensityUtil2.dp2px(getActivity(), 10.0F);
                }
            }
        };
    }
}
