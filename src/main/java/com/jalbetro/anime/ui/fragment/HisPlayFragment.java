/*
 * Lists one category of play-history entries vertically, paged from the presenter, with
 * pull-to-refresh, automatic load-more and an empty view. onFirstLoad turns the category into a
 * relation type and a sub-type, sends the first request with them, then builds the list, adapter
 * and listeners. Replies arrive in getHisPlayListSuccess. relationType and subType then stay fixed
 * and go into every request, every setData call and the click routing. The String field page is
 * shared: refresh resets it to "1", load-more raises it first, and the handler reads it to replace
 * or append.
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
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.HisPlayPresenter;
import com.jalbetro.anime.mvp.view.HisPlayView;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.HisPlayItemAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.util.ContentJumper;
import app.util.DebugLog;
import app.util.DensityUtil2;

public class HisPlayFragment extends BaseFragment<HisPlayPresenter> implements HisPlayView {

    @BindView(R.id.ry_his)
    public RecyclerView ry_his;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Entries from every loaded page, in display order. They are handed to the adapter and indexed
     * on click.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();

    //获取历史播放列表 参数
    public String page = "1";
    /**
     * Passed as Strings. page is parsed on load-more, so it must hold a decimal integer.
     */
    public String pageSize = "10";
    public HisPlayItemAdapter adapter;
    public String category;
    public NewAlbumBean selectedAlbum;
    /**
     * Both are set once in onFirstLoad from category. They are left at 0 and null when category
     * matches none of the four cases.
     */
    public int relationType;
    public String subType;


    public HisPlayFragment() {
    }

    /**
     * category must be one of the four values in the onFirstLoad switch. It is kept in the
     * arguments too, so a fragment recreated through the no-argument constructor gets it back.
     */
    public HisPlayFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_his_play;
    }

    /**
     * Only logs the returned data; nothing else is done with it here.
     */
    @Override
    public void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> model) {
        DebugLog.logInfo("获取播放凭证成功:"+model.getData());
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {

    }

    /**
     * Stops the running refresh or load-more animation, then branches on the item count and on
     * page, which still names the page this reply answers. Example: page "1" with five items
     * clears albums and shows the five, while page "2" with none marks no more data. getItems()
     * must not return null, since size() is called directly.
     */
    @Override
    public void getHisPlayListSuccess(BaseModel<CommonListBean> model) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }

        DebugLog.logInfo("获取历史播放列表："
                + model.getData());
        List<NewAlbumBean> newData = model.getData().getItems(); // 获取接口返回的数据列表
        // 检查是否有实际数据返回
        if (newData.size() > 0) {
            // 如果有新数据，显示RecyclerView，隐藏错误提示
            ry_his.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);

            if (page.equals("1")){
                albums.clear();
            }

            albums.addAll(newData);
            adapter.setData(albums, relationType, subType);
            adapter.notifyDataSetChanged();
        } else {

            // 如果没有新数据
            if (page.equals("1")) {
                // 如果是首页加载，隐藏RecyclerView，显示EmptyLayout
                ry_his.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showContentEmpty();
            } else {
                // 如果不是第1页，更新加载更多的状态
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public HisPlayPresenter createPresenter() {
        return new HisPlayPresenter(this);
    }

    @Override
    public void onFirstLoad() {
        // After recreation through the no-argument constructor category is null, so it is read
        // back from the arguments, which must exist.
        if (category == null) {
            category = getArguments().getString("category");
        }
        // category must be non-null here, as a switch on a null String throws
        // NullPointerException. Example: "故事" gives the audio type code and subType "2". The two
        // album cases share the album type code and differ only in subType.
        switch (category) {
            case "动画":
                relationType = RelationTypeEnum.TYPE_VIDEO.getCode();
                subType = "1";
                break;
            case "故事":
                relationType = RelationTypeEnum.TYPE_AUDIO.getCode();
                subType = "2";
                break;
            case "动画专辑":
                relationType = RelationTypeEnum.TYPE_ALBUM.getCode();
                subType = "1";
                break;
            case "故事专辑":
                relationType = RelationTypeEnum.TYPE_ALBUM.getCode();
                subType = "2";
                break;
        }
        mPresenter.getHisPlayList(relationType, subType, pageSize, page);

        // A single vertical column, so only the edge decoration is added, not grid spacing.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ry_his.setLayoutManager(manager);
        ry_his.addItemDecoration(createEdgeSpacingDecoration());
        adapter = new HisPlayItemAdapter(getActivity());
        adapter.setData(albums, relationType, subType);  // 初始化时也需要传入required parameters
        ry_his.setAdapter(adapter);

        // Routing depends on the fragment's relationType, not the clicked entry. Album lists open
        // the detail screen by the entry's relation id and type, while video and audio lists hand
        // the whole entry to ContentJumper with the "collect" tag. Any other type does nothing.
        adapter.setItemClickListener((view, position) -> {
            selectedAlbum = albums.get(position);
            if (relationType == RelationTypeEnum.TYPE_ALBUM.getCode()) {
                DetialActivity.lauchActivity(mContext, selectedAlbum.getRelationInfo().getId(), selectedAlbum.getRelationType());
            } else if (relationType == RelationTypeEnum.TYPE_VIDEO.getCode()) {
                ContentJumper.jump(mContext, RelationTypeEnum.TYPE_VIDEO.getCode(), "collect", selectedAlbum);// 视频
            } else if (relationType == RelationTypeEnum.TYPE_AUDIO.getCode()) {
                ContentJumper.jump(mContext, RelationTypeEnum.TYPE_AUDIO.getCode(), "collect", selectedAlbum);// 音频
            }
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
                // setDontShow runs on pull-to-refresh only, not on the first load or on load-more.
                setDontShow();
                mPresenter.getHisPlayList(relationType, subType, pageSize, page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, e.g. "2" to "3", so the reply is judged against the
                // page asked for.
                page = String.valueOf(Integer.parseInt(page) + 1);
                mPresenter.getHisPlayList(relationType, subType, pageSize, page);
            }
        });

        //网络错误点击重新加载
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through the refresh listener above, so setDontShow runs too and page
                // restarts at "1".
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 增加两端首尾间距
     */
    public final RecyclerView.ItemDecoration createEdgeSpacingDecoration() {
        // Gives 10dp above adapter position 0 and 10dp below the last position, and no offset to
        // anything else. A lone item gets only the top inset, because position 0 is checked first.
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
