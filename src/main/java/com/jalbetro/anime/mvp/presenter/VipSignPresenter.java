/*
 * Sends VIP sign-in and sign reminder requests, passing each id straight to apiServer with no
 * request body. Replies go back to VipSignView, and failures go to showError when the view is not
 * null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.VipSignView;


public class VipSignPresenter extends BasePresenter<VipSignView> {

    public VipSignPresenter(VipSignView baseView) {
        super(baseView);
    }


    /**
     * signId reaches apiServer.vipSign unchanged, and the whole reply goes to signSuccess without
     * a check on its data.
     */
    public void sign(String signId) {
        addDisposable(apiServer.vipSign(signId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.signSuccess(baseModel);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * Follows the same path as sign, but the reply goes to signRemindSuccess.
     */
    public void vipSignRemind(String vipSignId) {
        addDisposable(apiServer.vipSignRemind(vipSignId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.signRemindSuccess(baseModel);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    public void otherBind(String action, String msg, String starDay, String money, String lastDay) {

    }

    public void getVipActivityInfo(String action, String msg) {

    }
}
