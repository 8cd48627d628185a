/*
 * Supports the main screen: version check, unread count, user settings, launch banners, the
 * new-user gift flow, home popups and single pages. Each method sends one request through
 * apiServer under addDisposable and reports to MainView. Several of the popup and tracking calls
 * leave onError empty, so their failures never reach the view. getSinglePageData acts on its own
 * result by opening a web page instead of calling the view.
 */
package com.jalbetro.anime.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.new_bean.SinglePageBean;
import com.jalbetro.anime.mvp.view.MainView;
import com.jalbetro.anime.ui.activity.WebActivity;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

import app.util.SpUtils;

import app.util.DeviceUtils;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView baseView) {
        super(baseView);
    }

    public void getLastVersion(Context context) {
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/app/lastVersion", new HashMap<>());

        addDisposable(apiServer.getLastVersion(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A response without data and a failed request both end in getGlobalErro, so the
                // view cannot tell the two apart.
                if(model.getData() != null)
                    baseView.getLastVersionSuccess(model);
                else
                    baseView.getGlobalErro();
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.getGlobalErro();
            }
        });
    }

    public void getUnreadMessageCount(String messageType) {
        // The saved token is read through SpUtils and cast to CharSequence. With no token the
        // method returns before any request, so a missing token means the count is never
        // requested.
        CharSequence token = (CharSequence) SpUtils.get("token");
        if (StringUtils.isEmpty(token)) return;
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/message/unreadCount", new HashMap<>());
        addDisposable(apiServer.getUnreadMessageCount(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getUnReadMessageSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getGurad() {
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/setting", new HashMap<>());
        addDisposable(apiServer.getUserSetting(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The settings response goes to the view without a data check.
                baseView.getGuradSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getNewerDialogData(){
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/activity/nuser/list",new HashMap<>());
        addDisposable(apiServer.getNewUserActivityList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null)
                    baseView.getNewerDialogDataSuccess(model);
            }

            // The handler is empty, so a failed request leaves the view without any callback; the
            // home popup request below behaves the same way.
            @Override
            public void onError(String msg) {
            }
        });
    }

    public void getMessageDialogData() {
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/home/popups", new HashMap<>());
        addDisposable(apiServer.getHomePopups(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null)
                    baseView.getMessageDialogDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void receiveNewerGift(String id) {
        HashMap map = new HashMap<>();
        map.put("id",id);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/activity/nuser/receive",map);
        addDisposable(apiServer.receiveNewUserGift(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null)
                    baseView.receiveNewerGiftSuccess(model);
                else{
                    // A response without data still reaches the user, because the server's own
                    // message is shown through showError.
                    baseView.showError(model.getMsg());
                }
            }
            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void dataUp(Context context) {
        HashMap map = new HashMap();
        map.put("channel", DeviceUtils.getChannel(context).toLowerCase());
        // Same report as the login screen's, but with dataType "1"; the result is ignored in both
        // handlers.
        map.put("dataType","1");
        map.put("pkg",context.getPackageName());

        addDisposable(apiServer.advClick(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void getOpenImage() {
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/app/launch/banners",new HashMap<>());
        addDisposable(apiServer.getLaunchBanners(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The launch banners are passed on without a data check.
                baseView.getOpenImageSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getSinglePageData(Context context, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/page/detail", map);
        addDisposable(apiServer.getPageDetail(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    // The data is cast to SinglePageBean, so this endpoint has to return that
                    // type. The page opens only when its h5 url is non-empty, and the view
                    // receives no success callback in either case.
                    SinglePageBean pageBean = (SinglePageBean) model.getData();
                    if (!StringUtils.isEmpty(pageBean.getH5_url())) {
                        // Uses the context captured from the caller and passes the page id along
                        // with the url and title; the three flags are fixed values.
                        WebActivity.luaunchActivity(context, pageBean.getH5_url(), pageBean.getTitle(),
                                id, false, true, false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void messagePopupRead(String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/message/popup/read",map);
        // Marks a popup as read; both handlers are empty, so the result is never used.
        addDisposable(apiServer.readMessagePopup(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
