/*
 * Requests one page of the user's collected items and passes the reply to a CollectView. The
 * request fields go into a string map, RequestBodyFactory turns them into a multipart body for the
 * collect-list path, and the call runs through addDisposable with a BaseObserver whose callbacks
 * forward to the view.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.CollectView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class CollectPresenter extends BasePresenter<CollectView> {

    public CollectPresenter(CollectView baseView) {
        super(baseView);
    }

    /**
     * One page of the collected items of one relation type; subType tells video ("1") from audio
     * ("2") items and is left out when null.
     */
    public void getCollectList(int relationType, String subType, String pageSize, String page) {
        HashMap<String, String> map = new HashMap<>();
        // The int becomes text by concatenation, so relation type 3 is sent as "3".
        map.put("relation_type", relationType + "");
        map.put("sub_type", subType);
        map.put("page_size", pageSize);
        map.put("page", page);
        MultipartBody body = RequestBodyFactory.create(ClientApi.collectListPath, map);
        addDisposable(apiServer.collectList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A success without data is dropped, so in that case the view gets neither a list
                // nor an error.
                if (model.getData() != null) {
                    baseView.getCollectListSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
