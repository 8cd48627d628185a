/*
 * Loads the detail of one message and the detail of an album for the message detail screen. Each
 * method puts its arguments into a string map and passes the map, with an API path, to
 * RequestBodyFactory.create to build a multipart body. It then hands the matching apiServer call
 * and a BaseObserver to addDisposable. A success passes the BaseModel unchanged to baseView, and
 * an error passes its text to showError when baseView is not null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.MessageInfoView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

/**
 *@描述:消息详情页Presenter
 */
public class MessageInfoPresenter extends BasePresenter<MessageInfoView> {
    public MessageInfoPresenter(MessageInfoView mineView) {
        super(mineView);
    }


    public void getMessageInfo(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The id goes under the key "id"; for example, getMessageInfo("42") posts {id=42} to the
        // message detail path.
        params.put("id", id);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/message/detail", params);
        addDisposable(apiServer.getMessageDetail(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getMessageInfoSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
    
    //消息公共详情
    public void getUMMessageInfo(String title, String desc) {

    }

    //获取专辑详情
    public void getAlbumDetial(String vid, String cid) {
        HashMap<String, String> params = new HashMap<>();
        // vid goes under the key "id", the same key name the message detail request uses, and is
        // posted to the album detail path.
        params.put("id", vid);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/album/detail", params);
        addDisposable(apiServer.getAlbumDetail(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getAlbumDetialSuccess(model);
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
