/*
 * A form screen for creating or editing a shipping address. On start it parses a bundled
 * province/city/area table on a worker thread into nested lists that share the same indexes. The
 * handler then marks the data loaded on the main thread, and only after that does the region
 * picker open. If an "id" extra is present, the screen fetches that address to prefill the form
 * and saves through the update call; otherwise it saves through the create call. On a successful
 * save it posts EventBus events and closes.
 */
package com.jalbetro.anime.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.ScanTimeTaskAdapter
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityAddAddressBinding
import com.jalbetro.anime.mvp.bean.AddAddressSuccessEvent
import com.jalbetro.anime.mvp.bean.RefreshAddressListEvent
import com.jalbetro.anime.mvp.new_bean.CityJsonBean
import com.jalbetro.anime.net.ApiInterface
import com.velrero.lib_shop.event.AddAddressEvent
import com.google.gson.Gson
import com.almevio.network.manager.ApiManager
import app.interceptor.RequestBodyFactory
import app.util.GetJsonDataUtil
import app.util.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONArray
import app.util.ToastUtils2
class AddAddressActivity : BaseViewBindingActivity<ActivityAddAddressBinding>() {

    lateinit var adapter : ScanTimeTaskAdapter
    /**
     * Null selects create mode; a value read from the "id" extra selects prefill and update.
     */
    private var addressId : String? = null
    /**
     * Decides which event a successful create posts: AddAddressSuccessEvent when true,
     * RefreshAddressListEvent otherwise.
     */
    private var fromPrizeAddAddress = false
    /**
     * Flipped by the default row and sent as "1" or "0"; prefill sets it from is_default == 1.
     */
    var isDefaultAddress = false
    /**
     * Becomes true only when MSG_LOAD_SUCCESS is handled; until then showPickerView returns
     * without showing anything.
     */
    private var isLoaded = false
    /**
     * Holds the parsing thread so that initData and MSG_LOAD_DATA between them start it at most
     * once.
     */
    private var thread: Thread? = null

    /**
     * Index i in options1Items matches options2Items[i] and options3Items[i]; each String list
     * mirrors its object list in the same order. The picker shows the strings, while the codes are
     * read from the objects at the same indexes, e.g. selection (2,0,3) reads
     * options3Items[2][0][3].code.
     */
    var options1Items: MutableList<CityJsonBean> = ArrayList()
    var options1ItemsString: MutableList<String> = ArrayList()
    var options2Items: ArrayList<ArrayList<CityJsonBean>> = ArrayList()
    var options2ItemsString: ArrayList<ArrayList<String>> = ArrayList()
    var options3Items = ArrayList<ArrayList<ArrayList<CityJsonBean>>>()
    var options3ItemsString = ArrayList<ArrayList<ArrayList<String>>>()

    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003
    /**
     * -1 means nothing was chosen, or the chosen level had no entries; the value is sent to the
     * server as the string "-1".
     */
    var provinceCode = -1 //省id
    var cityCode = -1 //市id
    var areaCode = -1 //区id

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) { //如果已创建就不再重新创建子线程了
                        // The worker fills the option lists itself and reports back by sending
                        // MSG_LOAD_SUCCESS to this handler.
                        thread = Thread(Runnable { initJsonData() }).apply {
                            start()
                        }
                    }
                }
                MSG_LOAD_SUCCESS -> isLoaded = true
                MSG_LOAD_FAILED -> ToastUtils2.show("解析失败!")
            }
        }
    }

    val textWatcher : TextWatcher  = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Only the three EditTexts carry this watcher; tvProvince is set in code, so the picker
        // callback repeats the same check.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val sName = mBinding.etName.text.toString()
            val sPhone = mBinding.etPhone.text.toString()
            val sAddress = mBinding.etAddress.text.toString()
            // Save stays disabled until name, phone, detailed address and region text are all
            // non-empty.
            mBinding.tvSave.isEnabled = sName.isNotEmpty() && sPhone.isNotEmpty() && sAddress.isNotEmpty() && mBinding.tvProvince.text.isNotEmpty()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        if (thread == null) { //如果已创建就不再重新创建子线程了
            thread = Thread(Runnable { initJsonData() })
            thread!!.start()
        }

        // A null intent leaves addressId null, so the screen stays in create mode.
        intent?.let {
            addressId = it.getStringExtra("id")
            fromPrizeAddAddress = it.getBooleanExtra("fromPrizeAddAddress", false)
        }

        addressId?.let {
            getAddressDetail(it)
        }

        setStatusBarWhite()
        mBinding.titleBar.apply {
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "添加收货地址"
        }

        mBinding.tvProvince.setOnClickListener {
            // Hides the soft keyboard before showing the picker.
            KeyboardUtils.hideKeyboardForActivity(mContext as Activity)
            showPickerView()
        }

        mBinding.llSetDefault.setOnClickListener {
            isDefaultAddress = !isDefaultAddress
            // The check mark reflects the new value of isDefaultAddress right away.
            mBinding.viewDefault.setBackgroundResource(if (isDefaultAddress) R.mipmap.ic_check_white
            else R.drawable.oval_white_gray)
        }

        mBinding.tvSave.setOnClickListener {
            // The same button either creates or updates, depending on whether an id arrived in the
            // intent.
            if (addressId == null) createAddress() else updateAddress(addressId)
        }

        mBinding.tvClear.setOnClickListener {
            // Each setText fires the watcher, so clearing the name disables Save.
            mBinding.etName.setText("")
            mBinding.etPhone.setText("")
            mBinding.tvProvince.setText("")
            mBinding.etAddress.setText("")
        }

        mBinding.etName.addTextChangedListener(textWatcher)
        mBinding.etPhone.addTextChangedListener(textWatcher)
        mBinding.etAddress.addTextChangedListener(textWatcher)
    }

    private fun showPickerView() {
       // Taps before parsing finishes do nothing; the user has to tap again.
       if (!isLoaded) return
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            provinceCode = if (options1Items.size > 0) options1Items[options1].code else -1
            cityCode = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2].code else -1
            areaCode = if (options3Items.size > 0 && options3Items[options1].size > 0 &&
                options3Items[options1][option2].size > 0) options3Items[options1][option2][options3].code else -1
            //返回的分别是三个级别的选中位置
            val tx = ((if (options1Items.size > 0) options1Items[options1].name else "")
                    + (if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2].name else "")
                    + (if (options2Items.size > 0 && options3Items[options1].size > 0 &&
                options3Items[options1][option2].size > 0) options3Items[options1][option2][options3].name else ""))
            mBinding.tvProvince.text = tx
            val sName = mBinding.etName.text.toString()
            val sPhone = mBinding.etPhone.text.toString()
            val sAddress = mBinding.etAddress.text.toString()
            // Needed here because setting tvProvince does not pass through the TextWatcher.
            mBinding.tvSave.isEnabled = sName.isNotEmpty() && sPhone.isNotEmpty() && sAddress.isNotEmpty() && mBinding.tvProvince.text.isNotEmpty()
        }.setTitleText("城市选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setContentTextSize(20).build()

        // The casts only restate the nested ArrayLists as the MutableList types that setPicker
        // declares.
        pvOptions.setPicker(options1ItemsString, options2ItemsString as MutableList<MutableList<String>>?, options3ItemsString as MutableList<MutableList<MutableList<String>>>?)
        pvOptions.show()
    }

    /**
     * Runs on the worker thread: it reads area.json from assets, parses it, and appends one entry
     * per province to all six lists.
     */
    fun initJsonData() { //解析数据
        val JsonData = GetJsonDataUtil().getJson(this, "area.json") //获取json文件数据
        val jsonBean: ArrayList<CityJsonBean> = parseData(JsonData) //用Gson 转成实体
        for (i in jsonBean.indices) { //遍历省份
            /**
             * 添加省份数据
             */
            options1Items.add(jsonBean[i])
            options1ItemsString.add(jsonBean[i].name)
            val CityList: ArrayList<CityJsonBean> = ArrayList<CityJsonBean>() //该省的城市列表（第二级）
            val CityStringList: ArrayList<String> = ArrayList<String>()//该省的城市列表（第二级）
            val Province_AreaList = ArrayList<ArrayList<CityJsonBean>>() //该省的所有地区列表（第三极）
            val Province_AreaStringList = ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）

            // For each city it adds the name and the object, and it builds that city's area lists
            // in the same order.
            for (c in 0 until jsonBean[i].children.size) { //遍历该省份的所有城市
                val CityName: String = jsonBean[i].children[c].name
                CityStringList.add(CityName) //添加城市
                CityList.add(jsonBean[i].children[c])
                //region 添加地区
                val City_AreaList = ArrayList<CityJsonBean>() //该城市的所有地区列表
                val City_AreaStringList = ArrayList<String>() //该城市的所有地区列表
                City_AreaList.addAll(jsonBean[i].children[c].children)
                for (cc in jsonBean[i].children[c].children.indices) { //该城市对应地区所有数据
                    val AreaName: String = jsonBean[i].children[c].children[cc].name
                    City_AreaStringList.add(AreaName) //添加该城市所有地区数据
                }
                //endregion
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
                Province_AreaStringList.add(City_AreaStringList)
            }
            // Lists are appended even when a province has no cities, which keeps the indexes of
            // all six lists aligned.
            options2Items.add(CityList)
            options2ItemsString.add(CityStringList)
            options3Items.add(Province_AreaList)
            options3ItemsString.add(Province_AreaStringList)
        }
        // Success is sent even when parsing yielded no provinces; the picker then shows empty
        // columns and every code stays -1.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Each array element is turned back into a JSON string and mapped by Gson. Any exception is
     * printed and the entries parsed before it are returned, so bad input gives a shorter list or
     * an empty one.
     */
    fun parseData(result: String): java.util.ArrayList<CityJsonBean> {  // Gson 解析
        val detail = ArrayList<CityJsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: CityJsonBean = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * 收货人信息
     */
    fun createAddress() {
        // The outer block runs on the main dispatcher so it can read views and post UI; only the
        // network call moves to IO, and its result is awaited.
        async(Dispatchers.Main) {
            val params = HashMap<String, String>().apply {
                put("province_code", provinceCode.toString())
                put("city_code", cityCode.toString())
                put("area_code", areaCode.toString())
                put("address", mBinding.etAddress.text.toString())
                put("mobile", mBinding.etPhone.text.toString())
                put("name", mBinding.etName.text.toString())
                put("is_default", if (isDefaultAddress) "1" else "0")
            }
            val body = RequestBodyFactory.create(ApiInterface.addressCreateUrl, params)
            // The request body is built from the endpoint constant and the field map before it
            // moves to IO.
            val response = async(Dispatchers.IO){
                ApiManager.api.addressCreate(body)
            }

            val result = response.await()

            // On failure nothing happens: no message is shown and the form stays open for another
            // try.
            if (result.isSuccess) {
                if (fromPrizeAddAddress){
                    // If the response has no id, an empty string is posted.
                    EventBus.getDefault().post(AddAddressSuccessEvent(result.data?.id?: ""))
                }else {
                    EventBus.getDefault().post(RefreshAddressListEvent())
                }
                // The shop's order page takes the new address as its delivery address.
                EventBus.getDefault().post(AddAddressEvent(mBinding.tvProvince.text.toString(), mBinding.etAddress.text.toString(),
                    mBinding.etName.text.toString(), mBinding.etPhone.text.toString(), result.data?.id ?: ""))
                ToastUtils2.show("添加成功")
                // finish() comes after the events are posted, so the events still read the current
                // field text.
                finish()
            }
        }
    }

    /**
     * Fetches the address for the given id and fills the form with it; a null id is sent as an
     * empty string.
     */
    fun getAddressDetail(id : String?){
        async(Dispatchers.Main) {
            val params =
                HashMap<String, String>().apply {
                    put("id", id?: "")
                }
            val body = RequestBodyFactory.create(ApiInterface.addressDetailUrl, params)
            val response = async(Dispatchers.IO){
                ApiManager.api.addressDetail(body)
            }

            val result = response.await()
            // Each setText fires the watcher. tvProvince is set before etAddress, so the last
            // check already sees the region text and enables Save.
            if (result.isSuccess)
                result.data?.let {
                    mBinding.etName.setText(it.name)
                    mBinding.etPhone.setText(it.mobile)
                    // The stored codes are kept, so saving without reopening the picker sends the
                    // original region again.
                    provinceCode = it.province_code
                    cityCode = it.city_code
                    areaCode = it.area_code
                    mBinding.tvProvince.setText(it.province_name + it.city_name + it.area_name)
                    mBinding.etAddress.setText(it.address)
                    isDefaultAddress = it.is_default == 1
                    mBinding.viewDefault.setBackgroundResource(if (isDefaultAddress) R.mipmap.ic_check_white
                    else R.drawable.oval_white_gray)
                }
        }
    }

    /**
     * 更新收货信息
     */
    fun updateAddress(id : String?){
        async(Dispatchers.Main) {
            val params = HashMap<String, String>().apply {
                put("id", id?: "")
                put("province_code", provinceCode.toString())
                put("city_code", cityCode.toString())
                put("area_code", areaCode.toString())
                put("address", mBinding.etAddress.text.toString())
                put("mobile", mBinding.etPhone.text.toString())
                put("name", mBinding.etName.text.toString())
                put("is_default", if (isDefaultAddress) "1" else "0")
            }
            val body = RequestBodyFactory.create(ApiInterface.addressUpdateUrl, params)
            val response = async(Dispatchers.IO){
                ApiManager.api.addressUpdate(body)
            }

            val result = response.await()

            // An update counts as saved only if the response also carries data; otherwise the
            // screen stays open with no message.
            if (result.isSuccess && result.data != null) {
                ToastUtils2.show("保存成功")
                EventBus.getDefault().post(RefreshAddressListEvent())
                finish()
            }
        }
    }

    companion object{
        /**
         * The "id" extra is added only when addressId is non-null, so passing null opens the
         * screen in create mode.
         */
        fun startActivity(mContext : Context, addressId : String?, fromPrizeAddAddress : Boolean = false){
            val starter = Intent(mContext, AddAddressActivity::class.java)
            addressId?.let{
                starter.putExtra("id", it)
            }
            starter.putExtra("fromPrizeAddAddress", fromPrizeAddAddress)
            mContext.startActivity(starter)
        }
    }
}
