/*
 * Shows a paged list of exchange records and opens the detail screen for a tapped record. initData
 * wires the refresh control and the adapter first, then asks the presenter for page 1; the
 * presenter answers through getListSucccess or getListErro. pageNum and mRefreshState are set by
 * the refresh and load-more listeners before each request and read again by those callbacks. This
 * tells them which page was asked for and why.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.ChangeHistoryBean;
import com.jalbetro.anime.mvp.presenter.ChangeHistoryPresenter;
import com.jalbetro.anime.mvp.view.ChangeHistoryView;
import com.jalbetro.anime.ui.adapter.ChangeHistoryAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.ListRefreshHelper;

import java.util.List;

public class ChangeHistoryActivity extends BaseWhiteActivity<ChangeHistoryPresenter> implements ChangeHistoryView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    /**
     * Created in initAdapter before the first request, because both result callbacks use it.
     */
    private ChangeHistoryAdapter adapter;
    /**
     * One-based page number passed to the presenter; 1 means the first page.
     */
    private int pageNum = 1;
    /**
     * Why the current request was sent: 0 for the initial load from initData, 1 for
     * pull-to-refresh, 2 for load-more.
     */
    private int mRefreshState = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_history;
    }

    @Override
    public void initData() {
        tvTitle.setText("兑换记录");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRefresh();
        initAdapter();
        // Initial request with mRefreshState still 0 and pageNum 1.
        mPresenter.getData(pageNum);
    }

    @Override
    public ChangeHistoryPresenter createPresenter() {
        return new ChangeHistoryPresenter(this);
    }

    /**
     * 设置适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChangeHistoryAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's item is cast to ChangeHistoryBean, so the list must hold only that
                // type.
                ChangeHistoryBean changeHistoryBean = (ChangeHistoryBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ChangeCodeDetailActivity.class);
                // The detail screen receives the record id under the key "id".
                intent.putExtra("id", changeHistoryBean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 设置刷新控件
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so a later empty or failed result is
                // handled as a first-page case.
                pageNum = 1;
                mRefreshState = 1;
                mPresenter.getData(pageNum);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum goes up before the request is sent. If the request fails it is
                // lowered again in getListErro.
                pageNum++;
                mRefreshState = 2;
                mPresenter.getData(pageNum);
            }
        });
    }


    @Override
    public void getListErro() {
        // A failure on page 1 (initial load or refresh) installs the empty-content view with no
        // button.
        if (pageNum == 1) {
            EmptyLayout emptyLayout = new EmptyLayout(mContext);
            emptyLayout.showContentEmptyNoButton();
            adapter.setEmptyView(emptyLayout);
        }
        // Only a failed load-more lowers the page. For example, asking for page 3 and failing sets
        // pageNum back to 2, so the next load-more asks for 3 again.
        if (mRefreshState == 2 && pageNum > 1) {
            pageNum--;
        }
        // Both animations are stopped, because the failed request may have come from either
        // gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getListSucccess(BaseModel<List<ChangeHistoryBean>> listBaseModel) {
        // An empty or null first page clears existing rows and shows the empty view. An empty
        // later page is passed to the helper instead.
        if (pageNum == 1 && (listBaseModel.getRows() == null || listBaseModel.getRows().size() == 0)) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            EmptyLayout emptyLayout = new EmptyLayout(mContext);
            emptyLayout.showContentEmptyNoButton();
            adapter.setEmptyView(emptyLayout);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            // The helper receives the request reason, the new rows, the number 10, the adapter and
            // the refresh control.
            ListRefreshHelper.updateListData(mRefreshState, listBaseModel.getRows(), 10, adapter, refreshLayout);
        }
    }
}
