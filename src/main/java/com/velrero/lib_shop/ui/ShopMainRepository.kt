/*
 * Fetches data through ApiManager's blessFontList call, run via BaseRepository's requestResponse;
 * getBanner returns the nullable BlessDataListBean.
 */
package com.velrero.lib_shop.ui

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiManager
import com.almevio.network.repository.BaseRepository

import okhttp3.MultipartBody

class ShopMainRepository: BaseRepository() {

    suspend fun getBanner(body: MultipartBody): BlessDataListBean? {
        return requestResponse {
            ApiManager.api.blessFontList(body)
        }
    }
}
