/*
 * Screen that shows three tabbed pages of IntegrationDetailFragment in a ViewPager2, one page per
 * label in tabList. The page type read from the launching intent picks the title and is handed to
 * every fragment, so the same three pages serve both modes. ButterKnife fills the annotated view
 * fields through the generated binding. The back button finishes the activity.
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
import com.jalbetro.anime.mvp.bean.CollectBean;
import com.jalbetro.anime.mvp.presenter.IntegrationDetailPresenter;
import com.jalbetro.anime.mvp.view.IntegrationDetailView;
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.jalbetro.anime.ui.fragment.IntegrationDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.jalbetro.anime.base.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class IntegrationDetailActivity extends BaseWhiteActivity<IntegrationDetailPresenter> implements IntegrationDetailView {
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
    private ArrayList<Fragment> fragments;
    /**
     * Intent extra key read in initData. Value 1 (PRIZR_TYPE) selects the "我的奖品" title; any other
     * value, such as DETAIL_TYPE, selects "积分明细".
     */
    public static String PAGE_TYPE = "page_type";
    public static int PRIZR_TYPE = 1;
    public static int DETAIL_TYPE = 2;
    private int pageType;
    private String[] tabList = new String[]{"全部", "收入", "支出"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_integration_detail;
    }

    @Override
    public void initData() {
        // A missing extra falls back to 1, the same value as PRIZR_TYPE.
        pageType = getIntent().getIntExtra(PAGE_TYPE, 1);
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(pageType == 1 ? "我的奖品" : "积分明细");
        fragments = new ArrayList<>();
        fragments.add(new IntegrationDetailFragment(tabList[0], pageType));
        fragments.add(new IntegrationDetailFragment(tabList[1], pageType));
        fragments.add(new IntegrationDetailFragment(tabList[2], pageType));
        // The limit equals the page count (3), so all pages stay alive offscreen and are not
        // rebuilt when swiping.
        mViewPager.setOffscreenPageLimit(fragments.size());
        CouponViewPagerAdapter couponViewPagerAdapter = new CouponViewPagerAdapter(this, tabList, fragments);
        mViewPager.setAdapter(couponViewPagerAdapter);
        // Tab text comes from the same tabList index as the fragment at that position, which keeps
        // labels and pages aligned. attach links tab selection with page scrolling.
        new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabList[position])).attach();
    }

    @Override
    public IntegrationDetailPresenter createPresenter() {
        return new IntegrationDetailPresenter(this);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getSignDetailListSuccess(BaseModel<List<CollectBean>> res) {

    }
}
