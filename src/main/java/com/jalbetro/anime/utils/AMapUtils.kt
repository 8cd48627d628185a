/*
 * Wraps an AMap location client to get single high-accuracy fixes and reports each result to one
 * registered callback. Calls must follow an order: construct with a context, call initMap to build
 * the client and attach locationListener, then call startLocation. startLocation and stopLocation
 * throw through !! if no client exists yet or destroyLocation has cleared it. The listener
 * forwards each result through locationSuccess or LocationFarile to mOnCallBackListener. When no
 * listener is set, results are dropped.
 */
package com.jalbetro.anime.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import app.util.ToastUtils2
class AMapUtils(context: Context?) {
    /**
     * Holds the last successful fix. It stays at 0.0 until a code-0 result arrives, and failures
     * do not reset it.
     */
    var longitude = 0.0
    var latitude = 0.0
    private var mContext: Context? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) // 可选，设置定位模式
        mOption.setGpsFirst(true) // 可选，设置是否gps优先
        mOption.setHttpTimeOut(30000) // 可选，设置网络请求超时时间
        mOption.setInterval(2000) // 可选，设置定位间隔
        mOption.setNeedAddress(true) // 可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true) // 可选，设置是否单次定位
        mOption.setOnceLocationLatest(false) // 可选，设置是否等待wifi刷新
        // This is a static call on the option class, so it is not tied to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) // 可选， 设置网络请求的协议
        mOption.setSensorEnable(false) // 可选，设置是否使用传感器
        mOption.setWifiScan(true) // 可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true) // 可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT) // 可选，设置逆地理信息的语言
        return mOption
    }

    /**
     * A second call does nothing because the client is already null. initMap must run again before
     * startLocation can be used.
     */
    fun destroyLocation() {
        if (null != locationClient) {
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Any exception while creating the client is printed and swallowed, which can leave
     * locationClient null for later calls.
     */
    fun initMap() {
        try {
            locationClient = AMapLocationClient(mContext)
            locationOption = getDefaultOption()
            if (null != locationClient) { //设置定位参数
                locationClient!!.setLocationOption(locationOption)
            }
            if (null != locationClient) { //设置定位监听
                locationClient!!.setLocationListener(locationListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mOnCallBackListener: onCallBackListener? = null
    /**
     * A null location produces no callback at all.
     */
    private var locationListener = AMapLocationListener { location ->
        if (null != location) {
            // Code 0 stores the coordinates and reports the district as the address. A missing
            // permission shows a toast, then reports like any other code: 0.0, 0.0 with no address.
            if (location.errorCode == 0) {
                longitude = location.longitude
                latitude = location.latitude
                locationSuccess(longitude, latitude, true, location, location.district)
            } else if (location.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                ToastUtils2.show("定位失败,请检查是否开启定位权限")
                LocationFarile(false, location)
            } else {
                LocationFarile(false, location)
            }
        }
    }

    /**
     * The isSucdess argument is ignored. The callback always gets 0.0, 0.0, false and an empty
     * address, no matter which error code came in.
     */
    private fun LocationFarile(isSucdess: Boolean, location: AMapLocation) {
        if (null != mOnCallBackListener) {
            mOnCallBackListener!!.onCallBack(0.0, 0.0, location, false, "")
        }
    }

    /**
     * Always reports true, whatever isSucdess is passed.
     */
    fun locationSuccess(longitude: Double, latitude: Double, isSucdess: Boolean, location: AMapLocation?, address: String?) {
        if (null != mOnCallBackListener) {
            mOnCallBackListener!!.onCallBack(longitude, latitude, location, true, address)
        }
    }

    interface onCallBackListener {
        fun onCallBack(longitude: Double, latitude: Double, location: AMapLocation?, isSucdess: Boolean, address: String?)
    }

    fun setOnCallBackListener(listener: onCallBackListener?) {
        mOnCallBackListener = listener
    }

    companion object {
        /**
         * Only lists these permission names; this class never requests them.
         */
        var needPermissions = arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION")
    }

    fun startLocation() {
        //启动定位
        locationClient!!.startLocation()
    }

    fun stopLocation() {
        locationClient!!.stopLocation()
    }

    init {
        mContext = context
    }
}
