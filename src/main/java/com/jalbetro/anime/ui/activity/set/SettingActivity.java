/*
 * Runs the settings screen: initData fills the title, version label and cache size, and onResume
 * refreshes the account-binding icons and lock-status text from values in SpUtils each time the
 * screen comes back to the front. Taps on the rows reach click, which drops a tap when
 * ClickUtils.isFastClick reports one for that row's id and otherwise opens another screen, a
 * dialog or an update check. Clearing the cache runs on a worker thread and then re-reads the size
 * on the UI thread. Logout goes through an RxJava request whose subscription is kept in
 * mDisposable and disposed in onDestroy.
 */
package com.jalbetro.anime.ui.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.ui.activity.AddressListActivity;
import com.jalbetro.anime.ui.activity.mine.FeedbackActivity;
import com.jalbetro.anime.ui.dialog.PayVerificationDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import okhttp3.MultipartBody;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;

import app.util.SpUtils;

import app.util.ToastUtils2;

import app.util.AppUpdater;
import app.util.CacheUtils;
import app.util.ClickUtils;
import app.util.DeviceUtils;
import app.util.DialogLauncher;
import app.util.SafeHandler;
import app.util.UserSessionUtils;

public class SettingActivity extends BaseWhiteSetActivity {
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_cache)
    public TextView tv_cache;

    @BindView(R.id.iv_phone)
    public ImageView iv_phone;

    @BindView(R.id.iv_wechat)
    public ImageView iv_wechat;

    @BindView(R.id.iv_weibo)
    public ImageView iv_weibo;

    @BindView(R.id.iv_qq)
    public ImageView iv_qq;

    @BindView(R.id.tv_update)
    public TextView tv_update;

    @BindView(R.id.tv_lock_status)
    public TextView tv_lock_status;

    /**
     * Size text from the last successful getTotalCacheSize call; clearCache compares it with "0K"
     * to decide whether there is anything to clear.
     */
    private String cacheSize;
    private UserInfo userInfo;
    /**
     * Subscription of the latest logout request, set in onSubscribe, so onDestroy can dispose it
     * and a late reply cannot finish or change this destroyed screen.
     */
    public Disposable mDisposable;


    @Override
    public BasePresenter createPresenter() {
        // No presenter; this screen calls its utilities and the API client directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.set));
        // The label is the version name from DeviceUtils with a "v" in front.
        tv_update.setText("v" + DeviceUtils.getVersionName(mContext));
        getTotalCacheSize();
    }

    /**
     * Asks for confirmation before clearing; the negative button has no listener, so it only
     * closes the dialog.
     */
    private void clearCache() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("是否清除缓存?");
        dialog.setMessage("确认清除所有的缓存");
        dialog.setPositiveButton("清除", (dialog1, which) -> {
            // cacheSize is the last value read, in initData or after an earlier clear; when that
            // text is exactly "0K" the user is told there is nothing to clear and no thread is
            // started.
            if (cacheSize.equals("0K")) {
                ToastUtils2.show("没有缓存可以清除");
                return;
            }

            // clear off the main thread, then show the new size on the UI thread
            new Thread(() -> {
                CacheUtils.clearCache(SettingActivity.this);
                // Views may only be touched on the main thread, so the toast and the re-read of
                // the size, which updates both tv_cache and cacheSize, are posted back to it.
                runOnUiThread(() -> {
                    ToastUtils2.show("清除缓存成功");
                    getTotalCacheSize();
                });
            }).start();
        });

        dialog.setNegativeButton("取消", null);

        dialog.show();
    }

    private void getTotalCacheSize() {
        // On any exception the trace is printed and both cacheSize and tv_cache keep their
        // previous values.
        try {
            cacheSize = CacheUtils.getTotalCacheSize(this);
            tv_cache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.ll_set_acount, R.id.ll_set_about, R.id.ll_set_clear_cache, R.id.ll_set_agraament_or_privacy, R.id.ll_set_feedback, R.id.btn_logout, R.id.ll_set_shouhu, R.id.ll_update, R.id.ll_set_lock, R.id.ll_set_report, R.id.ll_address})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_set_acount:
                if (!ClickUtils.isFastClick(R.id.ll_set_acount)) {
                    startActivity(new Intent(this, AcountSetActivity.class));
                }
                break;
            case R.id.ll_set_about:
                if (!ClickUtils.isFastClick(R.id.ll_set_about)) {
                    startActivity(new Intent(this, Aboutctivity.class));
                }
                break;
            case R.id.ll_set_clear_cache:
                if (!ClickUtils.isFastClick(R.id.ll_set_clear_cache)) {
                    clearCache();
                }
                break;
            case R.id.ll_set_agraament_or_privacy:
                if (!ClickUtils.isFastClick(R.id.ll_set_agraament_or_privacy)) {
                    startActivity(new Intent(this, PermissionActivity.class));
                }
                break;
            case R.id.ll_set_feedback:
                if (!ClickUtils.isFastClick(R.id.ll_set_feedback)) {
                    startActivity(new Intent(this, HelpCenterActivity.class));
                }
                break;
            case R.id.btn_logout:
                if (!ClickUtils.isFastClick(R.id.btn_logout)) {
                    logout();
                }
                break;
            case R.id.ll_set_shouhu:
                if (!ClickUtils.isFastClick(R.id.ll_set_shouhu)) {
                    // GuradActivity opens only from the dialog's success callback; dismissing the
                    // dialog runs the empty onDissmiss and leaves the user on this screen.
                    DialogLauncher.showPayVerificationDialog(mContext, new PayVerificationDialog.PayVerificationListener() {
                        @Override
                        public void onVerificationSuccss() {
                            startActivity(new Intent(SettingActivity.this, GuradActivity.class));
                        }

                        @Override
                        public void onDissmiss() {

                        }
                    });
                }
                break;
            case R.id.ll_update:
                if (!ClickUtils.isFastClick(R.id.ll_update)) {
                    // A new AppUpdater is made for each tap and given a new SafeHandler together
                    // with the flag true.
                    AppUpdater appUpdater = new AppUpdater();
                    appUpdater.checkUpdate(mContext, new SafeHandler(), true);
                }
                break;
            case R.id.ll_set_lock:
                if (!ClickUtils.isFastClick(R.id.ll_set_lock)) {
                    startActivity(new Intent(this, OpenLockActicity.class));
                }
                break;
            case R.id.ll_set_report:
                if (!ClickUtils.isFastClick(R.id.ll_set_report)) {
                    // The report row reuses FeedbackActivity and tells it so through the boolean
                    // extra isReport, while the feedback row above opens HelpCenterActivity.
                    Intent intent = new Intent(this, FeedbackActivity.class);
                    intent.putExtra("isReport", true);
                    startActivity(intent);
                }
                break;
            case R.id.ll_address:
                if (!ClickUtils.isFastClick(R.id.ll_address)) {
                    startActivity(new Intent(this, AddressListActivity.class));
                }
                break;
        }
    }


    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    /**
     * Sends the logout form with an empty field map on the IO thread and handles the reply on the
     * main thread. The local session is cleared only in onNext. onError only shows a toast, so after
     * a failed request the user stays logged in and this screen stays open.
     */
    public void logout() {
        // The logout path and an empty field map go to RequestBodyFactory to build the multipart
        // body.
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/auth/logout", new HashMap<>());
        ApiClient.getInstance().getService().logout(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Observer<BaseModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Any reply that reaches onNext counts as success: the session is cleared
                        // through UserSessionUtils with false,
                        // BaseContent.REQUEST_CODE_SETTING_BACK is set as the result code for the
                        // screen that started this one, and this screen closes.
                        UserSessionUtils.logout(mContext,false);
                        setResult(BaseContent.REQUEST_CODE_SETTING_BACK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.show("退出登录失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until a logout request has been subscribed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so changes made in the account screens show when the user
        // returns; a UserInfo is expected under the key userInfo, since its methods are called on
        // it directly.
        userInfo = (UserInfo) SpUtils.get("userInfo");
        iv_phone.setVisibility(View.VISIBLE);
        // The WeChat icon shows only when bind info exists and reports WeChat as bound; a null
        // bind info hides it just like an unbound account. The phone icon is always shown.
        if (userInfo.getBindInfo() != null && userInfo.getBindInfo().isWechat_bind()) {
            iv_wechat.setVisibility(View.VISIBLE);
        } else {
            iv_wechat.setVisibility(View.GONE);
        }
        // The lockStatus flag defaults to false, so a device that never stored it shows the off
        // label.
        tv_lock_status.setText(SpUtils.getBoolean("lockStatus", false)?"已开启":"未开启");

    }
}
