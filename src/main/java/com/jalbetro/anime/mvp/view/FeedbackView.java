package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.UpdateImgBean;

/**
 * Feedback: one picture was uploaded (its id goes with the feedback), then the feedback was sent.
 */
public interface FeedbackView extends BaseView {
    void feedbackSuccess(BaseModel baseModel);
    void uploadImgSuccess(BaseModel<UpdateImgBean> baseModel);
}
