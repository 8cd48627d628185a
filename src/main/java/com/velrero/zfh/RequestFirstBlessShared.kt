/*
 * Reports a first bless share; the Void response carries a status but no data.
 */
package com.velrero.zfh

import com.velrero.net.net.ApiManager
import com.velrero.net.net.ApiResponse
import okhttp3.MultipartBody

suspend fun requestFirstBlessShared(requestBody: MultipartBody): ApiResponse<Void> =
    ApiManager.api.firstBlessShared(requestBody)
