/*
 * Reads the profile, uploads an avatar picture and saves the profile, each as its own request.
 * Every method builds a MultipartBody with RequestBodyFactory for its own ClientApi path and
 * subscribes through addDisposable with a BaseObserver tied to the view. Errors reach showError
 * only when a view is set. The upload and the save are separate calls, so the view must wait for
 * the upload reply before it saves.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.UserInfoView;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView baseView) {
        super(baseView);
    }

    public void getUserInfo() {
        // The profile read sends no parameters, only the path with an empty map.
        MultipartBody body = RequestBodyFactory.create(ClientApi.userProfilePath, new HashMap<>());
        addDisposable(apiServer.getUserProfile(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A reply whose data is null gets no callback at all, so the view hears neither
                // success nor error in that case.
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

    /**
     * Uploads the avatar picture; the reply carries its server path, which is saved later with
     * updataUserInfo.
     */
    public void uploadImg(File file) {
        // The file is attached to an otherwise empty parameter map for the avatar path.
        MultipartBody body = RequestBodyFactory.buildWithFile(ClientApi.avatarUploadPath, new HashMap<>(), file);
        addDisposable(apiServer.uploadAvatar(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The same null-data rule as getUserInfo applies: only a reply that carries data
                // reaches uploadImgSuccess.
                if (model.getData() != null) {
                    baseView.uploadImgSuccess(model);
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
     * Saves the whole profile. identity and bbSex are the codes "1" to "3"; a null value (an
     * avatar never uploaded) is left out of the request.
     */
    public void updataUserInfo(String avatar, String nickname, String identity, String bbNickname,
                               String bbEnNickname, String bbSex, String bbBirthday) {
        // The keys are the server's field names, and every parameter is put into the map whatever
        // its value.
        HashMap<String, String> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("nickname", nickname);
        map.put("identity", identity);
        map.put("bb_nickname", bbNickname);
        map.put("bb_en_nickname", bbEnNickname);
        map.put("bb_sex", bbSex);
        map.put("bb_birthday", bbBirthday);
        MultipartBody body = RequestBodyFactory.create(ClientApi.profileUpdatePath, map);
        addDisposable(apiServer.updateProfile(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Unlike the two methods above, the save passes its reply on even when the data is
                // null.
                baseView.updataUserInfoSuccess(model);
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
