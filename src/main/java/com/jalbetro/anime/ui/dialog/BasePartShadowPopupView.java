package com.jalbetro.anime.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalbetro.anime.base.mvp.BaseObserver;
import com.lxj.xpopup.impl.PartShadowPopupView;

import io.reactivex.Observable;

/**
 * The app's popup below an anchor view (XPopup PartShadowPopupView). Requests started with addDisposable are cancelled when the popup is destroyed.
 */
public class BasePartShadowPopupView extends PartShadowPopupView {

    private final PopupTasks tasks;

    public BasePartShadowPopupView(@NonNull Context context) {
        super(context);
        tasks = new PopupTasks(context);
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        tasks.addDisposable(observable, observer);
    }

    public void showLoadingDialog(String msg) {
        tasks.showLoadingDialog(msg);
    }

    public void dissMissDialog() {
        tasks.dissMissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tasks.clear();
    }
}
