/*
 * Shows the signed-in user's prizes as a paged list with pull-to-refresh and load-more. The
 * presenter fetches pages and calls back into getListSuccess and couponSuccess. The fields page
 * and refreshType are shared between the request triggers and getListSuccess, so each trigger sets
 * both before it calls getDatas. onFirstLoad builds the adapter and all the listeners, and
 * getListSuccess hands data to that adapter. A tap on an item button either opens a screen chosen
 * by gift type and order status or redeems the prize; a successful redemption reloads the first
 * page and posts an EventBus event.
 */
package com.jalbetro.anime.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.PrizeTypeEnum;
import com.jalbetro.anime.mvp.bean.MyPrizeBean;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.presenter.MyPrizePresenter;
import com.jalbetro.anime.mvp.view.MyPrizeView;
import com.jalbetro.anime.ui.activity.ReceivePrizeStatusActivity;
import com.jalbetro.anime.ui.activity.VipInfoActivity;
import com.jalbetro.anime.ui.activity.YouZanWebActivity;
import com.jalbetro.anime.ui.activity.activities.BosBearDetailActivity;
import com.jalbetro.anime.ui.activity.interation.NewOrderDetailActivity;
import com.jalbetro.anime.ui.adapter.MyScoreListAdapter;
import com.jalbetro.anime.ui.adapter.MyPrizeAdapter;
import com.jalbetro.anime.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.ToastUtils2;
import app.util.DensityUtil2;
import app.util.ListRefreshHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MyPrizeFragment extends BaseFragment<MyPrizePresenter> implements MyPrizeView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.el_error)
    EmptyLayout el_error;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyScoreListAdapter integrationAdapter;
    /**
     * Page numbers start at 1. The page goes back to 1 on refresh and after a redemption, and goes
     * up by one on each load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Tells ListRefreshHelper.updateListData which kind of request produced the response: 0 for
     * the first load, 1 for a refresh and 2 for a load-more.
     */
    private int refreshType = 0;
    private MyPrizeAdapter prizeAdapter;
    private String tabKey;
    private int tabIndex;
    private int reserved;

    public MyPrizeFragment(String key, int tabIndex) {
        this.tabKey = key;
        this.tabIndex = tabIndex;
    }

    public MyPrizeFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prize;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected MyPrizePresenter createPresenter() {
        return new MyPrizePresenter(this);
    }

    /**
     * After a redemption the list reloads page 1 as a refresh, so the item's new order status
     * replaces the old row. OpenVipSuccessEvent is posted for any EventBus subscribers elsewhere.
     */
    @Override
    public void couponSuccess(BaseModel<Void> model) {
        ToastUtils2.show("兑换成功");
        page = 1;
        refreshType = 1;
        mPresenter.getDatas(pageSize, page);
        EventBus.getDefault().post(new OpenVipSuccessEvent());
    }

    @Override
    public void getListSuccess(BaseModel<MyPrizeBean> model) {
        // The empty message appears only for an empty first page. For example, page 1 with 0 items
        // shows it, but page 3 with 0 items hides it and leaves the earlier rows in place.
        if ((model.getData() == null || model.getData().getItems().size() == 0) && page == 1) {
            el_error.showMessage("您暂时还没有获奖记录哦");
            el_error.setVisibility(View.VISIBLE);
        } else {
            el_error.setVisibility(View.GONE);
        }
        // A null data block becomes an empty list, so the helper always gets a list together with
        // pageSize, the adapter and the refresh layout.
        ListRefreshHelper.updateListData(refreshType, model.getData() == null ? new ArrayList<MyPrizeBean.ItemsBean>() : model.getData().getItems(), pageSize, prizeAdapter, refreshLayout);
    }

    @Override
    protected void onFirstLoad() {
        // The first request goes out with page 1 and refreshType 0.
        mPresenter.getDatas(pageSize, page);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        integrationAdapter = new MyScoreListAdapter(getActivity());
        prizeAdapter = new MyPrizeAdapter(getActivity());
        recyclerView.setAdapter(prizeAdapter);
        // BaseQuickAdapter delivers onItemChildClick only for view ids registered here, so both
        // buttons must be listed.
        prizeAdapter.addChildClickViewIds(R.id.ll_btn);
        prizeAdapter.addChildClickViewIds(R.id.tv_email_btn);
        prizeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                MyPrizeBean.ItemsBean item = (MyPrizeBean.ItemsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_btn:
                        // BOSBEAR prizes open the detail screen by the order number. Offline and
                        // customer prizes open the same screen by the gift order id, and YOUZAN
                        // prizes open a web page using relation_val and the gift title.
                        if (item.getGift_type() == PrizeTypeEnum.TYPE_BOSBEAR.getCode()) {
                                BosBearDetailActivity.launchActivity(mContext, item.getOrder().getOrder_no(), item.getGift_type());
                        }else if (item.getGift_type() == PrizeTypeEnum.TYPE_PRIZE_OFFLINE.getCode()
                                ||item.getGift_type() == PrizeTypeEnum.TYPE_PRIZE_CUSTOMER.getCode()){
                            BosBearDetailActivity.launchActivity(mContext, item.getGift_order().getId(), item.getGift_type());
                        }else if (item.getGift_type() == PrizeTypeEnum.TYPE_YOUZAN.getCode()){
                            YouZanWebActivity.launchActivity(mContext, item.getGift_order().getRelation_val(),item.getGift_info().getTitle());
                        }
                        else {
                            // For every other gift type the gift order status decides. Status 1
                            // sends a redemption through coupon(). Status 2 opens the VIP page for
                            // TYPE_VIP and the order detail otherwise. Any other status does
                            // nothing.
                            if (item.getGift_order().getStatus() == 1) {
                                mPresenter.coupon(item.getGift_order().getId());
                            } else if (item.getGift_order().getStatus() == 2) {
                                //免费畅看“会员”已获取 点击结束其他全部跳转至订单详情
                                if (item.getGift_type() == PrizeTypeEnum.TYPE_VIP.getCode()) {
                                    mContext.startActivity(new Intent(mContext, VipInfoActivity.class));
                                } else {
                                    NewOrderDetailActivity.launchActivity(mContext, item.getOrder().getOrder_no(), false);
                                }
                            }
                        }
                        break;
                    case R.id.tv_email_btn:
                        // The email button reacts only to TYPE_PRIZE_EMAIL items and passes the
                        // gift type and the gift order id.
                        if (item.getGift_type() == PrizeTypeEnum.TYPE_PRIZE_EMAIL.getCode()) {
                            //虚拟商品
                            ReceivePrizeStatusActivity.Companion.startActivity(mContext, item.getGift_type(), item.getGift_order().getId());
                        }

                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from the first page and tells the helper the
                // response is a refresh.
                page = 1;
                refreshType = 1;
                mPresenter.getDatas(pageSize, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request. For example, after pages 1 and 2 have
                // loaded, the next load-more asks for page 3 with 10 items.
                page++;
                refreshType = 2;
                mPresenter.getDatas(pageSize, page);
            }
        });
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh runs the refresh listener above, so a retry also resets page to 1.
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Each row gets 16dp of top spacing, and the last row also gets 10dp at the bottom.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemCount = state.getItemCount();
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // For example, with 5 items only adapter position 4 matches itemCount - 1 and gets
                // the bottom gap.
                if (childAdapterPosition == itemCount - 1) {
                    outRect.bottom = DensityUtil2.dp2px(getActivity(), 10);
                }
                outRect.top = DensityUtil2.dp2px(getActivity(), 16);
            }
        };
    }


}
