package com.jalbetro.anime.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.base.mvp.BaseView;

/**
 * A screen with a presenter: createPresenter() runs after the views are bound, and the presenter is
 * detached when the screen goes. As the presenter's BaseView it shows errors as toasts and progress
 * in the loading dialog.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AllBaseActivity implements BaseView {

    protected P mPresenter;

    public abstract P createPresenter();

    @Override
    protected void onCreatePresenter() {
        mPresenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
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
        showError(model == null ? null : model.getMsg());
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dissMissDialog();
    }

    @Override
    public void onProgress(int progress) {
        showLoadingDialog(progress + "%");
    }
}
