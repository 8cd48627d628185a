/*
 * Runs a suspending API call on the IO dispatcher under a timeout, then unwraps the response into
 * its data, an ApiException, or null.
 */
package com.almevio.network.repository

import com.velrero.net.net.ApiResponse
import com.almevio.network.error.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 描述：<p>网络请求基类</p>
 */
open class BaseRepository {

    suspend fun <T : Any> requestResponse(requestCall: suspend () -> ApiResponse<T>?): T? {
        val response = withContext(Dispatchers.IO) {
            // On expiry withTimeout throws TimeoutCancellationException to the caller; it does not
            // return null.
            withTimeout(10_000) { //超时时间为10秒
                requestCall()
            }
        }

        response?.let {
            if (it.isSuccess)
                return it.data
            else throw ApiException(it.code, it.message)
        }
        return null
    }
}
