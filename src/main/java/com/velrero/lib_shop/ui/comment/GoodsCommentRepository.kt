/*
 * Wraps one multipart API call in the base repository's requestResponse and returns its nullable
 * result; callers must handle the declared ApiException.
 */
package com.velrero.lib_shop.ui.comment

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiManager
import com.almevio.network.error.ApiException
import com.almevio.network.repository.BaseRepository
import okhttp3.MultipartBody

class GoodsCommentRepository : BaseRepository() {
    @Throws(ApiException::class)
    suspend fun getBanner(body: MultipartBody): BlessDataListBean? {
        return requestResponse {
            ApiManager.api.blessFontList(body)
        }
    }
}
