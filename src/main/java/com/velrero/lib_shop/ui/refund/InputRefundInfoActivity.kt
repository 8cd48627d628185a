/*
 * Collects an after-sale request for one order item: a refund reason picked from a dialog, an
 * optional remark and an optional image, then submits it through AfterSaleModel. Launch arguments
 * arrive as intent extras written by launch in the companion and are read in initView. A picked
 * image is compressed into files, and compressing counts compressions still running; submit waits
 * until that count reaches zero. With an image, uploadImageList uploads files one at a time before
 * posting the request; without one, the request is posted at once. A non-null
 * afterSaleApplySuccessLiveData value opens the detail screen and closes this one.
 */
package com.velrero.lib_shop.ui.refund

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.PickAlbumAdapter
import com.velrero.lib_shop.bean.PickAlbumBean
import com.velrero.lib_shop.bean.SelectRefundResonBean
import com.velrero.lib_shop.databinding.ActivityInputRefundInfoBinding
import com.velrero.lib_shop.dialog.ScanPhotoDialog
import com.velrero.lib_shop.dialog.SelectRefundResonDialog
import com.velrero.net.bean.AfterSaleOrderInfoBean
import com.velrero.net.bean.RefreshShopAfterSaleListEvent
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.dividerGridSpace
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import app.util.DensityUtil2
import com.zhihu.matisse.engine.impl.GlideEngine

import com.zhihu.matisse.internal.entity.CaptureStrategy

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.util.Locale

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class InputRefundInfoActivity : BaseMvvmActivity<ActivityInputRefundInfoBinding, AfterSaleModel>() {
    var orderInfoBean: AfterSaleOrderInfoBean? = null
    var refundType = ""//退款类型
    private var mOrderId = ""//订单id
    var afterSaleId = ""//售后id
    private lateinit var mAdapter: PickAlbumAdapter
    /**
     * Compressed image files waiting for upload, appended in the order their compressions finish.
     * Entries are removed at the same position as grid deletions.
     */
    val files: MutableList<File> = ArrayList()
    var mPostAgain = false//是否是再次申请
    /**
     * Number of Luban compressions started but not yet finished. It is raised before each launch
     * and lowered in both onSuccess and onError, so submit is refused while it is above zero.
     */
    private var compressing = 0
    /**
     * Uploads still outstanding in the current uploadImageList run; it also picks the next file
     * index as files.size - uploadCount.
     */
    private var uploadCount = 0
    /**
     * Set once the upload observer is registered, so later submits reuse it instead of adding a
     * second observer that would count each emission twice.
     */
    private var uploadObserving = false


    override fun initData() {
        super.initData()
        // Shows quantity and paid price from the order bean; nothing is shown if the bean has not
        // been set yet.
        orderInfoBean?.run {
            mBinding.tvCount.text = goods.goods_num.toString()
            mBinding.tvPrice.text = "￥" + goods.total_pay_price
        }
        // A non-null result means the request was accepted. The event tells subscribed after-sale
        // lists to refresh, the detail screen opens with the new after_sale_id, and finish takes
        // the form off the back stack.
        mViewModel.afterSaleApplySuccessLiveData.observe(this) {
            if (it != null) {
                ToastUtils.showShort("申请已提交")
                EventBus.getDefault().post(RefreshShopAfterSaleListEvent())
                AfterSaleDetailActivity.launch(mContext, refundType, mOrderId, it.after_sale_id)
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val launchIntent = intent
        if (launchIntent != null) {
            refundType = launchIntent.getStringExtra(RefundType).toString()
            mOrderId = launchIntent.getStringExtra(ORDER_ID).toString()
            afterSaleId = launchIntent.getStringExtra(AFTERSALE_ID).toString()
            mPostAgain = launchIntent.getBooleanExtra(POST_AGAIN, false)
            // Reads back the Serializable bean that launch packs into a Bundle under
            // ORDERINFOBEAN.
            orderInfoBean = launchIntent.extras?.get(ORDERINFOBEAN) as AfterSaleOrderInfoBean
        }
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)

        findViewById<ImageView>(R.id.iv_back).apply {
            visible()
            setOnClickListener {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_title).text = "申请售后"

        // The dialog opens only when the order bean carries a reason list. The chosen text is
        // written straight into the view, and submit later checks that text for emptiness and
        // sends it as the reason.
        mBinding.tvRefundReson.onClick {
            var resons = orderInfoBean?.reason
            if (resons != null) {
                SelectRefundResonDialog.show(mContext, resons, object : SelectRefundResonDialog.OnItemSelectListener {
                    override fun onSelect(data: SelectRefundResonBean) {
                        mBinding.tvRefundReson.text = data.content
                    }
                })
            }
        }
        // Checks run in order: a reason must be chosen and no compression may be pending. With no
        // files, the request is posted directly with an empty image argument. Otherwise images are
        // uploaded first, and the post happens in the upload observer.
        mBinding.tvSubmit.onClick {
            if (mBinding.tvRefundReson.text.isEmpty()) {
                ToastUtils.showShort("请选择退款原因")
            } else if (compressing > 0) {
                ToastUtils.showShort("图片处理中，请稍候")
            } else if (files.size == 0) {
                // refund_type is 0 when the launch type equals REFUND_TYPE_ONLY and 1 for anything
                // else, including REFUND_TYPE_GOODS.
                mViewModel.afterSalePost(
                    order_id = orderInfoBean?.goods?.order_id ?: "",
                    item_id = orderInfoBean?.goods?.item_id ?: "",
                    afterSaleId = afterSaleId,
                    reson = mBinding.tvRefundReson.text.toString(),
                    refund_type = if (refundType == REFUND_TYPE_ONLY) 0 else 1,
                    remake = mBinding.etRemarks.text.toString(), "", mPostAgain
                )
            } else {
                uploadImageList()
            }

        }
        mBinding.etRemarks.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current remark length against 100, e.g. "42/100"; the watcher only
                    // displays the count and does not cut the text.
                    mBinding.tvInputCount.text = s.toString().length.toString() + "/" + "100"
                }
            })
        }
        initAdapter()
    }

    private fun initAdapter() {
        // Three-column grid holding picked images plus one add tile of type TYPE_ADD; the adapter
        // is given MAX_IMG as its limit.
        mBinding.rvAlbum.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvAlbum.dividerGridSpace(3, 10f, false)
        mAdapter = PickAlbumAdapter(MAX_IMG)
        mBinding.rvAlbum.adapter = mAdapter
        mAdapter.addData(PickAlbumBean(itemTypes = PickAlbumBean.TYPE_ADD))
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                // With MAX_IMG of 1, a grid holding a single image has no add tile, because
                // onActivityResult drops it. Deleting that image therefore puts the add tile back
                // so the user can pick again. The same position is removed from files, which
                // relies on grid and files lining up.
                if (adapter.data.size == 1) {
                    val pickAlbumBean: PickAlbumBean = adapter.data[adapter.data.size - 1] as PickAlbumBean
                    if (pickAlbumBean.itemTypes != PickAlbumBean.TYPE_ADD) {
                        adapter.removeAt(position)
                        files.removeAt(position)
                        mAdapter.addData(PickAlbumBean(itemTypes = PickAlbumBean.TYPE_ADD))
                        return@setOnItemChildClickListener
                    }
                }
                // In every other case, only the tapped item and the file at the same index are
                // removed.
                adapter.removeAt(position)
                files.removeAt(position)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val imageList: ArrayList<String> = ArrayList()
            // Collects URLs of image tiles only, skipping the add tile, so the preview gets just
            // real images.
            for (datum in adapter.data) {
                val albumBean: PickAlbumBean = datum as PickAlbumBean
                if (albumBean.itemTypes == PickAlbumBean.TYPE_Img) {
                    imageList.add(albumBean.url!!)
                }
            }
            // View type TYPE_ADD is the add tile, which asks for storage and camera access before opening
            // the picker. View type TYPE_Img is a picked image, which opens a preview over all the
            // images.
            when (adapter.getItemViewType(position)) {
                PickAlbumBean.TYPE_ADD -> {
                    XXPermissions.with(this)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .permission("android.permission.CAMERA")
                            .request(object : OnPermissionCallback {
                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    // When the user has blocked the request permanently, the
                                    // permission settings page opens instead of asking again.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions)
                                    }
                                }

                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    // The picker opens only when every requested permission was
                                    // granted.
                                    if (all) {
                                        writeAlbum()
                                    }
                                }

                            })
                }
                PickAlbumBean.TYPE_Img -> {
                    // The grid position is used as the index into imageList. The two match because
                    // image tiles always sit before the add tile.
                    ScanPhotoDialog.show(mContext, view.findViewById(R.id.iv_img), position, imageList)
                }
            }
        }
    }

    /**
     * Opens an image-only picker with camera capture, which returns to onActivityResult under
     * request code 100. The selection limit is MAX_IMG minus the current grid size plus one; with
     * only the add tile present that is 1 - 1 + 1 = 1.
     */
    internal fun writeAlbum() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.jalbetro.anime.fileprovider", "feedback"))
                .maxSelectable((MAX_IMG - mAdapter.data.size) + 1)
                .gridExpectedSize(DensityUtil2.dp2px(mContext, 120f))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .setOnSelectedListener { imagePathList, pathList -> Log.e("onSelected", "onSelected: pathList=$pathList") }
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener { isChecked -> Log.e("isChecked", "onCheck: isChecked=$isChecked") }.forResult(100)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches forResult in writeAlbum; cancelled picks are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Matisse.obtainResult(data)
            //获取返回的图片文件路径  list
            var imageArrayList = Matisse.obtainPathResult(data)
            // Each picked path is compressed, and the result is appended to files in onSuccess. If
            // compression fails, the original file is appended instead.
            var j = 0
            while (j < imageArrayList.size) {
                //压缩
                val url: Uri = Uri.parse(imageArrayList[j])
                val file = File(url.toString())
                // Counted before launch, so submit stays blocked from here until a callback runs.
                // Luban skips compressing files under 100 KB and, through the filter, GIFs and
                // empty paths.
                compressing++
                Luban.with(this).load(file).ignoreBy(100).filter { path ->
                    // gif 不压缩
                    if (TextUtils.isEmpty(path)) false else !path.lowercase(Locale.getDefault())
                            .endsWith(
                                    ".gif"
                            )
                }.setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        Log.e("意见反馈图片上传", "开始")
                    }

                    override fun onSuccess(file: File) {
                        files.add(file)
                        compressing--
                    }

                    override fun onError(e: Throwable) {
                        Log.e("意见反馈图片上传", "失败")
                        files.add(file)
                        compressing--
                    }
                }).launch()

                // Paths containing "video" get no grid tile, though they are still passed to
                // compression.
                if (!imageArrayList[j].contains("video")) {
                    // Inserting at size - 1 keeps the add tile (TYPE_ADD) as the last item of
                    // the grid.
                    mAdapter.addData(mAdapter.data.size - 1, PickAlbumBean(imageArrayList[j], PickAlbumBean.TYPE_Img))
                }
                j++
            }
            // After the inserts, the trailing add tile is removed whenever the grid holds more
            // than one item. Example: the add tile alone gives size 1; picking one image makes
            // size 2, and removing the last item leaves only the image.
            if (mAdapter.data.size > 1) {
                mAdapter.data.removeAt(mAdapter.data.size - 1)
            }
            // Needed because removeAt on adapter.data bypasses the adapter's own change
            // notifications.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts a sequential upload: the first file goes out here, and each non-null
     * uploadImgLiveData emission sends the next. With three files, uploadCount goes from 3 to 2
     * (uploading index 1), then 2 to 1 (index 2), then 1 to 0. At zero, afterSalePost runs with
     * the first element of uploadImgListLiveData. Null emissions are ignored and do not advance
     * the chain. It expects files to be non-empty, which submit ensures.
     */
    fun uploadImageList() {
        uploadCount = files.size
        mViewModel.uploadImg(files[0])

        if (!uploadObserving) {
            uploadObserving = true
            mViewModel.uploadImgLiveData.observe(this) { success ->
                if (success != null) {
                    uploadCount--
                    if (uploadCount != 0) {
                        mViewModel.uploadImg(files[files.size - uploadCount])
                    }
                    if (uploadCount == 0) {
                        mViewModel.uploadImgListLiveData.value?.let {
                            mViewModel.afterSalePost(
                                order_id = orderInfoBean?.goods?.order_id ?: "",
                                item_id = orderInfoBean?.goods?.item_id ?: "",
                                afterSaleId = afterSaleId,
                                reson = mBinding.tvRefundReson.text.toString(),
                                refund_type = if (refundType == REFUND_TYPE_ONLY) 0 else 1,
                                remake = mBinding.etRemarks.text.toString(), it[0], mPostAgain
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Intent extra keys shared by launch and initView, plus the two refund type values compared
     * when building refund_type.
     */
    companion object {
        //退款类型
        const val RefundType = "refundType"
        const val REFUND_TYPE_ONLY = "仅退款"
        const val REFUND_TYPE_GOODS = "退货退款"

        //订单号
        const val ORDER_ID = "orderId"

        //售后id
        val AFTERSALE_ID = "afterSaleId"

        const val ORDERINFOBEAN = "orderInfoBean"

        // 图片最大数量
        const val MAX_IMG = 1

        //是否再次提交申请
        const val POST_AGAIN = "postAgain"

        /**
         * 启动页面
         */
        fun launch(mContext: Context, refundType: String, orderInfoBean: AfterSaleOrderInfoBean, orderId: String, afterSaleId: String, postAgain: Boolean = false) {
            // Packs the order bean as Serializable into its own Bundle, which initView reads back
            // through extras. postAgain defaults to false for a first request.
            val intent = Intent(mContext, InputRefundInfoActivity::class.java).apply {
                putExtra(RefundType, refundType)
                putExtra(ORDER_ID, orderId)
                putExtra(POST_AGAIN, postAgain)
                putExtra(AFTERSALE_ID, afterSaleId)
                val bundle = Bundle()
                bundle.putSerializable(ORDERINFOBEAN, orderInfoBean)
                putExtras(bundle)
            }
            mContext.startActivity(intent)
        }
    }
}
