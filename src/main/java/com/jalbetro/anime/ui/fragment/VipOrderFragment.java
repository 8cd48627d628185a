/*
 * Fetches the user's orders one page at a time through MyOrderPresenter. onFirstLoad asks for page
 * 1, pull-to-refresh resets to page 1 and load-more asks for the next page; every reply comes back
 * through getOrderListSuccess. That method merges the page into the orders list, which the adapter
 * reads directly, and switches between the list and the empty view.
 */
package com.jalbetro.anime.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.new_bean.OrderBean;
import com.jalbetro.anime.mvp.new_bean.VipOrderListBean;
import com.jalbetro.anime.mvp.presenter.MyOrderPresenter;
import com.jalbetro.anime.mvp.view.MyOrderView;
import com.jalbetro.anime.ui.activity.interation.NewOrderDetailActivity;
import com.jalbetro.anime.ui.adapter.OrderAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员订单: the user's VIP card orders, paged, with pull-to-refresh; a tap opens the order's detail.
 */
public class VipOrderFragment extends BaseFragment<MyOrderPresenter> implements MyOrderView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ry_order)
    public RecyclerView ry_order;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;

    /**
     * Kept as text and passed as is to getOrderList; load-more parses it and adds one, so "3"
     * becomes "4".
     */
    public String page = "1";
    public String pageSize = "10";
    /**
     * The adapter is given this same list object, so it is only ever cleared and refilled, never
     * replaced.
     */
    public List<OrderBean> orders = new ArrayList<>();
    public OrderAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        adapter = new OrderAdapter(mContext);
        adapter.setOrders(orders);
        adapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent(mContext, NewOrderDetailActivity.class);
            // position indexes orders, the list the adapter displays.
            intent.putExtra("orderId", orders.get(position).getOrder_no());
            startActivity(intent);
        });
        ry_order.setLayoutManager(new LinearLayoutManager(mContext));
        ry_order.setAdapter(adapter);
        refreshLayout.setRefreshFooter(new MyClassicsFooter(mContext));
        // A refresh always restarts from page 1, and the reply then replaces the list.
        refreshLayout.setOnRefreshListener(layout -> {
            page = "1";
            setDontShow();
            mPresenter.getOrderList(pageSize, page);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Advances before the request, so the reply is read as page 2 or later and is
            // appended.
            page = String.valueOf(Integer.parseInt(page) + 1);
            mPresenter.getOrderList(pageSize, page);
        });
        // The empty view's button triggers the same refresh path.
        el_error.setOnButtonClick(v -> refreshLayout.autoRefresh());
    }

    @Override
    public void onFirstLoad() {
        mPresenter.getOrderList(pageSize, page);
    }

    @Override
    public void getOrderListSuccess(BaseModel<VipOrderListBean> baseModel) {
        // Both spinners are stopped, whichever kind of request this reply answers.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A reply without data counts as an empty page.
        List<OrderBean> items = baseModel.getData() == null ? null : baseModel.getData().getItems();
        // Page 1 replaces the list; later pages append to it.
        if (page.equals("1")) {
            orders.clear();
        }
        if (items != null && !items.isEmpty()) {
            orders.addAll(items);
        } else if (!page.equals("1")) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
        // An empty list hides the RecyclerView and shows the order-empty state.
        boolean empty = orders.isEmpty();
        ry_order.setVisibility(empty ? View.GONE : View.VISIBLE);
        el_error.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            el_error.showOrderError();
        }
    }
}
