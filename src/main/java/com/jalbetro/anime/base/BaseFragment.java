/*
 * Gives an MVP page its inflated, ButterKnife-bound layout, its presenter, a deferred first load
 * and a loading dialog. onCreateView binds the views and creates the presenter; onViewCreated then
 * runs initToolbar and initView in that order and may register the page with EventBus. onResume
 * and onHiddenChanged share the isLoaded flag, so whichever of them first finds the page both
 * resumed and visible starts onFirstLoad. Teardown is split: onDestroyView dismisses the dialog
 * and unbinds the views, while onDestroy drops pending posts, unregisters from EventBus and
 * detaches the presenter.
 */
package com.jalbetro.anime.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.base.mvp.BaseView;

import org.greenrobot.eventbus.EventBus;

import app.sticker.LoadingDialog;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment with a presenter and a lazy first load: onFirstLoad() runs once, the first time the
 * fragment is resumed while not hidden (a ViewPager page that is shown).
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Host activity, taken in onCreateView; showLoadingDialog shows nothing while it is null or
     * finishing.
     */
    protected Activity mContext;
    protected P mPresenter;
    /**
     * Binding of the view fields, released and set to null in onDestroyView.
     */
    protected Unbinder unbind;
    /** Main-thread handler for the page's delayed work; its pending posts are dropped in onDestroy. */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set just before onFirstLoad runs and never cleared, so the load runs once per fragment
     * instance, even if its view is destroyed and rebuilt.
     */
    private boolean isLoaded = false;
    /**
     * One-shot switch: setDontShow clears it, and the next showLoadingDialog call sets it back to
     * true instead of showing the dialog.
     */
    private boolean canShow = true;
    /**
     * Created on the first show and reused after that.
     */
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initToolbar(Bundle savedInstanceState);

    protected abstract void onFirstLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbind = ButterKnife.bind(this, view);
        // Created after binding and before onViewCreated, so initView can already use mPresenter.
        mPresenter = createPresenter();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(savedInstanceState);
        initView();
        // After initView (MineFragment registers and unregisters there itself); BaseKotlinFragment
        // has registered already in its own onCreateView.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page that is resumed while hidden, for example one hidden by a transaction, waits here
        // until onHiddenChanged(false).
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            onFirstLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A page shown before it is resumed leaves the load to onResume.
        if (!hidden && !isLoaded && isResumed()) {
            isLoaded = true;
            onFirstLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed with the view, because the activity that owns it may stay.
        dissMissDialog();
        if (unbind != null) {
            unbind.unbind();
            unbind = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
        // Unregisters only when registered, whichever path registered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detaching drops the view and disposes the presenter's running requests.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    //是否注册 需要时子类重写该方法
    public boolean useEventBus() {
        // Return true to have onViewCreated register the page.
        return false;
    }

    /** Whether showProgress() shows the loading dialog for this page's requests. */
    public boolean isShowLoadingDialog() {
        // Return false to keep showProgress and onProgress silent; hideProgress still dismisses
        // the dialog.
        return true;
    }

    public static int getStatusBarHeight(Context context) {
        return AllBaseActivity.getStatusBarHeight(context);
    }

    /** Sizes a fake status-bar view to the real status bar and paints it. */
    public void statusBarClor(View fakeStatusBar, @ColorRes int color) {
        if (fakeStatusBar == null) {
            return;
        }
        fakeStatusBar.getLayoutParams().height = getStatusBarHeight(mContext);
        // Setting the params again makes the view lay itself out at the new height.
        fakeStatusBar.setLayoutParams(fakeStatusBar.getLayoutParams());
        fakeStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, color));
    }

    public void setDontShow() {
        canShow = false;
    }

    public void showLoading() {
        showLoadingDialog("加载中...");
    }

    public void hideLoading() {
        dissMissDialog();
    }

    public void showLoadingDialog(String msg) {
        if (!canShow) {
            canShow = true;
            return;
        }
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        // The message is updated even when the dialog is already open, so repeated onProgress
        // calls only change its text.
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // A null model gives a null message, which showError ignores.
        showError(model == null ? null : model.getMsg());
    }

    @Override
    public void showProgress() {
        if (isShowLoadingDialog()) {
            showLoading();
        }
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onProgress(int progress) {
        // For example, progress 42 shows "42%".
        if (isShowLoadingDialog()) {
            showLoadingDialog(progress + "%");
        }
    }
}
