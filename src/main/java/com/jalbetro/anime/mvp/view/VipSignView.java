package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;

/**
 * VIP sign: signed, and the sign reminder set. Both replies are untyped.
 */
public interface VipSignView extends BaseView {
    void signSuccess(BaseModel baseModel);
    void signRemindSuccess(BaseModel baseModel);
}
