/*
 * Fetches the music list using the bless list bean shape; exceptions propagate to the caller.
 */
package com.velrero.zfh

import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.net.ApiManager
import com.velrero.net.net.ApiResponse
import okhttp3.MultipartBody

suspend fun requestMusicList(requestBody: MultipartBody): ApiResponse<BlessDataListBean> =
    ApiManager.api.musicList(requestBody)
