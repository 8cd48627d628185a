/*
 * Builds and drives the app's home tab: a scrollable page with two alternative top headers, a
 * colour-shifting top banner carousel, a recent-play strip and a column of server-defined
 * "floors". HomePresenter does the network work. Its callbacks (getFloorSuccess,
 * getUserInfoSuccess, getHisSuccess, getDefaultPlaySuccess) fill the views, and initData is the
 * single entry point that issues those requests. Login state is re-read from the stored "token"
 * preference at every check, so logging in or out takes effect at the next check without any
 * cached flag. Scroll position from MyScrollView cross-fades the headers, shows or hides the
 * rocket button and updates which page sections count as viewed.
 */
package com.jalbetro.anime.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.UmInitConfig;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.HomeFloorEnum;
import com.jalbetro.anime.mvp.bean.ColorInfo;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.RecommendBean;
import com.jalbetro.anime.mvp.bean.RefreshPageEvent;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.JinGangBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.HomePresenter;
import com.jalbetro.anime.mvp.view.HomeView;
import com.jalbetro.anime.ui.activity.HisPlayActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.MessageActivity;
import com.jalbetro.anime.ui.activity.SearchActiviy;
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity;
import com.jalbetro.anime.ui.adapter.HisPlayAdapter;
import com.jalbetro.anime.ui.adapter.JingangAdapter;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.widget.AudioHomeListView;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.HomeAdCenterBannerView;
import com.jalbetro.anime.widget.IpHomeListView;
import com.jalbetro.anime.widget.KongfuWorldView;
import com.jalbetro.anime.widget.MyClassicsFooter;
import com.jalbetro.anime.widget.MyScrollView;
import com.jalbetro.anime.widget.RadomHomeListView;
import com.jalbetro.anime.widget.VideoHomeListView;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import app.util.AgeCalculator;
import app.util.BannerNavigator;
import app.util.ClickUtils;
import app.util.ContentJumper;
import app.util.DensityUtil2;
import app.util.BadgeUtils;
import app.util.DebugLog;
import app.util.SelectedItems;
import app.util.UmengEvents;
import app.util.UserSessionUtils;

import com.jalbetro.anime.ui.adapter.BannerColorAdapter;
import com.jalbetro.anime.widget.ScrollEventListener;

/**
 * As HomeView it receives the presenter callbacks below; as ScrollEventListener it is registered
 * on mScrollView in onFirstLoad, which is where onTranslucent, scrollUp, scrollDown and the
 * scroll-end hooks come from.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, ScrollEventListener {

    /**
     * Handed to el_error as its loading view in onFirstLoad.
     */
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    /**
     * Its retry button triggers a pull-to-refresh, which in turn runs initData.
     */
    @BindView(R.id.el_error)
    public EmptyLayout el_error;


    /**
     * Tinted with the same blended colour as iv_banner_bg while the banner is swiped.
     */
    @BindView(R.id.bg_rl)
    public ImageView bg_rl;

    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Height is increased by the status bar height once in onFirstLoad so the banner colour
     * reaches under the status bar.
     */
    @BindView(R.id.iv_banner_bg)
    public ImageView iv_banner_bg;
    /**
     * Shown only while rocketEnabled is true and the scroll offset is past 4000 px; tapping it
     * scrolls to the top and plays the fly-away animation in getHis(View).
     */
    @BindView(R.id.iv_rocket)
    public ImageView iv_rocket;
    /**
     * Painted white in initView.
     */
    @BindView(R.id.fake_status_bar2)
    public View status_bar2;

    /**
     * First header; its alpha equals the translucent value from onTranslucent, starting at 1.
     */
    @BindView(R.id.ll_one)
    public LinearLayout ll_one;
    @BindView(R.id.fake_status_bar_second)
    public View fake_status_bar_second;
    @BindView(R.id.iv_msg_one)
    public ImageView iv_msg_one;
    @BindView(R.id.rl_message_one)
    public RelativeLayout rl_message_one;

    @BindView(R.id.iv_head)
    public RoundedImageView iv_head;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_no_login)
    public TextView tv_no_login;

    /**
     * Second header; its alpha is always 1 minus the first header's, so the two cross-fade.
     */
    @BindView(R.id.ll_second)
    public LinearLayout ll_second;
    @BindView(R.id.fake_status_bar_three)
    public View fake_status_bar_three;
    @BindView(R.id.rl_message_two)
    public RelativeLayout rl_message_two;
    @BindView(R.id.iv_msg_two)
    public ImageView iv_msg_two;
    @BindView(R.id.iv_head_second)
    public RoundedImageView iv_head_second;
    @BindView(R.id.tv_name_second)
    public TextView tv_name_second;
    @BindView(R.id.tv_age_second)
    public TextView tv_age_second;
    @BindView(R.id.iv_banner_bg_second)
    public ImageView iv_banner_bg_second;
    @BindView(R.id.tv_no_login_second)
    public TextView tv_no_login_second;

    /**
     * Source of both raw scroll offsets (for exposure and the rocket) and the translucent fade
     * value.
     */
    @BindView(R.id.scrillview)
    public MyScrollView mScrollView;

    /**
     * Made visible only when setMessageNum receives a non-zero count.
     */
    @BindView(R.id.view_message)
    public View view_message;
    /**
     * Holds one view per floor; emptied and rebuilt on every floor response.
     */
    @BindView(R.id.ll_floor)
    public LinearLayout ll_floor;


    /**
     * Fades together with the first header.
     */
    @BindView(R.id.rl_reward_tips)
    public RelativeLayout rl_reward_tips;

    /**
     * Load-more is disabled in onFirstLoad; a pull-down resets paging state and reloads through
     * initData.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    //最近播放
    @BindView(R.id.ry_his)
    public RecyclerView ry_his;
    /**
     * Hidden when the user is logged out or when the history request returns no items.
     */
    @BindView(R.id.ll_his)
    public LinearLayout ll_his;
    /**
     * Created in initHisPlayList; getHisSuccess calls it, so initHisPlayList must run before any
     * history response arrives.
     */
    public HisPlayAdapter hisPlayAdapter;
    @BindView(R.id.ry_jingang)
    public RecyclerView ry_jingang;
    @BindView(R.id.tv_his_title)
    public TextView tv_his_title;
    /**
     * Hidden whenever a non-empty top banner floor is applied.
     */
    @BindView(R.id.ll_ad_bottom)
    public LinearLayout ll_ad_bottom;
    /**
     * Counts as viewed only while visible and at least partly on screen.
     */
    @BindView(R.id.banner_bottom)
    public RoundedImageView banner_bottom;

    /**
     * Replaced with a new instance on each non-empty top banner floor.
     */
    public BannerColorAdapter bannerAdapter;
    /**
     * Cleared by the first onPageSelected call and not set again in this class.
     */
    public boolean firstBannerPage = true;
    /**
     * One cover path per album, with no wrap-around padding, unlike bannerColors.
     */
    public List<String> bannerImages = new ArrayList<>();
    /**
     * Indexed by banner position both for click navigation and for background colour blending.
     */
    public List<NewAlbumBean> bannerAlbums = new ArrayList<>();
    /**
     * Holds bannerCount + 2 entries, padded at both ends for looping.
     */
    public List<ColorInfo> bannerColors = new ArrayList<>();
    public JingangAdapter jingangAdapter;
    public List<JinGangBean> jingangItems = new ArrayList<>();
    /**
     * Used as the modulus for the "next page" index when blending colours; zero until a non-empty
     * top banner floor arrives.
     */
    public int bannerCount;

    /**
     * The same list instance is given to hisPlayAdapter, and the item click handler indexes it by
     * adapter position, so it is refilled in place rather than replaced.
     */
    public List<NewAlbumBean> hisPlayList = new ArrayList<>();

    /**
     * Comes from the "userInfo" preference in initView or from getUserInfoSuccess; may be null.
     */
    public UserInfo userInfo;
    /**
     * Reset to null on pull-to-refresh and after each floor rebuild.
     */
    public String cursor;
    public String nextCursor;
    public RadomHomeListView radomListView;
    public List<RecommendBean> recommendList = new ArrayList<>();
    public List<HomeFloorBean> floorBeans;
    /**
     * Re-read from getActivity before most uses instead of being trusted from an earlier call.
     */
    public MainActivity mainActivity;
    /**
     * Incremented by load-more, reset to 1 by pull-to-refresh and after each floor rebuild.
     */
    public int page = 1;
    /**
     * Set by load-more and cleared at the start of initData.
     */
    public boolean loadingMore = false;
    public boolean refreshing = false;
    public int lastScrollY = 0;
    //上次播放
    public NewAlbumBean currentAlbum;
    /**
     * The default play item; while it is non-null, an empty history response does not request
     * another default item.
     */
    public NewAlbumBean lastAlbum;

    /**
     * Window.setStatusBarColor exists from API level 21.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
    /**
     * Stays true until the first initView finishes, so the first initView does not request history
     * and later calls do.
     */
    public boolean firstVisit = true;
    @Override
    public void initView() {
        statusBarClor(status_bar2, R.color.white);
        statusBarClor(fake_status_bar_second, R.color.transparent);
        statusBarClor(fake_status_bar_three, R.color.transparent);
        setDontShow();
        // SpUtils.get returns an Object, cast here for TextUtils.isEmpty, which treats null and ""
        // alike, so a missing token means logged out.
        if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
            if (!firstVisit) {
                mPresenter.getHis();
            }
            // The cached user may be null, in which case setUerInfo returns at once and the header
            // keeps its current contents.
            userInfo = (UserInfo) SpUtils.get("userInfo");
            setUerInfo();
        } else {
            // Logged-out state: both headers get the default avatar and the not-logged-in text,
            // and the message badges are cleared.
            ll_his.setVisibility(View.GONE);
            Glide.with(getActivity()).load(R.mipmap.ic_default_head).into(iv_head);
            Glide.with(getActivity()).load(R.mipmap.ic_default_head).into(iv_head_second);
            tv_name.setVisibility(View.GONE);
            tv_age.setVisibility(View.GONE);
            tv_name_second.setVisibility(View.GONE);
            tv_age_second.setVisibility(View.GONE);
            tv_no_login_second.setVisibility(View.VISIBLE);
            tv_no_login.setVisibility(View.VISIBLE);
            BadgeUtils.removeBadge(rl_message_one);
            BadgeUtils.removeBadge(rl_message_two);
        }
        firstVisit = false;
        // t is the vertical scroll offset in pixels. Every change re-runs exposure tracking, and
        // the rocket's visibility follows the 4000 px threshold only while rocketEnabled is true,
        // so during the rocket's own scroll-to-top the animation controls it.
        mScrollView.setScrollChange(new MyScrollView.ScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                trackViewExposure(false, t);
                if (rocketEnabled) {
                    iv_rocket.setVisibility(t > 4000 ? View.VISIBLE : View.GONE);
                }

            }
        });
        // 初始化曝光追踪
        trackViewExposure(true, 0);
    }

    @Override
    public boolean useEventBus() {
        // Registers this fragment for the RefreshPageEvent and OpenVipSuccessEvent subscribers at
        // the end of the class.
        return true;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onFirstLoad() {

        mainActivity = (MainActivity) getActivity();
        // Adds the status bar height to the layout's own height, e.g. 200 px plus a 72 px status
        // bar gives 272 px. This only works if the layout gives a fixed pixel height, because the
        // MATCH_PARENT and WRAP_CONTENT constants are negative.
        int statusbarHeight = getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = iv_banner_bg.getLayoutParams();
        layoutParams.height = layoutParams.height + statusbarHeight;
        iv_banner_bg.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = iv_banner_bg_second.getLayoutParams();
        layoutParams2.height = layoutParams2.height + statusbarHeight;
        iv_banner_bg_second.setLayoutParams(layoutParams2);

        el_error.setLoadingView(rl_main);
        // Starting alphas match a translucent value of 1: first header fully shown, second hidden.
        ll_one.setAlpha(1.0f);
        rl_reward_tips.setAlpha(1.0f);
        ll_second.setAlpha(0.0f);
        mScrollView.setTranslucentListener(this);
        // Load-more is switched off here, so the onLoadMore listener below has no effect unless
        // something enables it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        int color = getResources().getColor(R.color.white);
        header.setAccentColor(color);

        MyClassicsFooter footer = new MyClassicsFooter(getActivity());
        refreshLayout.setRefreshFooter(footer);
        // Pull-to-refresh resets paging and list state, then reloads. finishRefresh is called
        // straight after initData queues its requests, so the spinner closes before any response
        // arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                cursor = null;
                radomListView = null;
                refreshing = false;
                lastScrollY = 0;
                initData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only records state; no request is made here.
                loadingMore = true;
                page++;
            }
        });

        // autoRefresh plays the refresh animation and fires the onRefresh listener above, so retry
        // follows the same reset path as a manual pull.
        el_error.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        initBannerListener();

        initHisPlayList();
        initData();


    }

    /**
     * Only queues requests; results arrive later through the presenter callbacks. Floors are
     * always requested. History and user info are requested when a token is stored, otherwise a
     * default play item.
     */
    public final void initData() {
        loadingMore = false;
        setDontShow();
        //获取栏目列表
        mPresenter.getFloor();
        //最近播放
        if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
            setDontShow();
            mPresenter.getHis();
            mPresenter.getUserInfo();
        } else {
            mPresenter.getDefaultPlay();
        }

    }

    /**
     * Adds 16 dp before the first item and 16 dp after the last. A single-item list matches
     * position 0 first, so because of the else-if it gets only the left inset.
     */
    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtil2.dp2px(getActivity(), 16.0F);
                } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.right = DensityUtil2.dp2px(getActivity(), 16.0F);
                }

            }
        };
    }

    @OnClick({R.id.ll_search_one, R.id.ll_search_second})
    public void search(View view) {
        switch (view.getId()) {
            case R.id.ll_search_one:
                if (!ClickUtils.isFastClick(R.id.ll_search_one)) {
                    startActivity(new Intent(getActivity(), SearchActiviy.class));
                }
                break;
            case R.id.ll_search_second:
                if (!ClickUtils.isFastClick(R.id.ll_search_second)) {
                    startActivity(new Intent(getActivity(), SearchActiviy.class));
                }
                break;
        }

    }

    public boolean rocketEnabled=true;
    /**
     * getLocalVisibleRect returns true when any part of the view is on screen and writes that
     * view's visible area into rect. On the initial call the first four sections are forced to
     * selected and the bottom banner is forced to unselected.
     */
    public final void trackViewExposure(boolean isInitScroll, int verticalOffset) {
        Rect rect = new Rect();
        mScrollView.getHitRect(rect);
        // The top banner's visibility is reported under two event keys.
        SelectedItems.updateSelection(mContext, (isInitScroll||banner.getLocalVisibleRect(rect)), "UM_VIEW_HOME_TOPBANNER");
        SelectedItems.updateSelection(mContext, (isInitScroll||banner.getLocalVisibleRect(rect)), "UM_VIEW_HOME_BANNER");
        SelectedItems.updateSelection(mContext, (isInitScroll||ll_floor.getLocalVisibleRect(rect)), "UM_VIEW_HOME_TODAY");
        SelectedItems.updateSelection(mContext, (isInitScroll||ry_jingang.getLocalVisibleRect(rect)), "UM_VIEW_HOME_MENU");
        SelectedItems.updateSelection(mContext, (!isInitScroll && banner_bottom.getVisibility() == View.VISIBLE && banner_bottom.getLocalVisibleRect(rect)), "UM_VIEW_HOME_BOTTOMBANNER");
    }

    @OnClick({R.id.ll_ad_bottom, R.id.ll_his_more})
    public void checkMore(View view) {
        switch (view.getId()) {
            case R.id.ll_his_more:
                //最近播放
                if (!ClickUtils.isFastClick(R.id.ll_his_more)) {
                    startActivity(new Intent(getActivity(), HisPlayActivity.class));
                }
                break;
            case R.id.ll_ad_bottom:
                UmengEvents.onEvent(mContext, "UM_CLICK_HOME_BOTTOMBANNER");

                break;
        }
    }

    @OnClick({R.id.rl_his_one, R.id.rl_his_two, R.id.iv_rocket})
    public void getHis(View view) {
        switch (view.getId()) {
            case R.id.iv_rocket:
                if(mScrollView!=null)
                {
                    // Clearing rocketEnabled before scrolling stops the scroll listener from
                    // changing the rocket's visibility while it animates; scrollUp and
                    // onScrollToEnd set it back.
                    rocketEnabled=false;
                    mScrollView.scrollTo(0,0);

                }
                // Sequence: switch to the fire image, shrink to zero and grow back, then move up
                // 1400 px while fading out.
                iv_rocket.setImageDrawable(mContext.getDrawable(R.mipmap.ic_rocket_fire));
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator scalceAnimX = ObjectAnimator.ofFloat(iv_rocket, "scaleX", 1F, 0f, 1F);
                ObjectAnimator scalceAnimY = ObjectAnimator.ofFloat(iv_rocket, "scaleY", 1F, 0f, 1F);
                AnimatorSet scaleSet = new AnimatorSet();
                scaleSet.setDuration(200);
                scaleSet.playTogether(scalceAnimX, scalceAnimY);
                AnimatorSet flySet = new AnimatorSet();
                ObjectAnimator flyAnimOne = ObjectAnimator.ofFloat(iv_rocket, "translationY", 0f, -1400f);
                ObjectAnimator flyAnimTwo = ObjectAnimator.ofFloat(iv_rocket, "alpha", 1f, 0f);
                flySet.playTogether(flyAnimOne, flyAnimTwo);
                animatorSet.playSequentially(scaleSet, flySet);
                // On an AnimatorSet, setDuration applies to every child, so the shrink-and-regrow
                // phase and the fly-away phase each last 600 ms, overriding scaleSet's 200.
                animatorSet.setDuration(600);
                animatorSet.start();
                animatorSet.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Restores the normal image, hides the rocket, then puts translation back
                        // to 0 and alpha back to 1 with a zero-duration set, so the next time it
                        // is shown it appears in place and opaque.
                        iv_rocket.setImageDrawable(mContext.getDrawable(R.mipmap.ic_rocket));
                        iv_rocket.setVisibility(View.GONE);
                        ObjectAnimator pullDownAnimOne = ObjectAnimator.ofFloat(iv_rocket, "translationY", 0f, 0f);
                        ObjectAnimator pullDownAnimTwo = ObjectAnimator.ofFloat(iv_rocket, "alpha", 0f, 1f);
                        AnimatorSet pullDownAnimSet = new AnimatorSet();
                        pullDownAnimSet.setDuration(0);
                        pullDownAnimSet.playTogether(pullDownAnimOne, pullDownAnimTwo);
                        pullDownAnimSet.start();
                        super.onAnimationEnd(animation);
                    }
                });
                break;
            case R.id.rl_his_one:
                if (!ClickUtils.isFastClick(R.id.rl_his_one)) {
                    if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                        startActivity(new Intent(getActivity(), HisPlayActivity.class));
                    } else {
                        UserSessionUtils.openLogin(mContext);
                    }
                }
                break;
            case R.id.rl_his_two:
                if (!ClickUtils.isFastClick(R.id.rl_his_two)) {
                    if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                        startActivity(new Intent(getActivity(), HisPlayActivity.class));
                    } else {
                        UserSessionUtils.openLogin(mContext);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.ll_head_one, R.id.ll_head_two})
    public void clickHead(View view) {
        switch (view.getId()) {
            case R.id.ll_head_one:
                if (!ClickUtils.isFastClick(R.id.ll_head_one)) {
                    if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                        UserSessionUtils.openLogin(mContext);
                    } else {
                        startActivity(new Intent(getActivity(), UserInfoActivity.class));
                    }
                }
                break;

            case R.id.ll_head_two:
                if (!ClickUtils.isFastClick(R.id.ll_head_two)) {
                    if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                        UserSessionUtils.openLogin(mContext);
                    } else {
                        startActivity(new Intent(getActivity(), UserInfoActivity.class));
                    }
                }
                break;
        }
    }

    @OnClick({R.id.rl_message_one, R.id.rl_message_two})
    public void goMessage(View view) {
        switch (view.getId()) {
            case R.id.rl_message_one:
                if (!ClickUtils.isFastClick(R.id.rl_message_one)) {
                    if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                        startActivity(new Intent(getActivity(), MessageActivity.class));
                    } else {
                        UserSessionUtils.openLogin(mContext);
                    }
                }
                break;
            case R.id.rl_message_two:
                if (!ClickUtils.isFastClick(R.id.rl_message_two)) {
                    if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                        startActivity(new Intent(getActivity(), MessageActivity.class));
                    } else {
                        UserSessionUtils.openLogin(mContext);
                    }
                }
                break;
        }
    }

    /**
     * True exactly when translucent is below 0.5, which is also when onTranslucent picks the light
     * status bar mode.
     */
    public boolean isSecondHeaderVisible() {
        return ll_second.getAlpha() > 0.5f;
    }

    @Override
    public boolean isShowLoadingDialog() {
        return false;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void scrollDown() {
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void scrollUp() {
        rocketEnabled = true;
        mainActivity = (MainActivity) getActivity();

    }

    @Override
    public void onScrollToEnd() {
        rocketEnabled = true;
        mainActivity = (MainActivity) getActivity();
        mainActivity.hisShow();
    }

    @Override
    public void onScrollToStart() {
    }


    /**
     * Both headers get the same avatar, name and age. The avatar path is used when present,
     * otherwise the default image. The name is the nickname when non-empty, otherwise the account
     * name plus a fixed suffix, and a null account name is concatenated as the text "null". The
     * age comes from AgeCalculator when a birthday exists, otherwise a fixed placeholder is shown.
     */
    public final void setUerInfo() {
        if (this.userInfo == null) {
            return;
        }
        if (this.userInfo.getAvatar() != null && !TextUtils.isEmpty(this.userInfo.getAvatar().getPath())) {
            GlideUtil.loadImage(getActivity(), this.userInfo.getAvatar().getPath(), iv_head);
            GlideUtil.loadImage(getActivity(), this.userInfo.getAvatar().getPath(), iv_head_second);
        } else {
            Glide.with(getActivity()).load(R.mipmap.ic_default_head).into(iv_head);
            Glide.with(getActivity()).load(R.mipmap.ic_default_head).into(iv_head_second);
        }
        tv_name.setVisibility(View.VISIBLE);
        tv_age.setVisibility(View.VISIBLE);
        tv_name.setText(!TextUtils.isEmpty(this.userInfo.getNickname()) ? this.userInfo.getNickname() : this.userInfo.getName() + "的宝宝");
        tv_age.setText(!TextUtils.isEmpty(this.userInfo.getBirthday()) ? AgeCalculator.calculateAge(this.userInfo.getBirthday()) : "待完善资料");
        tv_name_second.setVisibility(View.VISIBLE);
        tv_age_second.setVisibility(View.VISIBLE);
        tv_no_login_second.setVisibility(View.GONE);
        tv_no_login.setVisibility(View.GONE);
        tv_name_second.setText(!TextUtils.isEmpty(this.userInfo.getNickname()) ? this.userInfo.getNickname() : this.userInfo.getName() + "的宝宝");
        tv_age_second.setText(!TextUtils.isEmpty(this.userInfo.getBirthday()) ? AgeCalculator.calculateAge(this.userInfo.getBirthday()) : "待完善资料");
    }

    @Override
    public void showError(String errorMsg) {
        if (!errorMsg.contains("重新登录")) {
            super.showError(errorMsg);
        }
    }

    @Override
    public void onProgress(int progress) {
    }
    @Override
    public void onTranslucent(float translucent) {
        //透明渐变
        ll_one.setAlpha(translucent);
        rl_reward_tips.setAlpha(translucent);
        ll_second.setAlpha(1.0f - translucent);
        //状态栏颜色渐变
        if (translucent > 0.5f) {
            StatusBarUtil.setDarkMode(getActivity());
        } else {
            StatusBarUtil.setLightMode(getActivity());
        }
    }

    /**
     * Only the first header's message icon gets a badge. Any non-zero value, negative included, is
     * shown as text, e.g. 3 gives "3".
     */
    public void setMessageNum(int messageNum) {
        if (messageNum == 0) {
            BadgeUtils.removeBadge(rl_message_one);
            view_message.setVisibility(View.GONE);
        } else {
            BadgeUtils.addBadge(rl_message_one, messageNum + "");
            view_message.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getFloorSuccess(BaseModel<List<HomeFloorBean>> baseModel) {
        DebugLog.logInfo("获取楼层成功:" + baseModel.getData());
        floorBeans = baseModel.getData();

        ll_floor.removeAllViews();

        for (int i = 0; i < floorBeans.size(); i++) {
            switch (HomeFloorEnum.valueOf(floorBeans.get(i).getType())) {
                case IP:
                    IpHomeListView ip = new IpHomeListView(mContext);
                    ip.setData(floorBeans.get(i));
                    ll_floor.addView(ip);
                    // Stores the current recommendList under the "ipList" key each time an IP
                    // floor is added.
                    SpUtils.put("ipList", recommendList);
                    break;
                case ALBUMS:
                    // Album floors: the detail-list and common-list template types add no view
                    // here. For the change template, a line of 2 gives a video list and a line of
                    // 3 gives an audio list, each showing line × row items (e.g. 2 × 3 = 6). Any
                    // other line adds nothing.
                    if (floorBeans.get(i).getTemplate().getType() == HomeFloorEnum.DETAILLIST.getCode() || floorBeans.get(i).getTemplate().getType() == HomeFloorEnum.COMMONLIST.getCode()) {
                    } else if (floorBeans.get(i).getTemplate().getType() == HomeFloorEnum.CHANGE.getCode()) {
                        if (floorBeans.get(i).getTemplate().getLine() == 2) {
                            VideoHomeListView video = new VideoHomeListView(mContext);
                            video.setData(floorBeans.get(i), floorBeans.get(i).getTemplate().getLine() * floorBeans.get(i).getTemplate().getRow(), true);
                            ll_floor.addView(video);
                        } else if (floorBeans.get(i).getTemplate().getLine() == 3) {
                            AudioHomeListView audio = new AudioHomeListView(mContext);
                            audio.setData(floorBeans.get(i), floorBeans.get(i).getTemplate().getLine() * floorBeans.get(i).getTemplate().getRow(), true);
                            ll_floor.addView(audio);
                        }
                    }

                    break;
                case BANNER:
                    // The "top_banner" floor fills the carousel above the floor list instead of
                    // adding a view to ll_floor.
                    if ("top_banner".equals(floorBeans.get(i).getSlug())) {
                        setBannerAlbum(floorBeans.get(i).getItems());
                    } else {
                        // The one-left-two-right template gives a KongfuWorldView. Template type 5
                        // gives a centre ad banner, added only when the floor has at least one
                        // item.
                        if (floorBeans.get(i).getTemplate().getType() == HomeFloorEnum.ONELTWOR.getCode()) {
                            KongfuWorldView kongfu = new KongfuWorldView(mContext);
                            kongfu.setData(floorBeans.get(i));
                            ll_floor.addView(kongfu);
                        } else if (floorBeans.get(i).getTemplate().getType() == 5) {
                            HomeAdCenterBannerView bannerView = new HomeAdCenterBannerView(mContext);
                            if (floorBeans.get(i) != null && floorBeans.get(i).getItems() != null && floorBeans.get(i).getItems().size() != 0) {
                                bannerView.setData(floorBeans.get(i));
                                ll_floor.addView(bannerView);
                            }
                        }
                    }
                    break;
            }
        }
        // Paging state restarts once the floors are rebuilt.
        page = 1;
        cursor = null;

    }
    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel) {
        DebugLog.logInfo("获取用户数据成功:" + baseModel.getData());
        UmInitConfig.addTags(baseModel.getData().getUmeng_tag());
        this.userInfo = baseModel.getData().getUser();
        if (this.userInfo == null) {
            return;
        }
        UmInitConfig.addAlias(this.userInfo.getUid());
        // The connect data is copied onto the user object before it is saved, so the "userInfo"
        // preference later read by initView includes it.
        userInfo.setConnect(baseModel.getData().getConnect());
        SpUtils.put("userInfo", this.userInfo);
        setUerInfo();

    }


    @Override
    public void getDefaultPlaySuccess(BaseModel<NewAlbumBean> baseModel) {
        lastAlbum = baseModel.getData();
        mainActivity = (MainActivity) getActivity();
        mainActivity.setDefaultPlayInfo(baseModel.getData());
    }

    @Override
    public void getHisSuccess(BaseModel<CommonListBean> baseModel) {
        DebugLog.logInfo("获取历史成功:" + baseModel.getData());
        if (baseModel.getData() == null) {
            return;
        }
        List<NewAlbumBean> list = baseModel.getData().getItems();
        if (list != null && list.size() > 0) {
            tv_his_title.setText("最近播放");
            hisPlayList.clear();
            hisPlayList.addAll(list);
            hisPlayAdapter.setBeans(hisPlayList);
            hisPlayAdapter.notifyDataSetChanged();
            ry_his.scrollToPosition(0);
            mainActivity = (MainActivity) getActivity();
            if(list.get(0)!=null) {
                mainActivity.setHsiPlayInfo(list.get(0));
            }
        } else {
            //如果是没有播放历史，显示默认的
            ll_his.setVisibility(View.GONE);
            setDontShow();
            if (lastAlbum == null) {
                mPresenter.getDefaultPlay();
            }
        }
    }

    /**
     * For n albums, bannerColors gets n + 2 cover entries: [last, 1st … nth, first]. With 3
     * albums: [c3, c1, c2, c3, c1], while bannerImages is just [c1, c2, c3]. Every album needs a
     * relation info with a cover, or building the list throws.
     */
    public final void setBannerAlbum(List<NewAlbumBean> t) {
        // An empty floor returns here, before bannerAlbums, bannerCount, bannerImages and
        // bannerColors are reset, so those keep their earlier values.
        if (t.size() == 0) {
            return;
        }
        bannerAlbums.clear();
        bannerAlbums.addAll(t);
        bannerCount = bannerAlbums.size();
        bannerImages.clear();
        bannerColors.clear();
        for (int i = 0; i <= bannerCount + 1; i++) {
            ColorInfo colorInfo = new ColorInfo();
            if (i == 0) {
                colorInfo.setImgUrl(bannerAlbums.get(bannerCount - 1).getRelationInfo().getCover().getPath());
            } else if (i == bannerCount + 1) {
                colorInfo.setImgUrl(bannerAlbums.get(0).getRelationInfo().getCover().getPath());
            } else {
                colorInfo.setImgUrl(bannerAlbums.get(i - 1).getRelationInfo().getCover().getPath());
                bannerImages.add(bannerAlbums.get(i - 1).getRelationInfo().getCover().getPath());
            }
            bannerColors.add(colorInfo);
        }

        bannerAdapter = new BannerColorAdapter(bannerColors);
        banner.setAdapter(bannerAdapter);
        banner.setDatas(bannerImages);
        // Pages advance every 5000 ms.
        banner.setLoopTime(5000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                UmengEvents.onEvent(mContext, "UM_CLICK_HOME_BANNER");
                UmengEvents.onEvent(mContext, "UM_CLICK_HOME_TOPBANNER");
                if (bannerAlbums.get(position).getRelationInfo() != null) {
                    NewBannerBean bannerBean = new NewBannerBean(bannerAlbums.get(position).getRelationInfo().getId(), bannerAlbums.get(position).getRelationInfo().getTitle(), bannerAlbums.get(position).getRelationInfo().getRelation_type(), bannerAlbums.get(position).getRelationInfo().getRelation_val(), bannerAlbums.get(position).getRelationInfo().getJump_url(), bannerAlbums.get(position).getRelationInfo().getCover(), "");
                    bannerBean.setSlug(bannerAlbums.get(position).getRelationInfo().getRelation_slug());
                    BannerNavigator.navigateSimple(
                            mContext,
                            bannerBean,
                            "click_home_top_banner",
                            position
                    );

                }

            }
        });
        banner.start();
        ll_ad_bottom.setVisibility(View.GONE);
    }

    /**
     * Horizontal recent-play strip. A tap opens the entry's history target through ContentJumper,
     * and only entries whose relation info has a history record react.
     */
    public final void initHisPlayList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ry_his.addItemDecoration(createItemDecoration());
        ry_his.setLayoutManager(linearLayoutManager);
        hisPlayAdapter = new HisPlayAdapter(getActivity(), linearLayoutManager);
        hisPlayAdapter.setBeans(hisPlayList);
        ry_his.setAdapter(hisPlayAdapter);
        hisPlayAdapter.setItemClickListener(new HisPlayAdapter.HisPlayItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                currentAlbum = hisPlayList.get(position);
                if (currentAlbum.getRelationInfo() != null && currentAlbum.getRelationInfo().getHistory() != null) {
                    ContentJumper.jump(
                            mContext,
                            currentAlbum.getRelationInfo().getHistory().getRelationType(),
                            "home",
                            currentAlbum.getRelationInfo().getHistory()
                    );
                }
            }
        });


    }

    /**
     * While swiping, blends the current album's background colour toward the next one by the swipe
     * fraction.
     */
    public final void initBannerListener() {
        /**
         * 监听banner，根据banner变色
         */
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //小于等于1 0-1 向左滑动 1-0向右滑动
                if (positionOffset > 1.0f) {
                    return;
                }
                try {
                    // Wrap-around example with 3 albums at position 2: next index 3 % 3 = 0, and
                    // an offset of 0.25 gives 75% of album 2's colour and 25% of album 0's. Any
                    // failure (unparseable colour string, missing relation info, empty list) is
                    // caught and skipped, so the background keeps its last colour.
                    int backgroundColor = Color.parseColor(bannerAlbums.get(position).getRelationInfo().getBackgroundColor());
                    int nextIndex = position + 1;
                    if (nextIndex >= bannerCount) {
                        nextIndex = nextIndex % bannerCount;
                    }

                    int nextColor = Color.parseColor(bannerAlbums.get(nextIndex).getRelationInfo().getBackgroundColor());
                    int backgroundColor1 = ColorUtils.blendARGB(backgroundColor, nextColor, positionOffset);
                    if (iv_banner_bg == null || bannerAlbums.size() == 0) {
                        return;
                    }
                    iv_banner_bg.setBackgroundColor(backgroundColor1);
                    bg_rl.setBackgroundColor(backgroundColor1);
                } catch (Exception e) {
                }

            }

            @Override
            public void onPageSelected(int position) {
                if (firstBannerPage) {
                    firstBannerPage = false;
                    return;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(RefreshPageEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenVipSuccess(OpenVipSuccessEvent event) {
        mPresenter.getUserInfo();
    }
}
