package com.almevio.network.callback

import android.util.Log

/**
 * Error side of a request made through BaseViewModel. onLoginFail is called for the code that
 * means "not logged in"; by default it is handled like any other error.
 */
interface IApiErrorCallback {

    fun onError(code: Int?, error: String?) {
        Log.w("IApiErrorCallback", "code=$code, error=$error")
    }

    fun onLoginFail(code: Int?, message: String?) {
        onError(code, message)
    }
}
