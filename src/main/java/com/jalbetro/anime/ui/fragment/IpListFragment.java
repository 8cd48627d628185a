/*
 * Shows a four-column grid of albums for one ipId, loaded page by page through IpListPresenter,
 * with pull to refresh and load more through SmartRefreshLayout. onFirstLoad requests page 1 and
 * then sets up the grid, the adapter, item clicks and the refresh listeners. The presenter reports
 * back through getIpAlbumListSuccess, which either replaces or extends the shared albums list. The
 * string page is the only state that tells a fresh load from an appended one.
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
import com.jalbetro.anime.mvp.presenter.IpListPresenter;
import com.jalbetro.anime.mvp.view.IpListView;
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
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.util.DebugLog;
import app.util.DensityUtil2;
import app.util.EventTracker;

public class IpListFragment extends BaseFragment<IpListPresenter> implements IpListView{

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ry_ip)
    public RecyclerView ry_ip;

    /**
     * The adapter shows this list and the click listener reads from it by position, so the two
     * must stay in step.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();
    public String ipTitle;
    public String ipId;
    public String name;

    public ipAdapter adapter;

    /**
     * The page number is kept as text and sent as is; refresh resets it to "1" and load more adds
     * one, so "2" becomes "3".
     */
    public String page = "1";
    public String pageSize = "30";
    public int count = 0;

    @BindView(R.id.el_error)
    public EmptyLayout el_error;

    public NewAlbumBean selectedAlbum;

    /**
     * The no-argument constructor leaves ipTitle and ipId null. The two-argument constructor sets
     * them and keeps ipId in the arguments too, so a fragment recreated through this constructor
     * gets it back in onFirstLoad (ipTitle is never read).
     */
    public IpListFragment() {
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ip_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public IpListPresenter createPresenter() {
        return new IpListPresenter(this);
    }

    public IpListFragment(String ipTitle, String ipId){
        super();
        this.ipTitle = ipTitle;
        this.ipId = ipId;
        Bundle args = new Bundle();
        args.putString("ipId", ipId);
        setArguments(args);
    }

    @Override
    public void onFirstLoad() {
        // Falls back to the ipId argument when the field is null, as when the fragment is rebuilt
        // through the no-argument constructor with its saved arguments.
        if (ipId == null) {
            ipId = getArguments().getString("ipId");
        }
        // The first request goes out with page "1" and pageSize "30" before the grid and adapter
        // are set up.
        mPresenter.getIpAlbumList(ipId,pageSize,page);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),4);
        ry_ip.setLayoutManager(layoutManager);
        ry_ip.addItemDecoration(createEdgeSpacingDecoration());
        // Adds a second decoration with 4 columns and two 10dp spacings, converted to pixels, on
        // top of the edge spacing added just before.
        ry_ip.addItemDecoration(new GridSpaceItemDecoration(4, SmartUtil.dp2px(10.0F), SmartUtil.dp2px(10.0F)));
        adapter = new ipAdapter(getActivity());
        adapter.setData(albums);
        ry_ip.setAdapter(adapter);

        adapter.setOnItemClickListener(new ipAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The album is looked up in albums by its adapter position.
                selectedAlbum = albums.get(position);
                DetialActivity.lauchActivity(mContext,selectedAlbum.getRelationInfo().getId(),selectedAlbum.getRelationType());

                HashMap<String,String> map = new HashMap<>();
                // The tracked ip_id is the album's relation id, not this fragment's ipId.
                map.put("ip_id",selectedAlbum.getRelationInfo().getId());
                EventTracker.trackEvent(mContext,map,"click_ip");
            }
        });

        refreshLayout.setEnableAutoLoadMore(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        MyClassicsFooter footer  = new MyClassicsFooter(getActivity());
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to "1" makes the success callback clear albums before it adds
                // the new rows.
                page = "1";
                mPresenter.getIpAlbumList(ipId,pageSize,page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is increased before the request, so when the response arrives it already
                // names the page that was fetched.
                int pageNum = Integer.parseInt(page);
                page = (pageNum+1)+"";
                mPresenter.getIpAlbumList(ipId,pageSize,page);
            }
        });

        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh starts a refresh that calls the refresh listener above, which
                // reloads from page 1.
                refreshLayout.autoRefresh();
            }
        });
    }

    public final RecyclerView.ItemDecoration createEdgeSpacingDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only adapter position 0 gets 10dp of top padding and only the last position gets
                // 10dp of bottom padding. Because of the else-if, a list with a single item gives
                // that item top padding only.
                if (parent.getChildAdapterPosition(view) == 0) {
                    // 第一个item，添加上边距
                    outRect.top =DensityUtil2.dp2px(getActivity(),10);
                }else if(parent.getChildAdapterPosition(view) == state.getItemCount()-1){
                    outRect.bottom = DensityUtil2.dp2px(getActivity(),10);
                }
            }
        };
    }

    @Override
    public void getIpAlbumListSuccess(BaseModel<CommonListBean> albumList) {
        // Whichever gesture started the request, any active refresh or load-more indicator is
        // stopped here.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }

        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }

        DebugLog.logInfo("根据金刚区id获取专辑列表："+albumList.getRows());
        List<NewAlbumBean> newAlbumBeanList = albumList.getData().getItems();
        // For a non-empty result, page "1" replaces the list, any other page is appended, and
        // notifyDataSetChanged redraws the whole grid.
        if(newAlbumBeanList.size()>0){
            ry_ip.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);
            if(page.equals("1")){
                albums.clear();
            }

            albums.addAll(newAlbumBeanList);
            adapter.setData(albums);
            adapter.notifyDataSetChanged();
        }else{
            // An empty first page shows the empty layout in place of the grid; an empty later page
            // only tells the footer there is no more data and keeps the rows already loaded.
            if(page.equals("1")){
                ry_ip.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showContentEmpty();
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
