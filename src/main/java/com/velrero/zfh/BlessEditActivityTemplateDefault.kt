/*
 * Sends a caller-built multipart body to the same template-list call that loadTemplateData uses,
 * returning its response untouched.
 */
package com.velrero.zfh

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiManager
import com.velrero.net.net.ApiResponse
import okhttp3.MultipartBody

suspend fun fetchTemplateDefault(requestBody: MultipartBody): ApiResponse<BlessDataListBean> {
    return ApiManager.api.templateList(requestBody)
}
