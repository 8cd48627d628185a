/*
 * Shows a list of trade records in a RecyclerView inside a SmartRefreshLayout, filled in initData
 * with ten TradeBean items built in a loop. Pull-to-refresh and load-more both close their
 * indicators after 2000 ms, refresh also calls el_error.showLoading, and the error view's button
 * starts the same refresh through autoRefresh. The status and time rows each open a picker dialog,
 * turn their arrow to 180 degrees while it is open and back to 0 once it is dismissed, and show
 * the picked text as a toast.
 */
package com.jalbetro.anime.ui.activity.set;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseActivity;
import com.jalbetro.anime.base.BaseRecyclerAdapter;
import com.jalbetro.anime.base.BaseViewHolder;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.bean.TradeBean;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import com.jalbetro.anime.ui.dialog.StatusPickDialog;
import com.jalbetro.anime.ui.dialog.TimePickDialog;

import app.util.ToastUtils2;

import app.util.ClickUtils;

public class TradeDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_status)
    public TextView tv_status;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.iv_status_needle)
    public ImageView iv_status_needle;
    @BindView(R.id.iv_time_needle)
    public ImageView iv_time_needle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ry_trade)
    public RecyclerView ry_trade;
    private BaseRecyclerAdapter<TradeBean> mAdapter;
    /**
     * Rows built in initData and passed to the adapter.
     */
    private List<TradeBean> tradeBeans = new ArrayList<>();
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_detail;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.trade_detail_title);
        // The EmptyLayout is given the list view; its showLoading is later called from onRefresh.
        el_error.setLoadingView(ry_trade);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ry_trade.setLayoutManager(layoutManager);
        ry_trade.setItemAnimator(new DefaultItemAnimator());
        // Ten rows for i from 0 to 9: the index is appended to both the title and the time text
        // while the price is the same for every row, so the third row has a title and time ending
        // in 2.
        for (int i = 0; i < 10; i++) {
            tradeBeans.add(new TradeBean("开通vip" + i, "2022-2-2" + i, "-500.00"));
        }
        // Adapter over tradeBeans using item_trade; each bind copies the bean's title, time and
        // price into the row's three text views.
        mAdapter = new BaseRecyclerAdapter<TradeBean>(tradeBeans, R.layout.item_trade) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, TradeBean tradeBean, int position) {
                holder.text(R.id.tv_title, tradeBean.getTitle());
                holder.text(R.id.tv_time, tradeBean.getTime());
                holder.text(R.id.tv_price, tradeBean.getPrice());
            }
        };
        ry_trade.setAdapter(mAdapter);

        // Load-more fires on its own when the list is scrolled to its end, with the custom footer
        // showing its state.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshFooter(new MyClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after a 2000 ms delay; no item is added or replaced, so the
                // list stays as it was.
                refreshLayout.finishRefresh(2000);
                el_error.showLoading();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the footer after the same 2000 ms delay, again without changing the list.
                refreshLayout.finishLoadMore(2000);
            }
        });
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh plays the header and runs onRefresh above, so a button tap takes the
                // same path as a pull.
                refreshLayout.autoRefresh();
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    /**
     * One handler for both filter rows, chosen by view id, each throttled through ClickUtils with
     * its own id.
     */
    @OnClick({R.id.ll_time, R.id.ll_status})
    public void checkType(View view) {
        switch (view.getId()) {
            case R.id.ll_status:
                if (!ClickUtils.isFastClick(R.id.ll_status)) {
                    // rotation sets an absolute angle, so opening the dialog again keeps the arrow
                    // at 180 instead of adding to it.
                    iv_status_needle.animate().rotation(180);
                    StatusPickDialog statusPickDialog = new StatusPickDialog(this);
                    statusPickDialog.setOnPickListener(new StatusPickDialog.OnPickListener() {

                        @Override
                        public void onSubmitClick(String str) {
                            ToastUtils2.show(str);
                            // Submitting and cancelling both dismiss the dialog, which fires the
                            // dismiss listener set below and turns the arrow back.
                            statusPickDialog.dismiss();
                        }

                        @Override
                        public void onCancelClick() {
                            statusPickDialog.dismiss();
                        }
                    });
                    statusPickDialog.show();
                    // Registered after show, but no user action can dismiss the dialog before this
                    // line runs, so the arrow is reset on every close, including a back press or
                    // an outside tap.
                    statusPickDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            iv_status_needle.animate().rotation(0);
                        }
                    });
                }
                break;
            case R.id.ll_time:
                if (!ClickUtils.isFastClick(R.id.ll_time)) {
                    // Same flow as the status row, using the time picker and its own arrow.
                    iv_time_needle.animate().rotation(180);
                    TimePickDialog timePickDialog = new TimePickDialog(this);
                    timePickDialog.setOnPickListener(new TimePickDialog.OnPickListener() {

                        @Override
                        public void onSubmitClick(String str) {
                            ToastUtils2.show(str);
                            timePickDialog.dismiss();
                        }

                        @Override
                        public void onCancelClick() {
                            timePickDialog.dismiss();
                        }
                    });
                    timePickDialog.show();
                    timePickDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            iv_time_needle.animate().rotation(0);
                        }
                    });
                }
        }
    }
}
