/*
 * Drives the message list screen: fetching a page of messages, marking one message or all of them
 * read, and deleting messages. Every method takes the same path. A string map of parameters and an
 * API path go to RequestBodyFactory.create, the multipart body goes to the matching apiServer
 * call, and addDisposable pairs that call with a BaseObserver. The observer's onSuccess reports to
 * a separate MessageView callback for each method, and its onError shows the error text when
 * baseView is not null. This class adds no fields of its own, so its methods keep no state between
 * calls.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.MessageView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

/**
 *@描述:消息列表数据处理层
 */
public class MessagePresenter extends BasePresenter<MessageView>{

    public MessagePresenter(MessageView mineView) {
        super(mineView);
    }

    //全部标记为已读
    public void clearNoReadMessage() {
        // The mark-all-read endpoint takes no parameters, so an empty map is still passed to build
        // the body in the same way as the other requests.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/message/readAll",new HashMap<>());
        addDisposable(apiServer.readAllMessage(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.clearNoReadMessageSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    //消息删除
    public void deleteMessage(String ids) {
        HashMap<String, String> params = new HashMap<>();
        // ids is sent unchanged as one value under "ids"; no splitting or checking happens here.
        params.put("ids", ids);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/message/delete",params);
        addDisposable(apiServer.deleteMessage(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.deleteMessageSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    //消息列表
    public void getMessageList(String readFlag, String pageSize,String page) {
        HashMap<String, String> params = new HashMap<>();
        // type is fixed at "0" for every list request, while page size and page number are sent as
        // given; for example, ("20", "1") posts type=0, page_size=20, page=1.
        params.put("type", "0");
        params.put("page_size",pageSize);
        params.put("page",page);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/message/list",params);
        addDisposable(apiServer.getMessageList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getMessageListSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    //标记为已读
    public void readMessage(String messageId,boolean isJump) {
        HashMap<String, String> params = new HashMap<>();

        // Only the message id reaches the server under "id"; isJump stays on the client side.
        params.put("id",messageId);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/message/read",params);
        addDisposable(apiServer.readMessage(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // isJump is captured by the anonymous observer and handed back with the result, so
                // the view receives the same flag the caller passed.
                baseView.readMessageSuccess(model,isJump);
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
