package com.almevio.network.error

/**
 * A request that reached the server and came back with an error code, or one that failed on the
 * way (then the code is one of ERROR).
 */
class ApiException(val code: Int?, override val message: String?) : Exception(message)
