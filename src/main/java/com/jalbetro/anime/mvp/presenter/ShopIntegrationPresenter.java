/*
 * Four independent requests each report to a ShopIntegrationView through their own callbacks. The
 * goods list passes a plain empty map straight to the API, while the sign-in info goes through
 * RequestBodyFactory. The two page url calls pass only a text code. The goods list forwards every
 * success; the other three forward only replies that carry data.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.ShopIntegrationView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

/**
 * Presenter for the points shop: the goods list, the rules and detail page urls, and the sign-in
 * info that carries the user's points.
 */
public class ShopIntegrationPresenter extends BasePresenter<ShopIntegrationView> {

    public ShopIntegrationPresenter(ShopIntegrationView baseView) {
        super(baseView);
    }

    public void getIntegrationShopList() {
        // The map stays empty, so the goods list call sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.youzanPointStoreList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // There is no data check here, so the view has to handle a reply whose data is
                // null.
                baseView.getIntegrationShopListSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getYouZanIntegrationRulerUrl() {
        // Asks for a page url by the code "4"; the detail url below uses "3" with the same API
        // method and the same handling.
        addDisposable(apiServer.getYouZanUrl("4"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null)
                    baseView.getYouZanIntegrationRulerUrlSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getYouZanIntegrationDetailUrl() {
        // The code "3" is the only difference from the rules url request above.
        addDisposable(apiServer.getYouZanUrl("3"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null)
                    baseView.getYouZanIntegrationDetailUrlSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getSignInfo() {
        // No fields are sent; only a reply with data reaches getSignInfoSuccess.
        MultipartBody body = RequestBodyFactory.create(ClientApi.signCenterPath, new HashMap<>());
        addDisposable(apiServer.getSignCenter(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null)
                    baseView.getSignInfoSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
