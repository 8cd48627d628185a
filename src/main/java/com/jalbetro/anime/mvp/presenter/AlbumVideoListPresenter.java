/*
 * Loads an album's details and then pages through its videos for an AlbumVideoListView. Both
 * methods post a string map as a multipart body through apiServer and forward the BaseModel reply
 * to a view callback, or the error text to showError. The two calls are independent: the view
 * decides when to load details and which page of videos to request.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.view.AlbumVideoListView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class AlbumVideoListPresenter extends BasePresenter<AlbumVideoListView> {

    public AlbumVideoListPresenter(AlbumVideoListView view) {
        super(view);
    }

    /**
     * relationType selects the key, the path and the api call together. TYPE_IP sends "ip_id" to
     * getDetailByIP through albumDetailByIp. Any other type sends "id" to album/detail through
     * getAlbumDetail. The three tests must stay in step.
     */
    public void getAlbumDetial(String id, int relationType) {
        HashMap<String, String> map = new HashMap<>();
        if (RelationTypeEnum.valueOf(relationType) == RelationTypeEnum.TYPE_IP) {
            map.put("ip_id", id);
        } else {
            map.put("id", id);
        }
        MultipartBody body = RequestBodyFactory.create(
                RelationTypeEnum.valueOf(relationType) == RelationTypeEnum.TYPE_IP ? "/client/api/v1/album/getDetailByIP" : "/client/api/v1/album/detail",
                map);
        addDisposable(
                RelationTypeEnum.valueOf(relationType) == RelationTypeEnum.TYPE_IP
                        ?
                        apiServer.albumDetailByIp(body)
                        :
                        apiServer.getAlbumDetail(body), new BaseObserver<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        baseView.getAlbumDetialSuccess(baseModel);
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
     * All three values are sent as given. bookId goes out as "album_id", and page_size and page
     * stay strings, so the caller formats them. For example, ("5", "20", "1") requests the first
     * page of 20 videos of album 5.
     */
    public void getAlbumVideoList(String bookId, String pageSize, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("album_id", bookId);
        map.put("page_size", pageSize);
        map.put("page", page);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/album/vod/list", map);
        addDisposable(apiServer.getAlbumVodList(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getAlbumVideoListSuccess(baseModel);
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
