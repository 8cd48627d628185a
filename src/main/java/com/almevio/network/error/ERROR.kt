package com.almevio.network.error

/**
 * Codes for requests that failed before a server answer could be read. They lie outside the
 * server's own codes.
 */
enum class ERROR(val code: Int, val errMsg: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "数据解析失败"),
    NETWORK_ERROR(1002, "网络连接失败，请检查网络"),
    TIMEOUT_ERROR(1003, "网络连接超时"),
    HTTP_ERROR(1004, "网络异常");
}
