/*
 * Shows the user's points screen: current score, sign-in state, time-limited sign activities, a
 * list of tasks that earn points and a paged grid of shop items to redeem. initData wires the view
 * listeners and fires the first presenter requests, and the IntegrationView callbacks below fill
 * the views as each reply arrives, in whatever order they come. Share and watch tasks run as a
 * chain: a task click stores curTaskBean, then getVideoId, getVideoIdSuccess, getAlbumDetial and
 * getAlbumDetialSuccess open the player, and every step reads curTaskBean again. A finished share
 * posts FinishIntegrationTaskEvent, which this class turns into completeTask and then a reload of
 * tasks and sign info. pageNum and mRefreshState are shared between the refresh listeners and the
 * shop-list callback.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.ActivityJoinStatusEnum;
import com.jalbetro.anime.enums.IntegrationTaskEnum;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.ActivityBean;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.bean.FinishIntegrationTaskEvent;
import com.jalbetro.anime.mvp.bean.IntegrationTaskBean;
import com.jalbetro.anime.mvp.bean.OnOtherBindListener;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.RefreshMineIntegrationEvent;
import com.jalbetro.anime.mvp.bean.ScoreInfoBean;
import com.jalbetro.anime.mvp.bean.ShopInterationBean;
import com.jalbetro.anime.mvp.bean.SignInfoBean;
import com.jalbetro.anime.mvp.bean.SignSuccessEvent;
import com.jalbetro.anime.mvp.bean.TaskVideoBean;
import com.jalbetro.anime.mvp.bean.ToHomeEvent;
import com.jalbetro.anime.mvp.bean.VideoUrlBean;
import com.jalbetro.anime.mvp.new_bean.NormalListBean;
import com.jalbetro.anime.mvp.new_bean.OrderBean;
import com.jalbetro.anime.mvp.presenter.IntegrationPresenter;
import com.jalbetro.anime.mvp.view.IntegrationView;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.ScoreShopDetailActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.YouZanWebActivity;
import com.jalbetro.anime.ui.activity.mine.MyScoreListActivity;
import com.jalbetro.anime.ui.adapter.ChangeInterationAdapter;
import com.jalbetro.anime.ui.adapter.MakeInterationAdapter;
import com.jalbetro.anime.ui.dialog.CommonTipsDialog;
import com.jalbetro.anime.ui.dialog.SignCommonDialog;
import com.jalbetro.anime.ui.dialog.SignSuccessDialog;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;
import com.jalbetro.anime.widget.IntegrationModuleView;
import com.jalbetro.anime.widget.KeepSignView;
import com.jalbetro.anime.widget.VipSignRebaseMoneyView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import app.util.ClickUtils;
import app.util.DialogLauncher;
import app.util.ListRefreshHelper;
import app.util.NumberUtils;
import app.util.PlayJumper;
import app.util.ShareUtils;
import app.util.WeChatLogin;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 积分主页面
 *
 */
public class IntegrationActivity extends BaseTranslucentActivity<IntegrationPresenter> implements IntegrationView {

    /**
     * Header shown while the page is scrolled near the top; it fades out against ll_second in the
     * scroll listener set in initData.
     */
    @BindView(R.id.ll_one)
    public LinearLayout ll_one;

    /**
     * Header that fades in as the page scrolls; its alpha is always 1 minus the alpha of ll_one.
     */
    @BindView(R.id.ll_second)
    public LinearLayout ll_second;


    @BindView(R.id.tv_integration)
    public TextView tvIntegration;

    @BindView(R.id.fake_status_bar_one)
    public View fake_status_bar_one;
    @BindView(R.id.fake_status_bar_second)
    public View fake_status_bar_second;

    @BindView(R.id.bg_view)
    public View bgView;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back_two)
    public ImageView ivBack;

    @BindView(R.id.tv_more)
    public TextView tvMore;

    @BindView(R.id.rv_change_integration)
    public RecyclerView rvChangeIntegration;

    @BindView(R.id.rv_make_integration)
    public RecyclerView rvMakeIntegration;

    @BindView(R.id.integrationMineView)
    public IntegrationModuleView integrationModuleView;

    @BindView(R.id.keep_sign_view)
    public KeepSignView keepSignView;

    @BindView(R.id.vipSignRebaseMoneyView)
    public VipSignRebaseMoneyView vipSignRebaseMoneyView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.scrollerLayout)
    public ConsecutiveScrollerLayout scrollerLayout;

    @BindView(R.id.scrollView_limit_activity)
    public ConsecutiveScrollerLayout scrollView_limit_activity;


    private MakeInterationAdapter makeInterationAdapter;
    private ChangeInterationAdapter changeInterationAdapter;

    /**
     * Shop-list page to request next; reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int pageNum = 1;
    /**
     * Task whose button was last clicked. Every async task callback below parses its id to pick a
     * branch, so it must be set before any of those callbacks arrive.
     */
    private IntegrationTaskBean curTaskBean;
    private TaskVideoBean taskVideoBean;
    private DefaultPlayBean defaultPlayBean;

    /**
     * Filled by the three getYouZan...Success callbacks; onClick reads integrationRulerUrl, and
     * signKeepId is set from the continuous-sign activity in getSignInfoSuccess.
     */
    private String youzanShopUrl, integrationDetailUrl, signKeepId, integrationRulerUrl;

    private SignInfoBean signInfoBean;

    /**
     * Mode passed to ListRefreshHelper with each shop page: 0 for the first load from initData, 1
     * after pull-to-refresh, 2 after load-more.
     */
    private int mRefreshState = 0;

    @BindView(R.id.tv_activity_time)
    public TextView tv_activity_time;

    /**
     * Rebase activity status from the last sign-info reply, passed to the sign-success dialog;
     * stays None until an activity of that type arrives.
     */
    private int rebaseActivityStatus = ActivityJoinStatusEnum.None.getCode();
    /**
     * Set in signCommonSuccess to whether the rebase activity reports COMPLETE after signing;
     * keeps its old value when the reply has no such activity.
     */
    private boolean isFinishRebaseTask = false;
    private String signRebaseId, signRebaseUrl;
    @BindView(R.id.tv_ruler)
    public TextView tvRuler;

    /**
     * Copied from the last sign-info reply; decides whether the rebase view opens the sign record
     * or signs in.
     */
    private boolean isSignToday = false;
    @BindView(R.id.tv_activity_title)
    public TextView tv_activity_title;
    @BindView(R.id.view_activities)
    public View view_activities;

    private void initChangeInterationAdapter() {
        // Two columns; the item decoration below is also told 2 so its spacing matches the span
        // count.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvChangeIntegration.setLayoutManager(layoutManager);
        // Two columns. The spacing values 8 and 12 go through SmartUtil.dp2px before use.
        rvChangeIntegration.addItemDecoration(new GridSpaceItemDecoration(2, SmartUtil.dp2px(8.0F),
                SmartUtil.dp2px(12.0F)));

        rvChangeIntegration.setLayoutManager(layoutManager);

        changeInterationAdapter = new ChangeInterationAdapter(mContext);
        rvChangeIntegration.setAdapter(changeInterationAdapter);
        // Tapping the item's tv_change child opens the redeem confirm dialog, while tapping
        // anywhere else on the item opens the item's detail screen.
        changeInterationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_change) {
                    ShopInterationBean shopInterationBean = (ShopInterationBean) adapter.getItem(position);
                    DialogLauncher.showScoreChangeConfirmDialog(mContext, shopInterationBean);
                }
            }
        });

        changeInterationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ShopInterationBean shopInterationBean = (ShopInterationBean) adapter.getItem(position);
                ScoreShopDetailActivity.Companion.startActivity(shopInterationBean, mContext);
            }
        });
        // BaseQuickAdapter only reports child clicks for ids registered here, so without this the
        // redeem listener above would never fire.
        changeInterationAdapter.addChildClickViewIds(R.id.tv_change);
    }

    private void initMakeIntegrationAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvMakeIntegration.setLayoutManager(layoutManager);

        makeInterationAdapter = new MakeInterationAdapter(mContext);
        rvMakeIntegration.setAdapter(makeInterationAdapter);
        // Lets the outer ConsecutiveScrollerLayout drive the scrolling instead of this list
        // scrolling on its own.
        rvMakeIntegration.setNestedScrollingEnabled(false);
        // Registers the task button so the child-click listener below receives it.
        makeInterationAdapter.addChildClickViewIds(R.id.tv_sign);


        // Five tasks with ids 1, 2, 3, 4 and 7 fill the list at once; getIntegrationTaskSuccess
        // later replaces them with the server's list through setNewInstance.
        List<IntegrationTaskBean> list = new ArrayList<>();
        list.add(new IntegrationTaskBean(false, "1", 20L, "每日可完成1次", "观看视频", 1, ""));
        list.add(new IntegrationTaskBean(false, "2", 20L, "每日可完成1次", "观看视频", 1, ""));
        list.add(new IntegrationTaskBean(false, "3", 20L, "每日可完成1次", "分享", 1, ""));
        list.add(new IntegrationTaskBean(false, "4", 20L, "每日可完成1次", "分享", 1, ""));
        list.add(new IntegrationTaskBean(false, "7", 20L, "每日可完成1次", "每日观看5分钟", 1, ""));
        makeInterationAdapter.setNewInstance(list);
        makeInterationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stored before the id check so that later callbacks (video id, album detail,
                // share result, WeChat bind) know which task started them.
                curTaskBean = (IntegrationTaskBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_sign) {
                    // Completed tasks ignore the click, so a finished task cannot be submitted
                    // twice from this screen.
                    if (curTaskBean.isComplete()) {
                        return;
                    }

                    // The string id is parsed to an int before the enum lookup, so a non-numeric
                    // id throws NumberFormatException here.
                    switch (IntegrationTaskEnum.valueOf(Integer.valueOf(curTaskBean.getId()))) {
                        case FOCUS_PUBLIC://公众号
                            // Following the official account needs a bound WeChat account; the
                            // stored user info is checked first.
                            UserInfo userInfo = SpUtils.get("userInfo");
                            if (!userInfo.getBindInfo().isWechat_bind()) {
                                DialogLauncher.showCommonTipsDialog(mContext, "提示", "请先绑定微信", "绑定", "取消", new CommonTipsDialog.ConfirmListener() {
                                    @Override
                                    public void onCancle() {

                                    }

                                    @Override
                                    public void onComfirm() {
                                        // Binding result goes to otherBind; when that succeeds,
                                        // otherBindSuccess shows the same code dialog as the bound
                                        // path below.
                                        WeChatLogin.bindWeChat(mContext, new OnOtherBindListener() {
                                            @Override
                                            public void OnBindListener(String type, String openId, String unionId, String nickname, String iconUrl) {
                                                mPresenter.otherBind(type, openId, unionId, nickname, iconUrl);
                                            }
                                        });
                                    }
                                });
                                // Returns so the code dialog is not shown before the account is
                                // bound.
                                return;

                            }
                            // The task's remark is passed as the dialog content.
                            DialogLauncher.showWeChatCodeDialog(mContext, curTaskBean.getRemark(), null);


                            break;
                        case SHARED_VIDEO://分享
                            // Only asks for a video id; the rest of the share flow continues in
                            // getVideoIdSuccess, which branches on curTaskBean.
                            mPresenter.getVideoId(curTaskBean.getId());


                            break;
                        case SHARED_AUDIO://分享
                            mPresenter.getVideoId(curTaskBean.getId());

                            break;
                        case SHARED_APP://分享
                            // Shares the app link to WeChat Moments; completion is reported
                            // through umShareListener.onResult, which leads to completeTask.
                            ShareUtils.shareWebLink(mContext, mContext.getResources().getString(R.string.app_name), "来自示例剧场", BaseContent.SHAREURL,
                                    new UMImage(mContext, R.mipmap.ic_shared_icon),
                                    SHARE_MEDIA.WEIXIN_CIRCLE, false, umShareListener);
                            break;
                        case VIEW_TIME://观看时长
                            // Sends the user to the home tab and main screen; the watch-time
                            // target below is recorded after the screen is started.
                            EventBus.getDefault().post(new ToHomeEvent(0));
                            startActivity(new Intent(mContext, MainActivity.class));
                            // With no remark no target is set, so the watch-time fields keep
                            // whatever values they had.
                            if (StringUtils.isEmpty(curTaskBean.getRemark())) {
                                break;
                            }

                            // The remark is multiplied by 60, so a remark of "5" stores 300; these
                            // are static fields on BaseContent, so they outlive this activity. A
                            // non-numeric remark throws NumberFormatException.
                            BaseContent.maxWatchTime = Integer.parseInt(curTaskBean.getRemark()) * 60;
                            BaseContent.watchTimeTaskId = curTaskBean.getId();

                            break;
                        case WATCH_VIDEO://观看视频
                            // Same chain as the share tasks; getVideoIdSuccess requests album type
                            // "2" for video and "4" for audio.
                            mPresenter.getVideoId(curTaskBean.getId());

                            break;
                        case WATCH_AUDIO://观看音频
                            mPresenter.getVideoId(curTaskBean.getId());
                            break;
                    }
                }
            }
        });


    }


    /**
     * Used by every share started here. onStart prompts when the target app is missing; onResult
     * reports success, and errors or cancels do nothing, so the task stays incomplete.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            ShareUtils.promptIfNotInstalled(mContext, shareMedia);

        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {

            // Posts only when a task was clicked; onFinishIntegrationTaskEvent below receives it
            // and submits curTaskBean.
            if (curTaskBean != null) {
                EventBus.getDefault().post(new FinishIntegrationTaskEvent());
            }


        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {


        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {

        }
    };


    /**
     * @Description: 设置刷新
     */
    private void initRefresh() {
        // Load-more is off at first; only pull-to-refresh is available from the start.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setDontShow();
                // A refresh goes back to page 1 and also reloads sign info, but does not reload
                // the task list.
                pageNum = 1;
                mRefreshState = 1;
                mPresenter.getSignInfo();
                mPresenter.getIntegrationShopList(pageNum);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                setDontShow();
                // Increments before the request, so the first load-more after the initial page
                // asks for page 2.
                pageNum++;
                mRefreshState = 2;
                mPresenter.getIntegrationShopList(pageNum);
            }
        });
    }

    @Override
    public IntegrationPresenter createPresenter() {
        return new IntegrationPresenter(this);
    }


    @Override
    public void initData() {
        // Initial header state: the first bar is fully visible and the second hidden, matching
        // scroll position 0 in the scroll listener.
        bgView.setVisibility(View.VISIBLE);
        ll_one.setAlpha(1);
        ll_second.setAlpha(0);
        statusBarClor(fake_status_bar_one, R.color.transparent);
        statusBarClor(fake_status_bar_second, R.color.white);


        initRefresh();

        initMakeIntegrationAdapter();
        initChangeInterationAdapter();

        // These requests run independently; each result arrives in its own *Success callback
        // below, in any order.
        mPresenter.getSignInfo();
        mPresenter.getIntegrationShopList(pageNum);
        mPresenter.getIntegrationTask();
        mPresenter.getYouZanShoplUrl();
        mPresenter.getYouZanIntegrationRulerUrl();
        mPresenter.getYouZanIntegrationDetailUrl();


        // Remind click calls setRemind, and signRemindSuccess shows the result.
        integrationModuleView.setonRemindClickListener(onRemindClickListener);
        integrationModuleView.setOnSignClickListener(new IntegrationModuleView.SignClickListener() {
            @Override
            public void onSignClick() {
                mPresenter.signCommon();
            }
        });

        vipSignRebaseMoneyView.setOnSignClickListener(new VipSignRebaseMoneyView.OnSignClickListener() {
            @Override
            public void onSignClick(int status) {
                // COMPLETE and LOSE do nothing; NOJOIN opens the activity page when its url is
                // known, REWARD opens the prize list, and any other status opens the sign record
                // if the user already signed today or signs in otherwise.
                if (status == ActivityJoinStatusEnum.COMPLETE.getCode()) {

                } else if (status == ActivityJoinStatusEnum.NOJOIN.getCode()) {
                    if (!StringUtils.isEmpty(signRebaseUrl)) {
                        WebActivity.luaunchActivity(mContext, signRebaseUrl, "", "", false, false, true);
                    }
                } else if (status == ActivityJoinStatusEnum.LOSE.getCode()) {

                } else if (status == ActivityJoinStatusEnum.REWARD.getCode()) {
                    mContext.startActivity(new Intent(mContext, MyPrizeActivity.class));
                } else {
                    // isSignToday and signRebaseId come from the latest getSignInfoSuccess; before
                    // that reply, isSignToday is false, so the click signs in.
                    if (isSignToday) {
                        SignRecordActivity.launchActivity(mContext, signRebaseId);
                    } else {
                        mPresenter.signCommon();
                    }

                }
            }
        });


        keepSignView.setOnSignClickListener(new KeepSignView.OnSignClickListener() {
            @Override
            public void onSignClick(int status) {
                // COMPLETE claims the continuous-sign reward with the id saved from sign info;
                // keepSignReceiveSuccess then reloads the view. REWARD opens the prize list, LOSE
                // does nothing, and other statuses sign in.
                if (status == ActivityJoinStatusEnum.COMPLETE.getCode()) {
                    mPresenter.keepSignReceive(signKeepId);
                } else if (status == ActivityJoinStatusEnum.LOSE.getCode()) {

                } else if (status == ActivityJoinStatusEnum.REWARD.getCode()) {
                    startActivity(new Intent(mContext, MyPrizeActivity.class));
                } else {
                    mPresenter.signCommon();
                }
            }
        });


        scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View scrollView, int scrollY, int oldScrollY, int scrollState) {

                // alpha = (200 - scrollY) / 200: scrollY 0 gives 1, 100 gives 0.5, 200 gives 0, so
                // the two headers cross-fade over the first 200 pixels.
                int remainingScroll = (200 - scrollY);
                float alpha = NumberUtils.divide("" + remainingScroll, "200").floatValue();

                ll_one.setAlpha(alpha);
                ll_second.setAlpha(1 - alpha);
                // Strictly above 0.5, so scrollY below 100 uses dark status-bar icons with bgView
                // shown, and from 100 on (alpha 0.5 at exactly 100) it switches to light icons and
                // hides bgView.
                if (alpha > 0.5) {
                    StatusBarUtil.setDarkMode(mContext);
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    StatusBarUtil.setLightMode(mContext);
                    bgView.setVisibility(View.GONE);
                }
            }

        });

    }


    @OnClick({R.id.iv_back_one, R.id.iv_back_two, R.id.tv_more, R.id.tv_ruler,R.id.tv_integration_detail})
    public void onClick(View view) {
        // Built for every click but used only by the rules branch.
        Intent intent = new Intent(mContext, YouZanWebActivity.class);
        switch (view.getId()) {
            case R.id.iv_back_one:
            case R.id.iv_back_two:
                finish();
                break;
           case R.id.tv_integration_detail:
                // isFastClick is keyed by view id, so a quick second tap on the same button is
                // ignored while other buttons still respond.
                if (!ClickUtils.isFastClick(R.id.tv_integration_detail)){
                    startActivity(new Intent(mContext, MyScoreListActivity.class));
                }
                break;
            case R.id.tv_more:
                if (!ClickUtils.isFastClick(R.id.tv_more)) {
                    startActivity(new Intent(mContext, ShopIntegrationActivity.class));
                }

                break;
            case R.id.tv_ruler:
                if (!ClickUtils.isFastClick(R.id.tv_ruler)) {
                    // Carries the value stored by getYouZanIntegrationRulerUrlSuccess under the
                    // "url" extra.
                    intent.putExtra("url", integrationRulerUrl);
                    startActivity(intent);
                }

                break;
        }
    }


    @Override
    public void getSignInfoSuccess(BaseModel<SignInfoBean> model) {
        // Both indicators are stopped before the null check, so a reply without data still ends
        // the spinner of a refresh or load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (model.getData() == null) {
            return;
        }


        signInfoBean = model.getData();
        if (model.getData().getActivity_list() != null) {
            tv_activity_time.setText(signInfoBean.getActivity_list().getTime_label());
        }


        // Only reached with non-null data; later code calls getSign(), getActivity_list() and the
        // views with this bean.
        isSignToday = signInfoBean.getSign().isToday();
        integrationModuleView.setData(signInfoBean);


        // Each activity is routed by relation_type: rebase activities go to
        // vipSignRebaseMoneyView, continuous-sign activities to keepSignView, and any other type
        // is skipped.
        if (signInfoBean.getActivity_list() != null && signInfoBean.getActivity_list().getList() != null) {


            scrollView_limit_activity.setVisibility(View.VISIBLE);
            view_activities.setVisibility(View.VISIBLE);

            tv_activity_title.setText(signInfoBean.getActivity_list().getTitle());

            for (ActivityBean bean : signInfoBean.getActivity_list().getList()) {
                if (bean.getRelation_type() == RelationTypeEnum.TYPE_ACTIVITY_REBASE.getCode()) {
                    vipSignRebaseMoneyView.setVisibility(View.VISIBLE);
                    vipSignRebaseMoneyView.setData(bean);

                    // Saved for the sign-success dialog in signCommonSuccess, along with the id
                    // and url that the rebase view's click handler uses.
                    rebaseActivityStatus = bean.getUser_sign().getStatus();

                    signRebaseId = bean.getRelation_info().getId();
                    signRebaseUrl = bean.getRelation_info().getJump_url();

                    // Runs on every sign-info reply, so the join-fail dialog reappears on each
                    // refresh, sign or task completion while the status stays LOSE.
                    if (bean.getUser_sign().getStatus() == ActivityJoinStatusEnum.LOSE.getCode()) {
                        DialogLauncher.showJoinFailDialog(mContext, null);
                    }

                } else if (bean.getRelation_type() == RelationTypeEnum.TYPE_ACTIVITY_INCESSANT.getCode()) {
                    keepSignView.setVisibility(View.VISIBLE);
                    keepSignView.setData(bean);
                    signKeepId = bean.getRelation_info().getId();
                }
            }

        }

        // Hides the section when the list is null or empty; an empty list first passes the block
        // above and is hidden here.
        if (signInfoBean.getActivity_list() == null || signInfoBean.getActivity_list().getList() == null || signInfoBean.getActivity_list().getList().size() == 0) {
            scrollView_limit_activity.setVisibility(View.GONE);
            view_activities.setVisibility(View.GONE);
        }
    }


    @Override
    public void getAlbumDetialSuccess(BaseModel<DefaultPlayBean> result) {
        result.getData().getAlbumId();

        // Last step of the task chain: the current task's id picks the player. Share tasks use
        // jumpToPlay with type "1" for video or "2" for audio, and watch tasks use jumpToPlayWatch
        // with the same types.
        defaultPlayBean = result.getData();
        if (IntegrationTaskEnum.SHARED_VIDEO.getCode() == Integer.parseInt(curTaskBean.getId())) {
            //分享
            PlayJumper.jumpToPlay(mContext, "1", "", defaultPlayBean, false, true);

        } else if (IntegrationTaskEnum.SHARED_AUDIO.getCode() == Integer.parseInt(curTaskBean.getId())) {
            //分享
            PlayJumper.jumpToPlay(mContext, "2", "", defaultPlayBean, false, true);

        } else if (IntegrationTaskEnum.WATCH_VIDEO.getCode() == Integer.parseInt(curTaskBean.getId())) {

            PlayJumper.jumpToPlayWatch(mContext, "1", defaultPlayBean, true);

        } else if (IntegrationTaskEnum.WATCH_AUDIO.getCode() == Integer.parseInt(curTaskBean.getId())) {

            PlayJumper.jumpToPlayWatch(mContext, "2", defaultPlayBean, true);

        }
    }

    @Override
    public void getVideoIdSuccess(BaseModel<TaskVideoBean> result) {
        // The returned id is sent on as album type "2" for video tasks and "4" for audio tasks;
        // the reply comes back in getAlbumDetialSuccess.
        taskVideoBean = result.getData();

        if (IntegrationTaskEnum.SHARED_VIDEO.getCode() == Integer.parseInt(curTaskBean.getId())) {
            //分享

            mPresenter.getAlbumDetial(taskVideoBean.getId(), "2");


        } else if (IntegrationTaskEnum.SHARED_AUDIO.getCode() == Integer.parseInt(curTaskBean.getId())) {
            //分享

            mPresenter.getAlbumDetial(taskVideoBean.getId(), "4");


        } else if (IntegrationTaskEnum.WATCH_VIDEO.getCode() == Integer.parseInt(curTaskBean.getId())) {
            mPresenter.getAlbumDetial(taskVideoBean.getId(), "2");


        } else if (IntegrationTaskEnum.WATCH_AUDIO.getCode() == Integer.parseInt(curTaskBean.getId())) {
            mPresenter.getAlbumDetial(taskVideoBean.getId(), "4");

        }
    }

    @Override
    public void getIntegrationTaskSuccess(BaseModel<List<IntegrationTaskBean>> result) {
        List<IntegrationTaskBean> list = result.getData();
        // A null list keeps whatever the adapter already shows, such as the five starting tasks.
        if (list == null) {
            return;
        }
        makeInterationAdapter.setNewInstance(list);
    }

    @Override
    public void getIntegrationShopListSuccess(BaseModel<NormalListBean<ShopInterationBean>> result) {
        // Passes the mode set by the caller and a page size of 10 to the shared helper, which
        // applies the items to the adapter and the refresh layout.
        ListRefreshHelper.updateListData(mRefreshState, result.getData().getItems(), 10, changeInterationAdapter, refreshLayout);

    }

    @Override
    public void keepSignReceiveSuccess(BaseModel<OrderBean> result) {
        // After a successful claim, sign info is reloaded so the continuous-sign view shows its
        // new status, and OpenVipSuccessEvent is broadcast.
        ToastUtils.show(mContext, "领取成功,请我个人中心-我的奖品查看");
        mPresenter.getSignInfo();
        EventBus.getDefault().post(new OpenVipSuccessEvent());

    }

    @Override
    public void getVideoUrlSuccess(BaseModel<VideoUrlBean> result) {
        VideoUrlBean videoUrlBean = result.getData();

        // Shares the returned play url as music for the audio share task or as video for the video
        // share task; other task ids share nothing.
        if (IntegrationTaskEnum.SHARED_AUDIO.getCode() == Integer.parseInt(curTaskBean.getId())) {
            ShareUtils.shareMusic(this, videoUrlBean.getPlay_url(), umShareListener);

        } else if (IntegrationTaskEnum.SHARED_VIDEO.getCode() == Integer.parseInt(curTaskBean.getId())) {
            ShareUtils.shareVideo(this, videoUrlBean.getPlay_url(), umShareListener);
        }
    }

    @Override
    public void getYouZanShopUrlSuccess(BaseModel result) {
        this.youzanShopUrl = (String) result.getData();

    }

    @Override
    public void getYouZanIntegrationDetailUrlSuccess(BaseModel result) {
        this.integrationDetailUrl = (String) result.getData();

    }

    @Override
    public void getYouZanIntegrationRulerUrlSuccess(BaseModel result) {
        this.integrationRulerUrl = (String) result.getData();

    }

    @Override
    public void signCommonSuccess(BaseModel<SignInfoBean> result) {
        // This local bean hides the field of the same name, so signing does not replace the sign
        // info stored by getSignInfoSuccess.
        SignInfoBean signInfoBean = result.getData();
        if (signInfoBean.getActivity() != null && signInfoBean.getActivity() != null) {

            // Only a rebase activity changes the flag; with several rebase entries, the last one
            // wins.
            for (ActivityBean bean : signInfoBean.getActivity()) {
                if (bean.getRelation_type() == RelationTypeEnum.TYPE_ACTIVITY_REBASE.getCode()) {
                    isFinishRebaseTask = bean.getUser_sign().getStatus() == ActivityJoinStatusEnum.COMPLETE.getCode();
                }

            }

        }

        // The score from the sign reply is shown as text; rebaseActivityStatus still holds the
        // value from the previous sign-info reply. "Check" opens the rebase activity page when its
        // url is known.
        DialogLauncher.showSignSuccessDialog(mContext, String.valueOf(signInfoBean.getSign().getScore()), rebaseActivityStatus, isFinishRebaseTask, new SignSuccessDialog.ActionListener() {
            @Override
            public void onCheck() {
                if (!StringUtils.isEmpty(signRebaseUrl)) {
                    WebActivity.luaunchActivity(mContext, signRebaseUrl, "", "", false, false, true);
                }

            }

            @Override
            public void onComfirm() {

            }
        });
        // onSignEvent below reacts to this event with a sign-info reload, so the page reflects the
        // new sign-in.
        EventBus.getDefault().post(new SignSuccessEvent());


    }

    @Override
    public void getScoreInfoBeanSuccess(BaseModel<ScoreInfoBean> model) {
        // The same score fills both the module view and the header text.
        integrationModuleView.setScore(model.getData().getScore());

        tvIntegration.setText("" + model.getData().getScore());

    }

    @Override
    public void signRemindSuccess(BaseModel result) {
        ToastUtils.show(mContext, "设置成功");
        // Lets the module view show the reminder as set after the server accepts it.
        integrationModuleView.setRemindSuccess();
    }

    @Override
    public void completeTaskSuccess(BaseModel result) {
        ToastUtils.show(mContext, "恭喜您完成任务");
        // Reloads tasks so the finished one shows as complete, reloads sign info, and broadcasts
        // that the points changed.
        mPresenter.getIntegrationTask();
        mPresenter.getSignInfo();
        EventBus.getDefault().post(new RefreshMineIntegrationEvent());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishIntegrationTaskEvent(FinishIntegrationTaskEvent event) {
        // Submits whichever task was last clicked, whatever posted the event; with no clicked
        // task, the event is ignored.
        if (curTaskBean != null) {
            mPresenter.completeTask(curTaskBean.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshScore(RefreshMineIntegrationEvent event) {
        // Refreshes the score and sign state when any poster reports a points change, including
        // completeTaskSuccess above.
        mPresenter.getSignInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenVipSuccessEvent(OpenVipSuccessEvent event) {
        mPresenter.getSignInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignSuccessEvent event) {
        mPresenter.getSignInfo();
    }

    /**
     * 提醒
     */
    public IntegrationModuleView.RemindClickListener onRemindClickListener = new IntegrationModuleView.RemindClickListener() {
        @Override
        public void onRemindClick() {
            // The reply arrives in signRemindSuccess.
            mPresenter.setRemind();
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_integration;
    }


    @Override
    public boolean useEventBus() {
        // Returns true to show that this screen receives the @Subscribe events above.
        return true;
    }

    @Override
    public void otherBindSuccess(BaseModel model) {
        // Follows the binding started from the official-account task; curTaskBean is still the
        // task that asked for the binding.
        DialogLauncher.showWeChatCodeDialog(mContext, curTaskBean.getRemark(), null);

    }

    public SignCommonDialog.ButtonListener onComfirmClickListener = new SignCommonDialog.ButtonListener() {
        @Override
        public void onCancle() {

        }

        @Override
        public void onComfirm() {

        }
    };


}
