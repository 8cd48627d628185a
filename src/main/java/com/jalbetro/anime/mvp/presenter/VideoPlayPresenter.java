/*
 * Drives the network side of the video and audio play screen: collecting, fetching play info and
 * details, saving play progress, finishing a watch-time task, and sending and loading danmu. Each
 * method puts its fields into a HashMap and turns it into a MultipartBody with RequestBodyFactory,
 * keyed to the endpoint path. It then hands the matching apiServer call and a BaseObserver to
 * addDisposable. Results go back to VideoPlayView callbacks, and most failures go to showError
 * after a null check on the view. Apart from the view, the only shared state is the static
 * BaseContent.watchTimeTaskId, and two methods post EventBus events so other screens refresh.
 */
package com.jalbetro.anime.mvp.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.bean.RefreshAlibumListEvent;
import com.jalbetro.anime.mvp.bean.RefreshMineIntegrationEvent;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.view.VideoPlayView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

import app.util.UserSessionUtils;

public class VideoPlayPresenter extends BasePresenter<VideoPlayView> {

    public VideoPlayPresenter(VideoPlayView baseView) {
        super(baseView);
    }

    /**
     * collectType picks the endpoint: 1 calls create, and any other value calls delete. A value of
     * 3 also adds ids, set to the same id. For example, collectType 2 sends only id and type to
     * delete, while 3 sends id, type and ids.
     */
    public void setCollect(String id, String type, int collectType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        if (collectType == 3) {
            map.put("ids", id);
        }
        String url;
        if (collectType == 1) {
            url = "/client/api/v1/collect/create";
        } else {
            url = "/client/api/v1/collect/delete";
        }

        // The path given here must match the apiServer call chosen below, since both come from the
        // same collectType test.
        MultipartBody body = RequestBodyFactory.create(url, map);
        //添加进行订阅
        addDisposable(collectType == 1 ? apiServer.createCollect(body) : apiServer.deleteCollect(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.setCollectSuccess(model);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * An empty or null definition is left out of the request, and the three-argument overload
     * relies on this by passing "". A non-empty albumid adds album_id. Once data comes back, it
     * also posts RefreshAlibumListEvent before the view is told, so album lists elsewhere reload.
     * A reply with null data reaches neither the event nor the view.
     */
    public void getVideoUrl(String videoId, String type, String albumid, String definition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", videoId);
        map.put("type", type);
        if (!StringUtils.isEmpty(definition)) {
            map.put("definition", definition);
        }
        if (ObjectUtils.isNotEmpty(albumid)) {
            map.put("album_id", albumid);
        }
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/media/getPlayInfo", map);
        //添加进行订阅
        addDisposable(apiServer.getPlayInfo(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    if (ObjectUtils.isNotEmpty(albumid)) {
                        EventBus.getDefault().post(new RefreshAlibumListEvent());
                    }
                    baseView.getVideoUrlSuccess(model);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.getVideoUrlErro(errorMsg);
                }
            }
        });
    }

    /**
     * Passing "" makes the four-argument version omit definition from the request.
     */
    public void getVideoUrl(String videoId, String type, String albumid) {
        getVideoUrl(videoId, type, albumid, "");
    }

    /**
     * albumDetialBean is not sent; it is handed back unchanged to updataSpeedSuccess so the caller
     * gets it along with the reply. progress goes as its decimal string, so 125 becomes "125".
     */
    public void updataSpeed(String id, String type, int progress, NewAlbumBean albumDetialBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("progress", progress + "");
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/history/setPlayProgress", map);
        //添加进行订阅
        addDisposable(apiServer.setPlayProgress(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.updataSpeedSuccess(model, albumDetialBean);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * Sends the same setPlayProgress request as updataSpeed but reports through the close
     * callbacks. A failure calls updataSpeedForCloseErro without the message instead of showError.
     */
    public void updataSpeedForClose(String id, String type, int progress) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("progress", progress + "");
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/history/setPlayProgress", map);
        //添加进行订阅
        addDisposable(apiServer.setPlayProgress(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.updataSpeedForCloseSuccess(model);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.updataSpeedForCloseErro();
                }
            }
        });
    }


    /**
     * Works on the static BaseContent.watchTimeTaskId: an empty or null id means no request is
     * sent.
     */
    public void completeTask() {
        if (ObjectUtils.isEmpty(BaseContent.watchTimeTaskId)) {
            return;
        }
        //添加进行订阅
        addDisposable(apiServer.completeTask(BaseContent.watchTimeTaskId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.completeTaskSuccess(baseModel);
                // Clearing the id after success makes any later call return early, so the same
                // task id is not sent again. The id is cleared after the view callback and before
                // RefreshMineIntegrationEvent is posted.
                BaseContent.watchTimeTaskId = "";
                EventBus.getDefault().post(new RefreshMineIntegrationEvent());
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * 发送弹幕消息
     */
    public void sendDanmu(String relationType, String relationId, int playTime, String content) {
        // A guest sends nothing. The reply is ignored on both success and failure, so the view
        // gets no feedback about a sent danmu.
        if (!UserSessionUtils.isLoggedIn()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("relation_type", relationType);
        map.put("relation_id", relationId);
        map.put("play_time", playTime + "");
        map.put("content", content);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/media/danmu/create", map);
        //添加进行订阅
        addDisposable(apiServer.createDanmu(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * 获取弹幕消息
     */
    public void getDanmuList(String relationType, String relationId, int start_time) {
        // start_time goes as a decimal string. Failures are dropped, so the view only hears of
        // success.
        HashMap<String, String> map = new HashMap<>();
        map.put("relation_type", relationType);
        map.put("relation_id", relationId);
        map.put("start_time", start_time + "");
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/media/danmu/list", map);
        //添加进行订阅
        addDisposable(apiServer.getDanmuList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getDanmuListSuccess(baseModel);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Only a type equal to "video" selects the video detail path and getVideoDetail; every other
     * value, null included, selects the audio ones. A null albumId is left out, but an empty
     * string is still sent as album_id. Replies with null data are not passed on.
     */
    public void getVideoDetial(String id, String albumId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if (albumId != null) {
            map.put("album_id", albumId);
        }
        MultipartBody body = RequestBodyFactory.create("video".equals(type) ? "/client/api/v1/video/detail" : "/client/api/v1/audio/detail", map);
        //添加进行订阅
        addDisposable("video".equals(type) ? apiServer.getVideoDetail(body) : apiServer.getAudioDetail(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getVideoDetialSuccess(model);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    public void getAllAlbumVideoList(String albumId) {
    }

    /**
     * Paging values are sent as decimal strings, so page 2 with pageSize 20 sends page "2" and
     * page_size "20". A reply with null data is not passed on.
     */
    public void getAlbumVideoList(String albumId, int pageSize, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("album_id", albumId);
        map.put("page_size", pageSize + "");
        map.put("page", page + "");
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/album/vod/list", map);
        //添加进行订阅
        addDisposable(apiServer.getAlbumVodList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getAlbumVideoListSuccess(model);
                }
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
