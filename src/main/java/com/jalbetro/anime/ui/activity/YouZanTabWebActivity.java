/*
 * Shows two swipeable tabs in a ViewPager2 with a TabLayout header: a VIP order page, and a shop
 * web page built from the "shopUrl" intent extra. A page-change callback keeps curFragment
 * pointing at the shop fragment while the second tab is shown, and null on the first. The toolbar
 * back icon, the back key and onBackPressed all use it, so the shop page can step back first;
 * otherwise the activity finishes.
 */
package com.jalbetro.anime.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.jalbetro.anime.ui.fragment.VipOrderFragment;
import com.jalbetro.anime.ui.youzan.YouzanFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class YouZanTabWebActivity extends BaseWhiteActivity {
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.vp)
    public ViewPager2 mViewPager;
    @BindView(R.id.tl_tabs)
    public TabLayout tabLayout;
    private ArrayList<Fragment> fragments;
    /**
     * Titles by tab position. This must match fragments in length and order, since the mediator
     * indexes this array with each page position.
     */
    private String[] tabList = {"会员", "商城"};
    private String shopUrl;
    private VipOrderFragment vipOrderFragment;
    private YouzanFragment shopFragment;
    /**
     * Null while the first tab is shown, which is also the state before any page change, so back
     * then finishes the activity.
     */
    private YouzanFragment curFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youzan_tab_web;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // May be null when the extra is absent; it is passed to YouzanFragment unchanged.
        shopUrl = getIntent().getStringExtra("shopUrl");
        vipOrderFragment = new VipOrderFragment();
        shopFragment = new YouzanFragment(shopUrl, true);
        fragments = new ArrayList<>();
        fragments.add(vipOrderFragment);
        fragments.add(shopFragment);
        // A limit of 3 exceeds the two pages, so both fragments stay created while switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        CouponViewPagerAdapter adapter = new CouponViewPagerAdapter(this, tabList, fragments);
        mViewPager.setAdapter(adapter);
        new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> {
            tab.setText(tabList[position]);
        }).attach();
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 is the VIP order page, which has no back interception here; any other
                // position maps to the shop fragment.
                curFragment = position == 0 ? null : shopFragment;
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (curFragment != null && curFragment.interceptsBack()) {
                    curFragment.goBackOrFinish();
                } else {
                    finish();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (curFragment != null && curFragment.interceptsBack()) {
            curFragment.goBackOrFinish();
        }else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, so super.onKeyDown does not see it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (curFragment != null && curFragment.interceptsBack()) {
                curFragment.goBackOrFinish();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
