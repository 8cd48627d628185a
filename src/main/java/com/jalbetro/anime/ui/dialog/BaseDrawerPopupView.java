/*
 * Base drawer popup. Its requests and loading dialog live in a PopupTasks instance made from the
 * popup's context.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalbetro.anime.base.mvp.BaseObserver;
import com.lxj.xpopup.core.DrawerPopupView;

import io.reactivex.Observable;

/**
 * The app's side drawer popup (XPopup DrawerPopupView). Requests started with addDisposable are cancelled when the popup is destroyed.
 */
public class BaseDrawerPopupView extends DrawerPopupView {

    private final PopupTasks tasks;

    public BaseDrawerPopupView(@NonNull Context context) {
        super(context);
        tasks = new PopupTasks(context);
    }

    /**
     * Adds the request to the drawer's tracked set; its observer is called on the main thread.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        tasks.addDisposable(observable, observer);
    }

    /**
     * A second call reuses the dialog and just changes the message.
     */
    public void showLoadingDialog(String msg) {
        tasks.showLoadingDialog(msg);
    }

    public void dissMissDialog() {
        tasks.dissMissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The open loading dialog is hidden and all requests are disposed once the drawer's
        // teardown has run.
        tasks.clear();
    }
}
