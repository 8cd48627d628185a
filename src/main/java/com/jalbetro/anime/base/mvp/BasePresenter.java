package com.jalbetro.anime.base.mvp;

import app.interceptor.ApiClient;
import app.interceptor.ClientApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and the service, and the subscriptions of its requests so that detachView can
 * cancel the ones still running.
 */
public class BasePresenter<V extends BaseView> {

    private CompositeDisposable compositeDisposable;
    protected V baseView;
    protected ClientApi apiServer = ApiClient.getInstance().getService();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public BasePresenter() {
    }

    /**
     * The request runs on the io scheduler and the observer is called on the main thread.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Called when the screen goes away: the view is dropped and running requests are cancelled.
     */
    public void detachView() {
        baseView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
