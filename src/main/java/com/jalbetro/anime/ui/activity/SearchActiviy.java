/*
 * Runs a search screen with an input field, a saved search history, hot search terms fetched by
 * the presenter, and five result tabs in a ViewPager2. initData wires all of these before it reads
 * the launch extras, so a term passed in is searched straight away. Every search path goes through
 * startSearch: the typed button, the IME action, a history tap, a hot-term tap and the launch
 * extra. startSearch moves the term to the front of the history, persists it with SpUtils, shows
 * the results area and searches the first tab. Switching tabs writes the current text and a type
 * and albumType pair into SpUtils.
 */
package com.jalbetro.anime.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.SearchNameBean;
import com.jalbetro.anime.mvp.presenter.SearchHisPresenter;
import com.jalbetro.anime.mvp.view.SearchHisView;
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter;
import com.jalbetro.anime.ui.adapter.FlexboxAdapter;
import com.jalbetro.anime.ui.fragment.SearchAllListFragment;
import com.jalbetro.anime.ui.fragment.SearchListFragment;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.SpUtils;

import app.util.ToastUtils2;

import app.util.UmengEvents;
import app.util.DebugLog;
import app.util.ClickUtils;

public class SearchActiviy extends BaseWhiteActivity<SearchHisPresenter> implements SearchHisView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_search)
    public LinearLayout rl_search;
    @BindView(R.id.tl_tabs)
    public TabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager2 mViewPager;
    @BindView(R.id.ll_search_his)
    public LinearLayout ll_search_his;
    @BindView(R.id.ll_search_his_one)
    public LinearLayout ll_search_his_one;
    @BindView(R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R.id.ry_search_his)
    public RecyclerView ry_search_his;
    @BindView(R.id.ll_search_hot)
    public LinearLayout ll_search_hot;
    @BindView(R.id.ry_search_hot)
    public RecyclerView ry_search_hot;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.rl_clear)
    public RelativeLayout rl_clear;

    /**
     * Hot search terms. This list holds the same items the hot adapter shows, so click positions
     * index into it.
     */
    private List<SearchNameBean> list = new ArrayList<>();
    /**
     * Search history with the newest entry first; it is persisted under "searchHis" after each
     * search.
     */
    private List<SearchNameBean> hisList = new ArrayList<>();
    private FlexboxAdapter adapter;
    private FlexboxAdapter hisAdapter;
    private ArrayList<Fragment> fragments;
    private String searchValue;
    /**
     * True while the input has any text; it decides whether tv_right starts a search or closes the
     * screen.
     */
    private boolean isSearch = false;
    public int albumType;
    /**
     * Tab titles. Each index matches the pager position and the fragment order built in
     * initSearchList.
     */
    public static final String[] tabList = {"全部", "动画专辑", "故事专辑", "动画", "故事"};
    private SearchAllListFragment searchAllListFragment;

    /**
     * Opens the screen with a term to search at once. An albumType of 1 or 2 opens the matching
     * tab; any other value stays on the first tab.
     */
    public static void lauchActivity(Context context, String value, int albumType) {
        Intent intent = new Intent(context, SearchActiviy.class);
        intent.putExtra("searchContent", value);
        intent.putExtra("albumType", albumType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchHisPresenter createPresenter() {
        return new SearchHisPresenter(this);
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        initSearchInput();
        initSearchHis();
        initSearchHot();
        initSearchList();
        // The extras are read only after the views and adapters exist, because startSearch uses
        // hisAdapter and searchAllListFragment.
        String searchContent = getIntent().getStringExtra("searchContent");
        albumType = getIntent().getIntExtra("albumType", 0);
        if (searchContent != null) {
            et_search.setText(searchContent);
            iv_delete.setVisibility(View.VISIBLE);
            tv_right.setText("搜索");

            SpUtils.put("searchValue", searchContent);
            startSearch(searchContent);
        }

        // This runs after any startSearch, which jumps to tab 0, so a launch with albumType 2 ends
        // on tab 2.
        if (albumType == 1)
            setCurrent(1);
        else if (albumType == 2)
            setCurrent(2);

    }

    /**
     * 初始化本地搜索记录
     */
    private void initSearchHis() {
        // Restores the history that startSearch saved. A missing or empty list hides the history
        // header and list.
        List<SearchNameBean> searchNameBeans = (List<SearchNameBean>) SpUtils.get("searchHis");
        if (searchNameBeans != null && searchNameBeans.size() > 0) {
            ll_search_his_one.setVisibility(View.VISIBLE);
            ry_search_his.setVisibility(View.VISIBLE);
            hisList.addAll(searchNameBeans);
        } else {
            ll_search_his_one.setVisibility(View.GONE);
            ry_search_his.setVisibility(View.GONE);
        }
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        ry_search_his.setLayoutManager(manager);
        hisAdapter = new FlexboxAdapter(this);
        hisAdapter.setLabels(hisList);
        hisAdapter.setType(1);
        ry_search_his.setAdapter(hisAdapter);
        mPresenter.getHotSearch();

        // Positions index into hisList, the same list handed to the adapter, so tapping position 0
        // re-runs the newest term.
        hisAdapter.setItemClickListener(new FlexboxAdapter.FlexboxItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String name = hisList.get(position).getTitle();
                iv_delete.setVisibility(View.VISIBLE);
                tv_right.setText("搜索");
                et_search.setText(name);

                SpUtils.put("searchValue", name);
                startSearch(name);

            }
        });
    }

    /**
     * 初始化热搜数据
     */
    private void initSearchHot() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        ry_search_hot.setLayoutManager(manager);
        adapter = new FlexboxAdapter(this);
        adapter.setLabels(list);
        adapter.setType(2);
        ry_search_hot.setAdapter(adapter);
        mPresenter.getHotSearch();

        // Taps resolve against list, which getHotSearchSuccess keeps equal to the labels shown.
        adapter.setItemClickListener(new FlexboxAdapter.FlexboxItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String name = list.get(position).getTitle();
                iv_delete.setVisibility(View.VISIBLE);
                tv_right.setText("搜索");
                et_search.setText(name);

                SpUtils.put("searchValue", name);
                startSearch(name);

            }
        });
    }

    private void initSearchInput() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text counts here, including spaces only. This path does not trim,
                // while the IME path does.
                if (!TextUtils.isEmpty(s.toString())) {
                    rl_clear.setVisibility(View.VISIBLE);
                    isSearch = true;
                    tv_right.setText("搜索");
                } else {
                    rl_clear.setVisibility(View.GONE);
                    isSearch = false;
                    tv_right.setText("取消");
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is consumed. Returning false for other actions keeps
                // their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String value = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils2.show("请输入搜索内容！");
                    } else {
                        SpUtils.put("searchValue", value);
                        startSearch(value);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化搜索结果列表
     */
    private void initSearchList() {
        // Page 0 is the combined results fragment, kept in a field because startSearch drives it
        // directly. Pages 1 to 4 are the per-category lists.
        fragments = new ArrayList<>();
        searchAllListFragment = new SearchAllListFragment(tabList[0]);
        fragments.add(searchAllListFragment);
        fragments.add(new SearchListFragment(tabList[1]));
        fragments.add(new SearchListFragment(tabList[2]));
        fragments.add(new SearchListFragment(tabList[3]));
        fragments.add(new SearchListFragment(tabList[4]));

        // A limit of 5 covers all four other pages, so every result page stays created while
        // switching.
        mViewPager.setOffscreenPageLimit(5);
        CouponViewPagerAdapter couponViewPagerAdapter = new CouponViewPagerAdapter(this, tabList, fragments);
        mViewPager.setAdapter(couponViewPagerAdapter);
        // The mediator names each tab from tabList by position and keeps tab and page selection in
        // step.
        new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> tab.setText(tabList[position])).attach();
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stores the current text and, for pages 1 to 4, a type and albumType pair; for
                // example, page 3 writes type "2" and albumType "1". Page 0 writes neither key, so
                // the previous values remain.
                SpUtils.put("searchValue", et_search.getText().toString());
                switch (position) {
                    case 1:
                        SpUtils.put("type", "1");
                        SpUtils.put("albumType", "1");
                        break;
                    case 2:
                        SpUtils.put("type", "1");
                        SpUtils.put("albumType", "2");
                        break;
                    case 3:
                        SpUtils.put("type", "2");
                        SpUtils.put("albumType", "1");
                        break;
                    case 4:
                        SpUtils.put("type", "4");
                        SpUtils.put("albumType", "2");
                        break;
                }
                setCurrent(position);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Repeats the page callback's writes and mapping, so selecting by tab or by swipe
                // leaves the same values stored.
                SpUtils.put("searchValue", et_search.getText().toString());
                int position = tab.getPosition();
                switch (position) {
                    case 1:
                        SpUtils.put("type", "1");
                        SpUtils.put("albumType", "1");
                        break;
                    case 2:
                        SpUtils.put("type", "1");
                        SpUtils.put("albumType", "2");
                        break;
                    case 3:
                        SpUtils.put("type", "2");
                        SpUtils.put("albumType", "1");
                        break;
                    case 4:
                        SpUtils.put("type", "4");
                        SpUtils.put("albumType", "2");
                        break;
                }
                setCurrent(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 设置搜索结果列表当前显示页
     */
    public void setCurrent(int value) {
        mViewPager.setCurrentItem(value);
    }

    /**
     * 开始搜索
     */
    private void startSearch(String value) {
        // Logs the term as an analytics event before the history is updated.
        Map<String, Object> map = new HashMap<>();
        map.put("searchWords", value);
        UmengEvents.onEventWithParams(mContext, "UM_CLICK_SEARCH_WORDS", map);
        // Drops every existing entry with the same title, then inserts the term at the front:
        // history [a, b, c] searched for b becomes [b, a, c].
        if (hisList != null && hisList.size() > 0) {
            SearchNameBean nameBean = new SearchNameBean(value);
            for (Iterator iterator = hisList.iterator(); iterator.hasNext(); ) {
                SearchNameBean s = (SearchNameBean) iterator.next();
                if (s.getTitle().equals(value))
                    iterator.remove();
            }
            hisList.add(0, nameBean);
        } else {
            hisList.add(0, new SearchNameBean(value));
        }
        // Persists the whole list, then hands it back to the adapter and refreshes the view.
        SpUtils.put("searchHis", hisList);
        hisAdapter.setLabels(hisList);
        hisAdapter.notifyDataSetChanged();
        // Switches to the combined tab and runs the search there; this method does not search the
        // category tabs.
        mViewPager.setCurrentItem(0);
        searchAllListFragment.search(value);
        // Shows the results area and hides the history panel; clearValue reverses this.
        ll_search_his_one.setVisibility(View.VISIBLE);
        ry_search_his.setVisibility(View.VISIBLE);
        ll_search_his.setVisibility(View.GONE);
        rl_search.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_delete})
    public void deletHis() {
        // Removes the saved history, empties the in-memory list, and hides the history header and
        // list.
        SpUtils.remove("searchHis");
        hisList.clear();
        ll_search_his_one.setVisibility(View.GONE);
        ry_search_his.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_clear})
    public void clearValue(){
        // Setting empty text also fires afterTextChanged, which sets isSearch to false.
        et_search.setText("");
        rl_clear.setVisibility(View.GONE);
        tv_right.setText("取消");
        ll_search_his.setVisibility(View.VISIBLE);
        rl_search.setVisibility(View.GONE);
    }

    @Override
    public void getHotSearchSuccess(BaseModel<List<SearchNameBean>> baseModel) {
        DebugLog.logInfo("获取热搜词成功" + baseModel.getData());
        List<SearchNameBean> searchNameBeans = baseModel.getData();
        // Null or empty data leaves the current hot terms in place. Otherwise list is replaced
        // with the new items so click positions match the labels.
        if (searchNameBeans != null) {
            if (searchNameBeans.size() > 0) {
                for (int i = 0; i < searchNameBeans.size(); i++) {
                    list.clear();
                    list.addAll(searchNameBeans);
                    adapter.setLabels(searchNameBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void goBack(View view) {
        // On both buttons, ClickUtils judges fast repeat taps per view id, and those taps are
        // ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                if (!ClickUtils.isFastClick(R.id.iv_back))
                    finish();
                break;
            case R.id.tv_right:
                if (ClickUtils.isFastClick(R.id.tv_right))
                    break;
                else {
                    // With text present, tv_right searches with the untrimmed text, and an empty
                    // result shows a toast. Without text, it closes the screen.
                    if (isSearch) {
                        searchValue = et_search.getText().toString();
                        if (TextUtils.isEmpty(searchValue))
                            ToastUtils2.show("请输入搜索内容！");
                        else {
                            SpUtils.put("searchValue", searchValue);
                            startSearch(searchValue);
                        }
                    } else
                        finish();
                }
                break;
        }
    }

}
