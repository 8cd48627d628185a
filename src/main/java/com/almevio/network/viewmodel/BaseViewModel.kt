/*
 * Failures reach the caller as a (code, message) pair. launchUIWithResult builds on launchUI: the
 * call goes through BaseRepository.requestResponse, and its result goes to success. Anything
 * thrown is mapped by toApiException and sent to onLoginFail or onError. onCleared cancels the
 * scope, which stops any request still running.
 */
package com.almevio.network.viewmodel

import androidx.lifecycle.ViewModel
import com.almevio.network.callback.IApiErrorCallback
import com.almevio.network.error.ApiException
import com.almevio.network.error.ERROR
import com.almevio.network.repository.BaseRepository
import com.google.gson.JsonParseException
import com.jalbetro.anime.base.mvp.BaseModel
import com.velrero.net.net.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * ViewModel whose requests run in a scope that ends with the ViewModel. Results and errors are
 * delivered on the main thread.
 */
open class BaseViewModel : ViewModel() {

    /**
     * SupervisorJob keeps one failed request from cancelling the others in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val repository = BaseRepository()

    /**
     * Runs block on the main thread; any failure goes to errorBlock as (code, message).
     */
    fun launchUI(errorBlock: (Int?, String?) -> Unit, block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                if (e is TimeoutCancellationException) {
                    errorBlock(ERROR.TIMEOUT_ERROR.code, ERROR.TIMEOUT_ERROR.errMsg)
                } else {
                    throw e
                }
            } catch (e: Throwable) {
                val error = toApiException(e)
                errorBlock(error.code, error.message)
            }
        }
    }

    /**
     * Sends the request through BaseRepository; the data of a successful response goes to
     * success, an error code to errorCallback (onLoginFail for BaseModel.CODE_NOT_LOGIN).
     */
    fun <T : Any> launchUIWithResult(
        call: suspend () -> ApiResponse<T>?,
        errorCallback: IApiErrorCallback,
        success: (T?) -> Unit
    ) {
        // CODE_NOT_LOGIN arrives either as the code of an ApiException or as an HTTP status that
        // toApiException keeps.
        launchUI({ code, message ->
            if (code == BaseModel.CODE_NOT_LOGIN) {
                errorCallback.onLoginFail(code, message)
            } else {
                errorCallback.onError(code, message)
            }
        }) {
            // An exception from the request skips success and goes to the error lambda above.
            success(repository.requestResponse(call))
        }
    }

    /**
     * An ApiException passes through with its own code. An HTTP 500 becomes code 1004, with
     * "(500)" added to the message. SocketTimeoutException is an InterruptedIOException, so it
     * counts as a timeout. Any other exception gets code 1000 and its own message when it has one.
     */
    private fun toApiException(e: Throwable): ApiException = when (e) {
        is ApiException -> e
        is HttpException -> ApiException(
            if (e.code() == BaseModel.CODE_NOT_LOGIN) e.code() else ERROR.HTTP_ERROR.code,
            ERROR.HTTP_ERROR.errMsg + "(" + e.code() + ")"
        )
        is JsonParseException -> ApiException(ERROR.PARSE_ERROR.code, ERROR.PARSE_ERROR.errMsg)
        is ConnectException, is UnknownHostException ->
            ApiException(ERROR.NETWORK_ERROR.code, ERROR.NETWORK_ERROR.errMsg)
        is InterruptedIOException -> ApiException(ERROR.TIMEOUT_ERROR.code, ERROR.TIMEOUT_ERROR.errMsg)
        else -> ApiException(ERROR.UNKNOWN.code, e.message ?: ERROR.UNKNOWN.errMsg)
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
