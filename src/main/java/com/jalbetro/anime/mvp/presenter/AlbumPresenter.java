/*
 * Loads album details and a recommended album list, and adds or removes a favourite ("collect")
 * for an AlbumView. Each method builds a string map, wraps it in a multipart body for one endpoint
 * path, and passes the matching apiServer call and a BaseObserver to addDisposable. Each reply is
 * forwarded to one view callback, or to showError on failure. The methods share no state apart
 * from baseView and apiServer, so they can be called in any order.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.new_bean.AddCollectBean;
import com.jalbetro.anime.mvp.view.AlbumView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class AlbumPresenter extends BasePresenter<AlbumView> {
    public AlbumPresenter(AlbumView view) {
        super(view);
    }

    /**
     * relationType picks three things at once: the key ("ip_id" or "id"), the endpoint path and the api
     * call. All three use the same TYPE_IP test and must stay in step.
     */
    public void getAlbumDetial(String id, int relationType) {
        HashMap<String, String> map = new HashMap<>();
        // RelationTypeEnum.valueOf(relationType) is evaluated again for each of the three choices.
        // For example, a TYPE_IP relation with id "12" sends {ip_id: "12"}, while any other type
        // sends {id: "12"}.
        if (RelationTypeEnum.valueOf(relationType) == RelationTypeEnum.TYPE_IP) {
            map.put("ip_id", id);
        } else {
            map.put("id", id);
        }
        MultipartBody body = RequestBodyFactory.create(
                RelationTypeEnum.valueOf(relationType) == RelationTypeEnum.TYPE_IP ? "/client/api/v1/album/getDetailByIP" : "/client/api/v1/album/detail",
                map);
        addDisposable(
                RelationTypeEnum.valueOf(relationType) == RelationTypeEnum.TYPE_IP
                        ?
                        apiServer.albumDetailByIp(body)
                        :
                        apiServer.getAlbumDetail(body), new BaseObserver<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        baseView.getAlbumDetialSuccess(baseModel);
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
     * The map is empty, so the body carries no parameters of its own and the endpoint path alone
     * selects the request.
     */
    public void getRecommendList() {
        HashMap<String, String> map = new HashMap<>();
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/album/recommendList", map);
        addDisposable(apiServer
                .recommendAlbumList(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getRecommendListSuccess(baseModel);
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
     * Only action 1 creates a collect, through collect/create and createCollect. Every other value
     * of action deletes one, through collect/delete and deleteCollect. Action 3 also repeats the
     * id under "ids". For example, setCollect("7", "album", 3) posts {id: "7", type: "album", ids:
     * "7"} to the delete endpoint, while action 2 posts only {id, type}.
     */
    public void setCollect(String id, String type, int action) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        if (action == 3) {
            map.put("ids", id);
        }
        MultipartBody body = RequestBodyFactory.create(action == 1 ? "/client/api/v1/collect/create" : "/client/api/v1/collect/delete", map);
        // The same observer type, AddCollectBean, handles both the create and the delete reply.
        // The view gets the typed BaseModel in either case and cannot tell the two replies apart
        // by type.
        addDisposable(action == 1 ? apiServer
                .createCollect(body) : apiServer.deleteCollect(body), new BaseObserver<AddCollectBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<AddCollectBean> baseModel) {
                baseView.setCollectSuccess(baseModel);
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
