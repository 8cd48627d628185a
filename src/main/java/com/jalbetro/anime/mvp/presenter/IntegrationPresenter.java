/*
 * Drives the points screen. Each public method sends one request through the inherited apiServer,
 * registers it with addDisposable, and hands the result to the IntegrationView callback that bears
 * the same name. Requests that take parameters put them in a HashMap, and
 * RequestBodyFactory.create turns that map and the endpoint path into a MultipartBody; the other
 * requests call apiServer directly. Most success handlers pass the result on only when the
 * response has data, and errors go to showError when a view is attached. getSignInfo is the one
 * chained call: it runs getScoreInfo whether it succeeds or fails, so the score refreshes after
 * the sign-in panel.
 */
package com.jalbetro.anime.mvp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.IntegrationView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

import app.util.UserSessionUtils;

public class IntegrationPresenter extends BasePresenter<IntegrationView> {

    /**
     * Holds the same view that the constructor passes to super; the request methods below report
     * through the inherited baseView.
     */
    public IntegrationView integrationView;

    public IntegrationPresenter(IntegrationView view){
        super(view);
        integrationView = view;
    }

    /**
     * Asks for a URL with type code "2". The two methods below send the same request with codes
     * "4" and "3", and differ only in the view callback they reach.
     */
    public void getYouZanShoplUrl() {
        addDisposable(apiServer.getYouZanUrl("2"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A response without data is dropped, so the view gets neither a success nor an
                // error callback.
                if(model.getData() != null)
                    baseView.getYouZanShopUrlSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getYouZanIntegrationRulerUrl() {
        addDisposable(apiServer.getYouZanUrl("4"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getYouZanIntegrationRulerUrlSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getYouZanIntegrationDetailUrl() {
        addDisposable(apiServer.getYouZanUrl("3"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                   baseView.getYouZanIntegrationDetailUrlSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    /**
     * Takes no parameters; the task list reaches the view only when the response has data.
     */
    public void getIntegrationTask() {
        addDisposable(apiServer.getIntegrationTask(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getIntegrationTaskSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void completeTask(String userTaskId) {
        addDisposable(apiServer.completeTask(userTaskId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Unlike most handlers here, this one passes the model on even when its data is
                // null, so the view has to handle an empty result.
                baseView.completeTaskSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getVideoId(String videoId) {
        addDisposable(apiServer.getVideoId(videoId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The early return has the same effect as the guarded calls elsewhere: a response
                // without data produces no callback.
                if(model.getData() == null){
                    return;
                }
                baseView.getVideoIdSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getIntegrationShopList(int pageNumber) {
        HashMap<String,String> map = new HashMap<>();
        // The page size is fixed at 10 and pageNumber is sent unchanged. For example, pageNumber 3
        // gives pageSize "10" and pageNum "3", so the caller keeps track of which page comes next.
        map.put("pageSize",String.valueOf(10));
        map.put("pageNum",String.valueOf(pageNumber));
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/shop/score/list",map);

        addDisposable(apiServer.getScoreShopList(body),new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getIntegrationShopListSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getSignInfo() {
        HashMap<String,String> map = new HashMap<>();
        // The map is empty, but it still goes through RequestBodyFactory, so this body is built
        // the same way as bodies that carry parameters.
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/sign/center",map);

        addDisposable(apiServer.getSignCenter(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getSignInfoSuccess(model);
                // The failure branch makes the same call, so the score is refreshed however this
                // request ends.
                getScoreInfo();
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
                getScoreInfo();
            }
        });
    }

    public void getScoreInfo() {
        // Returns before building a request when no user is logged in, so the follow-up call from
        // getSignInfo does nothing for guests.
        if(!UserSessionUtils.isLoggedIn())return;

        HashMap<String, String> map = new HashMap<>();
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/currency/info", map);

        addDisposable(apiServer.getCurrencyInfo(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getScoreInfoBeanSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void signCommon() {
        HashMap map = new HashMap<>();
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/sign/sign", map);

        addDisposable(apiServer.sign(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Sign-in success reaches the view only when the response has data; the request
                // itself sends no parameters.
                if(model.getData() != null)
                    baseView.signCommonSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void setRemind() {
        HashMap map = new HashMap<>();

        // Sends no body at all, and passes success on without a data check.
        addDisposable(apiServer.setSignRemind(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.signRemindSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void keepSignReceive(String id) {
        // StringUtils.isEmpty treats null and "" alike, so either value returns before any request
        // is built and the view gets no callback.
        if(StringUtils.isEmpty(id))return;
        HashMap map = new HashMap<>();
        map.put("id",id);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/activity/keepSign/receive", map);

        addDisposable(apiServer.keepSignReceive(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.keepSignReceiveSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }


    public void otherBind(String type, String openId, String unionId, String nickname, String iconUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", openId);
        // openId is sent under the key "code", and the bind result is passed on without a data
        // check.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/user/connect/bind/wechat", params);
        addDisposable(apiServer.bindWechat(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.otherBindSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    /**
     * The episode a task plays: type "2" is a video and "4" an audio, whose detail carries the
     * episode id that the player opens.
     */
    public void getAlbumDetial(String id, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // Any type other than "2" takes the audio branch, so "4" and also a value such as "3" both
        // request audio detail. The path and the api call are chosen by the same test, so they
        // always match.
        MultipartBody body = RequestBodyFactory.create("2".equals(type) ? "/client/api/v1/video/detail" : "/client/api/v1/audio/detail", map);

        addDisposable("2".equals(type) ? apiServer.getVideoDetail(body) : apiServer.getAudioDetail(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getAlbumDetialSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    /**
     * An empty quality is left out, so the server answers its default definition.
     */
    public void getVideoUrl(String episodeId, String quality) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", episodeId);
        // StringUtils.isEmpty is also true for null, so a null quality is left out in the same way
        // as an empty one.
        if(!StringUtils.isEmpty(quality))
            map.put("definition", quality);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/media/getPlayInfo", map);

        addDisposable(apiServer.getPlayInfo(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getVideoUrlSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
