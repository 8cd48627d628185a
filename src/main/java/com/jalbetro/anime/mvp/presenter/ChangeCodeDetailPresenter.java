/*
 * Fetches one reseller record by id and passes the BaseModel reply to a ChangeCodeDetailView, or
 * the error text to showError.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.ChangeCodeDetailView;

public class ChangeCodeDetailPresenter extends BasePresenter<ChangeCodeDetailView> {
    public ChangeCodeDetailPresenter(ChangeCodeDetailView view) {
        super(view);
    }

    public void getData(String id){

        // Unlike the multipart presenters, this passes id straight to resellerInfo with no map or
        // RequestBodyFactory body.
        addDisposable(apiServer.resellerInfo(id), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel changeRecordBaseModel) {
                baseView.getDataSuccess(changeRecordBaseModel);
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
