/*
 * Builds the query for one page of a collection list and sends it through apiServer. addDisposable
 * ties the request to the presenter, and a failure reaches the view's showError only while a view
 * is attached.
 */
package com.jalbetro.anime.mvp.presenter;

import android.text.TextUtils;

import com.jalbetro.anime.mvp.bean.CollectBean;
import com.jalbetro.anime.mvp.view.IntegrationDetailView;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class IntegrationDetailPresenter extends BasePresenter<IntegrationDetailView> {

    public IntegrationDetailPresenter(IntegrationDetailView baseView) {
        super(baseView);
    }

    public void getCollectList(String type, String second, String pageSize, String pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // type must not be null because equals is called on it. albumType is sent only when type
        // is "1" and second is non-empty.
        if (type.equals("1") && !TextUtils.isEmpty(second)) {
            map.put("albumType", second);
        }
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        addDisposable(apiServer.getCollectList(map), new BaseObserver<List<CollectBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CollectBean>> res) {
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
