/*
 * Runs one round of a map-based point-finding game. The map is limited to one of two regions,
 * covered by a ground image and marked with the round's points, while the panel shows rank, counts
 * and a ticking timer, with looping background music. The flow is fixed: initData builds the map
 * and requests round detail, and getRoundDetailSuccess stores roundDetailBean, which the timer and
 * most click handlers then read. A scan goes through pointScan to getPointScanSuccess, and answers
 * go through pointAnswer back to pointAnswerSuccess or pointAnswerErro. The address field picks
 * the layout, region, music, icons and dialog wording. curPointScanBean keeps the last scan so
 * answers and retries all refer to the same point.
 */
package com.jalbetro.anime.ui.yuanhe

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.google.zxing.activity.CaptureActivity
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseActivity
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.enums.PassCardTypeEnum
import com.jalbetro.anime.mvp.bean.ApplySuccessEvent
import com.jalbetro.anime.mvp.bean.RefreshRankListEvent
import com.jalbetro.anime.mvp.bean.SelRolesSuccessEvent
import com.jalbetro.anime.mvp.new_bean.PointListBean
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.mvp.new_bean.PointTipsBean
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean
import com.jalbetro.anime.mvp.presenter.YuanHeMianPresenter
import com.jalbetro.anime.mvp.view.YuanHeMianView
import com.jalbetro.anime.ui.activity.WebActivity
import com.jalbetro.anime.ui.dialog.YuanHeTaskErroFailDialog
import com.jalbetro.anime.utils.ButtonClickAnmiUtils
import com.jalbetro.anime.utils.MyActivityResultContracts
import com.jalbetro.anime.utils.ResourceUtils
import app.util.BitmapUtils
import app.util.ClickUtils
import app.util.DialogLauncher
import app.util.PermissionUtil
import app.util.SafeHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalbetro.anime.dialog.DialogListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.util.ToastUtils2
import app.interceptor.PermissionInterceptor

/**
 * Serves as its own presenter view and as the click listener for every control wired in initData,
 * so presenter results and taps all land on the methods below.
 */
class YuanHeMainActivity : BaseActivity<YuanHeMianPresenter>(), YuanHeMianView, View.OnClickListener {

    /**
     * The presenter is given this activity as its view, which is how its success and error
     * callbacks reach the overrides in this class.
     */
    override fun createPresenter(): YuanHeMianPresenter {
        return YuanHeMianPresenter(this)
    }

    private var firstPointTips: PointTipsBean? = null
    /**
     * Built once in initLocation. startLocation applies the option again before each start, and
     * destroyLocation nulls both fields so later safe calls do nothing.
     */
    private var locationOption: AMapLocationClientOption? = null
    private var locationClient: AMapLocationClient? = null
    /**
     * Latest round snapshot, null until the first getRoundDetailSuccess. Click handlers compare
     * its flags with == true, so a null bean counts as neither complete nor over.
     */
    private var roundDetailBean: RoundDetailBean? = null
    /**
     * Read from the intent in onCreate with false as the default; when true, the welcome dialog
     * sets the starting music state.
     */
    private var isShowWelCome: Boolean = false
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Last scan result. The answer dialog, the point id sent by pointAnswer and both retry paths
     * in pointAnswerErro read it, so a new scan replaces what a pending answer refers to.
     */
    private var curPointScanBean: PointScanBean? = null
    private var zhuaWaWaTitle: String = ""
    /**
     * Defaults equal the NANKANG box. addOverlayToMap overwrites all four for the chosen address,
     * and locationListener uses them as exclusive bounds.
     */
    private var limitNorthWestLat = 25.708772  //西北角坐标
    private var limitNorthWestLng = 114.746929  //西北角坐标
    private var limitSouthEastLat = 25.682737  //东南角坐标
    private var limitSouthEastLng = 114.787118  //东南角坐标

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        const val ARG_PARAM1 = "pathId"
        const val ARG_PARAM2 = "roundId"
        const val ARG_PARAM3 = "address"
        const val ARG_PARAM4 = "isShowWelCome"

        /**
         * The four extras are read back under the same keys: the first three in getIntentData and
         * isShowWelCome in onCreate.
         */
        fun startActivity(pathId: String, roundId: String, address: String, isShowWelCome: Boolean, mContext: Context) {
            mContext.startActivity(Intent(mContext, YuanHeMainActivity::class.java).apply {
                putExtra(ARG_PARAM1, pathId)
                putExtra(ARG_PARAM2, roundId)
                putExtra(ARG_PARAM3, address)
                putExtra(ARG_PARAM4, isShowWelCome)
            })
        }
    }


    /**
     * Carries the once-a-second timeRunnable; onDestroy clears every callback and message posted
     * to it.
     */
    var handler = SafeHandler()

    private var pathId = ""
    private var roundId = ""
    /**
     * Copied from the round detail's user, or left empty when that user is absent;
     * getPointScanSuccess attaches it to each scan result.
     */
    private var joinId = ""
    /**
     * Compared with GameAddressEnum descriptions to pick the layout, map region, music track,
     * icons and dialog branches. Any other value mostly gets the YUANHE behaviour.
     */
    private var address = ""
    private var isFirst = true
    /**
     * Set to true again before each ranking refresh. rankInfoView shows or hides the panel from
     * it, and tapping the panel hides it without changing this flag.
     */
    private var isShowRankList = true
    private var isMusicOpen = true //音乐是否播放
    /**
     * Guards start and pause so the player is never driven before prepareAsync finishes. Until
     * then the welcome dialog and the toggle only change the flag and the icon.
     */
    private var isMusicPrepared = false
    /**
     * Markers from the previous round detail. They are destroyed and cleared before the list is
     * rebuilt, so refreshes do not stack duplicate markers.
     */
    private val mapMarkers = mutableListOf<Marker>()

    /**
     * Assigned in initMap. The location listener, the style callback and the overlay code all
     * depend on initMap having run first.
     */
    private lateinit var aMap: AMap
    private lateinit var myLocationStyle: MyLocationStyle


    /**
     * Maps the on/off state to the icon set for the current address. An unknown address always
     * gets the YUANHE open icon, even when isOpen is false.
     */
    fun musicControlIcon(isOpen: Boolean): Int {
        return if (address == GameAddressEnum.YUANHE.desc) {
            if (isOpen) R.mipmap.ic_yuanhe_music_open_circle else R.mipmap.ic_yuanhe_music_nor_circle
        } else if (address == GameAddressEnum.NANKANG.desc) {
            if (isOpen) R.mipmap.ic_nankang_music_open else R.mipmap.ic_nankang_music_nor
        } else {
            R.mipmap.ic_yuanhe_music_open_circle
        }
    }


    /**
     * A string template turns a missing extra into the text "null", so the GameAddressEnum
     * comparisons fail and the YUANHE fallbacks apply.
     */
    override fun getIntentData() {
        pathId = "${intent.getStringExtra(ARG_PARAM1)}"
        roundId = "${intent.getStringExtra(ARG_PARAM2)}"
        address = "${intent.getStringExtra(ARG_PARAM3)}"
    }

    /**
     * Picks the layout from address, so it matches the intent only if getIntentData has already
     * filled that field. The empty default resolves to the YUANHE layout.
     */
    override fun getLayoutId(): Int {
        return if (address == GameAddressEnum.YUANHE.desc) {
            R.layout.activity_yuanhe_main
        } else if (address == GameAddressEnum.NANKANG.desc) {
            R.layout.activity_nankang_main
        } else {
            R.layout.activity_yuanhe_main
        }

    }

    /**
     * The order matters. Views are wired first, and the scan launcher is registered before any
     * scan can start. The map is built before round detail is requested, because
     * getRoundDetailSuccess adds markers and a location style to aMap.
     */
    override fun initData() {

        findViewById<ImageView>(R.id.iv_location).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_music_control).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_point_tips).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_dot_list).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_emergency_contact).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_ranking).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close_game).setOnClickListener(this)

        // Each non-null scanner result is sent as text to pointScan, and the outcome returns
        // through getPointScanSuccess.
        activityResultLauncher = registerForActivityResult(myActivityResultContracts) {
            it?.let { result ->
                mPresenter.pointScan(mContext, pathId, roundId, result.toString(), address)
            }
        }

        findViewById<ImageView>(R.id.iv_scan).setOnClickListener(this)

        setTransparentStatusBar()
        initMap()
        setDontShow()
        // Starts the round-detail chain that fills the markers, the rank panel, the timer and the
        // location icon.
        mPresenter.getRoundDetail(mContext, pathId, roundId)
    }


    /**
     * Creates the location client before the map so its listener is attached by the time
     * initLocationStyle calls startLocation. It then turns off the zoom buttons and tilt and adds
     * the region bounds and overlay.
     */
    private fun initMap() {

        initLocation()

        aMap = findViewById<MapView>(R.id.map_view).getMap()
        aMap.setMapLanguage("zh_cn")
        aMap.uiSettings.setZoomControlsEnabled(false)
        aMap.uiSettings.isTiltGesturesEnabled = false
        addOverlayToMap()
    }


    /**
     * Runs on every round detail, because the icon depends on curRoundSelRoles, which is set just
     * before. The icon loads asynchronously. Only after it loads are location permissions
     * requested, the dot style applied and a location started.
     */
    private fun initLocationStyle() {
        myLocationStyle = MyLocationStyle()
        BitmapUtils.loadBitmapAsync(
            ResourceUtils.getYuanHeRoleMapIcon(ResourceUtils.curRoundSelRoles),
            { bitmap ->
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                // The callback's always and deny arguments are not read in this block.
                PermissionUtil.requestPermissions(this, { always, deny ->
                    myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
                    // This 10000 ms interval belongs to the map's own location layer, separate
                    // from the 2000 ms client interval set in getDefaultOption.
                    myLocationStyle.interval(10000)
                    myLocationStyle.showMyLocation(true)

                    // 设置定位蓝点的Style
                    myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
                    // Fully transparent fill and stroke hide the accuracy circle and leave only
                    // the role icon.
                    myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))

                    // 设置定位蓝点的Style
                    aMap.myLocationStyle = myLocationStyle

                    // 显示定位蓝点
                    aMap.isMyLocationEnabled = true

                    // false skips the loading dialog, though the listener still calls
                    // dissMissDialog on every result.
                    startLocation(false)
                }, *needPermissions)
            })


    }

    /**
     * Sets the pan limits, the first camera position and a semi-transparent ground image for the
     * chosen address. The image bounds sit inside the limit box: in the other branch, the image
     * spans latitude 24.911346 to 24.916494 within limits of 24.90587 to 24.924471.
     */
    private fun addOverlayToMap() {
        // 设置西北角和东南角的经纬度来定义地图显示的范围
        //西北角坐标 25.708772, 114.746929
        //东南角坐标 25.682737, 114.787118
        if (GameAddressEnum.NANKANG.desc == address) {
            // These are assigned even though they equal the defaults, so both branches leave the
            // four fields matching the region checked by locationListener.
            limitNorthWestLat = 25.708772  //西北角坐标
            limitNorthWestLng = 114.746929  //西北角坐标
            limitSouthEastLat = 25.682737  //东南角坐标
            limitSouthEastLng = 114.787118  //东南角坐标
            // 设置地图显示范围
            aMap.setMapStatusLimits(
                LatLngBounds.Builder()
                    .include(LatLng(limitNorthWestLat, limitNorthWestLng)) // 设置西北角坐标
                    .include(LatLng(limitSouthEastLat, limitSouthEastLng)) // 设置东南角坐标
                    .build()
            )
            //地图中心点
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(25.696347, 114.761986), 17.5f))
            // 将位图地面图层添加到地图中
            val positionToolBounds = LatLngBounds.Builder()
                .include(LatLng(25.703914, 114.752600)) // 设置工具西北角坐标
                .include(LatLng(25.691039, 114.772500)) // 设置工具东南角坐标
                .build()
            // An anchor of 0,0 with positionFromBounds stretches the image over
            // positionToolBounds. Transparency 0.2 leaves it mostly opaque.
            val groundOverlayOptions =
                GroundOverlayOptions().anchor(0f, 0f).transparency(0.2f).zIndex(0.5f)
                    .image(
                        BitmapDescriptorFactory.fromResource(
                            R.mipmap.nankang_groundoverlay
                        )
                    ) // 将之前设置的位图添加到位图地面图层
                    .positionFromBounds(positionToolBounds) // 将经纬度坐标转换为位图的位置
            aMap.addGroundOverlay(groundOverlayOptions)
        } else {
            //西北角坐标 24.924471, 118.562173
            //东南角坐标 24.905870, 118.593317
            limitNorthWestLat = 24.924471  //西北角坐标
            // The fields are written before setMapStatusLimits, so the pan limits and the later
            // location bounds check use the same box.
            limitNorthWestLng = 118.562173  //西北角坐标
            limitSouthEastLat = 24.90587  //东南角坐标
            limitSouthEastLng = 118.593317  //东南角坐标

            // 设置地图显示范围
            aMap.setMapStatusLimits(
                LatLngBounds.Builder()
                    .include(LatLng(limitNorthWestLat, limitNorthWestLng)) // 设置西北角坐标
                    .include(LatLng(limitSouthEastLat, limitSouthEastLng)) // 设置东南角坐标
                    .build()
            )

            // 设置地图中心点经度和纬度
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(24.912910, 118.579155), 19.5f))

            // 将位图地面图层添加到地图中
            val positionToolBounds = LatLngBounds.Builder()
                .include(LatLng(24.916494, 118.574700)) // 设置工具西北角坐标
                .include(LatLng(24.911346, 118.581091)) // 设置工具东南角坐标
                .build()

            // A bitmap already held in BaseContent is used at once. Otherwise the image is fetched
            // asynchronously, and the overlay can appear after the map is already visible.
            if (BaseContent.yuanheBackgroundBitmap != null) {
                val groundOverlayOptions =
                    GroundOverlayOptions().anchor(0f, 0f).transparency(0.2f).zIndex(0.5f)
                        .image(
                            BitmapDescriptorFactory.fromBitmap(
                                BaseContent.yuanheBackgroundBitmap
                            )
                        ) // 将之前设置的位图添加到位图地面图层
                        .positionFromBounds(positionToolBounds) // 将经纬度坐标转换为位图的位置
                aMap.addGroundOverlay(groundOverlayOptions)
            } else {
                //加载图片
                BitmapUtils.loadBitmapAsync(
                    "${BaseContent.ossAddressUrl}jms/map/map_yht.png",
                    { bitmap ->
                        val groundOverlayOptions =
                            GroundOverlayOptions().anchor(0f, 0f).transparency(0.2f).zIndex(0.5f)
                                .image(BitmapDescriptorFactory.fromBitmap(bitmap)) // 将之前设置的位图添加到位图地面图层
                                .positionFromBounds(positionToolBounds) // 将经纬度坐标转换为位图的位置
                        // Added only when the download completes.
                        aMap.addGroundOverlay(groundOverlayOptions)
                    })
            }

        }
    }


    /**
     * Adds one marker for each point that has both lat and lng; points missing either are skipped.
     * Found points get an icon chosen by list index, and unfound points get the generic mark.
     */
    private fun addMark(pointBean: PointListBean, index: Int) {
        if (pointBean.point?.map?.lat != null && pointBean.point?.map?.lng != null) {
            val markerOptions =
                MarkerOptions().position(LatLng(pointBean.point?.map?.lat!!, pointBean.point?.map?.lng!!))
            val marker = aMap.addMarker(
                markerOptions.title(pointBean.point?.title).snippet("").icon(
                    BitmapDescriptorFactory.fromResource(
                        if (pointBean.user.isFind)
                            ResourceUtils.getMapMarkIcon(index)
                        else
                            R.mipmap.ic_map_mark
                    )
                )
            )
            // addMarker's result is nullable, so only real markers go into mapMarkers for later
            // cleanup.
            marker?.let { mapMarkers.add(it) }
        }
    }


    /**
     * A failure while building the client is printed and leaves locationClient null. startLocation
     * then does nothing through its safe calls.
     */
    private fun initLocation() {
        try {
            locationClient = AMapLocationClient(applicationContext)
            locationOption = getDefaultOption()
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered in initData. Launching before that would throw, because a lateinit read before
     * assignment fails.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Any?>

    var myActivityResultContracts = MyActivityResultContracts()


    /**
     * Every result first dismisses the loading dialog, which covers both the silent start and the
     * start from the location button.
     */
    private val locationListener = AMapLocationListener {
        dissMissDialog()
        if (it != null) {
            if (it.errorCode == 0) {
                // 确定客户端处于指定区域内
                if ((it.latitude > limitSouthEastLat && it.latitude < limitNorthWestLat) && (it.longitude > limitNorthWestLng && it.longitude < limitSouthEastLng)) {
                    aMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(it.latitude, it.longitude), 19f
                        )
                    )
                }
                Log.e("loc==", "经度" + it.longitude)
                Log.e("loc==", "纬度" + it.latitude)
            } else if (it.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                // A permission failure shows a toast; any other error code is only logged with its
                // errorInfo.
                ToastUtils2.show("定位失败,请检查是否开启定位权限")
            } else {
                Log.e("loc==", "定位失败:" + it.errorInfo)
            }
        }

    }


    /**
     * Refreshes everything that depends on the round. It stores the bean and join id, updates the
     * role behind the location icon, rebuilds the style and markers, posts the timer, and sets the
     * scan button from the completion or game-over state.
     */
    override fun getRoundDetailSuccess(o: BaseModel<RoundDetailBean>) {
        roundDetailBean = o.data
        joinId = roundDetailBean?.user?.join_id ?: ""
        //设置角色
        roundDetailBean?.user?.setting?.roles?.let {
            //设置当前角色称呼
            ResourceUtils.curRoundSelRoles = it
        }
        // Rebuilding on each refresh picks up a role changed through selRolesSuccessEventEvent.
        // Each call also asks for permissions and starts location again.
        initLocationStyle()
        rankInfoView(roundDetailBean!!)

        // Destroying comes before clearing; clearing alone would leave the old markers drawn on
        // the map.
        mapMarkers.forEach { it.destroy() }
        mapMarkers.clear()
        // index is the position in point_list, and addMark uses it to pick the found-marker icon.
        roundDetailBean?.point_list?.forEachIndexed { index, item ->
            addMark(item, index)
        }

        isFirst = false
        // Completion takes precedence: the scan button becomes the certificate button and rank
        // listeners are told to refresh. Only when the round is not complete does game over switch
        // it to the disabled scan image.
        if (roundDetailBean?.user?.isRound_complete == true) {
            findViewById<ImageView>(R.id.iv_scan).setImageResource(R.mipmap.ic_yuanhe_main_chek_certificate)
            EventBus.getDefault().post(RefreshRankListEvent())
            if (GameAddressEnum.NANKANG.desc == address) {
                // Only NANKANG shows this tip, and every refresh of a completed round shows it
                // again.
                DialogLauncher.showTipsDialog(mContext, "\n恭喜你已完成比赛", false, address, null)
            }
        } else {
            if (roundDetailBean?.isGameOver == true) {
                findViewById<ImageView>(R.id.iv_scan).setImageResource(R.mipmap.ic_yuanhe_scan_game_nor)
            }
        }
    }

    /**
     * Rank, found and remaining counts are filled only when user exists; the timer is posted
     * either way.
     */
    private fun rankInfoView(roundDetailBean: RoundDetailBean) { //判断是否显示排名列表
        findViewById<LinearLayout>(R.id.ll_content).visibility = if (isShowRankList) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_content).setOnClickListener {
            //点击不显示排名列表
            findViewById<LinearLayout>(R.id.ll_content).visibility = View.GONE
        }


        if (roundDetailBean.user != null) {
            // A null rank shows a placeholder text instead of a number.
            roundDetailBean.user.rank?.let {
                findViewById<TextView>(R.id.tv_rank).text = "第${roundDetailBean.user.rank}名"
            } ?: let {
                findViewById<TextView>(R.id.tv_rank).text = "暂无排名"
            }
            findViewById<TextView>(R.id.tv_pass_dot).text = "${roundDetailBean.user.point_find_cnt}"
            findViewById<TextView>(R.id.tv_unpass_dot).text = "${roundDetailBean.user.point_left_cnt}"
        }
        handler.post(timeRunnable)
    }

    //刷新计时
    private val timeRunnable: Runnable = object : Runnable {
        // Reads roundDetailBean on each tick, so a refreshed bean shows on the next second.
        // Ticking stops once isGameOver is true, and also when user is null, since nothing is
        // rescheduled in that case.
        override fun run() {
            if (roundDetailBean!!.user != null) {
                findViewById<TextView>(R.id.tv_use_time).text = roundDetailBean!!.usedTime()
                findViewById<TextView>(R.id.tv_left_time).text = roundDetailBean!!.leftTime()
                if (roundDetailBean!!.isGameOver) {
                    // removeCallbacks also drops any other pending post of this same runnable.
                    handler.removeCallbacks(this)
                    return
                }
                handler.postDelayed(this, 1000)
            }
        }
    }


    /**
     * 获取定位参数，
     *
     * @return AMapLocationClientOption
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        // Sets up one high-accuracy fix: GPS first, address lookup, Wi-Fi scan, cached results and
        // a 30000 ms request timeout. With once-location on, each startLocation call yields a
        // single result.
        val option = AMapLocationClientOption()
        // 设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //可选，设置是否gps优先
        option.setGpsFirst(true)
        //可选，设置网络请求超时时间
        option.setHttpTimeOut(30000)
        //可选，设置定位间隔
        option.setInterval(2000)
        //可选，设置是否返回逆地理地址信息
        option.setNeedAddress(true)
        //可选，设置是否单次定位
        option.setOnceLocation(true)
        //可选，设置是否等待wifi刷新
        option.setOnceLocationLatest(false)
        // setLocationProtocol is called on the class rather than on option, so it applies beyond
        // this one option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        //可选，设置是否使用传感器
        option.setSensorEnable(false)
        //可选，设置是否开启wifi扫描
        option.setWifiScan(true)
        //可选，设置是否使用缓存定位
        option.setLocationCacheEnable(true)
        //可选，设置逆地理信息的语言
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        return option
    }

    /**
     * Coarse and fine location, spread as varargs into PermissionUtil in initLocationStyle.
     */
    var needPermissions = arrayOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onResume() {
        super.onResume()
        // MapView has no lifecycle of its own. Each activity callback is forwarded so the map
        // pauses, resumes, saves state and is released together with the screen.
        findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    /**
     * 保存地图当前的状态
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must run before the map is used, and after super.onCreate so that map_view is already in
        // the content view.
        findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
        isShowWelCome = intent.getBooleanExtra(ARG_PARAM4, false)
        // Picks the track from address, prepares it asynchronously and loops it.
        mMediaPlayer = MediaPlayer()
        mMediaPlayer?.setDataSource(
            if (GameAddressEnum.NANKANG.desc == address) {
                "https://oss.example/jms/nankang/tcxlb.mp3"
            } else if (GameAddressEnum.YUANHE.desc == address) {
                "https://oss.example/jms/sounds/slyz-pt.wav"
            } else ""
        )
        // The prepared listener is attached after prepareAsync but before preparation can report.
        // Once ready, playback starts if music is on, and the matching icon is shown.
        mMediaPlayer?.prepareAsync() // 准备完毕执行onPrepared()方法
        mMediaPlayer?.isLooping = true // 循环播放

        mMediaPlayer?.setOnPreparedListener { //准备完成后执行
            isMusicPrepared = true
            findViewById<ImageView>(R.id.iv_music_control).setImageResource(musicControlIcon(isMusicOpen))
            if (isMusicOpen) mMediaPlayer?.start()
        }
        // The welcome dialog's answer replaces isMusicOpen. If the player is not yet prepared,
        // only the flag and the icon change here.
        if (isShowWelCome) {
            DialogLauncher.showWelcomeDialog(
                mContext, pathId, roundId, address
            ) { musicOn ->
                isMusicOpen = musicOn
                if (musicOn) {
                    findViewById<ImageView>(R.id.iv_music_control).setImageResource(musicControlIcon(true))
                    if (isMusicPrepared) mMediaPlayer?.start()
                } else {
                    findViewById<ImageView>(R.id.iv_music_control).setImageResource(musicControlIcon(false))
                    if (isMusicPrepared) mMediaPlayer?.pause()
                }
            }
        }

        // Press-scale animations are added only for YUANHE, and only the scan button gets the
        // extra 90 argument.
        if (GameAddressEnum.YUANHE.desc == address) {
            ButtonClickAnmiUtils.addClickScale(
                findViewById<ImageView>(R.id.iv_scan), null, 90
            )
            ButtonClickAnmiUtils.addClickScale(findViewById<ImageView>(R.id.iv_close_game))
            ButtonClickAnmiUtils.addClickScale(findViewById<ImageView>(R.id.iv_point_tips))
            ButtonClickAnmiUtils.addClickScale(findViewById<ImageView>(R.id.iv_dot_list))
            ButtonClickAnmiUtils.addClickScale(findViewById<ImageView>(R.id.iv_emergency_contact))
            ButtonClickAnmiUtils.addClickScale(findViewById<ImageView>(R.id.iv_location))
            ButtonClickAnmiUtils.addClickScale(findViewById<LinearLayout>(R.id.ll_back))
        }

    }

    /**
     * Releases the map, the location client, the player and the timer.
     * removeCallbacksAndMessages(null) clears every pending task on handler, including the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_view).onDestroy()

        destroyLocation()

        mMediaPlayer?.stop()     // 停止播放
        mMediaPlayer?.release()  // 释放音源
        mMediaPlayer = null

        handler.removeCallbacks(timeRunnable)
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * 销毁定位
     */
    private fun destroyLocation() {
        // A second call finds locationClient null and does nothing.
        if (null != locationClient) {
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Applies locationOption again on every start. After destroyLocation both are null, so nothing
     * happens.
     */
    private fun startLocation(isShowLoading: Boolean) {
        try {
            if (isShowLoading) {
                showLoadingDialog("定位中...")
            }
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        try {
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Most branches follow one pattern: a per-view fast double-click check, then an early exit
     * when roundDetailBean reports the user complete or the game over.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_back -> {
                finish()
            }

            // With the round complete or over, closing just leaves. Otherwise a confirmation calls
            // roundEnd, and its success lands in roundEndSuccess.
            R.id.iv_close_game -> { //结束或中断比赛
                if (ClickUtils.isFastDoubleClick(R.id.iv_close_game)) return
                if (roundDetailBean?.isUserComplete == true) {
                    finish()
                    return
                } else if (roundDetailBean?.isGameOver == true) {
                    finish()
                    return
                }
                //是否结束比赛
                DialogLauncher.showTipsDialog(mContext, "是否结束比赛?", true, address) {
                    mPresenter.roundEnd(pathId, roundId)
                }
            }

            // A completed user opens the certificate page from join_cert, or nothing if it is
            // absent. After game over the button does nothing. Otherwise camera permission leads
            // to the scanner, whose result returns through the launcher registered in initData.
            R.id.iv_scan -> { //扫码或查看证书
                if (ClickUtils.isFastDoubleClick(R.id.iv_scan)) return
                if (roundDetailBean?.isUserComplete == true) {
                    roundDetailBean?.user?.join_cert?.let {
                        WebActivity.luaunchActivity(
                            mContext,
                            it.jump_url,
                            "我的证书",
                            it.relation_val,
                            false,
                            true,
                            false
                        )
                    }
                    return
                } else if (roundDetailBean?.isGameOver == true) {
                    return
                }
                // A fresh SafeHandler is used here instead of handler, so the cleanup in onDestroy
                // does not cancel this 40 ms delayed request.
                SafeHandler().postDelayed({
                    XXPermissions.with(mContext)
                        .permission("android.permission.CAMERA")
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                // The settings page opens only when never is true. Any other denial is
                                // silent.
                                if (never) {
                                    XXPermissions.startPermissionActivity(mContext, permissions)
                                }
                            }

                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                val intent = Intent(mContext, CaptureActivity::class.java)
                                activityResultLauncher.launch(intent)
                            }
                        })
                }, 40)
            }

            // Fetches round detail again with the rank panel turned back on, so the panel
            // reappears after it was tapped away.
            R.id.iv_ranking -> { // 排行榜
                if (ClickUtils.isFastDoubleClick(R.id.iv_ranking)) return
                setDontShow()
                isShowRankList = true
                mPresenter.getRoundDetail(mContext, pathId, roundId)
            }

            R.id.iv_emergency_contact -> { //紧急联系人
                if (ClickUtils.isFastDoubleClick(R.id.iv_emergency_contact)) return
                // A missing contact phone becomes an empty string.
                DialogLauncher.showEmergencyContactDialog(mContext, roundDetailBean?.path?.help_contact?.phone ?: "", address)
            }

            // Tips are requested only while the round is active; the result arrives in
            // getPointTipsSuccess.
            R.id.iv_point_tips -> { //小提示
                if (ClickUtils.isFastDoubleClick(R.id.iv_point_tips)) return
                if (roundDetailBean?.isUserComplete == true) {
                    ToastUtils2.show("您已完成比赛")
                    return
                } else if (roundDetailBean?.isGameOver == true) {
                    ToastUtils2.show("比赛已结束")
                    return
                }
                setDontShow()
                mPresenter.getPointTips(mContext, pathId, roundId, address)
            }


            R.id.iv_dot_list -> { //点位列表
                if (ClickUtils.isFastDoubleClick(R.id.iv_dot_list)) return
                // A null roundDetailBean counts as not over.
                DialogLauncher.showPointListDialog(mContext, pathId, roundId, address, roundDetailBean?.isGameOver == true)
            }

            // There is no double-click guard, so every tap toggles. Start and pause wait on
            // isMusicPrepared; before that, only the flag and the icon change.
            R.id.iv_music_control -> { //音乐控制
                isMusicOpen = !isMusicOpen
                if (isMusicOpen) {
                    if (isMusicPrepared) mMediaPlayer?.start()
                    findViewById<ImageView>(R.id.iv_music_control).setImageResource(musicControlIcon(true))
                } else {
                    if (isMusicPrepared) mMediaPlayer?.pause()
                    findViewById<ImageView>(R.id.iv_music_control).setImageResource(musicControlIcon(false))
                }
            }

            R.id.iv_location -> { //重新定位
                if (ClickUtils.isFastDoubleClick(R.id.iv_location)) return
                // true shows a loading dialog, which the location listener dismisses when the
                // result arrives.
                startLocation(true)
            }
        }
    }


    /**
     * Routes a scan result. A completed NANKANG round shows the certificate dialog. An already
     * signed point is either rejected as a repeat or refreshes the round and shows success, with a
     * role introduction first on YUANHE. An unsigned point opens the answer card.
     */
    override fun getPointScanSuccess(o: BaseModel<PointScanBean>) {

        curPointScanBean = o.data
        // The join id from round detail is set on the bean before any dialog reads it.
        curPointScanBean?.setJoinId(joinId)
        curPointScanBean?.let { bean ->
            if (bean.isRound_complete && address == GameAddressEnum.NANKANG.desc) {
                EventBus.getDefault().post(RefreshRankListEvent())
                //南康-游戏已结束-展示证书
                DialogLauncher.showPassSuccessDialog(mContext, address, true, object : DialogListener {
                    override fun onDetail() {
                        curPointScanBean?.join_cert?.let {
                            WebActivity.luaunchActivity(
                                mContext,
                                it.jump_url,
                                "我的证书",
                                it.relation_val,
                                false,
                                true,
                                false
                            )
                        }
                    }

                    override fun onNextTips() {
                    }
                })
                return
            } else if (bean.isCurrent_point_sign) {
                // A signed point that is not a new sign means a repeat scan. The error text
                // differs only by address, and the flow stops here.
                if (!bean.isIs_new_sign) {
                    DialogLauncher.showTaskErrorFailDialog(
                        mContext,
                        0,
                        YuanHeTaskErroFailDialog.TYPE_CARD_FAIL,
                        if (GameAddressEnum.NANKANG.desc == address)
                            "请按点位顺序参与本次解谜赛"
                        else
                            "请尝试其他点位的二维码",
                        address,
                        null
                    )
                    return
                }

                // The refresh is requested before the dialogs, so markers and counts update while
                // they are showing.
                mPresenter.getRoundDetail(mContext, pathId, roundId)

                if (address == GameAddressEnum.YUANHE.desc) {
                    // A missing list counts as zero, so only YUANHE points with at least one role
                    // introduction show it first. Closing it leads to showCardSuccessDialog, and
                    // the completion handling below is skipped.
                    val introduceSize = bean.current_point_info?.extend_info?.role_introduces?.size ?: 0
                    if (introduceSize > 0) {
                        val roles = roundDetailBean?.user?.setting?.roles
                        curPointScanBean?.setRoles(roles)
                        DialogLauncher.showFirstLevelIntroduceDialog(mContext, curPointScanBean) { curPointScanBean?.let { showCardSuccessDialog(it) } }

                        return
                    }
                }
                // Here completion switches the scan button to the certificate image and tells rank
                // listeners to refresh.
                if (bean.isRound_complete) {
                    EventBus.getDefault().post(RefreshRankListEvent())
                    findViewById<ImageView>(R.id.iv_scan).setImageResource(R.mipmap.ic_yuanhe_main_chek_certificate)
                }
                showCardSuccessDialog(bean)
            } else {
                // The path and round ids are attached so the answer dialog has them, and each
                // answer comes back through pointAnswer.
                bean.setPathId(pathId)
                bean.setRoundId(roundId)
                DialogLauncher.showAnswerCardDialog(mContext, bean, address) { answer, isAnswerSuccess, pointScanBean ->
                    pointAnswer(isAnswerSuccess, pointScanBean, answer)
                }
            }
        }
    }

    override fun getPointTipsSuccess(o: BaseModel<PointTipsBean>) {
        // The close callback is empty, so nothing follows viewing a tip.
        DialogLauncher.showTipsCardPhotoDialog(mContext, o.data, address) {

        }
    }

    /**
     * Sets the round id, then shows the success card with the time from secondsToTime. The
     * next-tips action requests the next point tip; onDetail does nothing.
     */
    private fun showCardSuccessDialog(answerBean: PointScanBean) {
        answerBean.setRoundId(roundId)
        answerBean.let {
            DialogLauncher.showCardSuccessDialog(
                mContext,
                answerBean.secondsToTime(),
                answerBean,
                address,
                answerBean.isRound_complete,
                object : DialogListener {
                    override fun onNextTips() {
                        setDontShow()
                        //获取下一个点位提示
                        mPresenter.getPointTips(mContext, pathId, roundId, address)
                    }

                    override fun onDetail() {

                    }
                })
        }
    }


    //答题
    private fun pointAnswer(isAnswerSuccess: Boolean, pointScanBean: PointScanBean?, answer: String) {
        zhuaWaWaTitle = pointScanBean?.congradulations ?: ""
        // Success reported together with a bean goes straight to answerSuccess with no server
        // call. Any other case sends the raw answer for the scanned point, with an empty id when
        // no scan is held.
        if (isAnswerSuccess && pointScanBean != null) {
            answerSuccess(pointScanBean)
        } else {
            mPresenter.pointAnswer(
                mContext,
                pathId,
                roundId,
                curPointScanBean?.current_point_id ?: "",
                answer,
                address
            )
        }
    }

    /**
     * Always refreshes round detail first. A completed NANKANG round shows the certificate dialog,
     * and other NANKANG answers show the success card. On YUANHE the seven listed play types go
     * straight to the success card, while other types show a seal dialog first. Other addresses
     * get only the refresh.
     */
    private fun answerSuccess(mData: PointScanBean) {
        mPresenter.getRoundDetail(mContext, pathId, roundId)
        if (mData.isRound_complete && address == GameAddressEnum.NANKANG.desc) {
            EventBus.getDefault().post(RefreshRankListEvent())
            //展示查看证书弹框
            watchCertificate(mData)
        } else {
            if (address == GameAddressEnum.NANKANG.desc) {
                //展示扫码拍摄成功dialog
                showCardSuccessDialog(mData)
            } else {
                if (address == GameAddressEnum.YUANHE.desc) {
                    if (mData.current_point_play_rules.play_type == PassCardTypeEnum.BO_BING.code ||
                        mData.current_point_play_rules.play_type == PassCardTypeEnum.PROCESS_GUIDE.code ||
                        mData.current_point_play_rules.play_type == PassCardTypeEnum.QQ_XIU.code ||
                        mData.current_point_play_rules.play_type == PassCardTypeEnum.WAWA_JI.code ||
                        mData.current_point_play_rules.play_type == PassCardTypeEnum.ZHAO_CHA.code ||
                        mData.current_point_play_rules.play_type == PassCardTypeEnum.PIN_TU.code ||
                        mData.current_point_play_rules.play_type == PassCardTypeEnum.PHOTO_SEL.code
                    ) {
                        showCardSuccessDialog(mData)
                    } else {

                        DialogLauncher.showRemoveSealDialogSimple(
                            mContext,
                            "太棒了，回答正确。历史精灵的封印松动啦！"
                        ) {

                            if (roundDetailBean?.user?.isRound_complete == true) {
                                DialogLauncher.showTipsDialog(mContext, "\n恭喜你已完成比赛", false, address, null)
                            }
                            showCardSuccessDialog(mData)
                        }
                    }

                }
            }
        }


    }

    /**
     * 查看证书
     */
    private fun watchCertificate(answerBean: PointScanBean) {
        // onDetail opens the join_cert page when present; onNextTips is empty.
        DialogLauncher.showPassSuccessDialog(mContext, address, true, object : DialogListener {
            override fun onDetail() {
                answerBean.join_cert?.let {
                    WebActivity.luaunchActivity(
                        mContext,
                        it.jump_url,
                        "我的证书",
                        it.relation_val,
                        false,
                        true,
                        false
                    )
                }
            }

            override fun onNextTips() {
            }
        })
    }

    /**
     * Posts ApplySuccessEvent before finishing so subscribers learn the round ended; the returned
     * user bean is not read.
     */
    override fun roundEndSuccess(o: BaseModel<RoundDetailBean.UserBean>) {
        EventBus.getDefault().post(ApplySuccessEvent())
        finish()
    }

    /**
     * Delivered on the main thread. A role change triggers a round detail refresh, which rebuilds
     * the location icon through initLocationStyle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selRolesSuccessEventEvent(event: SelRolesSuccessEvent) {
        //角色选择成功，刷新
        mPresenter.getRoundDetail(mContext, pathId, roundId)
    }


    // 答題錯誤
    override fun pointAnswerErro() {

        // A wait time of exactly 0 reopens the answer card at once with a toast. Null play rules
        // or a null wait time skip this branch and fall back to a value of 10 below.
        if (curPointScanBean?.current_point_play_rules?.error_wait_time == 0) {
            curPointScanBean?.let { bean ->
                bean.setPathId(pathId)
                bean.setRoundId(roundId)
                DialogLauncher.showAnswerCardDialog(mContext, bean, address) { answer, isAnswerSuccess, pointScanBean ->
                    pointAnswer(isAnswerSuccess, pointScanBean, answer)
                }
            }
            ToastUtils2.show("回答错误")
            return
        }
        //答题错误
        val waitTime = curPointScanBean?.current_point_play_rules?.error_wait_time ?: 10
        // When the error dialog finishes, the same bean is reopened, so every retry answers the
        // same point.
        DialogLauncher.showTaskErrorFailDialog(
            mContext,
            waitTime,
            YuanHeTaskErroFailDialog.TYPE_ANSWER_ERROR, null, address
        ) {
            curPointScanBean?.let { bean ->
                bean.setPathId(pathId)
                bean.setRoundId(roundId)
                DialogLauncher.showAnswerCardDialog(mContext, bean, address) { answer, isAnswerSuccess, pointScanBean ->
                    pointAnswer(isAnswerSuccess, pointScanBean, answer)
                }
            }
        }

    }

    /**
     * Server-confirmed answers follow the same path as answers settled in the dialog; null data
     * does nothing.
     */
    override fun pointAnswerSuccess(o: BaseModel<PointScanBean>) {
        o.data?.let {
            answerSuccess(it)
        }
    }
}
