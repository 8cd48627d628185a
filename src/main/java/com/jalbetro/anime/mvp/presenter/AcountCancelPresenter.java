/*
 * Asks the server to delete the signed-in user's account and reports the result to an
 * AcountCancelView. The code is posted as a multipart body to the delete-user endpoint through
 * apiServer.deleteUser, and the reply comes back through a BaseObserver.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.AcountCancelView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class AcountCancelPresenter extends BasePresenter<AcountCancelView> {
    public AcountCancelPresenter(AcountCancelView view) {
        super(view);
    }

    /**
     * The code is sent unchanged under the "code" key of the delete-user request.
     */
    public void cancelAcount(String code){
        HashMap<String, String> map = new HashMap<>();
        map.put("code",code);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/deleteUser", map);
        // The request and its observer are handed to addDisposable from BasePresenter. On success
        // the whole BaseModel goes to cancelAcountSuccess without being checked here. Only onError
        // checks that baseView is non-null.
        addDisposable(apiServer.deleteUser(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.cancelAcountSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });

    }
}
