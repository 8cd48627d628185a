/*
 * Drives a ShortVideoListView with two independent requests about an album: a paged list of its
 * short videos, and the last video played in it. Each request builds a string map, wraps it with
 * its endpoint path through RequestBodyFactory and subscribes through addDisposable. The list call
 * reports only a success that carries data. The last-played call always ends in either
 * getLastPlayIdSuccess or getLastPlayIdErro.
 */
package com.jalbetro.anime.mvp.presenter

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.view.ShortVideoListView
import com.velrero.net.bean.LastPlayIdBean
import com.velrero.net.bean.ShortVideoListBean
import app.interceptor.RequestBodyFactory

class ShortVideoListPresenter (baseView: ShortVideoListView?): BasePresenter<ShortVideoListView>(baseView) {
    fun getAlbumVideoList( page: Int, pageSize:Int,album_id: String) {
        val map = HashMap<String, String>()
        map["page_size"] = pageSize.toString()
        map["page"] = page.toString()
        map["album_id"] = album_id
        val body = RequestBodyFactory.create("/client/api/v1/shortVideo/list", map)
        val ob = apiServer.shortVideoList(body)
        addDisposable(ob, object : BaseObserver<ShortVideoListBean>(baseView) {
            override fun onSuccess(o: BaseModel<ShortVideoListBean>) {
                if (o.data != null) {
                    baseView!!.getDataSuccess(o)
                }
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
    fun getLastVideoByAlbum(album_id: String) {
        val map = HashMap<String, String>()
        map["album_id"] = album_id
        val body = RequestBodyFactory.create("/client/api/v1/shortVideo/getLastVideoByAlbum", map)
        val ob = apiServer.lastVideoByAlbum(body)
        addDisposable(ob, object : BaseObserver<LastPlayIdBean>(baseView) {
            override fun onSuccess(o: BaseModel<LastPlayIdBean>) {
                if (o.data != null) {
                    baseView!!.getLastPlayIdSuccess(o)
                } else {
                    baseView!!.getLastPlayIdErro()
                }
            }

            override fun onError(msg: String) {
                // On failure the view gets the message first and then getLastPlayIdErro.
                baseView?.showError(msg)
                baseView?.getLastPlayIdErro()
            }
        })
    }
}
