/*
 * Shows the user's point total and three lists of point records. initData builds one
 * ScoreListFragment per tab, passing the tab index as the record kind, and attaches them to a
 * ViewPager2 with matching titles. It then asks MyScoreListPresenter for the score, and
 * getScoreInfoBeanSuccess fills in the total when the reply arrives.
 */
package com.jalbetro.anime.ui.activity.mine;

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
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.ScoreInfoBean;
import com.jalbetro.anime.mvp.presenter.MyScoreListPresenter;
import com.jalbetro.anime.mvp.view.MyScoreListView;
import com.jalbetro.anime.ui.fragment.ScoreListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细: the user's current points, and the point records as pages of ScoreListFragment, all,
 * earned and spent ("inout" 0, 1, 2).
 */
public class MyScoreListActivity extends BaseWhiteSetActivity<MyScoreListPresenter> implements MyScoreListView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.tl_tabs)
    public TabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager2 mViewPager;

    /**
     * Its length fixes both the number of pages and the offscreen limit.
     */
    private final String[] tabList = {"全部", "获得", "消耗"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_score;
    }

    @Override
    public MyScoreListPresenter createPresenter() {
        return new MyScoreListPresenter(this);
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("积分明细");
        List<Fragment> fragments = new ArrayList<>();
        // The loop index is the fragment argument, so reordering tabList changes which records
        // each tab requests.
        for (int inout = 0; inout < tabList.length; inout++) {
            fragments.add(ScoreListFragment.newInstance(inout));
        }
        // A limit of 3 keeps all three pages created when switching tabs.
        mViewPager.setOffscreenPageLimit(tabList.length);
        mViewPager.setAdapter(new CouponViewPagerAdapter(this, tabList, fragments));
        // Titles are looked up by position in the same array that produced the fragments, so
        // titles and pages stay aligned.
        new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabList[position])).attach();
        // Requested after the pages are set up; the total stays as laid out until the reply
        // arrives.
        mPresenter.getScoreInfo();
    }

    @Override
    public void getScoreInfoBeanSuccess(BaseModel<ScoreInfoBean> baseModel) {
        // A reply without data leaves the shown total unchanged.
        if (baseModel.getData() != null) {
            tv_score.setText(String.valueOf(baseModel.getData().getScore()));
        }
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }
}
