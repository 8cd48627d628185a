/*
 * Shows the download page on four tabs. The first two labels in tabList get an
 * AlbumDownloadFragment and the last two a VideoDownloadFragment, each built with its own label. A
 * TabLayoutMediator titles the tabs from the same array, and no presenter is created.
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
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.jalbetro.anime.ui.fragment.AlbumDownloadFragment;
import com.jalbetro.anime.ui.fragment.VideoDownloadFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class MyDownloadActivity extends BaseWhiteSetActivity {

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
     * Tab titles are read by position, so this order has to match the order in which initData adds
     * the fragments.
     */
    private String[] tabList = {"动画专辑","故事专辑","动画", "故事"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("我的下载");

        fragments = new ArrayList<>();
        fragments.add(new AlbumDownloadFragment(tabList[0]));
        fragments.add(new AlbumDownloadFragment(tabList[1]));
        fragments.add(new VideoDownloadFragment(tabList[2]));
        fragments.add(new VideoDownloadFragment(tabList[3]));

        // With four pages, a limit of 3 still keeps every page alive from any position, because no
        // page is more than three away.
        mViewPager.setOffscreenPageLimit(3);

        CouponViewPagerAdapter mPagerAdapter = new CouponViewPagerAdapter(this, tabList, fragments);
        mViewPager.setAdapter(mPagerAdapter);
        new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabList[position])).attach();

    }




    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }
}
