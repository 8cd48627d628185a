/*
 * Shows help articles in a paged list fed by HelpCenterPresenter. initData wires the adapter and
 * the refresh and load-more gestures, and each gesture asks the presenter for a page.
 * getHelpListSuccess merges each reply into the beans list that the item clicks also read. The
 * page number is kept as a string in page: it is reset to "1" on refresh and raised by one on
 * load-more, and the success callback uses it to decide whether to replace the list or append to
 * it.
 */
package com.jalbetro.anime.ui.activity.set;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.presenter.HelpCenterPresenter;
import com.jalbetro.anime.mvp.view.HelpCenterView;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.mine.FeedbackActivity;
import com.jalbetro.anime.ui.adapter.HelpCenterAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the help articles, paged, each with its title, time and content; an article with a link
 * opens it. The right button leads to feedback.
 */
public class HelpCenterActivity extends BaseWhiteSetActivity<HelpCenterPresenter> implements HelpCenterView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ry_help)
    public RecyclerView ry_help;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;

    /**
     * Kept as text because the presenter takes both paging values as strings; "1" marks the first
     * page everywhere in this class.
     */
    private String page = "1";
    private final String pageSize = "10";
    /**
     * Handed to the adapter in initData. The click listener indexes this list by the adapter
     * position, and getHelpListSuccess changes it and then calls notifyDataSetChanged.
     */
    private final List<NewAlbumBean> beans = new ArrayList<>();
    private HelpCenterAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public HelpCenterPresenter createPresenter() {
        return new HelpCenterPresenter(this);
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("帮助中心");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("意见反馈");
        adapter = new HelpCenterAdapter(mContext);
        adapter.setBeans(beans);
        // The position is used as an index into beans, so the adapter's rows must follow this
        // list's order. A row whose relation info has an empty jump URL does nothing when tapped.
        adapter.setItemClickListener((view, position) -> {
            AlbumDetailBean item = beans.get(position).getRelationInfo();
            if (!TextUtils.isEmpty(item.getJump_url())) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", item.getJump_url());
                intent.putExtra("name", item.getTitle());
                startActivity(intent);
            }
        });
        ry_help.setLayoutManager(new LinearLayoutManager(mContext));
        ry_help.setAdapter(adapter);
        refreshLayout.setRefreshFooter(new MyClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(layout -> {
            // Resetting page first makes the success callback clear the old rows before it adds
            // the new ones.
            page = "1";
            setDontShow();
            mPresenter.getHelpList(pageSize, page);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // For example, page "3" becomes "4" before the request is sent, so the reply is
            // appended.
            page = String.valueOf(Integer.parseInt(page) + 1);
            mPresenter.getHelpList(pageSize, page);
        });
        // The empty view's button replays the pull-to-refresh path, which goes back to page one.
        el_error.setOnButtonClick(v -> refreshLayout.autoRefresh());
        mPresenter.getHelpList(pageSize, page);
    }

    @Override
    public void getHelpListSuccess(BaseModel<CommonListBean> baseModel) {
        // Both are finished on every reply, because the callback does not know which gesture
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        List<NewAlbumBean> items = baseModel.getData() == null ? null : baseModel.getData().getItems();
        // The first page replaces the list; later pages append to it.
        if (page.equals("1")) {
            beans.clear();
        }
        if (items != null && !items.isEmpty()) {
            beans.addAll(items);
        } else if (!page.equals("1")) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
        el_error.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        if (beans.isEmpty()) {
            el_error.showContentEmpty();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            startActivity(new Intent(mContext, FeedbackActivity.class));
        }
    }
}
