/*
 * Shows a paged, pull-to-refresh list of albums for one region and opens DetialActivity when an
 * album is tapped. onFirstLoad takes regionId and viewType from the constructor or the arguments
 * bundle, sets up the RecyclerView, adapter and SmartRefreshLayout, and asks the presenter for the
 * first page. Refresh resets page to "1" and load-more raises it by one, and both send a new
 * request through the presenter. Results arrive in getJingangAlbumListSuccess, which replaces or
 * extends the albums list depending on page and then hands the list to the adapter again.
 */
package com.jalbetro.anime.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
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
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.JingangSecondPresenter;
import com.jalbetro.anime.mvp.view.JingangSecondView;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.JingangItemAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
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

public class JingangSecondFragment extends BaseFragment<JingangSecondPresenter> implements JingangSecondView {
    @BindView(R.id.ry_album)
    public RecyclerView ry_album;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public String title;
    public String regionId;
    public int viewType;
    /**
     * Backing list for the adapter and for click lookups; page "1" results replace it, later pages
     * are appended.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();
    /**
     * Kept as a decimal string and sent to the presenter as is; load-more parses it, adds one and
     * turns it back into a string.
     */
    public String page = "1";
    public String pageSize = "10";
    public JingangItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jingang_second;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void getJingangAlbumListSuccess(BaseModel<CommonListBean> baseModel) {
        // Both indicators are stopped here because the same callback serves pull-to-refresh,
        // load-more and the first load.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
        DebugLog.logInfo("根据金刚区id获取专辑列表："+baseModel.getRows());
        CommonListBean data = baseModel.getData();
        List<NewAlbumBean> items = data.getItems();
        // A non-empty page always shows the list and hides the empty layout, even if an earlier
        // page had shown it.
        if(items.size() > 0){
            ry_album.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);
            // Only the first page clears the list, so a refresh drops old rows while page "2", "3"
            // and so on are added below them.
            if(page.equals("1")){
                albums.clear();
            }
            albums.addAll(data.getItems());
            adapter.setItemsAndType(albums,viewType);
            adapter.notifyDataSetChanged();
        }else {
            // An empty first page means the region has no albums, so the empty layout is shown; an
            // empty later page only stops further load-more, as with page "3" returning 0 items.
            if(page.equals("1")){
                ry_album.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showEmpty();
            }else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onFirstLoad() {
        // regionId is null only when the fragment was built through the empty constructor, for
        // example when Android recreates it, so the values come from the arguments instead.
        if (regionId == null) {
            regionId = getArguments().getString("regionId");
            viewType = getArguments().getInt("viewType");
        }
        // The request uses page "1" unless page was changed earlier.
        mPresenter.getJingangAlbumList(regionId,pageSize,page);
        ry_album.setLayoutManager(new LinearLayoutManager(getActivity()));
        ry_album.addItemDecoration(createItemDecoration());
        adapter = new JingangItemAdapter(getActivity());
        adapter.setItemsAndType(albums,viewType);
        ry_album.setAdapter(adapter);
        adapter.setItemClickListener(new JingangItemAdapter.AlbumItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The position indexes albums directly, so the adapter's rows must stay in the
                // same order as this list.
                selectedPosition = postion;
                selectedAlbum = albums.get(postion);
                Intent intent = new Intent(getActivity(), DetialActivity.class);
                intent.putExtra("id",selectedAlbum.getRelationInfo().getId());
                // A relation type of 1 opens the detail screen as video; any other value, such as
                // 2, opens it as audio.
                intent.putExtra("relationType",selectedAlbum.getRelationInfo().getType() == 1? RelationTypeEnum.TYPE_VIDEO.getCode(): RelationTypeEnum.TYPE_AUDIO.getCode());
                startActivity(intent);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ry_album.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }

            });
        }
        // Load-more fires when the list is scrolled to its end, without the user pulling the
        // footer.
        refreshLayout.setEnableAutoLoadMore(true);
        new ClassicsHeader(getActivity());
        MyClassicsFooter footer = new MyClassicsFooter(getActivity());
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新代码
                page = "1";
                setDontShow();
                mPresenter.getJingangAlbumList(regionId,pageSize,page);
            }
        });
        // Page "2" becomes "3" before the request; if the request never succeeds, page stays
        // raised until a refresh sets it back to "1".
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载代码
                page = ""+(Integer.parseInt(page)+1);
                setDontShow();
                mPresenter.getJingangAlbumList(regionId,pageSize,page);
            }
        });
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh plays the header animation and calls the refresh listener above, so
                // a retry always reloads from page "1".
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Android recreates fragments through this empty constructor. The other constructor keeps
     * regionId and viewType in the arguments too, and onFirstLoad reads them back.
     */
    public JingangSecondFragment() {
    }

    /**
     * The title is kept only in the field; regionId and viewType also go into the arguments so
     * they survive recreation.
     */
    public JingangSecondFragment(String title,String regionId,int viewType){
        this.title = title;
        this.regionId = regionId;
        this.viewType = viewType;
        Bundle args = new Bundle();
        args.putString("regionId", regionId);
        args.putInt("viewType", viewType);
        setArguments(args);
    }

    /**
     * Updated on every item click, just before DetialActivity is started.
     */
    public int selectedPosition = 0;
    public NewAlbumBean selectedAlbum;

    @Override
    public JingangSecondPresenter createPresenter() {
        return new JingangSecondPresenter(this);
    }

    /**
     * 创建item纵向间距
     */
    public final RecyclerView.ItemDecoration createItemDecoration(){
        // Adds 10dp above the first item and 10dp below the last, converted to pixels for the
        // current screen.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With a single item, position 0 is also the last, but only the top gap is added
                // because the bottom case sits in the else branch.
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top =  DensityUtil2.dp2px(getActivity(),10);
                }else if(parent.getChildAdapterPosition(view) == state.getItemCount() - 1){
                    //最后都一格添加底部空隙距离
                    outRect.bottom =  DensityUtil2.dp2px(getActivity(),10);
                }
            }
        };
    }
}
