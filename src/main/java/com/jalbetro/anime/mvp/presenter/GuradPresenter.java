/*
 * Talks to the server for the guard screen: getGurad reads the current user settings and
 * updateGurad writes new ones, each reporting back to a GuradView. Both build their request
 * through RequestBodyFactory; the read sends no fields, and the update sends four text values.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.GuradView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

/**
 * Reads and saves the guard time settings (the user settings, named as in GuradBean).
 */
public class GuradPresenter extends BasePresenter<GuradView> {

    public GuradPresenter(GuradView baseView) {
        super(baseView);
    }

    public void getGurad() {
        // The user-setting request is built from an empty map, so it carries no fields of its own.
        MultipartBody body = RequestBodyFactory.create(ClientApi.userSettingPath, new HashMap<>());
        addDisposable(apiServer.getUserSetting(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Forwarded without a data check, so the view has to handle a reply whose data is
                // null.
                baseView.getGuradSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    /**
     * Minutes of use and of rest, and the sleep period as "HH:mm".
     */
    public void updateGurad(String useTime, String restTime, String startTime, String endTime) {
        // All four values are sent as given, for example use "30", rest "10", start "21:30" and
        // end "07:00"; nothing here checks their format.
        HashMap<String, String> map = new HashMap<>();
        map.put("use_time", useTime);
        map.put("rest_time", restTime);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        MultipartBody body = RequestBodyFactory.create(ClientApi.settingUpdatePath, map);
        addDisposable(apiServer.updateUserSetting(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.updateGuradSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
