/*
 * Collects a courier name, tracking number, optional remark and at most one photo for an
 * after-sale record, then posts them to the server. launch starts the screen with the record id,
 * which initView reads back; the photo grid's trailing add tile opens a Matisse picker once
 * storage and camera permissions are granted. onActivityResult shows each picked path in the grid
 * and compresses it with Luban into files, in the background. On submit, a compressed image is
 * uploaded first and its returned base_url is sent with the text fields; a successful submit posts
 * RefreshShopOrderListEvent and closes the screen.
 */
package com.velrero.lib_shop.ui.refund

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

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
import app.interceptor.RequestBodyFactory
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.dividerGridSpace
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import app.util.DensityUtil2
import java.io.File
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import org.greenrobot.eventbus.EventBus

class InputDeliveryInfoActivity : BaseMvvmActivity<ActivityInputDeliveryInfoBinding, AfterSaleModel>() {

    private lateinit var mAdapter: PickAlbumAdapter
    /**
     * Compressed images, appended by Luban callbacks as each one finishes. Submit compares this
     * size with the number of image items to tell whether compression is done. Any delete empties
     * the list.
     */
    private val files = mutableListOf<File>()

    /**
     * Set in initView from the AFTERSALE_ID extra and sent as the "id" parameter on submit.
     */
    private lateinit var mAfterSaleId: String

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.rvAlbum.layoutManager = layoutManager
        // Three columns with a spacing of 10f, matching the span count of the layout manager
        // above.
        mBinding.rvAlbum.dividerGridSpace(3, 10f, false)
        mAdapter = PickAlbumAdapter(MAX_IMG)
        mBinding.rvAlbum.adapter = mAdapter
        // The list starts with a single add tile (TYPE_ADD). Picked images (TYPE_Img) are
        // inserted before it, so the tile stays last.
        mAdapter.addData(PickAlbumBean(itemTypes = PickAlbumBean.TYPE_ADD))
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            if (v.id == R.id.iv_delete) {
                // With MAX_IMG at 1 there is at most one image, so clearing drops exactly the
                // compressed file of the picture being removed.
                files.clear()
                // A full list whose last item is not the add tile means onActivityResult removed
                // the tile. Example: [Img] has size 1, so removing gives [] and the tile is added
                // back as [Add].
                if (adapter.data.size == MAX_IMG && (adapter.data[adapter.data.size - 1] as PickAlbumBean).itemTypes != PickAlbumBean.TYPE_ADD) {
                    adapter.removeAt(position)
                    mAdapter.addData(PickAlbumBean(itemTypes = PickAlbumBean.TYPE_ADD))
                } else {
                    // The add tile is still present here, so removing the image is enough.
                    adapter.removeAt(position)
                }
                return@setOnItemChildClickListener
            }
        }
        mAdapter.setOnItemClickListener { adapter, v, position ->
            val list = mutableListOf<String>()
            // URLs of every image item, in grid order, passed to the preview dialog.
            adapter.data.forEach {
                it as PickAlbumBean
                if (it.itemTypes == PickAlbumBean.TYPE_Img) list.add(it.url!!)
            }
            when (adapter.getItemViewType(position)) {
                PickAlbumBean.TYPE_ADD -> {
                    XXPermissions.with(this)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                // Only when the denial is permanent does it open the system
                                // permission page for the denied permissions.
                                if (never) XXPermissions.startPermissionActivity(mContext, permissions)
                            }

                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // The picker opens only when both permissions are granted.
                                if (all)
                                    writeAlbum()
                            }
                        })
                }

                PickAlbumBean.TYPE_Img -> {
                    // The tapped ImageView is passed with its position and the URL list.
                    ScanPhotoDialog.show(mContext, v.findViewById(R.id.iv_img), position, list)
                }
            }
        }
    }

    companion object {
        const val MAX_IMG = 1
        /**
         * Intent extra key shared by launch and initView.
         */
        val AFTERSALE_ID = "afterSaleId"

        fun launch(mContext: Context, afterSaleId: String) {
            val intent = Intent(mContext, InputDeliveryInfoActivity::class.java)
            intent.putExtra(AFTERSALE_ID, afterSaleId)
            mContext.startActivity(intent)
        }
    }

    fun writeAlbum() {
        // The add tile counts in data.size, so the +1 leaves it out. Example: MAX_IMG 1 and data
        // [Add] give 1 - 1 + 1 = 1 selectable image.
        val selectNum = MAX_IMG - mAdapter.data.size + 1
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.jalbetro.anime.fileprovider", "feedback"))
            .maxSelectable(selectNum)
            .gridExpectedSize(DensityUtil2.dp2px(mContext, 120f))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .setOnSelectedListener { _, pathList -> Log.e("onSelected", "onSelected: pathList=${pathList}") }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener { isChecked -> Log.e("isChecked", "onCheck: isChecked=${isChecked}") }
            .forResult(100)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before any submit can happen, because submitData needs it for the "id" parameter.
        intent?.let { mAfterSaleId = it.getStringExtra(AFTERSALE_ID).toString() }
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.visible()
        ivBack.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "填写快递单号"
        // Checks run in order: courier name, tracking number, then that compression has finished.
        // Only after all three pass does it submit directly or upload first.
        mBinding.tvSubmit.onClick {
            val expressName = mBinding.etExpressName.text
            if (expressName.isEmpty()) {
                ToastUtils.showLong("请输入物流公司名称")
                return@onClick
            }
            val invoiceNo = mBinding.etInvoiceNo.text
            if (invoiceNo.isEmpty()) {
                ToastUtils.showLong("请输入快递单号")
                return@onClick
            }
            val imgCount = mAdapter.data.count { (it as PickAlbumBean).itemTypes == PickAlbumBean.TYPE_Img }
            // Compression is asynchronous. Example: one picture picked and not yet compressed
            // gives files.size 0 < imgCount 1, so the user is asked to wait. If compression
            // failed, this stays true until the picture is deleted.
            if (files.size < imgCount) {
                ToastUtils.showShort("图片处理中，请稍后")
                return@onClick
            }
            if (files.size == 0) {//直接提交
                submitData(null)
            } else {//先上传图片，再提交
                // Only the first file is uploaded. With MAX_IMG at 1, files holds at most that
                // one.
                uploadImg(files[0])
            }
        }
        initAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code passed to .forResult(100) in writeAlbum.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Matisse.obtainResult(data)
            val resultList: List<String> = Matisse.obtainPathResult(data)
            for (i in resultList.indices) {
                val fileUri = Uri.parse(resultList[i])
                // The File is built from the picked path string. In Luban, ignoreBy(100) sets the
                // size threshold below which a file is left uncompressed. The filter skips empty
                // paths and GIFs.
                val file = File(fileUri.toString())
                //图片压缩
                Luban.with(this).load(file).ignoreBy(100)
                    .filter { s -> !TextUtils.isEmpty(s) && !s.lowercase(Locale.getDefault()).endsWith(".gif") }
                    .setCompressListener(object : OnCompressListener {
                        override fun onError(e: Throwable) {
                            Log.e("意见反馈图片上传", "失败")
                            // A failed image never reaches files, so the submit check keeps
                            // reporting that processing is in progress.
                            ToastUtils.showShort("图片处理失败，请删除后重新选择")
                        }

                        override fun onStart() {
                            Log.e("意见反馈图片上传", "开始")
                        }

                        override fun onSuccess(file: File) {
                            // Files arrive in completion order, not selection order.
                            files.add(file)
                        }
                    }).launch()

                // Each image is inserted at size - 1, just before the trailing add tile, so the
                // tile stays last for now.
                if (!resultList[i].contains("video")) {
                    mAdapter.addData(
                        mAdapter.data.size - 1,
                        PickAlbumBean(resultList[i], PickAlbumBean.TYPE_Img)
                    )
                }
            }
            // The add tile is dropped once any image is present. Example: [Add] plus one pick
            // becomes [Img, Add], size 2, then [Img]. The delete handler puts the tile back.
            if (mAdapter.data.size > 1) {
                mAdapter.data.removeAt(mAdapter.data.size - 1)
            }
            // The removal went straight to the data list, so the whole grid is refreshed here.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 提交数据
     */
    fun submitData(expressImage: String?) {
        // Parameters are read from the views on Main. The request runs on IO and is awaited, and
        // the result is handled back on Main, where the toast and finish run.
        async(Dispatchers.Main) {
            val params = HashMap<String, String>()
            params["id"] = mAfterSaleId
            params["express_name"] = mBinding.etExpressName.text.toString()
            params["invoice_no"] = mBinding.etInvoiceNo.text.toString()
            params["express_remark"] = mBinding.etExpressRemark.text.toString()
            // express_image is sent only when an upload produced a URL. A text-only submit leaves
            // it out.
            expressImage?.let {
                params["express_image"] = expressImage
            }
            val requestBody = RequestBodyFactory.create(ApiInterface.afterSaleInputDeliveryUrl, params)
            async(Dispatchers.IO) {
                ApiManager.api.afterSaleInputDelivery(requestBody)
            }.await().let {
                if (it.isSuccess) {
                    ToastUtils.showShort("提交成功")
                    // Subscribers to RefreshShopOrderListEvent are notified before this screen
                    // closes.
                    EventBus.getDefault().post(RefreshShopOrderListEvent())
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
                RequestBodyFactory.buildWithFile(ApiInterface.formimageUrl, HashMap<String, String>(), file)
            async(Dispatchers.IO) {
                ApiManager.api.formimage(requestBody)
            }.await().let {
                if (it.isSuccess) {
                    // Submission follows only a successful upload. Otherwise the server message
                    // is shown and nothing is submitted.
                    submitData(it.data.base_url)
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }
}
