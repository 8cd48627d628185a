/*
 * Redeems an exchange code for a ChangeCodeView. The code is posted to shopGoodsCode/exchange, and
 * the typed ExchangeCodeBean reply goes to changeSuccess when it carries data. Every other outcome
 * becomes a toast shown through the application context.
 */
package com.jalbetro.anime.mvp.presenter;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.jalbetro.anime.base.App;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.new_bean.ExchangeCodeBean;
import com.jalbetro.anime.mvp.view.ChangeCodeView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class ChangeCodePresenter extends BasePresenter<ChangeCodeView> {
    public ChangeCodePresenter(ChangeCodeView view) {
        super(view);
    }

    public  void  changeCode(String code){
        HashMap<String, String> map = new HashMap<>();
        map.put("code",code);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/shopGoodsCode/exchange",map);
        addDisposable(apiServer.shopGoodsCodeExchange(body), new BaseObserver<ExchangeCodeBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<ExchangeCodeBean> objectBaseModel) {

                    // A reply without data counts as a failed exchange, and its server message is
                    // shown as a toast instead.
                    if(objectBaseModel.getData()!=null) {
                        baseView.changeSuccess(objectBaseModel);
                    }else{
                        ToastUtils.show(App.getContext(), objectBaseModel.getMessage());
                    }

            }

            // Errors are only toasted through App.getContext(). showError is not called here, so
            // the view gets no error callback.
            @Override
            public void onError(String msg) {
                ToastUtils.show(App.getContext(), msg);

            }
        });


    }
}
