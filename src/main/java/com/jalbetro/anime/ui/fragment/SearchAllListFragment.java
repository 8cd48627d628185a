/*
 * Shows the combined search result for all content kinds as one list, grouped under sticky
 * headers. A search goes through the presenter from initView, on pull-to-refresh, or from
 * search(key) once the presenter exists. setSearchSuccess flattens the returned rows into
 * albumList and tags each item with a downType from 0 to 3. That value picks both the item's group
 * header and where a tap leads. Tapping a header stores the kind in preferences and switches
 * SearchActiviy to the matching tab, while tapping an item opens a detail screen or passes it to
 * ContentJumper.
 */
package com.jalbetro.anime.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.SearchListBean;
import com.jalbetro.anime.mvp.presenter.SearchAllPresenter;
import com.jalbetro.anime.mvp.view.SearchAllView;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.SearchActiviy;
import com.jalbetro.anime.ui.adapter.SearchAllAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

import app.util.SpUtils;

import app.util.UmengEvents;
import app.util.DebugLog;
import app.util.ContentJumper;

public class SearchAllListFragment extends BaseFragment<SearchAllPresenter> implements SearchAllView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ry_search)
    public RecyclerView ry_search;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    public SearchAllAdapter adapter;
    /**
     * Flat list that is rebuilt from scratch on every successful search. Its order and each item's
     * downType decide which sticky group an item falls in.
     */
    public List<AlbumDetailBean> albumList = new ArrayList<>();
    public String tabName;
    /**
     * Compared with "1" to decide whether an empty result shows the empty layout.
     */
    public String pageNo = "1";
    public String pageSize = "10";
    /**
     * Keyword sent to the presenter and logged with the search event. It is set by search(key) and
     * read when initView sends the first request.
     */
    public String searchKeyword;
    public String albumType;
    public SearchActiviy searchActivity;
    public int relationType;
    public AlbumDetailBean selectedAlbum;
    public String searchTag;
    public SearchAllListFragment(String tabName) {
        this.tabName = tabName;
    }

    public SearchAllListFragment() {
    }

    @Override
    public SearchAllPresenter createPresenter() {
        return new SearchAllPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_all_list;
    }

    @Override
    public void initToolbar(Bundle bundle) {

    }


    @Override
    public void initView() {
        // Starts the search as soon as the views exist, so a result can arrive before onFirstLoad
        // has built the adapter.
        mPresenter.setSearch(searchKeyword);
    }

    @Override
    public void onFirstLoad() {
        // getGroupName returns the item's downType as a string, so consecutive items with the same
        // downType share one header. It returns null past the end of albumList.
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                if (albumList.size() > position) {
                    return albumList.get(position).getDownType() + "";
                } else {
                    return null;
                }
            }

            @Override
            public View getGroupView(int position) {
                if (albumList.size() > position) {
                    // A new header view is inflated on every call because caching is turned off
                    // below. Each of the four downType values gets its own fixed title, and any
                    // other value keeps the layout's default text.
                    View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                    int downType = albumList.get(position).getDownType();
                    switch (downType) {
                        case 0: {
                            TextView textView = view.findViewById(R.id.tv_title);
                            textView.setText("动画专辑");
                            break;
                        }
                        case 1: {
                            TextView textView = view.findViewById(R.id.tv_title);
                            textView.setText("故事专辑");
                            break;
                        }
                        case 2: {
                            TextView textView = view.findViewById(R.id.tv_title);
                            textView.setText("动画");
                            break;
                        }
                        case 3: {
                            TextView textView = view.findViewById(R.id.tv_title);
                            textView.setText("故事");
                            break;
                        }
                    }
                    return view;
                } else {
                    return null;
                }
            }
        }).setGroupHeight(DensityUtil.dip2px(getActivity(), 40.0F)).setCacheEnable(false).setHeaderCount(1).setOnClickListener(new OnGroupClickListener() {
            @Override
            public void onClick(int position, int buttonId) {
                // Stores the chosen kind as the "type" and "albumType" preferences, then switches
                // the activity to tab downType + 1. For example, downType 2 (video items) selects
                // tab 3, which SearchListFragment.initView maps to the video relation type with
                // albumType 1.
                int downType = albumList.get(position).getDownType();
                switch (downType) {

                    case 0: {
                        SpUtils.put("type", "1");
                        SpUtils.put("albumType", "1");
                        break;
                    }
                    case 1: {
                        SpUtils.put("type", "1");
                        SpUtils.put("albumType", "2");
                        break;
                    }
                    case 2: {
                        SpUtils.put("type", "2");
                        SpUtils.put("albumType", "1");
                        break;
                    }
                    case 3: {
                        SpUtils.put("type", "4");
                        SpUtils.put("albumType", "2");
                        break;
                    }
                }
                searchActivity = (SearchActiviy) getActivity();
                searchActivity.setCurrent(downType + 1);
            }
        }).build();
        adapter = new SearchAllAdapter(getActivity());
        adapter.setDatas(albumList);
        ry_search.setAdapter(adapter);
        // A one-pixel-high, full-width TextView is added as the adapter header and occupies
        // adapter position 0, which matches setHeaderCount(1) on the decoration.
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        adapter.setHeaderView(textView);
        adapter.setOnItemClickListener(new SearchAllAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is shifted by one because of the header view
                selectedAlbum = albumList.get(position - 1);

                // Maps downType to a relation type: 0 and 1 are albums (album types 1 and 2), 2 is
                // video with albumType 1, and 3 is audio with albumType 2.
                switch (selectedAlbum.getDownType()) {
                    case 0: {
                        relationType = RelationTypeEnum.TYPE_ALBUM.getCode();
                        albumType = "1";
                        break;
                    }
                    case 1: {
                        relationType = RelationTypeEnum.TYPE_ALBUM.getCode();
                        albumType = "2";
                        break;
                    }
                    case 2: {
                        relationType = RelationTypeEnum.TYPE_VIDEO.getCode();
                        albumType = "1";
                        break;
                    }
                    case 3: {
                        relationType = RelationTypeEnum.TYPE_AUDIO.getCode();
                        albumType = "2";
                        break;
                    }
                }
                // Album entries open DetialActivity directly, using the video code when the item's
                // own type is 1 and the audio code otherwise. Video and audio entries are wrapped
                // in a NewAlbumBean and routed through ContentJumper with the "search" source.
                if (relationType == RelationTypeEnum.TYPE_ALBUM.getCode()) {
                    RelationTypeEnum relationTypeEnum = selectedAlbum.getType() == 1 ? RelationTypeEnum.TYPE_VIDEO : RelationTypeEnum.TYPE_AUDIO;
                    DetialActivity.lauchActivity(mContext, selectedAlbum.getId(), relationTypeEnum.getCode());
                } else {
                    setDontShow();
                    NewAlbumBean newAlbumBean = new NewAlbumBean();
                    newAlbumBean.setRelationType(relationType);
                    newAlbumBean.setRelationInfo(selectedAlbum);
                    ContentJumper.jump(mContext, relationType, "search", newAlbumBean);
                }

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        ry_search.setLayoutManager(manager);
        ry_search.addItemDecoration(decoration);

        // Only a refresh listener is registered. Results arrive as a single response, and
        // setSearchSuccess marks the footer as having no more data.
        refreshLayout.setEnableAutoLoadMore(true);
        new ClassicsHeader(getActivity());
        MyClassicsFooter myClassicsFooter = new MyClassicsFooter(getActivity());
        refreshLayout.setRefreshFooter(myClassicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Repeats the search for the current keyword; the error layout's button also
                // reaches this through autoRefresh.
                setDontShow();
                mPresenter.setSearch(searchKeyword);
            }
        });
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * When mPresenter is still null, only the keyword is stored, and initView sends it later.
     */
    public void search(String key) {
        searchKeyword = key;
        if (mPresenter != null) {
            mPresenter.setSearch(key);
        }
    }

    @Override
    public void setSearchSuccess(BaseModel<List<SearchListBean>> baseBean) {
        // Reports the searched words as an analytics event before the result is handled, whether
        // or not anything was found.
        Map<String, Object> map = new HashMap<>();
        map.put("searchWords", searchKeyword);
        UmengEvents.onEventWithParams(mContext, "UM_VIEW_SEARCH_WORDS", map);
        DebugLog.logInfo("搜索全部成功:" + baseBean.getData());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // The whole result comes in one response, so the footer is put into the no-more-data state
        // every time.
        refreshLayout.finishLoadMoreWithNoMoreData();
        List<SearchListBean> rows = baseBean.getData();
        // Clearing before the empty checks means an empty result also removes the previous items.
        albumList.clear();
        if (rows != null && rows.size() > 0) {
            // The result counts as empty only when every row has no items; a single row with items
            // is enough to show the list.
            boolean isEmptyItem = true;
            for (SearchListBean item : rows) {
                if (item.getItems().size() != 0) {
                    isEmptyItem=false;
                    break;
                }
            }
            if (isEmptyItem&&pageNo.equals("1")) {
                ry_search.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showEmpty();
            } else {
                ry_search.setVisibility(View.VISIBLE);
                el_error.setVisibility(View.GONE);
                // Rows are flattened in server order. Each item gets the downType for its kind,
                // and video and audio items also get their type set to the matching relation code.
                // Example: an album row with album_type 2 holding 2 items, followed by an audio
                // row with 3 items, gives five entries with downTypes 1,1,3,3,3. These sit at
                // adapter positions 1 to 5 under two headers. Rows of any other type or album_type
                // add nothing.
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getType() == RelationTypeEnum.TYPE_ALBUM.getCode()) {//专辑
                        if (rows.get(i).getAlbum_type() == 1) {

                            List<AlbumDetailBean> items = rows.get(i).getItems();
                            for (int j = 0; j < items.size(); j++) {
                                items.get(j).setDownType(0);
                                albumList.add(items.get(j));
                            }
                        } else if (rows.get(i).getAlbum_type() == 2) {

                            List<AlbumDetailBean> items = rows.get(i).getItems();
                            for (int j = 0; j < items.size(); j++) {
                                items.get(j).setDownType(1);
                                albumList.add(items.get(j));
                            }
                        }
                    } else if (rows.get(i).getType() == RelationTypeEnum.TYPE_VIDEO.getCode()) {//动画
                        List<AlbumDetailBean> items = rows.get(i).getItems();
                        for (int j = 0; j < items.size(); j++) {
                            items.get(j).setDownType(2);
                            items.get(j).setType(RelationTypeEnum.TYPE_VIDEO.getCode());
                            albumList.add(items.get(j));
                        }
                    } else if (rows.get(i).getType() == RelationTypeEnum.TYPE_AUDIO.getCode()) {//故事
                        List<AlbumDetailBean> items = rows.get(i).getItems();
                        for (int j = 0; j < items.size(); j++) {
                            items.get(j).setDownType(3);
                            items.get(j).setType(RelationTypeEnum.TYPE_AUDIO.getCode());
                            albumList.add(items.get(j));
                        }
                    }
                }
                // A tab not shown yet has no adapter; onFirstLoad hands it albumList when it is.
                if (adapter != null) {
                    adapter.setDatas(albumList);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // No rows at all on page "1" shows the empty layout; albumList has already been
            // cleared.
            if (pageNo.equals("1")) {
                ry_search.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showEmpty();
            }
        }
    }

    @Override
    public void getAlbumDetialSuccess(BaseModel<DefaultPlayBean> baseBean) {

    }
}
