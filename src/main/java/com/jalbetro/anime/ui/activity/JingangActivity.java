/*
 * Shows a category's title from the intent right away, then asks JingangPresenter for its
 * sub-categories. The result arrives in getJingangTwoSuccess, which builds one
 * JingangSecondFragment per page and wires the pages to the pager and the tab bar. The id read in
 * initData is kept in a field because the callback needs it when there are no sub-categories. Back
 * finishes the activity.
 */
package com.jalbetro.anime.ui.activity;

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
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean;
import com.jalbetro.anime.mvp.new_bean.JinGangSecondBean;
import com.jalbetro.anime.mvp.presenter.JingangPresenter;
import com.jalbetro.anime.mvp.view.JingangView;
import com.jalbetro.anime.ui.fragment.JingangSecondFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A category ("金刚区" entry) opened from a banner, a home floor or a push: one album list page per
 * sub-category, or the category's own list when it has none. Extras: "id", and "title" if known.
 */
public class JingangActivity extends BaseWhiteActivity<JingangPresenter> implements JingangView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tl_tabs)
    public TabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager2 mViewPager;

    private String id;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jingang;
    }

    @Override
    public JingangPresenter createPresenter() {
        return new JingangPresenter(this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        iv_back.setVisibility(View.VISIBLE);
        // A missing title extra shows as blank, and the response never changes the bar title.
        tv_title.setText(title == null ? "" : title);
        mPresenter.getJingangTwo(id);
    }

    @Override
    public void getJingangTwoSuccess(BaseModel<CategoriesListBean> baseModel) {
        List<JinGangSecondBean> list = baseModel.getData().getList();
        List<Fragment> fragments = new ArrayList<>();
        String[] titles;
        // A null or empty list yields one page for the category itself, under its own title, or ""
        // if none was passed.
        if (list == null || list.isEmpty()) {
            titles = new String[]{title == null ? "" : title};
            fragments.add(new JingangSecondFragment(titles[0], id, RelationTypeEnum.TYPE_ALBUM.getCode()));
        } else {
            // Otherwise page i is sub-category i. With three sub-categories, titles and fragments
            // both get three entries in list order, so tab i always matches page i.
            titles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i).getTitle();
                fragments.add(new JingangSecondFragment(titles[i], list.get(i).getId(), RelationTypeEnum.TYPE_ALBUM.getCode()));
            }
        }
        final String[] tabTitles = titles;
        // With one page the tab bar is hidden, so a category without children looks like a plain
        // list.
        tabLayout.setVisibility(fragments.size() <= 1 ? View.GONE : View.VISIBLE);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new CouponViewPagerAdapter(this, tabTitles, fragments));
        new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }
}
