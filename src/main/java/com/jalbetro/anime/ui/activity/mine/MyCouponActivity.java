/*
 * Shows the user's coupons on three swipeable tabs, with one CouponFragment for each label in
 * tabList. A TabLayout is joined to the pager and takes its titles from the same array. No
 * presenter is used, since createPresenter returns null.
 */
package com.jalbetro.anime.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.jalbetro.anime.ui.fragment.CouponFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tl_tabs)
    public TabLayout tabLayout;

    @BindView(R.id.vp)
    public ViewPager2 mViewPager;

    private ArrayList<Fragment> fragments;
    /**
     * Both the fragment arguments and the tab titles are read from this array by index, so its
     * order sets the tab order.
     */
    private String[] tabList = {"未使用", "已使用", "已失效"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.my_coupon_title));

        fragments = new ArrayList<>();
        fragments.add(new CouponFragment(tabList[0]));
        fragments.add(new CouponFragment(tabList[1]));
        fragments.add(new CouponFragment(tabList[2]));

        // With only three pages, a limit of 3 keeps every page alive while swiping.
        mViewPager.setOffscreenPageLimit(3);

        CouponViewPagerAdapter mPagerAdapter = new CouponViewPagerAdapter(this, tabList, fragments);
        mViewPager.setAdapter(mPagerAdapter);
        // attach links tab selection and pager swipes, labelling each tab from tabList at its
        // position.
        new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabList[position])).attach();
    }


    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

}
