/*
 * The api service is created once, on first access, from ApiClient.forBase(), then reused.
 */
package com.almevio.network.manager

import com.jalbetro.anime.net.ApiInterface
import com.velrero.net.net.ApiClient

/**
 * Api 管理器，获取 app 的 ApiInterface
 */
object ApiManager {

    val api: ApiInterface by lazy {
        ApiClient.forBase().createService(ApiInterface::class.java)
    }
}
