/*
 * Forwards a caller-built multipart body to the API's font-list call, returning the response
 * without checking success.
 */
package com.velrero.zfh

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiManager
import com.velrero.net.net.ApiResponse
import okhttp3.MultipartBody

suspend fun fetchFontList(requestBody: MultipartBody): ApiResponse<BlessDataListBean> {
    return ApiManager.api.blessFontList(requestBody)
}
