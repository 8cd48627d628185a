package com.velrero.net.net

/**
 * Retrofit factory of the net module. It hands out the app's one OkHttp + Retrofit
 * (app.interceptor.ApiClient), so the host setting and the request headers are the same for
 * every service.
 */
object ApiClient {

    fun forBase(): app.interceptor.ApiClient = app.interceptor.ApiClient.getInstance()
}
