/*
 * Loads goods-detail data through the shared API client, wrapping each call in BaseRepository's
 * requestResponse.
 */
package com.velrero.lib_shop.ui.goods_detail

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiManager
import com.almevio.network.error.ApiException
import com.almevio.network.repository.BaseRepository
import okhttp3.MultipartBody

class GoodsDetailRepository : BaseRepository() {
    /**
     * 轮播图列表
     */
    @Throws(ApiException::class)
    suspend fun getBanner(body: MultipartBody): BlessDataListBean? {
        // The multipart body goes to blessFontList unchanged; an ApiException can reach the
        // caller.
        return requestResponse { ApiManager.api.blessFontList(body) }
    }


}
