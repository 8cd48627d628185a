/*
 * Sends user feedback in two steps. First, each picture is uploaded on its own with uploadImg.
 * Then the ids from those replies are passed as a list to feedback, together with the title and
 * text. Both calls build a multipart body through RequestBodyFactory, run through addDisposable
 * and report to a FeedbackView.
 */
package com.jalbetro.anime.mvp.presenter;

import android.text.TextUtils;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.FeedbackView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(FeedbackView baseView) {
        super(baseView);
    }

    /**
     * Sends the feedback with the ids of its uploaded pictures, joined by commas ("" when none).
     */
    public void feedback(String title, String content, List<String> idList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        // idList must not be null, because TextUtils.join iterates it; for example, the list "12",
        // "34" becomes "12,34".
        map.put("attachment_ids", TextUtils.join(",", idList));
        MultipartBody body = RequestBodyFactory.create(ClientApi.feedbackSubmitPath, map);
        addDisposable(apiServer.feedbackSubmit(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Every success is forwarded, including one without data, whereas uploadImg passes
                // on only replies that carry data.
                baseView.feedbackSuccess(model);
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
     * Uploads one picture; the reply carries the id that goes with the feedback.
     */
    public void uploadImg(File file) {
        // The file goes into the body through buildWithFile with an empty field map, so no other
        // form fields are added here.
        MultipartBody body = RequestBodyFactory.buildWithFile(ClientApi.feedbackUploadAttachmentPath, new HashMap<>(), file);
        addDisposable(apiServer.uploadFeedbackAttachment(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.uploadImgSuccess(model);
                }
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
