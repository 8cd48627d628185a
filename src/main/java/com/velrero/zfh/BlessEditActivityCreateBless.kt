/*
 * Passes a caller-built multipart body straight to the API's bless-creation call and returns its
 * response unchanged.
 */
package com.velrero.zfh

import com.velrero.net.bean.UploadFileBean
import com.velrero.net.net.ApiManager
import com.velrero.net.net.ApiResponse
import okhttp3.MultipartBody

suspend fun createBless(requestBody: MultipartBody): ApiResponse<UploadFileBean> {
    return ApiManager.api.createBless(requestBody)
}
