/*
 * Content of the collections screen: five tabs over a ViewPager2, built on first load. The first
 * four tabs are CollectFragment instances, each given its tab title, and the fifth is the
 * short-video collection list. A TabLayoutMediator labels the tabs from the same tabTitles array,
 * so titles and pages must stay in the same order. A page callback tells the host CollectActivity
 * whether its own pager may scroll, and the presenter's CollectView callbacks are left empty here.
 */
package com.jalbetro.anime.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.presenter.CollectPresenter;
import com.jalbetro.anime.mvp.view.CollectView;
import com.jalbetro.anime.ui.activity.CollectActivity;
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class CollectContentFragment extends BaseFragment<CollectPresenter> implements CollectView {

    @BindView(R.id.tl_tabs)
    public TabLayout tabLayout;

    @BindView(R.id.vp)
    public ViewPager2 mViewPager;

    /**
     * Indexes match the fragments list, and each of the first four titles is also the argument
     * passed to its CollectFragment.
     */
    private String[] tabTitles = {"动画专辑", "故事专辑", "动画", "故事", "短视频"};
    private ArrayList<Fragment> fragments;
    private CollectActivity collectActivity;

    @Override
    public void initView() {
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_content;
    }

    @Override
    public void onFirstLoad() {
        // Assumes the host is CollectActivity; any other activity makes this cast throw
        // ClassCastException.
        collectActivity = (CollectActivity) getActivity();

        fragments = new ArrayList<>();
        fragments.add(new CollectFragment(tabTitles[0]));
        fragments.add(new CollectFragment(tabTitles[1]));
        fragments.add(new CollectFragment(tabTitles[2]));
        fragments.add(new CollectFragment(tabTitles[3]));
        fragments.add(ShortVideoCollectListFragment.newInstance());

        // Keeps up to three pages on each side of the current one alive; from page 0, pages 0 to 3
        // stay alive and page 4 does not.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new CouponViewPagerAdapter(this, tabTitles, fragments));
        new TabLayoutMediator(tabLayout, mViewPager,
                (tab, position) -> tab.setText(tabTitles[position])
        ).attach();

        // With five pages, only position 4, the short-video tab, enables the activity's pager.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only the last page lets the host activity's pager scroll
                collectActivity.setViewpagerScroll(position == fragments.size() - 1);
            }
        });
    }

    @Override
    public CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    public void getCollectListSuccess(BaseModel<CommonListBean> data) {

    }

    @Override
    public void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> data) {

    }
}
