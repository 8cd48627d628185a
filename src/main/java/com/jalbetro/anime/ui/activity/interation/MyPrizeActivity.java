/*
 * Shows a single MyPrizeFragment inside a ViewPager2 with a title chosen from an intent extra. The
 * pager is fed one tab title and one fragment, and the tab strip is attached but hidden. The only
 * action on this screen is closing it with the back button.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.mvp.presenter.MyPrizePresenter;
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.jalbetro.anime.ui.fragment.MyPrizeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class MyPrizeActivity extends BaseWhiteActivity<MyPrizePresenter> {
    public static String PAGE_TYPE="page_type";//1为我的奖品，2为积分明细

    /**
     * Values compared with the PAGE_TYPE extra in initData.
     */
    public static int PRIZR_TYPE=1;
    public static int DETAIL_TYPE=2;
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.tl_tabs)
    public TabLayout tabLayout;

    @BindView(R.id.vp)
    public ViewPager2 mViewPager;

    private int pageType=0;
    /**
     * Tab titles are indexed by page position in the TabLayoutMediator, so this array needs one
     * entry per fragment.
     */
    private String[] tabList = {"兑换"};
    private ArrayList<Fragment> fragments;




    @Override
    public MyPrizePresenter createPresenter() {
        // No presenter is created for this screen, and its code makes no presenter calls.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_prize;
    }

    @Override
    public void initData() {
        // A missing extra defaults to PRIZR_TYPE.
        pageType=getIntent().getIntExtra(PAGE_TYPE,PRIZR_TYPE);
        iv_back.setVisibility(View.VISIBLE);
        // Any value other than 1 gets the second title, for example 2, or 0 if the extra was
        // explicitly put as 0.
        tv_title.setText(pageType==PRIZR_TYPE?"我的奖品":"积分明细");
        fragments = new ArrayList<>();
        fragments.add(new MyPrizeFragment());
        mViewPager.setOffscreenPageLimit(3);
        CouponViewPagerAdapter adapter = new CouponViewPagerAdapter(this, tabList, fragments);
        mViewPager.setAdapter(adapter);
        new TabLayoutMediator(tabLayout, mViewPager, (tab, i) -> tab.setText(tabList[i])).attach();
        // The tabs stay linked to the pager but are hidden from view.
        tabLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
