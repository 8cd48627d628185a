/*
 * Shows a list of coupons for one status label, with pull-to-refresh and load-more gestures.
 * onFirstLoad restores the status, fills the coupons list with ten CouponBean entries built from
 * fixed strings, and binds them through an anonymous BaseRecyclerAdapter whose rows can expand a
 * detail card. The refresh and load-more listeners issue no request: each ends its gesture after
 * 2000 ms, and refresh also puts the empty layout into its loading state. createPresenter returns
 * null, and the progress callbacks do nothing.
 */
package com.jalbetro.anime.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.BaseRecyclerAdapter;
import com.jalbetro.anime.base.BaseViewHolder;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.bean.CouponBean;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CouponFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.el_error)
    public EmptyLayout el_error;
    @BindView(R.id.ry_coupon)
    public RecyclerView ry_coupon;

    public List<CouponBean> coupons = new ArrayList<>();
    public BaseRecyclerAdapter<CouponBean> adapter;
    /**
     * Status label; any value other than the one checked in onBindViewHolder turns the rows grey.
     */
    public String status;

    public CouponFragment() {
    }

    public CouponFragment(String status) {
        this.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onFirstLoad() {
        if (status == null) {
            // Read back from the arguments when the system recreates the fragment through the
            // no-argument constructor.
            status = getArguments().getString("status");
        }
        el_error.setLoadingView(ry_coupon);
        //列表状态
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ry_coupon.setLayoutManager(layoutManager);
        //设置item增加、移除动画
        ry_coupon.setItemAnimator(new DefaultItemAnimator());
        // Adds ten rows whose only difference is the loop index appended to the third constructor
        // argument.
        for (int i = 0; i < 10; i++) {
            coupons.add(new CouponBean("安装券", "安装10元新人优惠券", "2022-2-2"+i, "10", "下单立减", "全国", "无限制"));
        }
        //列表内容
        adapter = new BaseRecyclerAdapter<CouponBean>(coupons, R.layout.item_coupon) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, CouponBean item, int position) {
                LinearLayout ll_coupon_detial = holder.itemView.findViewById(R.id.ll_coupon_detial);
                ImageView iv_needle = holder.itemView.findViewById(R.id.iv_detial_needle);
                CardView cv_detial = holder.itemView.findViewById(R.id.cv_detial);
                //未使用以后的全部为灰色
                if (!status.equals("未使用")) {
                    holder.itemView.findViewById(R.id.tv_coupon_status).setBackgroundColor(getResources().getColor(R.color.tab_bg));
                    holder.textColorId(R.id.tv_condition, R.color.tab_bg);
                    holder.textColorId(R.id.tv_title, R.color.tab_bg);
                    holder.textColorId(R.id.tv_time, R.color.tab_bg);
                    holder.textColorId(R.id.tv_price, R.color.tab_bg);
                    holder.textColorId(R.id.tv_price_unit, R.color.tab_bg);
                    holder.textColorId(R.id.tv_use_rules, R.color.tab_bg);
                    iv_needle.setColorFilter(ContextCompat.getColor(mContext, R.color.tab_bg));
                }
                // tv_coupon_status and tv_coupon_type both show getStatus, and tv_condition and
                // tv_coupon_city both show getCondion; tv_coupon_condition joins the condition
                // text, the price "10" and the unit character.
                holder.text(R.id.tv_coupon_status, item.getStatus());
                holder.text(R.id.tv_condition, item.getCondion());
                holder.text(R.id.tv_title, item.getTitle());
                holder.text(R.id.tv_time, item.getTime());
                holder.text(R.id.tv_price, item.getPrice());
                holder.text(R.id.tv_coupon_type, item.getStatus());
                holder.text(R.id.tv_coupon_condition, item.getCondion() + item.getPrice() + "元");
                holder.text(R.id.tv_coupon_city, item.getCondion());
                holder.text(R.id.tv_coupon_channel, item.getChannel());

                // Tapping the header toggles the detail card: it shows the card and turns the
                // needle to 180 degrees, or hides it and turns the needle back to 0. The open or
                // closed state is read from the card's current visibility.
                ll_coupon_detial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cv_detial.getVisibility() == View.VISIBLE) {
                            cv_detial.setVisibility(View.GONE);
                            iv_needle.animate().rotation(0);
                        } else {
                            cv_detial.setVisibility(View.VISIBLE);
                            iv_needle.animate().rotation(180);
                        }
                    }
                });
            }
        };
        ry_coupon.setAdapter(adapter);

        refreshLayout.setEnableAutoLoadMore(true);
        // The custom footer replaces the layout's default load-more footer.
        refreshLayout.setRefreshFooter(new MyClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) ends the refresh after a 2000 ms delay without reloading
                // coupons, and the empty layout switches to its loading state.
                refreshlayout.finishRefresh(2000);
                el_error.showLoading();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more likewise ends after 2000 ms and adds no rows.
                refreshlayout.finishLoadMore(2000);
            }
        });
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button starts a refresh, which runs the refresh listener above.
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is supplied, and nothing in this fragment uses mPresenter.
        return null;
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }
}
