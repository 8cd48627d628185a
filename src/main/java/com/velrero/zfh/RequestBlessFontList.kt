/*
 * Sends the multipart body to fetch the bless font list; exceptions propagate to the caller.
 */
package com.velrero.zfh

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiManager
import com.velrero.net.net.ApiResponse
import okhttp3.MultipartBody

suspend fun requestBlessFontList(requestBody: MultipartBody): ApiResponse<BlessDataListBean> =
    ApiManager.api.blessFontList(requestBody)
