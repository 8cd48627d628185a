package com.almevio.framework.utils

/**
 * The kind of connection NetworkUtil.getNetworkType reports.
 */
enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_2G,
    NETWORK_3G,
    NETWORK_4G,
    NETWORK_5G,
    NETWORK_UNKNOWN
}
