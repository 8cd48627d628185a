package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;

/**
 * The whole collection was cleared; the reply is untyped.
 */
public interface CollectDeleteView extends BaseView {
    void clearCollectListSuccess(BaseModel baseModel);
}
