/*
 * Classifies the current connection using ConnectivityManager and TelephonyManager. getNetworkType
 * first checks for Wi-Fi on the active network, then falls back to the cellular radio type.
 * isWeakNetwork combines that result with isConnected. Each call queries the system services
 * afresh, so no state is kept between calls.
 */
package com.almevio.framework.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

@SuppressLint("MissingPermission")
object NetworkUtil{

    fun getNetworkType(context: Context): NetworkType {
        var netType = NetworkType.NETWORK_UNKNOWN
        val connManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var wifiConnected = false;
        // From API 23 the active network's capabilities are read; older versions use the
        // NetworkInfo type. With no active network, wifiConnected stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connManager.getNetworkCapabilities(connManager.activeNetwork)?.let {
                wifiConnected = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        } else {
            connManager.activeNetworkInfo?.let { wifiConnected = it.type == ConnectivityManager.TYPE_WIFI }
        }
        if (wifiConnected) {
            netType = NetworkType.NETWORK_WIFI
        } else {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // The radio type is checked even when nothing is connected; codes not listed here
            // leave the result at NETWORK_UNKNOWN.
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> {
                    netType = NetworkType.NETWORK_2G
                }
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                    netType = NetworkType.NETWORK_3G
                }
                TelephonyManager.NETWORK_TYPE_LTE -> {
                    netType = NetworkType.NETWORK_4G
                }
                // IWLAN, which is cellular service carried over Wi-Fi, is reported as
                // NETWORK_WIFI.
                TelephonyManager.NETWORK_TYPE_IWLAN -> {
                    netType = NetworkType.NETWORK_WIFI
                }
                TelephonyManager.NETWORK_TYPE_NR -> {
                    netType = NetworkType.NETWORK_5G
                }
            }
        }
        return netType
    }

    /**
     * Reads the SIM's operator name, not the name of the network currently registered on.
     */
    fun getOperatorName(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.simOperatorName
    }

    fun isConnected(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var hasNetwork = false;
        // Only the INTERNET capability is checked, not whether the network is validated; with no
        // active network the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                ?.let { hasNetwork = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        } else {
            connMgr.activeNetworkInfo?.let { hasNetwork = it.isConnected }
        }
        return hasNetwork
    }

    /**
     * Being disconnected counts as weak; otherwise only Wi-Fi, 4G and 5G count as strong. So 2G,
     * 3G and NETWORK_UNKNOWN, for example an unlisted radio code, return true.
     */
    fun isWeakNetwork(ctx: Context): Boolean = if (isConnected(ctx)) {
        val type = getNetworkType(ctx)
        !(type == NetworkType.NETWORK_WIFI || type == NetworkType.NETWORK_4G || type == NetworkType.NETWORK_5G)
    } else true
}
