/*
 * Submits a withdrawal by passing name, account and ammount straight to apiServer.withDraw. The
 * reply goes to WithDrawView, or the error text goes to showError when the view is not null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.WithDrawView;

public class WithdrawPresenter extends BasePresenter<WithDrawView> {

    public WithdrawPresenter(WithDrawView baseView) {
        super(baseView);
    }

    public void getLoginCode(String mobile) {

    }

    public void withDraw(String name, String account, String ammount) {
        addDisposable(apiServer.withDraw(name, account, ammount), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.withDrawSuccess(baseModel);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

}
