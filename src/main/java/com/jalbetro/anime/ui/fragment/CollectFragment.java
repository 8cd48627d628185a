/*
 * Shows one category of the user's collected items in a paged list with pull-to-refresh and
 * load-more. onFirstLoad maps the category label to a relationType and subType, asks
 * CollectPresenter for page 1, and wires up the RecyclerView, adapter and refresh listeners.
 * Results come back in getCollectListSuccess, which replaces the shared albums list when page is
 * "1" and appends to it otherwise. The page string is the only paging state: refresh resets it to
 * "1" and load-more increments it before each request, so the callback reads the page of the
 * latest request. Item clicks open a detail screen for albums and go through ContentJumper for
 * video and audio entries.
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
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.CollectPresenter;
import com.jalbetro.anime.mvp.view.CollectView;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.CollectItemAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.util.ContentJumper;
import app.util.DebugLog;
import app.util.DensityUtil2;

public class CollectFragment extends BaseFragment<CollectPresenter> implements CollectView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.ry_collect)
    public RecyclerView ry_collect;

    /**
     * Label that selects what is listed; it is set by the one-argument constructor or read back
     * from the arguments in onFirstLoad.
     */
    public String category;

    public CollectItemAdapter adapter;
    /**
     * Backing list, handed by reference to the adapter; click positions index into it, so it must
     * stay in step with what the adapter shows.
     */
    public List<NewAlbumBean> albums = new ArrayList<>();

    /**
     * Page number held as a string, the form the presenter takes; the value "1" also marks a
     * first-page response in getCollectListSuccess.
     */
    public String page = "1";
    public String pageSize = "10";

    /**
     * relationType and subType are set once in onFirstLoad from the category and reused for every
     * request and every click.
     */
    public int relationType;
    public String subType;
    public String tag;
    /**
     * Item from the most recent click.
     */
    public NewAlbumBean selectedAlbum;


    public CollectFragment() {
    }

    /**
     * category must be one of the four labels matched in onFirstLoad's switch. It is kept in the
     * arguments too, so a fragment recreated through the no-argument constructor gets it back.
     */
    public CollectFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onFirstLoad() {
        // A fragment recreated by the system comes through the no-argument constructor, so
        // category is read back from the arguments stored by the other constructor.
        if (category == null) {
            category = getArguments().getString("category");
        }
        // With no default case, a label outside these four leaves relationType at its default 0
        // and subType null, and both still go into the request below.
        switch (category) {
            case "动画":
                relationType = RelationTypeEnum.TYPE_VIDEO.getCode();
                subType = "1";
                break;
            case "故事":
                relationType = RelationTypeEnum.TYPE_AUDIO.getCode();
                subType = "2";
                break;
            // The two album labels share TYPE_ALBUM and differ only in subType, "1" or "2";
            // subType is also passed to the adapter along with the items.
            case "动画专辑":
                relationType = RelationTypeEnum.TYPE_ALBUM.getCode();
                subType = "1";
                break;
            case "故事专辑":
                relationType = RelationTypeEnum.TYPE_ALBUM.getCode();
                subType = "2";
                break;
        }
        // Page 1 is requested here, and its result arrives later in getCollectListSuccess.
        mPresenter.getCollectList(relationType, subType, pageSize, page);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ry_collect.setLayoutManager(layoutManager);
        ry_collect.addItemDecoration(createItemDecoration());
        adapter = new CollectItemAdapter(getActivity());
        // The adapter receives the same albums instance that getCollectListSuccess clears and
        // fills.
        adapter.setItemsAndType(albums, subType);
        ry_collect.setAdapter(adapter);
        adapter.setListener(new CollectItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatch follows the fragment's relationType, not the item's: album entries open
                // DetialActivity with the relationInfo id and the item's own relation type, while
                // video and audio entries go whole to ContentJumper with the "collect" tag.
                selectedAlbum = albums.get(position);
                if (relationType == RelationTypeEnum.TYPE_ALBUM.getCode()) {
                    DetialActivity.lauchActivity(mContext, selectedAlbum.getRelationInfo().getId(), selectedAlbum.getRelationType());
                } else if (relationType == RelationTypeEnum.TYPE_VIDEO.getCode()) {
                    ContentJumper.jump(mContext, RelationTypeEnum.TYPE_VIDEO.getCode(), "collect", selectedAlbum);
                } else if (relationType == RelationTypeEnum.TYPE_AUDIO.getCode()) {
                    ContentJumper.jump(mContext, RelationTypeEnum.TYPE_AUDIO.getCode(), "collect", selectedAlbum);
                }
            }
        });
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to "1" makes the response clear the list instead of appending to it.
                page = "1";
                setDontShow();
                mPresenter.getCollectList(relationType, subType, pageSize, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, e.g. "2" becomes "3". Concatenation turns
                // the int back into a string.
                int p = Integer.parseInt(page);
                p++;
                page = p + "";
                mPresenter.getCollectList(relationType, subType, pageSize, page);
            }
        });
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty layout's button retries by starting a refresh, which runs the refresh
                // listener above with page "1".
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    public void getCollectListSuccess(BaseModel<CommonListBean> response) {
        // Whichever gesture started the request is ended first, so the indicator stops on both the
        // data branch and the empty branch.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        List<NewAlbumBean> albums_t = response.getData().getItems();
        if (albums_t.size() > 0) {
            ry_collect.setVisibility(View.VISIBLE);
            el_error.setVisibility(View.GONE);
            // Page 1 drops the old rows so a refresh replaces the content; later pages append,
            // e.g. page "2" with 10 items grows a 10-row list to 20.
            if (page.equals("1")) {
                albums.clear();
            }
            albums.addAll(albums_t);
            adapter.setItemsAndType(albums, subType);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page swaps the list for the empty layout, while an empty later page
            // only marks the footer as having no more data.
            if (page.equals("1")) {
                ry_collect.setVisibility(View.GONE);
                el_error.setVisibility(View.VISIBLE);
                el_error.showCollectEmpty();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> response) {
        // Album detail responses are only logged.
        DebugLog.logInfo("获取专辑详情成功:" + response.getData());
    }

    /**
     * Adds 10dp above the first item and 10dp below the last, and nothing around the others; with
     * a single item, position 0 is also the last, but the else-if means it gets only the top
     * padding.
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
