/*
 * Loads the reseller change history one page at a time for a ChangeHistoryView. The page number
 * and a fixed page size are passed as a plain map, and the reply goes to getListSucccess. A
 * failure leads to showError followed by getListErro.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.ChangeHistoryView;

import java.util.HashMap;

public class ChangeHistoryPresenter extends BasePresenter<ChangeHistoryView> {
    public ChangeHistoryPresenter(ChangeHistoryView view) {
        super(view);
    }

    /**
     * pageSize is always "10" and pagrNum is turned into text. For example, page 3 sends
     * {pageSize: "10", pageNum: "3"}. The map goes straight to resellerList without a multipart
     * body.
     */
    public void getData(int pagrNum){
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize","10");
        map.put("pageNum",String.valueOf(pagrNum));
        addDisposable(apiServer.resellerList(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel changeRecordBaseModel) {
                baseView.getListSucccess(changeRecordBaseModel);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null) {
                    baseView.showError(msg);
                    // Called after showError so that the list view can end its loading or paging
                    // state.
                    baseView.getListErro();
                }
            }
        });
    }
}
