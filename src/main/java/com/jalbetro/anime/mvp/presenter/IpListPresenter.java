/*
 * Loads one page of albums linked to a list id for the IpListView. The id, page size and page go
 * into a multipart body for the relations endpoint. A response with data reaches
 * getIpAlbumListSuccess, and errors go to showError.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.IpListView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class IpListPresenter extends BasePresenter<IpListView> {

    public IpListPresenter(IpListView baseView) {
        super(baseView);
    }

    /**
     * All three values are sent as the strings the caller passes, with no checks, so the paging
     * arithmetic stays with the caller.
     */
    public void getIpAlbumList(String id, String page_size, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flist_id", id);
        map.put("page_size", page_size);
        map.put("page", page);

        MultipartBody body = RequestBodyFactory.create("/client/api/v1/flist/relations", map);

        addDisposable(apiServer.getFlistRelations(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getIpAlbumListSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
