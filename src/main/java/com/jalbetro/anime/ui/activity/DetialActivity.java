/*
 * Shows one album's detail screen: it reads an id and a relation type from the launching intent,
 * asks the presenter for the album detail, and fills a blurred header, the cover, text fields,
 * tags and a two-page pager from the result. Scroll listeners on the scroller layout and the app
 * bar cross-fade two title bars, so the expanded header and the collapsed bar take turns being
 * visible. Buttons for favourite, share and download first check the stored token and user info,
 * and the back action can first show a recommendation list. Between onStart and onStop a broadcast
 * receiver shows or dismisses a pay verification dialog.
 */
package com.jalbetro.anime.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.RefreshAlibumListEvent;
import com.jalbetro.anime.mvp.bean.SuggestBean;
import com.jalbetro.anime.mvp.bean.UserGlobal;
import com.jalbetro.anime.mvp.new_bean.AddCollectBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.presenter.AlbumPresenter;
import com.jalbetro.anime.mvp.view.AlbumView;
import com.jalbetro.anime.ui.adapter.AlbumTagAdapter;
import com.jalbetro.anime.ui.dialog.PayVerificationDialog;
import com.jalbetro.anime.ui.dialog.RecommendDialog;
import com.jalbetro.anime.ui.fragment.AlbumBriefFragment;
import com.jalbetro.anime.ui.fragment.AlbumListFragment;
import com.jalbetro.anime.widget.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.ClickUtils;
import app.util.ColorUtils;
import app.util.DebugLog;
import app.util.DialogLauncher;
import app.util.EventTracker;
import app.util.ImageBlurUtils;
import app.util.NumberUtils;
import app.util.ShareUtils;
import app.util.UserSessionUtils;

import app.util.SpUtils;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.util.ToastUtils2;

import app.util.AppBarStateChangeListener;
import app.interceptor.PermissionInterceptor;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetialActivity extends BaseTranslucentActivity<AlbumPresenter> implements AlbumView {

    @BindView(R.id.ll_title_one)
    public LinearLayout ll_one;

    @BindView(R.id.ll_title_two)
    public LinearLayout ll_two;

    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;

    @BindView(R.id.ll_bottom_two)
    public LinearLayout ll_bottom_two;

    /**
     * Comes from the intent extra "id"; if that extra is absent, the first successful load fills
     * it from the album data.
     */
    private String id;

    private int relationType;

    /**
     * Album type taken from the loaded detail. It stays 0 until the first successful load, and the
     * tag search and the download screen both receive it.
     */
    private int albumType;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_tab)
    public LinearLayout ll_tab;

    @BindView(R.id.ll_content)
    public LinearLayout ll_content;

    @BindView(R.id.scrollerLayout)
    public ConsecutiveScrollerLayout scrollerLayout;

    @BindView(R.id.ll_tab_wraper)
    public LinearLayout ll_tab_wraper;

    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;

    @BindView(R.id.fake_status_bar_two)
    public View fake_status_bar_two;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.collap)
    public CollapsingToolbarLayout collap;

    @BindView(R.id.tb_layout)
    public TabLayout tbLayout;

    @BindView(R.id.tb_layout_two)
    public TabLayout tbLayout2;

    @BindView(R.id.vp_container)
    public ViewPager vpContainer;

    @BindView(R.id.el_error)
    public EmptyLayout el_error;

    @BindView(R.id.iv_head_bg)
    public ImageView iv_head_bg;

    @BindView(R.id.iv_album_img)
    public RoundedImageView iv_album_img;

    @BindView(R.id.tv_viewNum)
    public TextView tv_viewNum;

    @BindView(R.id.tv_head_title)
    public TextView tv_head_title;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_subtitle)
    public TextView tv_subtitle;

    @BindView(R.id.tv_updateNum)
    public TextView tv_updateNum;

    @BindView(R.id.iv_collect)
    public ImageView iv_collect;

    @BindView(R.id.iv_collect_black)
    public ImageView iv_collect_black;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.rv_tag)
    public RecyclerView rv_tag;

    private AlbumTagAdapter albumTagAdapter;

    /**
     * Set only in the cover callback, to the transparent colour, before the 0.4 alpha is applied
     * to it.
     */
    private int blur_color;

    /**
     * Latest album detail. It is null until a load succeeds, so the click handlers and the share
     * code check it before use.
     */
    private AlbumDetailBean data;

    private String[] tabList = {"简介", "目录"};

    private AlbumBriefFragment albumBriefFragment;

    private AlbumListFragment albumListFragment;

    /**
     * Rebuilt on every successful load; the pager adapter reads both its items and its size from
     * this list.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Starts true and is cleared after the first tracked "view_album" event, so refreshes within
     * the same activity report no further views.
     */
    private boolean isUpDiary = true;

    /**
     * Set once the app bar offset listeners are installed, so repeated calls to initTabLayout
     * never add them a second time.
     */
    private boolean appBarListenersAdded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData() {
        // The top fake status bar stays transparent over the header image; the one in the
        // collapsed bar is white.
        statusBarClor(fake_status_bar, R.color.transparent);
        statusBarClor(fake_status_bar_two, R.color.white);
        id = getIntent().getStringExtra("id");
        // TYPE_VIDEO is used only when the caller supplies no relationType; lauchActivity always
        // supplies one.
        relationType = getIntent().getIntExtra("relationType", RelationTypeEnum.TYPE_VIDEO.getCode());
        // Starts the first detail load. The result comes back through getAlbumDetialSuccess, which
        // builds the tabs and pager.
        mPresenter.getAlbumDetial(id, relationType);
        // The starting state matches an expanded header: the first title bar is opaque, and the
        // second title bar and the sticky tab copy are hidden.
        ll_one.setAlpha(1);
        ll_two.setAlpha(0);
        ll_tab.setAlpha(0);
        refreshLayout.setNestedScrollingEnabled(false);
        ClassicsHeader refreshHeader = new ClassicsHeader(this);
        refreshHeader.setAccentColor(getResources().getColor(R.color.white));
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh sends the same id and relation type again. The success callback
                // ends the refresh animation.
                setDontShow();
                mPresenter.getAlbumDetial(id, relationType);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more only pages the catalogue list on tab 1. The fragment receives the
                // refresh layout so it can end the load itself.
                if (albumListFragment != null && tbLayout.getSelectedTabPosition() == 1) {
                    albumListFragment.loadNextPage(refreshLayout);
                }

            }
        });

        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                // Shifts the sticky offset by the footer's drag offset so the stuck tab row moves
                // with the content while the footer is pulled.
                scrollerLayout.setStickyOffset(offset);
            }
        });

        scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
                // This is the share of ll_content not yet scrolled past, computed through string
                // arithmetic. For example, a height of 600 and a scrollY of 150 give 0.75.
                float percent = NumberUtils.divide("" + (ll_content.getHeight() - scrollY), "" + ll_content.getHeight()).floatValue();
                // Once the tab row is stuck at the top, the second title bar is fully shown
                // whatever the percent is. Before that, the two bars fade according to the
                // percent.
                if (scrollerLayout.theChildIsStick(ll_tab_wraper)) {
                    ll_one.setAlpha(0);
                    ll_two.setAlpha(1);
                    ll_tab_wraper.setBackgroundResource(R.drawable.rect_white);
                } else {
                    ll_tab_wraper.setBackgroundResource(R.drawable.bg_shelf_item_top);
                    ll_one.setAlpha(percent);
                    ll_two.setAlpha(1 - percent);
                }
            }
        });

        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // autoRefresh goes through the same onRefresh listener as a manual pull, so
                // retrying the error state reloads the detail.
                refreshLayout.autoRefresh();
            }
        });
        initTagAdapter();
    }

    private void initTagAdapter() {
        albumTagAdapter = new AlbumTagAdapter(mContext, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rv_tag.setLayoutManager(layoutManager);
        rv_tag.setAdapter(albumTagAdapter);
        albumTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each tag item is cast to a String and searched together with the current
                // albumType, which is still 0 if no detail has loaded yet.
                SearchActiviy.lauchActivity(mContext, (String) adapter.getItem(position), albumType);
            }
        });
    }

    /**
     * 页面跳转
     */
    public static void lauchActivity(Context context, String id, int relationType) {
        // The two extras set here are the ones initData reads back.
        Intent intent = new Intent(context, DetialActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("relationType", relationType);
        context.startActivity(intent);
    }

    @Override
    public void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> model) {
        // The refresh is ended before the null check, so a reply with no data still stops the
        // spinner.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        DebugLog.logInfo("获取专辑详情成功:" + model.getData());
        data = model.getData();
        // With null data the screen keeps whatever it already shows, and the tabs are not rebuilt.
        if (data == null) {
            return;
        }

        if (id == null) {
            id = data.getId();
        }
        albumType = data.getType();
        // Reports the album id and type once per activity instance; isUpDiary stays false for
        // every later refresh.
        if (isUpDiary) {
            HashMap<String, String> param = new HashMap<>();
            param.put("album_id", id);
            param.put("album_type", albumType + "");
            EventTracker.trackEvent(mContext, param, "view_album");
            isUpDiary = false;
        }

        //设置tag
        albumTagAdapter.setNewInstance(data.getTags());

        // The same cover path is loaded twice: once as a full-size bitmap for the header, which is
        // then blurred with radius 14 and a colour at 0.4 alpha, and once into the rounded cover
        // view.
        Glide.with(this)
                .asBitmap()
                .load(data.getCover().getPath())
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv_head_bg.setImageBitmap(resource);
                        blur_color = getResources().getColor(R.color.transparent);
                        int color = ColorUtils.adjustAlpha(blur_color, 0.4f);
                        ImageBlurUtils.blurImageViewWithColor(DetialActivity.this, iv_head_bg, 14.0f, color);
                    }
                });
        Glide.with(this).load(data.getCover().getPath()).into(iv_album_img);
        tv_head_title.setText(data.getTitle());
        tv_title.setText(data.getTitle());
        // A finished series shows its total, for example 24 of 24 gives "24集全". Otherwise the
        // update count is shown, for example 12 of 24 gives "更新至12集".
        if (data.getEpisodesNum() == model.getData().getUpdateNum()) {
            tv_updateNum.setText(data.getEpisodesNum() + "集全");
        } else {
            tv_updateNum.setText("更新至" + model.getData().getUpdateNum() + "集");
        }
        tv_viewNum.setText(data.getStatistic().getView() + "次播放");
        tv_subtitle.setText(data.getIntroduction());
        // Both favourite icons, the one on the header and the one on the collapsed bar, follow the
        // same flag, so they always agree.
        if (data.isUser_collect()) {
            iv_collect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_detial_collect_select));
            iv_collect_black.setImageDrawable(getResources().getDrawable(R.mipmap.ic_detial_collect_select));
        } else {
            iv_collect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_detial_collect_white));
            iv_collect_black.setImageDrawable(getResources().getDrawable(R.mipmap.ic_detial_collect_black));
        }
        // This runs after every successful load, pull-to-refresh included. Each time, the fragment
        // list is rebuilt, while the tabs, the pager and the app bar keep a single set of listeners.
        initTabLayout(data);
    }

    /**
     * Gives the pager two fresh fragments each time and ties both tab rows to it. The app bar
     * listeners at the end are added only once.
     */
    private void initTabLayout(AlbumDetailBean data) {
        fragments = new ArrayList<>();
        // Page 0 receives only the content value. Page 1 receives the whole detail and is kept in
        // albumListFragment for load-more and for the play buttons.
        fragments.add(new AlbumBriefFragment().newInstance(data.getContent().getValue()));
        albumListFragment = new AlbumListFragment().newInstance(data);
        fragments.add(albumListFragment);
        // Clears the listeners from earlier loads first, so the custom tab and page listeners
        // added below do not pile up on each refresh.
        tbLayout.clearOnTabSelectedListeners();
        tbLayout2.clearOnTabSelectedListeners();
        vpContainer.clearOnPageChangeListeners();
        // Both tab rows follow the same pager, so a selection in either one moves the page, and
        // the page then updates the other row.
        tbLayout.setupWithViewPager(vpContainer);
        tbLayout2.setupWithViewPager(vpContainer);

        // Setting a new adapter after setupWithViewPager makes the tab rows rebuild their tabs
        // from it. The adapter gives no page titles, which is why the tab texts are set by hand
        // further down.
        vpContainer.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With a limit of 2, both pages stay created while the user switches between them.
        vpContainer.setOffscreenPageLimit(2);
        // Load-more is enabled only on the catalogue tab. A selection in tbLayout2 moves the
        // pager, which then selects the same tab here, so this rule also applies to that row.
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpContainer.setCurrentItem(tab.getPosition());
                refreshLayout.setEnableLoadMore(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tbLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpContainer.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks for a new layout pass on every page change, so the pager is measured again
                // for the newly selected page's content.
                vpContainer.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The screen opens on the catalogue page instead of the brief.
        vpContainer.setCurrentItem(1);
        // Tab texts are set after the adapter has created the tabs; calling getTabAt earlier would
        // find none.
        tbLayout.getTabAt(0).setText("简介");
        tbLayout.getTabAt(1).setText("目录");

        tbLayout2.getTabAt(0).setText("简介");
        tbLayout2.getTabAt(1).setText("目录");

        if (appBarListenersAdded) {
            return;
        }
        appBarListenersAdded = true;

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Maps the app bar offset onto a fraction of 384. For example, an offset of -96
                // gives 288/384 = 0.75, so the first bar is at 0.75 alpha and the second at 0.25.
                float percent = NumberUtils.divide("" + (verticalOffset + 384), "384").floatValue();
                ll_one.setAlpha(percent);
                ll_two.setAlpha(1 - percent);
                // The status bar turns dark above 0.5, the upper part of the range, and light at
                // 0.5 or below.
                if (percent > 0.5) {
                    StatusBarUtil.setDarkMode(DetialActivity.this);
                } else {
                    StatusBarUtil.setLightMode(DetialActivity.this);
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                // The sticky tab copy appears only when the app bar is fully collapsed. Expanded
                // and intermediate states both hide it.
                switch (state) {
                    case EXPANDED:
                    case INTERMEDIATE:
                        ll_tab.setAlpha(0);
                        break;
                    case COLLAPSED:
                        ll_tab.setAlpha(1);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_collect, R.id.iv_share, R.id.iv_download, R.id.iv_collect_black, R.id.iv_share_black, R.id.iv_download_black, R.id.tv_subtitle})
    public void onClick(View view) {
        // The favourite and download buttons exist twice, once on the header and once on the
        // collapsed bar. Each pair runs the same logic with its own fast-click key.
        switch (view.getId()) {
            case R.id.iv_collect:
                if (ClickUtils.isFastClick(R.id.iv_collect)) {
                    return;
                }
                // An empty stored token counts as logged out and opens login instead of changing
                // the favourite.
                if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    setDontShow();
                    // An album that is already a favourite sends its user_collect_id with action
                    // 3; otherwise the album id is sent with action 1. A tap before data has loaded
                    // does nothing.
                    if (data == null) {
                        return;
                    }
                    mPresenter.setCollect(data.isUser_collect() ? data.getUser_collect_id() : id, "" + relationType, !data.isUser_collect() ? 1 : 3);
                } else {
                    UserSessionUtils.openLogin(mContext);
                }
                break;
            // Same flow as iv_collect; it differs only in the fast-click key.
            case R.id.iv_collect_black:
                if (ClickUtils.isFastClick(R.id.iv_collect_black)) {
                    return;
                }
                if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    setDontShow();
                    if (data == null) {
                        return;
                    }
                    mPresenter.setCollect(data.isUser_collect() ? data.getUser_collect_id() : id, "" + relationType, !data.isUser_collect() ? 1 : 3);
                } else {
                    UserSessionUtils.openLogin(mContext);
                }
                break;
            case R.id.iv_share:
            case R.id.iv_share_black:
                initShare(view);
                break;
            case R.id.iv_download:
                if (ClickUtils.isFastClick(R.id.iv_download)) {
                    return;
                }
                // Downloading needs a token first, and then a membership: a vipStatus of 0 goes to
                // the VIP screen.
                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    ToastUtils2.show("您还未登录，暂时无法下载！");
                    UserSessionUtils.openLogin(mContext);
                    return;
                }
                // Read only after the token check, so the stored user info is expected to be
                // present whenever a token is.
                UserInfo downloadUserInfo = (UserInfo) SpUtils.get("userInfo");
                if (downloadUserInfo.getVipStatus() == 0) {
                    ToastUtils2.show("您当前并未开通会员，暂时无法下载！");
                    startActivity(new Intent(this, VipInfoActivity.class));
                } else {
                    // Passes the album id and its type as a string, for example type 2 becomes
                    // "2".
                    DownLoadActivity.launchActivity(mContext, id, albumType + "");
                }
                break;
            case R.id.iv_download_black:
                if (ClickUtils.isFastClick(R.id.iv_download_black)) {
                    return;
                }
                // Same checks as iv_download, with its own fast-click key.
                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    ToastUtils2.show("您还未登录，暂时无法下载！");
                    UserSessionUtils.openLogin(mContext);
                    return;
                }
                UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
                if (userInfo.getVipStatus() == 0) {
                    ToastUtils2.show("您当前并未开通会员，暂时无法下载！");
                    startActivity(new Intent(this, VipInfoActivity.class));
                } else {
                    DownLoadActivity.launchActivity(mContext, id, albumType + "");
                }
                break;
        }
    }

    @OnClick({R.id.iv_back})
    public void goBack() {
        // The back button and the back key both go through showRecommendDialog, so either may show
        // recommendations before the screen closes.
        showRecommendDialog();
    }

    @OnClick(R.id.btn_start)
    public void btnStart() {
        // albumListFragment is null until the first successful load, so the button does nothing
        // before then.
        if (albumListFragment != null) {
            albumListFragment.openFirstAlbum();
        }
    }

    @OnClick(R.id.ll_play_first)
    public void playFirst() {
        if (albumListFragment != null) {
            albumListFragment.openFirstAlbum();
        }
    }

    @OnClick(R.id.btn_open)
    public void open() {
        // Handles only the logged-out and non-member cases with a toast and a redirect; a member
        // passes both checks with no further action in this method.
        if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
            ToastUtils2.show("您还未登录，暂时无法下载！");
            UserSessionUtils.openLogin(mContext);
            return;
        }
        UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
        if (userInfo.getVipStatus() == 0) {
            ToastUtils2.show("您当前并未开通会员，暂时无法下载！");
            startActivity(new Intent(this, VipInfoActivity.class));
        }
    }



    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            ToastUtils2.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            ToastUtils2.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            ToastUtils2.show("取消了");
        }
    };

    @Override
    public void setCollectSuccess(BaseModel<AddCollectBean> model) {
        DebugLog.logInfo("新增/删除收藏成功:" + model.getData());
        data.setUser_collect_id(model.getData() == null ? null : model.getData().getId());
        if (data.isUser_collect()) {
            iv_collect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_detial_collect_select));
            iv_collect_black.setImageDrawable(getResources().getDrawable(R.mipmap.ic_detial_collect_select));
        } else {
            iv_collect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_detial_collect_white));
            iv_collect_black.setImageDrawable(getResources().getDrawable(R.mipmap.ic_detial_collect_black));
        }
        ToastUtils2.show(data.isUser_collect() ? "收藏成功！" : "取消收藏成功！");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
            UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
            if (userInfo.getVipStatus() == 0) {
                ll_bottom.setVisibility(View.VISIBLE);
                ll_bottom_two.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.GONE);
                ll_bottom_two.setVisibility(View.VISIBLE);
            }
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
            ll_bottom_two.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered before the broadcast goes out, so a "com.velrero.msg" reply is
        // not missed. onStop unregisters it, which keeps one registration per start.
        initReceiver();
        // setPackage keeps this broadcast inside the app. It tells the receiver of
        // "com.velrero.service" whether the user is logged in, with reBack set to true.
        Intent intent = new Intent("com.velrero.service");
        intent.setPackage(getPackageName());
        intent.putExtra("isLogin", !TextUtils.isEmpty((CharSequence) SpUtils.get("token")));
        intent.putExtra("reBack", true);
        sendBroadcast(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver is only active while the
        // activity is started.
        unregisterReceiver(mReceiver);
    }

    /**
     * A "com.velrero.msg" broadcast with isShow true opens the pay verification dialog through
     * showPayVerificationOnce. One with isShow false closes that dialog if it is showing.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.velrero.msg")) {
                boolean isCloseTimer = intent.getBooleanExtra("isCloseTimer", false);
                if (intent.getBooleanExtra("isShow", false)) {
                    DialogLauncher.showPayVerificationOnce(mContext, new PayVerificationDialog.PayVerificationListener() {
                        @Override
                        public void onDissmiss() {


                        }

                        @Override
                        public void onVerificationSuccss() {
                            Intent intent = new Intent("com.velrero.service");
                            intent.setPackage(getPackageName());
                            intent.putExtra("isShow", false);
                            intent.putExtra("isCloseTimer", isCloseTimer);
                            intent.putExtra("isLogin", !TextUtils.isEmpty((CharSequence) SpUtils.get("token")));
                            intent.putExtra("reBack", false);
                            sendBroadcast(intent);

                        }
                    });
                } else {
                    if (DialogLauncher.payVerificationDialog != null && DialogLauncher.payVerificationDialog.isShow()) {
                        DialogLauncher.payVerificationDialog.dismiss();
                    }
                }
            }
        }
    };

    /**
     * On Android 13 and later, the receiver is registered as not exported, so only broadcasts from
     * inside the app reach it.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.velrero.msg");
        //注册广播
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) registerReceiver(mReceiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 分享
     */
    private void initShare(View view) {
        // 判断 Android 版本是否 11.0 或以上
        long delayMillis = 0;
        // Versions below Android 11 wait 200 ms before the permission request starts; newer
        // versions post it with no delay.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            delayMillis = 200;
            DebugLog.logError(null, "当前版本不是 Android 11 及以上，会自动变更为旧版的请求方式");
        }

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The share runs only after the storage group is granted in full, and only if
                // detail data has loaded. A permanent denial sends the user to the app's
                // permission settings.
                XXPermissions.with(DetialActivity.this)
                        // 申请多个权限
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    DebugLog.logError(null, "被永久拒绝授权，请手动授予读取权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(DetialActivity.this, permissions);
                                } else {
                                    DebugLog.logError(null, "获取读取权限失败");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    if (data != null) {
                                        // The shared mini program path carries the album id from
                                        // the loaded data, for example an id of 42 gives
                                        // "/pagesChannel/album/album?id=42".
                                        ShareUtils.shareMiniProgram(mContext, data.getCover().getPath(), data.getTitle(), data.getIntroduction(), "/pagesChannel/album/album?id=" + data.getId());
                                    }
                                }
                            }
                        });
            }
        }, delayMillis);
    }

    /**
     * Opens the collapsed header again, so a list scrolled inside the pager starts below it.
     */
    public void setAppbarExpand() {
        appBarLayout.setExpanded(true);
    }

    public void showRecommendDialog() {
        // When isShowLimit allows it for the "reconmend" key with 1 and 7, recommendations are
        // requested and the close waits for their result; otherwise the screen finishes at once.
        if (UserGlobal.isShowLimit("reconmend", 1, 7)) {
            mPresenter.getRecommendList();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is routed to the same recommendation check as the back button instead
            // of closing the screen directly.
            case KeyEvent.KEYCODE_BACK:
                showRecommendDialog();
                break;
        }
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public AlbumPresenter createPresenter() {
        return new AlbumPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAlibumListEvent(RefreshAlibumListEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getRecommendListSuccess(BaseModel<List<SuggestBean>> model) {
        if (model.getData() == null) {
            finish();
        } else {
            if (model.getData().size() == 0) {
                finish();
            } else {
                DialogLauncher.showRecommendDialog(mContext, model.getData(), new RecommendDialog.RecommendDismissListener() {
                    @Override
                    public void ondismiss() {
                        finish();
                    }
                });
            }
        }
    }

}
