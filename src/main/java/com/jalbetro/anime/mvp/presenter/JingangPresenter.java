/*
 * Fetches the child categories of one category for the JingangView. It sends the id as category_id
 * in a multipart body, passes the response on only when it has data, and routes errors to
 * showError.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.JingangView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class JingangPresenter extends BasePresenter<JingangView> {

    public JingangPresenter(JingangView baseView) {
        super(baseView);
    }

    /**
     * The id is not checked here; whatever the caller passes, including null, is put under
     * category_id.
     */
    public void getJingangTwo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("category_id", id);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/flist/categories", map);
        addDisposable(apiServer.categories(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getJingangTwoSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
