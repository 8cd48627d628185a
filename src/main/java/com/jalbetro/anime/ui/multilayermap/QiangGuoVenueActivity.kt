/*
 * Shows a venue's indoor floor plan over an AMap map, with a floor picker list and a bottom sheet
 * of point-type tabs that list shops. initData sets up the map and location helper, the floor list
 * and the bottom sheet, then fetches the park home info for the "id" extra. A successful response
 * starts the location permission flow, loads the default floor, fills the floor list and builds
 * one ShopInfoFragment per point type. Picking a floor loads its plan image and replaces the map
 * contents with a ground overlay set between the floor's two corner coordinates. addShopMarker
 * puts shop markers for the visible tab on the map, and the shared counter shopMarkerLoadId makes
 * sure only the newest batch of markers is added.
 */
package com.jalbetro.anime.ui.multilayermap

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.FloorAdapter
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityQiangguoCenueBinding
import com.jalbetro.anime.mvp.new_bean.FloorsBean
import com.jalbetro.anime.mvp.new_bean.ParkHomeInfoBean
import com.jalbetro.anime.mvp.new_bean.ShopInfoBean
import com.jalbetro.anime.net.ApiInterface
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter
import com.jalbetro.anime.utils.AMapUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.almevio.network.manager.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.interceptor.RequestBodyFactory
import app.util.BitmapUtils
import app.util.ClickUtils
import app.util.PermissionUtil
import java.util.ArrayList
import java.util.HashMap

class QiangGuoVenueActivity: BaseViewBindingActivity<ActivityQiangguoCenueBinding>(),View.OnClickListener{
    /**
     * Read from the intent in initData and stays null when the extra is missing. The request and
     * the fragments then get "" in its place.
     */
    private var id:String?=null;
    private lateinit var floorAdapter:FloorAdapter;
    /**
     * The floor that is shown now. It is set from the response's default floor and again on every
     * tap. Its floor number goes to each fragment, or 1 when it is null.
     */
    private var curFloorBean:FloorsBean?=null;
    private lateinit var aMap: AMap
    private lateinit var myLocationStyle: MyLocationStyle;
    private lateinit var aMapUtils:AMapUtils;
    private var tabList:MutableList<String> = ArrayList();
    private lateinit var fragments:MutableList<Fragment>
    /**
     * Holds the markers that addShopMarker added, so the next call can destroy them before it adds
     * new ones.
     */
    private var shopMarkerList:MutableList<Marker> = ArrayList();
    /**
     * Goes up by one on each addShopMarker call. Bitmap callbacks from an older call see a
     * different value and add nothing.
     */
    private var shopMarkerLoadId = 0
    companion object {
        /**
         * Puts id under the key "id". initData reads it back with getSerializableExtra, and a
         * String is Serializable, so the cast succeeds.
         */
        fun startActivity(id:String,mContext: Context) {
            val intent = Intent(mContext, QiangGuoVenueActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }

    override fun initData() {
        setTransparentStatusBar()
        if (intent.getSerializableExtra("id")!=null){
            id = intent.getSerializableExtra("id") as String;
        }
        // initMap must run before anything touches aMap or aMapUtils, because both are lateinit
        // and selectFloor, onClick and onDestroy use them.
        mBinding.ivLocation.setOnClickListener(this)
        initMap()
        initFloor()
        initBotoomSheet()
        getParkHomeInfo()
    }

    private fun initBotoomSheet() {
        val bottomSheetBehavior:BottomSheetBehavior<*> = BottomSheetBehavior.from(mBinding.rlBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(object:BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        //折叠或者收缩状态
                        mBinding.bottomSheetBinding.ivForward.setImageResource(R.mipmap.ic_up_black)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        //展开状态
                        mBinding.bottomSheetBinding.ivForward.setImageResource(R.mipmap.ic_bottom_down_black)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                //slideOffset:BottomSheet隐藏到展开是0到1，包括了程序自动拖拽释放越界的数
                //slideOffset<0是已经隐藏了的
                Log.e("abc==" + "BottomSheetDemo", "slideOffset:" + slideOffset);

            }
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_location){
            // Repeated taps on the locate button are throttled per view id, so location is not
            // started again and again.
            if (ClickUtils.isFastClick(R.id.iv_location)) return
            aMapUtils.startLocation()
        }
    }

    /**
     * 初始化楼层选择列表rv
     */
    private fun initFloor() {
        mBinding.rvFloor.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        floorAdapter = FloorAdapter()
        mBinding.rvFloor.adapter = floorAdapter
        floorAdapter.setOnItemClickListener { adapter, view, position ->
            val floorsBean = adapter.getItem(position) as FloorsBean
            curFloorBean = (floorsBean)
            val data:MutableList<FloorsBean> = adapter.data as MutableList<FloorsBean>
            // A tap on the floor that is already selected returns here, so the plan is not loaded
            // again.
            if (floorsBean.isSelect){
                return@setOnItemClickListener
            }
            // Clears every flag before the tapped floor is marked, so only one floor stays
            // highlighted after the refresh.
            for (floorBean in data) {
                if (floorBean.isSelect){
                    floorBean.isSelect = false
                }
            }
            curFloorBean!!.isSelect = true
            adapter.notifyDataSetChanged()
            selectFloor(curFloorBean!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs the saved state passed to its own onCreate. The other lifecycle overrides
        // pass on pause, resume and destroy the same way.
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // aMapUtils is assigned in initMap, which initData calls. It must exist by now or this
        // lateinit access throws.
        aMapUtils.destroyLocation()
        mBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume()实现地图生命周期管理
        mBinding.mapView.onResume()
    }
    /**
     * 配置地图
     */
    fun initMap(){
        aMapUtils = AMapUtils(mContext)
        aMapUtils.initMap()
        // When a location fix succeeds, the camera moves to it at zoom 19. That is closer than the
        // zoom 18 used to center a floor plan.
        aMapUtils.setOnCallBackListener(object : AMapUtils.onCallBackListener {
            /**
             * "longitude":longitude,
             * "latitude":latitude,
             * "location":location,
             * location.getPoiName()//获取地址名称,
             * location.getAddress(),//获取地址，
             * location.getCityCode(),//获取城市code,
             * location.getAoiName()获取当前定位点对应的AOI
             */
            override fun onCallBack(
                longitude: Double,
                latitude: Double,
                location: AMapLocation?,
                isSucdess: Boolean,
                address: String?
            ) {
                //定位成功后将视角移动到当前位置
                if (isSucdess){
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location!!.latitude,location!!.longitude),19f));
                }
            }

        })
        // aMap is assigned after the listener is registered. The listener only uses aMap when a
        // location result arrives.
        aMap = mBinding.mapView.map
        aMap.setMapLanguage("zh_cn")
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isTiltGesturesEnabled = false
        aMap.showMapText(false)
    }
    /**
     * Called only after a successful info response. The style is applied and location starts
     * inside the permission callback.
     */
    private fun initLocationStyle() {
        myLocationStyle = MyLocationStyle()
        PermissionUtil.requestPermissions(this, { granted, all ->
            //连续定位、蓝点不会移动到地图中心点，并且蓝点会跟随设备移动
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
            myLocationStyle.interval(10000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            myLocationStyle.showMyLocation(true)

            //定位的精度范围小圆圈改颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
            //精度范围大圈边框的颜色
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
            aMap.myLocationStyle = myLocationStyle
            aMap.isMyLocationEnabled = true
            aMapUtils.startLocation()
        }, *AMapUtils.needPermissions)
    }


    private fun getParkHomeInfo() {
        // The request runs on Dispatchers.IO and is awaited on Main, so the adapter, the map and
        // the tabs below are updated on the main thread.
        async(Dispatchers.Main){
            val map:HashMap<String,String> = HashMap();
            map["id"] = this@QiangGuoVenueActivity.id?:"";
            val requestParams =
                RequestBodyFactory.create(ApiInterface.parkHomeInfoUrl, map)
            val childScopeDeferred = async(Dispatchers.IO) {
                ApiManager.api.parkHomeInfo(requestParams)
            }
            val model = childScopeDeferred.await()
            if (model.isSuccess){
                initLocationStyle();
                // The first pass marks default floors as selected and records them. The second
                // pass loads each selected floor with isFirst=true. If several floors are default,
                // each one is loaded, and the last one becomes curFloorBean.
                model.data?.floors?.forEach { floorsBean->
                    if (floorsBean.isIs_default){
                        curFloorBean = floorsBean;
                        floorsBean.isSelect = true;
                    }
                }
                model.data?.floors?.forEach { floorsBean->
                    if (floorsBean.isSelect){
                        // isFirst=true skips the fragment notice in selectFloor, because fragments
                        // is only assigned later, in initPointTypeTab.
                        selectFloor(floorsBean,true)
                    }
                }
                // The list is handed over after the flags are set, so the default floor shows as
                // highlighted.
                floorAdapter.setNewInstance(model.data?.floors)
                //初始化点位类型tab
                model.data?.point_types?.let { initPointTypeTab(it) }
            }
        }
    }

    /**
     * tabList and fragments are filled in the same order, so a page index matches its title and
     * its fragment.
     */
    private fun initPointTypeTab(pointBean: List<ParkHomeInfoBean.PointTypesBean>) {
        fragments = ArrayList();
        pointBean.forEach{
            tabList.add(it.title);
            fragments.add(ShopInfoFragment.newInstance(it,curFloorBean?.floor?:1,id?:""))
        }
        mBinding.bottomSheetBinding.viewPager.isUserInputEnabled = true // 是否允许ViewPager滚动默认true
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        mBinding.bottomSheetBinding.viewPager.offscreenPageLimit = 3 // 要预加载的页面数
        val couponViewPagerAdapter = CouponViewPagerAdapter(mContext as FragmentActivity, tabList.toTypedArray(), fragments)
        mBinding.bottomSheetBinding.viewPager.adapter = couponViewPagerAdapter;
        TabLayoutMediator(mBinding.bottomSheetBinding.tlTabs,mBinding.bottomSheetBinding.viewPager){
            tab, position ->tab.text = tabList[position];
        }.attach()


        // When a page is selected, its fragment is asked to add its markers. The cast holds
        // because every page is a ShopInfoFragment built above.
        mBinding.bottomSheetBinding.viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (fragments[position] as ShopInfoFragment).addMarker()
            }
        })

    }

    /**
     * 设置楼层地图
     */
    private fun selectFloor(floorsBean: FloorsBean,isFirst:Boolean=false) {
        // A floor with no cover path gives "" to the loader.
        val loadUrl = floorsBean.map?.cover?.path ?: ""
        BitmapUtils.loadBitmapAsync(loadUrl) { resource ->
            resource?: return@loadBitmapAsync
            // Floor changes reach the fragments through handler. On the first load this is
            // skipped, since the fragments may not exist yet.
            handler.post{
                if (!isFirst){
                    fragments.forEach {
                        (it as ShopInfoFragment).onFloorChange(floorsBean.floor)
                    }
                }
            }
            //添加到地图上的范围
            val nw_lat = floorsBean.map.pos_lt.lat.toDouble()
            val nw_lng = floorsBean.map.pos_lt.lng.toDouble()
            val ne_lat = floorsBean.map.pos_rb.lat.toDouble()
            val ne_lng = floorsBean.map.pos_rb.lng.toDouble()
            addOverlayToMap(
                resource,
                nw_lat,
                nw_lng,
                ne_lat,
                ne_lng,
            )
        }
    }
    private fun addOverlayToMap(
        overlayBitmap: Bitmap?,
        nw_lat: Double,
        nw_lng: Double,
        ne_lat: Double,
        ne_lng: Double
    ) {
        // Panning is limited to the rectangle of the plan, so the user cannot drag away from the
        // floor.
        aMap.setMapStatusLimits(
            LatLngBounds.Builder().include(LatLng(nw_lat, nw_lng))
                .include(LatLng(ne_lat, ne_lng))
                .build()
        )
        // The camera goes to the midpoint of the corners. For example, (30.000,120.000) and
        // (29.998,120.004) give (29.999,120.002).
        val startPoint = LatLng((nw_lat + ne_lat) / 2, (nw_lng + ne_lng) / 2);
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                startPoint, 18f
            )
        )
        val bounds = LatLngBounds.Builder()
            .include(LatLng(nw_lat, nw_lng))
            .include(LatLng(ne_lat, ne_lng))
            .build()
        // Clears the previous floor's overlay and any shop markers, so only the new plan stays.
        // Markers in shopMarkerList are not removed from that list here.
        aMap.clear()
        // Anchor (0,0) places the image by its corner inside bounds. A transparency of 0.2 leaves
        // it 80% opaque.
        aMap.addGroundOverlay(
            GroundOverlayOptions()
                .anchor(0f, 0f)
                .transparency(0.2f)
                .zIndex(0.5f)
                .image(BitmapDescriptorFactory.fromBitmap(overlayBitmap)).positionFromBounds(bounds)
        )
    }

    fun addShopMarker(shopList: List<ShopInfoBean>, tabTitle: String) {
        // Shop lists for a tab that is not the current page are ignored, so a page loading in the
        // background cannot replace the visible markers.
        if (tabList[mBinding.bottomSheetBinding.viewPager.currentItem] != tabTitle){
            return;
        }
        //遍历shopMarkerList 移除marker
        shopMarkerList.forEach {
            it.destroy();
        }
        shopMarkerList.clear();
        // Example: if three calls come quickly, the counter reaches 3, and callbacks from call 2
        // compare 2 with 3 and are dropped.
        val loadId = ++shopMarkerLoadId
        shopList.forEach { shopInfoBean ->
            val latLng = LatLng(shopInfoBean.position.pos.lat, shopInfoBean.position.pos.lng)
            val loadUrl = shopInfoBean.cover?.path ?: ""
            BitmapUtils.loadBitmapAsync(loadUrl) {resource->
                if (loadId != shopMarkerLoadId) return@loadBitmapAsync
                val marker = aMap.addMarker(MarkerOptions().position(latLng).title(shopInfoBean.title).snippet("").icon(
                    BitmapDescriptorFactory.fromBitmap(resource)))
                shopMarkerList.add(marker)
            }
        }
    }


}
