/*
 * Loads a page of albums for a list id from the same relations endpoint that IpListPresenter uses.
 * It reports to JingangSecondView through getJingangAlbumListSuccess or showError.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.JingangSecondView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class JingangSecondPresenter extends BasePresenter<JingangSecondView> {

    public JingangSecondPresenter(JingangSecondView baseView) {
        super(baseView);
    }

    /**
     * page_size and page are sent exactly as the caller passes them, so the caller decides the
     * paging.
     */
    public void getJingangAlbumList(String id, String page_size, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flist_id", id);
        map.put("page_size", page_size);
        map.put("page", page);

        MultipartBody body = RequestBodyFactory.create("/client/api/v1/flist/relations", map);

        addDisposable(apiServer.getFlistRelations(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Unlike the IP list presenter, this handler passes the model on even when its
                // data is null, so the view has to handle empty pages itself.
                baseView.getJingangAlbumListSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
