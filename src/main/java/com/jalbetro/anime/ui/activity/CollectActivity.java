/*
 * Shows the user's collection screen as four tabbed pages in a swipeable pager, each page a
 * CollectFragment built from one entry of tabList, with a title bar whose right-hand label clears
 * the whole collection. initData builds the fragments, adapter and tab mediator once. A click on
 * that label asks the presenter to clear the list, and clearCollectListSuccess then rebuilds the
 * same fragments, adapter and mediator from scratch. The fragments list, the pager and
 * tabLayoutMediator are shared state between these two paths.
 */
package com.jalbetro.anime.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.presenter.CollectDeletePresenter;
import com.jalbetro.anime.mvp.view.CollectDeleteView;
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.jalbetro.anime.ui.fragment.CollectFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class CollectActivity extends BaseWhiteActivity<CollectDeletePresenter> implements CollectDeleteView {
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
    /**
     * Each index is used three times: as the argument of the fragment at that index, as the
     * adapter's title and as the tab label at that position. Reordering it changes all three
     * together, and it must hold exactly as many entries as fragments are added.
     */
    private String [] tabList = new String []{"动画专辑", "故事专辑", "动画", "故事"};

    /**
     * Owned by this activity and handed to the adapter; clearCollectListSuccess empties and
     * refills this same list.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Kept so a later rebuild can detach the current mediator before attaching a new one.
     */
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Fills the title bar, then wires the pager: fragments first, then the adapter, then the
     * mediator, which needs the adapter already set to create its tabs.
     */
    @Override
    public void initData() {
        this.iv_back.setVisibility(View.VISIBLE);
        this.tv_title.setText("我的收藏");
        this.tv_right.setVisibility(View.VISIBLE);
        this.tv_right.setText("清空");
        fragments = new ArrayList<>();
        fragments.add(new CollectFragment(tabList[0]));
        fragments.add(new CollectFragment(tabList[1]));
        fragments.add(new CollectFragment(tabList[2]));
        fragments.add(new CollectFragment(tabList[3]));
        // A limit of 3 keeps three pages on each side alive, so with four pages all of them stay
        // created: from page 0 the pages at 1, 2 and 3 are all within reach.
        mViewPager.setOffscreenPageLimit(3);
        CouponViewPagerAdapter couponViewPagerAdapter = new CouponViewPagerAdapter(this, tabList,fragments);
        mViewPager.setAdapter(couponViewPagerAdapter);
        // The mediator creates one tab per adapter item and labels the tab at position p with
        // tabList[p], e.g. position 2 gets the third title.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabList[position]));
        tabLayoutMediator.attach();
    }

    /**
     * The presenter gets this activity as its view, so its clear result comes back through
     * clearCollectListSuccess.
     */
    @Override
    public CollectDeletePresenter createPresenter() {
        return new CollectDeletePresenter(this);
    }

    /**
     * Sends the request only; the pages are not touched until the presenter reports success.
     */
    @OnClick(R.id.tv_right)
    public void clear() {
        mPresenter.clearCollectList();
    }


    /**
     * Opens SearchActiviy on top of this screen without finishing it.
     */
    @OnClick(R.id.ll_search)
    public void search() {
        Intent intent  =new Intent(this,SearchActiviy.class);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }
    /**
     * Replaces every page with a new CollectFragment instead of telling the old ones to refresh,
     * so each tab is rebuilt from its first state after the clear.
     */
    @Override
    public void clearCollectListSuccess(BaseModel result) {
        this.fragments.clear();
        this.fragments.add(new CollectFragment(tabList[0]));
        this.fragments.add(new CollectFragment(tabList[1]));
        this.fragments.add(new CollectFragment(tabList[2]));
        this.fragments.add(new CollectFragment(tabList[3]));
        mViewPager.setOffscreenPageLimit(3);
        CouponViewPagerAdapter couponViewPagerAdapter = new CouponViewPagerAdapter(this, tabList,fragments);
        mViewPager.setAdapter(couponViewPagerAdapter);
        // Removes the old mediator's links to tabLayout and the pager so that only the new
        // mediator drives the tabs.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabList[position]));
        tabLayoutMediator.attach();
    }

    /** Lets the hosted pages turn the tab pager's swiping on or off. */
    public void setViewpagerScroll(boolean scroll) {
        mViewPager.setUserInputEnabled(scroll);
    }
}
