package com.jalbetro.anime.ui.dialog;

import android.content.Context;

import com.jalbetro.anime.base.mvp.BaseObserver;

import app.sticker.LoadingDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * What the app's base popups share: the requests a popup starts (cancelled when it is destroyed)
 * and its loading dialog.
 */
class PopupTasks {

    private final Context context;
    private CompositeDisposable compositeDisposable;
    private LoadingDialog loadingDialog;

    PopupTasks(Context context) {
        this.context = context;
    }

    /**
     * The request runs on the io scheduler and the observer is called on the main thread.
     */
    void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    void clear() {
        dissMissDialog();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
