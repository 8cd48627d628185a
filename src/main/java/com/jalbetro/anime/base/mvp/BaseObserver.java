package com.jalbetro.anime.base.mvp;

import com.google.gson.JsonParseException;
import com.jalbetro.anime.base.BaseContent;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one request. A response with the success code, or with one of the game codes the
 * callers test for themselves (BaseContent.ANSWER_ERRO, BaseContent.GAME_OVER), goes to onSuccess.
 * Any other code goes to the view's onErrorCode and then to onError with the server's message;
 * a failed request goes to onError with a message for the user.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {

    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public BaseObserver() {
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onNext(BaseModel<T> model) {
        int code = model.getCode();
        if (model.isSuccess() || code == BaseContent.ANSWER_ERRO || code == BaseContent.GAME_OVER) {
            onSuccess(model);
        } else {
            if (view != null) {
                view.onErrorCode(model);
            }
            onError(model.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideProgress();
        }
        String msg;
        if (e instanceof HttpException) {
            msg = "网络异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof InterruptedIOException) {
            msg = "网络连接超时";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析失败";
        } else {
            msg = e.getMessage();
        }
        onError(msg);
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideProgress();
        }
    }

    public abstract void onSuccess(BaseModel<T> o);

    public abstract void onError(String msg);
}
