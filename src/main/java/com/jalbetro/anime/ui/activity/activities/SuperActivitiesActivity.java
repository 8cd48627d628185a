/*
 * Shows one campaign page: it loads the campaign by the "activityId" intent extra, draws its
 * background twice (sharp and blurred), and lists its sub-tasks in a RecyclerView. Tapping a
 * task's complete button routes on the task's type and state to a sign-in screen, a web page, or a
 * circle share. A circle share fetches circle details, opens the share panel, and on success
 * reports completion and reloads. The page also reloads whenever a FinishTaskEvent or
 * SignFanxianSuccessEvent arrives, so finishing a task on another screen refreshes this list.
 */
package com.jalbetro.anime.ui.activity.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.FinishTaskEvent;
import com.jalbetro.anime.mvp.bean.SignFanxianSuccessEvent;
import com.jalbetro.anime.mvp.bean.SuperActivitiesBean;
import com.jalbetro.anime.mvp.bean.WxCircleDetailBean;
import com.jalbetro.anime.mvp.presenter.SuperActivitiesPresenter;
import com.jalbetro.anime.mvp.view.SuperActivitiesView;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.interation.SignRecordActivity;
import com.jalbetro.anime.ui.activity.interation.VipSignActivity;
import com.jalbetro.anime.ui.adapter.SuperActivitiesAdapter;
import com.jalbetro.anime.utils.GlideUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import app.util.BitmapUtils;
import app.util.ShareUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class SuperActivitiesActivity extends BaseTranslucentActivity<SuperActivitiesPresenter> implements SuperActivitiesView {
    @BindView(R.id.fake_status_bar)
    public View fakeStatusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_blur)
    public ImageView iv_blur;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_task_title)
    public TextView tvTaskTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initAdapter; each getDataSuccess swaps in a fresh task list instead of appending.
     */
    private SuperActivitiesAdapter adapter;
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    /**
     * Read once from the launching intent and reused by every reload; while it is null the event
     * handlers request nothing.
     */
    private String activityId;

    /**
     * Must run before any data request, because getDataSuccess writes into the adapter this
     * creates.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SuperActivitiesAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Only child views registered here reach the child-click listener, so without this line
        // taps on the complete button would be ignored.
        adapter.addChildClickViewIds(R.id.tv_compelete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each row is an AppOrdinaryActiveSubVo, so the cast matches the list passed to
                // setNewInstance.
                SuperActivitiesBean.AppOrdinaryActiveSubVo item = (SuperActivitiesBean.AppOrdinaryActiveSubVo) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.tv_compelete) {
                    // Routing is by type first, then by state. Type 1 always opens the sign record
                    // screen. Type 2 opens the web page when state is 3 and otherwise starts a
                    // share. Type 3 opens the VIP sign screen when state is 0 and otherwise the
                    // web page. Any other type does nothing.
                    if (item.getType() == 1) {
                        Intent intent = new Intent(mContext, SignRecordActivity.class);
                        intent.putExtra("vipActivityId", item.getid());
                        mContext.startActivity(intent);
                    } else if (item.getType() == 2) {
                        //圈子
                        if (item.getState() == 3) {
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("url", item.getUrl());
                            intent.putExtra("name", item.getName());
                            mContext.startActivity(intent);
                        } else {
                            // The reply arrives in getCirlcleDetailSuccess, which opens the share
                            // panel.
                            mPresenter.getCirlcleDetail(item.getid());
                        }
                    } else if (item.getType() == 3) {
                        //会员签到
                        if (item.getState() == 0) {
                            Intent intent = new Intent(mContext, VipSignActivity.class);
                            intent.putExtra("vipActivityId", item.getid());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("url", item.getUrl());
                            intent.putExtra("name", item.getName());
                            mContext.startActivity(intent);
                        }
                    } else if (item.getType() == 4) {
                        // The web page opens only if a user object is stored under "userInfo";
                        // with none stored, the tap is silently dropped.
                        UserInfo checkLogin = (UserInfo) SpUtils.get("userInfo");
                        if (checkLogin != null) {
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("url", item.getUrl());
                            intent.putExtra("name", item.getName());
                            intent.putExtra("id", item.getid());
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getCirlcleDetailSuccess(BaseModel<WxCircleDetailBean> data) {
        WxCircleDetailBean wxCircleDetailBean = data.getData();
        if (wxCircleDetailBean == null) {
            return;
        }
        ShareUtils.shareImageWeixinCirclePanel(mContext, new UMImage(mContext, R.mipmap.ic_shared_logo), new UMImage(mContext, wxCircleDetailBean.getForwardImage()), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Runs when the share begins and tells the user if the chosen platform's app is
                // missing.
                ShareUtils.promptIfNotInstalled(mContext, share_media);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtils.showLong("分享成功");
                // The task counts as done only after a successful share result, and its
                // completeCirlcle reply then triggers a reload. A cancel or an error leaves the
                // task unfinished.
                mPresenter.completeCirlcle(wxCircleDetailBean.getId());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.showLong(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    @Override
    public void getDataSuccess(BaseModel<SuperActivitiesBean> data) {
        SuperActivitiesBean data1 = data.getData();
        if (data1 == null) {
            return;
        }
        // The background is downloaded a second time as a Bitmap so it can be blurred, separately
        // from the Glide load into iv_bg below.
        BitmapUtils.loadBitmapAsync(data1.getBackground(), new BitmapUtils.OnBitmapLoadListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // Posting to iv_bg runs the blur and the ImageView update from the view's
                // main-thread queue.
                iv_bg.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap blurredBitmap = BitmapUtils.blurBitmapDefault(mContext, bitmap);
                        GlideUtil.loadImageWithoutMemoryCache(blurredBitmap,iv_blur);
                    }
                });
            }
        });
        // The height is derived from the width measured at the moment data arrives. For example, a
        // width of 1080 gives 1080 / 0.75 = 1440 pixels tall.
        int width = iv_bg.getMeasuredWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_bg.getLayoutParams();
        // 根据0.75的宽高比计算高度
        layoutParams.height = (int) (width / 0.75f);
        iv_bg.setLayoutParams(layoutParams);
        GlideUtil.loadImageWithoutMemoryCache(data1.getBackground(), iv_bg);
        adapter.setNewInstance(data1.getAppOrdinaryActiveSubVos());
    }

    @Override
    public void initData() {
        // The adapter is built before the request is sent so the response always has a list to
        // fill.
        statusBarClor(fakeStatusBar, R.color.transparent);
        initAdapter();
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra("activityId");
        }
        if (activityId != null) {
            mPresenter.getData(activityId);
        }
    }

    @Override
    public SuperActivitiesPresenter createPresenter() {
        return new SuperActivitiesPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_activities;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishTaskEvent(FinishTaskEvent event) {
        if (activityId != null) {
            mPresenter.getData(activityId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignFanxianSuccessEvent(SignFanxianSuccessEvent event) {
        if (activityId != null) {
            mPresenter.getData(activityId);
        }
    }

    @Override
    public void completeCirlcle(BaseModel data) {
        mPresenter.getData(activityId);
    }
}
