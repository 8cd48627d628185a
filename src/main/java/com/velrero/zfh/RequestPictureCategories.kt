/*
 * Fetches picture categories as a list from the multipart body; exceptions reach the caller.
 */
package com.velrero.zfh

import com.velrero.net.bean.CategoryBean
import com.velrero.net.net.ApiManager
import com.velrero.net.net.ApiResponse
import okhttp3.MultipartBody

suspend fun requestPictureCategories(requestBody: MultipartBody): ApiResponse<List<CategoryBean>> =
    ApiManager.api.pictureCategories(requestBody)
