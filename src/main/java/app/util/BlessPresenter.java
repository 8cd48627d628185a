/*
 * Runs the greeting-card network calls behind the ImageLoader interface and reports results to
 * callbacks. Each request method builds a multipart body for one endpoint path with
 * RequestBodyFactory, hands the matching ApiClient service call to subscribe, and passes the
 * server data to the callback on success or null on error. subscribe runs the call on the IO
 * scheduler, delivers on the Android main thread, and keeps the subscription in a shared
 * CompositeDisposable. The same class also displays images through GlideUtil and starts a
 * mini-program share.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import app.imagekit.ImageLoader;
import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.utils.GlideUtil;
import com.velrero.net.bean.BlessDataListBean;
import com.velrero.net.bean.UploadFileBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import app.api.ApiCallback;
import app.api.ApiUploadCallback;
import okhttp3.MultipartBody;

public class BlessPresenter implements ImageLoader {

    /**
     * Holds every subscription started by subscribe; disposing or clearing it cancels outstanding
     * requests so their callbacks no longer fire.
     */
    public CompositeDisposable disposables;

    @Override
    public void requestGet(HashMap<String, String> params, final ApiCallback callback) {
        MultipartBody multipartBody = RequestBodyFactory.create("/client/api/v1/heka/fontList", params);
        // The callback is invoked from onSuccess with the data, and from onError with null, so the
        // caller also gets a call for a failed request.
        subscribe(ApiClient.getInstance().getService().getFontList(multipartBody), new BaseObserver() {
            @Override
            public void onError(String massage) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                BlessDataListBean data = (BlessDataListBean) baseModel.getData();
                callback.onResult(data);
            }
        });
    }

    @Override
    public void requestPost(HashMap<String, String> params, final ApiCallback callback) {
        // Fetches the background list with the same data-or-null callback contract as requestGet.
        MultipartBody multipartBody = RequestBodyFactory.create("/client/api/v1/heka/backgroundList", params);
        subscribe(ApiClient.getInstance().getService().getBackgroundList(multipartBody), new BaseObserver() {
            @Override
            public void onError(String massage) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                BlessDataListBean data = (BlessDataListBean) baseModel.getData();
                callback.onResult(data);
            }
        });
    }

    @Override
    public void requestGetWithCallback(HashMap<String, String> params, final ApiUploadCallback callback) {
        // Creates a card; the result is read as UploadFileBean and delivered through an
        // ApiUploadCallback.
        MultipartBody multipartBody = RequestBodyFactory.create("/client/api/v1/heka/create", params);
        subscribe(ApiClient.getInstance().getService().createCard(multipartBody), new BaseObserver() {
            @Override
            public void onError(String massage) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                UploadFileBean data = (UploadFileBean) baseModel.getData();
                callback.onResult(data);
            }
        });
    }

    @Override
    public void uploadFile(HashMap<String, String> params, String filePartName, File file, final ApiUploadCallback callback) {
        // The file is attached to the multipart body along with params. The filePartName argument
        // is not sent.
        MultipartBody multipartBody = RequestBodyFactory.buildWithFile("/client/api/v1/heka/uploadAttachment", params, file);
        subscribe(ApiClient.getInstance().getService().uploadAttachment(multipartBody), new BaseObserver() {
            @Override
            public void onError(String massage) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                UploadFileBean data = (UploadFileBean) baseModel.getData();
                callback.onResult(data);
            }
        });
    }

    @Override
    public void requestPostWithCallback(HashMap<String, String> params, final ApiCallback callback) {
        // Fetches the music list; the data is read as BlessDataListBean like the font and
        // background lists.
        MultipartBody multipartBody = RequestBodyFactory.create("/client/api/v1/heka/musicList", params);
        subscribe(ApiClient.getInstance().getService().getMusicList(multipartBody), new BaseObserver() {
            @Override
            public void onError(String massage) {
                callback.onResult(null);
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                BlessDataListBean blessDataListBean = (BlessDataListBean) baseModel.getData();
                callback.onResult(blessDataListBean);

            }
        });
    }

    @Override
    public void displayImage(Object url, ImageView imageView) {
        // Uses the ImageView's own context, so callers need not pass one; url is passed to
        // GlideUtil untouched.
        GlideUtil.loadImage(imageView.getContext(), url, imageView);
    }

    /**
     * subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) lets
     * the observer's callbacks touch views directly. The disposable container is created on first
     * use.
     */
    public void subscribe(Observable<?> observable, BaseObserver observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void initSdk(Context context, String appId, String appScrent, String path) {
        // context must be an Activity or the cast throws. appScrent goes in the second slot and
        // appId is placed in the page path as its id query value.
        ShareUtils.shareMiniProgram((Activity) context, path, appScrent, "", "pagesActivity/zfh/index?id=" + appId);
    }
}
