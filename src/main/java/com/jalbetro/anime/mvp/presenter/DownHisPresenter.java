/*
 * Fetches the play auth for a stored download and returns it to a DownHisView together with that
 * download's record. The anonymous observer captures the record, so each answer stays paired with
 * its own item even when several requests are in flight.
 */
package com.jalbetro.anime.mvp.presenter;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.DownHisView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class DownHisPresenter extends BasePresenter<DownHisView> {

    public DownHisPresenter(DownHisView baseView) {
        super(baseView);
    }

    /**
     * Asks for the play auth of one video or audio (type is its relation type code) and hands it
     * back with the download record it is for.
     */
    public void getVideoCertificate(String id, int type, AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type + "");
        MultipartBody body = RequestBodyFactory.create(ClientApi.getPlayAuthPath, map);
        addDisposable(apiServer.getPlayAuth(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    // The record handed in is passed back unchanged, so the view knows which
                    // download the auth belongs to. A reply without data reaches neither callback.
                    baseView.getVideoCertificateSuccess(model, aliyunDownloadMediaInfo);
                }
            }

            @Override
            public void onError(String msg) {
                // Errors carry only the message and not the record, so from here the view cannot
                // tell which download failed.
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
