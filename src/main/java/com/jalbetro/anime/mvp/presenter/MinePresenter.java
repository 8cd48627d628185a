/*
 * Gathers the data for the user's own page: the profile, the currency balance, the index info, a
 * shop URL, sign-in, the sign-in center, the coupon count and the stay-time info. Most methods
 * first check UserSessionUtils.isLoggedIn and return without a request when it is false;
 * getMineInfo and getYouZanShoplUrl skip that check. Every success callback forwards the BaseModel
 * only when getData() is not null, so an empty payload produces neither a success callback nor an
 * error. getSignInfo calls getScoreInfo after either outcome, so one call requests both the sign
 * center and the balance.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.MineView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

import app.util.UserSessionUtils;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(MineView mineView) {
        super(mineView);
    }

    public void getUserInfo() {
        // When logged out, the method returns before any body is built, so neither
        // getUserInfoSuccess nor showError is called.
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }
        // The profile endpoint takes no parameters; an empty map still goes through
        // RequestBodyFactory so the body is built like every other request.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/user/profile",new HashMap<>());
        addDisposable(apiServer.getUserProfile(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A response whose data is null is dropped here and never reaches the view.
                if (model.getData() != null) {
                    baseView.getUserInfoSuccess(model);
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

    public void getScoreInfo() {
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }
        // MyScoreListPresenter.getScoreInfo posts to the same currency path but has neither the
        // login check nor the null-data filter.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/user/currency/info", new HashMap<>());
        addDisposable(apiServer.getCurrencyInfo(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getScoreInfoBeanSuccess(model);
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

    public void getMineInfo() {
        // There is no login check here, so this request is sent even when the user is logged out.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/user/index",new HashMap<>());
        addDisposable(apiServer.getUserIndex(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getMineInfoSuccess(model);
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

    /**
     * The shop's page (type "2"), as IntegrationPresenter asks for it; My orders shows it as a tab.
     */
    public void getYouZanShoplUrl() {
        // No multipart body is built; the type "2" is passed straight to getYouZanUrl, and
        // NoVipSignPresenter makes the same call with "4".
        addDisposable(apiServer.getYouZanUrl("2"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getYouZanShopUrlSuccess(model);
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

    public void sign() {
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }
        // The sign action takes no parameters; signSuccess fires only when the response carries
        // non-null data.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/sign/sign",new HashMap<>());
        addDisposable(apiServer.sign(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.signSuccess(model);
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

    public void getSignInfo() {
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/sign/center",new HashMap<>());
        addDisposable(apiServer.getSignCenter(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getSignInfoSuccess(model);
                }
                // getScoreInfo runs after every success, even when the data is null, so the
                // balance is requested right after the sign center answers.
                getScoreInfo();
            }

            @Override
            public void onError(String msg) {
                // This runs before showError and regardless of baseView, so the balance is
                // requested on failure too; either way one getSignInfo call leads to two requests.
                getScoreInfo();
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getCouponCount() {
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }
        // The coupon count request follows the same pattern: a login check, an empty map, and a
        // callback only on non-null data.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/gift/coupon/cnt",new HashMap<>());
        addDisposable(apiServer.getCouponCount(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getCouponCountSuccess(model);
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

    public void getStayTimeInfo() {
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }
        // The stay-time request also posts an empty map, and getStayTimeInfoSuccess is skipped
        // when the data is null.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/task/stayTime/info",new HashMap<>());
        addDisposable(apiServer.getStayTimeInfo(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getStayTimeInfoSuccess(model);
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
