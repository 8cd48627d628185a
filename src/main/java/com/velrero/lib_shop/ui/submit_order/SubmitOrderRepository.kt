/*
 * Fetches a BlessDataListBean by posting the multipart body to blessFontList through
 * ApiManager.api, wrapped in requestResponse from BaseRepository, and declares ApiException for
 * failures.
 */
package com.velrero.lib_shop.ui.submit_order

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiManager
import com.almevio.network.error.ApiException
import com.almevio.network.repository.BaseRepository
import okhttp3.MultipartBody

class SubmitOrderRepository : BaseRepository() {

    @Throws(ApiException::class)
    suspend fun getBanner(body: MultipartBody): BlessDataListBean? = requestResponse {
        ApiManager.api.blessFontList(body)
    }

}
