/*
 * Backs the VIP screen: it loads the VIP center and the user profile, creates payment orders,
 * reads rebate money, confirms a paid order and binds a WeChat account. Most methods wrap their
 * fields in a MultipartBody through RequestBodyFactory, while getRebateInfo passes its id straight
 * to apiServer. Each reply goes to a VipInfoView callback, and failures go to showError when the
 * view is not null. vipPaySuccess chains into getUserInfo, so a confirmed payment ends in a fresh
 * getUserInfoSuccess call.
 */
package com.jalbetro.anime.mvp.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.VipInfoView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

import app.util.SpUtils;

public class VipInfoPresenter extends BasePresenter<VipInfoView> {

    public VipInfoPresenter(VipInfoView baseView) {
        super(baseView);
    }

    public void getVipInfo() {
        // The VIP center takes no fields, so an empty map is sent. A reply with null data is
        // dropped.
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/vip/center", new HashMap<>());
        //添加进行订阅
        addDisposable(apiServer.getVipCenter(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getData() != null) {
                    baseView.getVipInfoSuccess(baseModel);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    public void getUserInfo() {
        // Also reached from vipPaySuccess. A reply whose data is null never reaches
        // getUserInfoSuccess.
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/profile", new HashMap<>());
        //添加进行订阅
        addDisposable(apiServer.getUserProfile(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getData() != null) {
                    baseView.getUserInfoSuccess(baseModel);
                }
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
     * productId, productType and payType go to the payment create endpoint as product_id,
     * product_type and pay_type.
     */
    public void getPayInfo(String productId, String productType, String payType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("product_type", productType);
        map.put("pay_type", payType);
        map.put("product_id", productId);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/order/payment/create", map);
        //添加进行订阅
        addDisposable(apiServer.createPayment(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Here the test is on the model itself rather than its data, so a reply with null
                // data still reaches getPayInfoSuccess.
                if (baseModel != null) {
                    baseView.getPayInfoSuccess(baseModel);
                }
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
     * The rebate money of the sign rebate activity {id}; a guest sends no request.
     */
    public void getRebateInfo(String id) {
        // The value stored under "token" in SpUtils decides this: an empty or absent token returns
        // before any request.
        if (ObjectUtils.isEmpty((String) SpUtils.get("token"))) return;
        addDisposable(apiServer.rebateMoneyInfo(id), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getData() != null) {
                    baseView.getRebateInfoSuccess(baseModel);
                }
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
     * On success no view callback runs directly. Instead getUserInfo starts a second request, and
     * the refreshed profile, or that request's error, reaches the view through it.
     */
    public void vipPaySuccess(String orderNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_no", orderNo);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/test/paySuccess", map);
        //添加进行订阅
        addDisposable(apiServer.testPaySuccess(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                getUserInfo();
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
     * openId is sent as the code field of the WeChat bind request, and the reply goes to
     * otherBindSuccess unchanged.
     */
    public void otherBind(String type, String openId, String unionId, String nickname, String iconUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", openId);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/connect/bind/wechat", map);
        addDisposable(apiServer.bindWechat(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.otherBindSuccess(baseModel);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }
}
