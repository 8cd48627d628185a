/*
 * Clears the user's whole collect (favourites) list for a CollectDeleteView. An empty multipart
 * body is posted to collect/clear, and the reply is passed to clearCollectListSuccess, or the
 * error text to showError.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.CollectDeleteView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class CollectDeletePresenter extends BasePresenter<CollectDeleteView> {
    public CollectDeletePresenter(CollectDeleteView view) {
        super(view);
    }

    /**
     * No id is sent, so the call clears every collect in one request rather than deleting chosen
     * items. The observer is typed Object because only success or failure matters to the view.
     */
    public void clearCollectList(){
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/collect/clear", objectObjectHashMap);
        addDisposable(apiServer.collectClear(body), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                baseView.clearCollectListSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
