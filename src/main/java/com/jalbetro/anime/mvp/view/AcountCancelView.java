package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;

/**
 * Account cancellation callback: the delete-user reply, untyped.
 */
public interface AcountCancelView extends BaseView {
    void cancelAcountSuccess(BaseModel baseModel);
}
