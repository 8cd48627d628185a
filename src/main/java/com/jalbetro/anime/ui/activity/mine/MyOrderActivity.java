/*
 * Builds a ViewPager2 of order lists in initData. Page 0 is always VipOrderFragment, and page 1 is
 * a YouzanFragment for the intent's "shopUrl" only when that extra is non-empty. Tab titles come
 * from the same array that fixes the page count. No presenter is used. Both the title-bar back and
 * the system back go through onBackPressed, which lets the shop page take the back while it is
 * showing and wants it.
 */
package com.jalbetro.anime.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.ui.fragment.VipOrderFragment;
import com.jalbetro.anime.ui.youzan.YouzanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: the VIP card orders, and, when the caller passes the shop's order page ("shopUrl"), a
 * second tab with the shop's orders. Back goes back inside the shop page first.
 */
public class MyOrderActivity extends BaseWhiteSetActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tl_tabs)
    public TabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager2 mViewPager;

    /**
     * Null when no shop URL was given; onBackPressed checks this before asking the fragment
     * anything.
     */
    private YouzanFragment shopFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("我的订单");
        String shopUrl = getIntent().getStringExtra("shopUrl");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new VipOrderFragment());
        final String[] tabList;
        // With a single page the tab strip is hidden, since there is nothing to switch to.
        if (TextUtils.isEmpty(shopUrl)) {
            tabList = new String[]{"会员"};
            tabLayout.setVisibility(View.GONE);
        } else {
            tabList = new String[]{"会员", "商城"};
            shopFragment = new YouzanFragment(shopUrl, true);
            fragments.add(shopFragment);
        }
        // The limit equals the page count (1 or 2), so every page stays created while the user
        // swipes.
        mViewPager.setOffscreenPageLimit(tabList.length);
        mViewPager.setAdapter(new CouponViewPagerAdapter(this, tabList, fragments));
        // Labels are taken by position from tabList, which must have one entry per fragment.
        new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabList[position])).attach();
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        // Sends the title-bar back through the same logic as the system back.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Page 1 is the shop page. While it is showing and interceptsBack returns true,
        // goBackOrFinish handles the back; in every other case the activity finishes directly
        // instead of calling super.
        if (shopFragment != null && mViewPager.getCurrentItem() == 1 && shopFragment.interceptsBack()) {
            shopFragment.goBackOrFinish();
        } else {
            finish();
        }
    }
}
