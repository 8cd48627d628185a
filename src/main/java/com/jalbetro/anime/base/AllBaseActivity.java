package com.jalbetro.anime.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalbetro.anime.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.sticker.LoadingDialog;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Root of the app's screens: content from getLayoutId() (0 means a view-binding subclass sets its own
 * content, event bus and data), ButterKnife, event bus registration when useEventBus(), status bar
 * helpers and the shared loading dialog.
 */
public abstract class AllBaseActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected Activity mContext;
    protected Unbinder unbind;
    /** Main-thread handler for the screen's delayed work; its pending posts are dropped in onDestroy. */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private LoadingDialog loadingDialog;
    private boolean canShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (getLayoutId() == 0) {
            return;
        }
        setContentView(getLayoutId());
        unbind = ButterKnife.bind(this);
        setStatusBar();
        getIntentData();
        onCreatePresenter();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    /** BaseActivity creates its presenter here, after the views are bound and before initData. */
    protected void onCreatePresenter() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        dissMissDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbind != null) {
            unbind.unbind();
            unbind = null;
        }
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public void getIntentData() {
    }

    //是否注册 需要时子类重写该方法
    public boolean useEventBus() {
        return false;
    }

    public void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    public void setStatusBarWhite() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    public void setTransparentStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    /** Sizes a fake status-bar view to the real status bar and paints it. */
    public void statusBarClor(View fakeStatusBar, @ColorRes int color) {
        if (fakeStatusBar == null) {
            return;
        }
        fakeStatusBar.getLayoutParams().height = getStatusBarHeight(this);
        fakeStatusBar.setLayoutParams(fakeStatusBar.getLayoutParams());
        fakeStatusBar.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public static int getStatusBarHeight(android.content.Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * If setDontShow was called, this call is skipped and showing is re-enabled, so only the next
     * call is suppressed.
     */
    public void showLoadingDialog(String msg) {
        if (!canShow) {
            canShow = true;
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dissMissDialog();
    }

    public void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Whether a service of this app with the given class name is running. */
    public boolean isServiceRuning(Context context, String className) {
        List<ActivityManager.RunningServiceInfo> services = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(200);
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public void setDontShow() {
        canShow = false;
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
