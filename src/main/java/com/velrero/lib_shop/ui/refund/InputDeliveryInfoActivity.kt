package com.velrero.lib_shop.ui.refund

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cb.b_2
import cb.c_2

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.PickAlbumAdapter
import com.velrero.lib_shop.bean.PickAlbumBean
import com.velrero.lib_shop.databinding.ActivityInputDeliveryInfoBinding
import com.velrero.lib_shop.dialog.ScanPhotoDialog
import com.velrero.net.bean.RefreshShopOrderListEvent
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import com.velrero.net.net.RequestBodyBuilder
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.dividerGridSpace
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import com.almevio.framework.utils.DensityUtils

import java.io.File
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import q5.e_2
import q5.m_2

import rh.f_2
import rh.g_2

class InputDeliveryInfoActivity : BaseMvvmActivity<ActivityInputDeliveryInfoBinding, AfterSaleModel>() {

    private lateinit var mAdapter: PickAlbumAdapter
    private val files = mutableListOf<File>()

    private lateinit var mAfterSaleId: String

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.rvAlbum.layoutManager = layoutManager
        mBinding.rvAlbum.dividerGridSpace(3, 10f, false)
        mAdapter = PickAlbumAdapter(1)
        mBinding.rvAlbum.adapter = mAdapter
        // The list starts with a single add tile (itemTypes 1). Picked images (itemTypes 2) are
        // inserted before it, so the tile stays last.
        mAdapter.addData(PickAlbumBean(itemTypes = 1))
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            if (v.id == R.id.iv_delete) {
                // With MAX_IMG of 1, a full list holds one picked image and no add tile. Deleting
                // that image must append the add tile again, or nothing would be left to tap for a
                // new pick.
                if (adapter.data.size == MAX_IMG && (adapter.data[adapter.data.size - 1] as PickAlbumBean).itemTypes != 1) {
                    adapter.removeAt(position)
                    mAdapter.addData(PickAlbumBean(itemTypes = 1))
                } else {
                    adapter.removeAt(position)
                }
                return@setOnItemChildClickListener
            }
        }
        mAdapter.setOnItemClickListener { adapter, v, position ->
            val list = mutableListOf<String>()
            adapter.data.forEach {
                it as PickAlbumBean
                // Only picked images carry a url. The add tile is left out of the preview list.
                if (it.itemTypes == 2) list.add(it.url!!)
            }
            when (adapter.getItemViewType(position)) {
                1 -> {
                    m_2.W(this)
                        .n(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .n(Manifest.permission.CAMERA)
                        .p(object : e_2 {
                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                if (never) m_2.J(mContext, permissions)
                            }

                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // The album opens only when every requested permission is granted.
                                if (all)
                                    writeAlbum()
                            }
                        })
                }

                2 -> {
                    ScanPhotoDialog.show(mContext, v.findViewById(R.id.iv_img), position, list)
                }
            }
        }
    }

    companion object {
        const val MAX_IMG = 1
        val AFTERSALE_ID = "afterSaleId"

        fun launch(mContext: Context, afterSaleId: String) {
            val intent = Intent(mContext, InputDeliveryInfoActivity::class.java)
            // initView reads this extra back into mAfterSaleId.
            intent.putExtra(AFTERSALE_ID, afterSaleId)
            mContext.startActivity(intent)
        }
    }

    fun writeAlbum() {
        // Slots still free, counting the add tile as one entry. With only the tile present: 1 - 1
        // + 1 = 1 image allowed.
        val selectNum = MAX_IMG - mAdapter.data.size + 1
        b_2.c(this)
            .a(c_2.ofImage())
            .e(true)
            .c(true)
            .d(gb.a_2(true, "com.jalbetro.anime.fileprovider", "feedback"))
            .j(selectNum)
            .g(DensityUtils.dp2px(mContext, 120f))
            .m(1)
            .t(0.85f)
            .h(eb.a_2())
            .o { _, pathList -> Log.e("onSelected", "onSelected: pathList=${pathList}") }
            .q(true)
            .l(true)
            .i(10)
            .b(true)
            .n { isChecked -> Log.e("isChecked", "onCheck: isChecked=${isChecked}") }
            .f(100)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra turns into the string "null" through toString(), so mAfterSaleId is
        // always initialised once an intent exists.
        intent?.let { mAfterSaleId = it.getStringExtra(AFTERSALE_ID).toString() }
        StatusBarUtil.j(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.u(this)
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.visible()
        ivBack.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "填写快递单号"
        mBinding.tvSubmit.onClick {
            val expressName = mBinding.tvDeliveryCompany.text
            if (expressName.isEmpty()) {
                ToastUtils.showLong("请输入物流公司名称")
                return@onClick
            }
            val invoiceNo = mBinding.tvDeliveryNum.text
            if (invoiceNo.isEmpty()) {
                ToastUtils.showLong("请输入快递单号")
                return@onClick
            }
            if (files.size == 0) {//直接提交
                submitData(null)
            } else {//先上传图片，再提交
                // Only the first file is uploaded. Its returned base_url becomes express_image in
                // submitData.
                uploadImg(files[0])
            }
        }
        initAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code passed to .f(100) in writeAlbum.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            b_2.i(data)
            val resultList: List<String> = b_2.h(data)
            for (i in resultList.indices) {
                val fileUri = Uri.parse(resultList[i])
                val file = File(fileUri.toString())
                //图片压缩
                f_2.n(this).o(file).l(100)
                    .i { s -> !TextUtils.isEmpty(s) && !s.lowercase(Locale.getDefault()).endsWith(".gif") }
                    .t(object : g_2 {
                        override fun onError(e: Throwable) {
                            Log.e("意见反馈图片上传", "失败")
                        }

                        override fun onStart() {
                            Log.e("意见反馈图片上传", "开始")
                        }

                        override fun onSuccess(file: File) {
                            // files is filled from this callback rather than from the loop. Submit
                            // only sees images whose compression has already reported success.
                            files.add(file)
                        }
                    }).m()

                // Paths containing "video" are still handed to compression above but are not shown
                // in the grid.
                if (!resultList[i].contains("video")) {
                    mAdapter.addData(
                        mAdapter.data.size - 1,
                        PickAlbumBean(resultList[i], 2)
                    )
                }
            }
            // Any inserted image pushes the size past 1. Dropping the trailing add tile then stops
            // further picks, which matches MAX_IMG of 1.
            if (mAdapter.data.size > 1) {
                mAdapter.data.removeAt(mAdapter.data.size - 1)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 提交数据
     */
    fun submitData(expressImage: String?) {
        async(Dispatchers.Main) {
            val params = HashMap<String, String>()
            params["id"] = mAfterSaleId
            params["express_name"] = mBinding.etExpressName.text.toString()
            params["invoice_no"] = mBinding.etInvoiceNo.text.toString()
            params["express_remark"] = mBinding.etExpressRemark.text.toString()
            // express_image is sent only when an upload returned a url. The no-image path passes
            // null and omits the key.
            expressImage?.let {
                params["express_image"] = expressImage
            }
            val requestBody = RequestBodyBuilder.buildBody(ApiInterface.afterSaleInputDeliveryUrl, params)
            val await = async(Dispatchers.IO) {
                ApiManager.api.afterSaleInputDelivery(requestBody)
            }
            await.await().let {
                if (it.isSuccess) {
                    ToastUtils.showShort("提交成功")
                    // Posts a refresh event so order lists can update before this screen closes.
                    ih.b_2.d().j(RefreshShopOrderListEvent())
                    finish()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImg(file: File) {
        async(Dispatchers.Main) {
            val requestBody =
                RequestBodyBuilder.buildFileBody(ApiInterface.formimageUrl, HashMap(), file)
            val await = async(Dispatchers.IO) {
                ApiManager.api.formimage(requestBody)
            }
            await.await().let {
                if (it.isSuccess) {
                    // Submission follows only a successful upload. Otherwise this coroutine ends
                    // without a message or request.
                    submitData(it.data.base_url)
                }
            }
        }
    }
}
