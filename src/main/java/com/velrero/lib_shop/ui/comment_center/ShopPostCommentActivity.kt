/*
 * Runs the screen where a user reviews one product: four star ratings, text, an anonymity toggle
 * and up to nine photos. The goods id from the launching intent drives a view-model fetch of the
 * product header, which fills the cover, title and spec views. Photos are picked with Matisse,
 * compressed with Luban and kept in `files`, in the same order as the image items of the grid
 * adapter. On submit, any photos are uploaded one at a time through the view model before
 * `addGoodsComment` is sent. A successful post broadcasts refresh events, opens the comment center
 * and closes this screen.
 */
package com.velrero.lib_shop.ui.comment_center

import android.app.Activity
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
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.PickAlbumAdapter
import com.velrero.lib_shop.bean.PickAlbumBean
import com.velrero.lib_shop.databinding.ActivityShopPostCommentBinding
import com.velrero.lib_shop.dialog.ScanPhotoDialog
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.net.bean.RefreshShopCommentListEvent
import com.velrero.net.bean.RefreshShopOrderListEvent
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.dividerGridSpace
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import app.util.DensityUtil2
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File
import java.util.Locale
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import org.greenrobot.eventbus.EventBus

/**
 * Description 发表评论
 */
class ShopPostCommentActivity :
    BaseMvvmActivity<ActivityShopPostCommentBinding, ShopCommentListModel>() {
    /**
     * Holds the picked image items followed by one add item while fewer than MAX_IMG images are
     * picked; with nine images the add item is dropped.
     */
    private lateinit var mAdapter: PickAlbumAdapter
    /**
     * Parallel to the adapter's image items: index i here is the file shown at adapter position i,
     * which holds because image items always come before the add item.
     */
    val files: MutableList<File> = mutableListOf()
    /**
     * Toggled by the hide-name row; its value is mirrored into tvHideName.isEnabled, and that view
     * state is what gets submitted.
     */
    private var isHideName: Boolean = false
    /**
     * Set only in initView from the intent extra; stays null when the extra is missing, in which
     * case no goods info is requested.
     */
    private var mGoodsId: String? = null

    companion object {
        val GOODS_ID = "goodsId"
        const val REQUEST_CODE_CHOOSE = 100
        const val MAX_IMG = 9
        /**
         * Entry point for this screen; the goods id travels as the GOODS_ID extra and is read back
         * in initView.
         */
        fun launch(mContext: Context, goodsId: String) {
            val intent = Intent(mContext, ShopPostCommentActivity::class.java)
            intent.putExtra(GOODS_ID, goodsId)
            mContext.startActivity(intent)
        }
    }

    override fun initData() {
        mViewModel.uploadImgListLiveData.value = mutableListOf()
        // Skips the fetch when no id was passed, so the header views stay empty and the submit id
        // falls back to an empty string.
        if(mGoodsId!=null){
            mViewModel.getCommentGoodsInfo(mGoodsId!!)
        }
        mViewModel.postCommentGoodsInfoLiveData.observe(this){
            it?.apply {
                ShopGlideUtil.loadImageSkipMemoryCache(image,mBinding.ivGoodsCover)
                mBinding.tvGoodsTitle.text = name
                mBinding.tvGoodsType.text = spec_value_str
            }
        }
        // Fires once the comment post result arrives; the two events let order and comment lists
        // refresh before this screen finishes.
        mViewModel.postCommentLiveData.observe(this){
            EventBus.getDefault().post(RefreshShopOrderListEvent())
            EventBus.getDefault().post(RefreshShopCommentListEvent())
            ShopCommentCenterActivity.launch(mContext,1)
            ToastUtils.showLong("评论成功")
            finish()
        }
        // Ratings are checked in a fixed order and the first zero stops the submit with its own
        // toast, so only one prompt shows at a time.
        mBinding.tvSubmit.onClick {
            if(mBinding.starGoods.star==0){
                ToastUtils.showLong("请对商品进行评分")
                return@onClick
            }
            if(mBinding.starGoodsDesc.star==0){
                ToastUtils.showLong("请对描述相符进行评分")
                return@onClick
            }
            if(mBinding.starTotalService.star==0){
                ToastUtils.showLong("请对服务态度进行评分")
                return@onClick
            }
            if(mBinding.starDeliveryService.star==0){
                ToastUtils.showLong("请对物流服务进行评分")
                return@onClick
            }
            // With no photos the comment goes out at once with whatever image list is current;
            // otherwise uploadImageList posts it after the last upload.
            if(files.size ==0){
                // Arguments follow the method's order, with delivery before total service, which
                // differs from the order of the checks above.
                mViewModel.addGoodsComment(
                    mViewModel.postCommentGoodsInfoLiveData.value?.id?:"",
                    mBinding.starGoods.star,
                    mBinding.starGoodsDesc.star,
                    mBinding.starDeliveryService.star,
                    mBinding.starTotalService.star,
                    mBinding.etComment.text.toString(),
                    mBinding.tvHideName.isEnabled,
                    mViewModel.uploadImgListLiveData.value?: mutableListOf())
            }else{
                uploadImageList()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mGoodsId = intent?.getStringExtra(GOODS_ID)
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_back).apply {
            visible()
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_title).text = "发布评价"
        // Flips the flag and the view together so the enabled state read at submit always matches
        // the last toggle.
        mBinding.llHideName.onClick {
            isHideName = !isHideName
            mBinding.tvHideName.isEnabled = isHideName
        }
        initAdapter()

    }

    private fun initAdapter() {
        // Four columns with 10f spacing; the false argument is passed through to dividerGridSpace
        // as shown.
        mBinding.rvAlbum.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvAlbum.dividerGridSpace(4, 10f, false)
        mAdapter = PickAlbumAdapter()
        mBinding.rvAlbum.adapter = mAdapter
        // The add item (TYPE_ADD) sits at the end of the list. Picked images (TYPE_Img) are inserted
        // before it.
        mAdapter.addData(PickAlbumBean(itemTypes = PickAlbumBean.TYPE_ADD))
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // Size equals MAX_IMG in two cases: eight images plus the add item, or nine
                    // images with no add item.
                    if (adapter.data.size == MAX_IMG) {
                        //如果第9张不是加号,则移除之后有添加按钮，如果第9张是添加按钮则全部移除
                        val last = adapter.data[adapter.data.size - 1] as PickAlbumBean
                        // With nine images and no add item, deleting one must restore the add
                        // item, e.g. position 3 removed leaves eight images plus add.
                        if (last.itemTypes != PickAlbumBean.TYPE_ADD) {
                            adapter.removeAt(position)
                            files.removeAt(position)
                            mAdapter.addData(PickAlbumBean(itemTypes = PickAlbumBean.TYPE_ADD))
                            return@setOnItemChildClickListener
                        }
                    }
                    // Common case: the add item stays last, so removing the same position from
                    // adapter and files keeps them aligned.
                    adapter.removeAt(position)
                    files.removeAt(position)
                }
            }
        }
        // Builds the list of image urls for the preview; since images precede the add item, the
        // clicked position is also that image's index in arr.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val arr = ArrayList<String>()
            for (bean in adapter.data as MutableList<PickAlbumBean>) {
                if (bean.itemTypes == PickAlbumBean.TYPE_Img) {
                    arr.add(bean.url!!)
                }
            }
            when (adapter.getItemViewType(position)) {
                PickAlbumBean.TYPE_ADD -> {//跳转选择相册
                    //请求存储和相机权限
                    XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .permission("android.permission.CAMERA")
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                //已全部同意
                                if (all) {
                                    // The picker opens only when every requested permission was
                                    // granted; a partial grant does nothing.
                                    writeAlbum()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                // Only a permanent denial leads to the system permission page; an
                                // ordinary denial is silently ignored.
                                if (never) {
                                    //被永久拒绝，跳转权限设置页
                                    XXPermissions.startPermissionActivity(mContext, permissions)
                                }
                            }
                        })
                }
                PickAlbumBean.TYPE_Img -> {
                    ScanPhotoDialog.show(mContext, view.findViewById<ImageView>(R.id.iv_img), position, arr)
                }
            }
        }
    }

    /**
     * Opens the Matisse picker; maxSelectable counts the add item in data, so three images plus
     * add gives 9 - 4 + 1 = 6, exactly the free slots.
     */
    fun writeAlbum() {
        Matisse.from(this@ShopPostCommentActivity)
            .choose(MimeType.ofImage())
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.jalbetro.anime.fileprovider",
                    "feedback"
                )
            )
            .maxSelectable(
                MAX_IMG - mAdapter.data.size + 1)
            .gridExpectedSize(DensityUtil2.dp2px(mContext, 120f))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .setOnSelectedListener { _, pathList ->
                Log.e(
                    "onSelected",
                    "onSelected: pathList=$pathList"
                )
            }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener {
                Log.e("isChecked", "onCheck: isChecked=$it")
            }
            .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Only a successful result from the picker request is handled; a cancel leaves grid
            // and files unchanged.
            REQUEST_CODE_CHOOSE -> if (resultCode == Activity.RESULT_OK) {
                Matisse.obtainResult(data)
                val list = Matisse.obtainPathResult(data)
                for(i in list.indices){
                    val uri = Uri.parse(list[i])
                    // The path string is turned into a File through its Uri text form; the same
                    // File object is later used to find its slot in files.
                    val file = File(uri.toString())
                    val source = file
                    // Compression runs per picked file; images under 100 KB are skipped and gif
                    // paths are filtered out, per the Luban options.
                    Luban.with(this@ShopPostCommentActivity).load(file)
                        .ignoreBy(100)
                        .filter {
                            return@filter !TextUtils.isEmpty(it) && !it.lowercase(Locale.getDefault())
                                                    .endsWith(".gif")
                        }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                                Log.e("意见反馈图片上传", "开始")
                            }

                            override fun onSuccess(file: File) {
                                // The compressed file replaces the original in its slot, so a
                                // failed item keeps the original file.
                                val index = files.indexOf(source)
                                if (index >= 0) files[index] = file
                            }

                            override fun onError(e: Throwable) {
                                Log.e("意见反馈图片上传", "失败")
                            }
                        }).launch()
                    // Paths containing "video" are neither shown nor added to files; all others
                    // are inserted just before the add item.
                    if(!list[i].contains("video")){
                        mAdapter.addData(mAdapter.data.size - 1, PickAlbumBean(list[i], PickAlbumBean.TYPE_Img))
                        files.add(source)
                    }
                }
                // Overflow can only be the trailing add item: for example, six images plus add,
                // then three picked, gives ten entries, so the add item is removed to leave nine
                // images.
                if (mAdapter.data.size > MAX_IMG) {
                    //移除最后一个
                    mAdapter.data.removeAt(mAdapter.data.size - 1)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Uploads files strictly one after another, using each upload result as the trigger for the
     * next, and sends the comment after the last.
     */
    fun uploadImageList() {
        // Counts uploads still pending; files[files.size - size] is the next file, e.g. with 3
        // files it goes 0, then 1, then 2.
        var size = files.size
        mViewModel.uploadImgListLiveData.value = mutableListOf()
        // Dropping earlier observers stops a previous submit round from also counting results.
        mViewModel.uploadImgLiveData.removeObservers(this)
        // A LiveData observer gets the current value at once when registered; this flag makes that
        // stale value be ignored.
        var started = false
        mViewModel.uploadImgLiveData.observe(this){
            if(!started) return@observe
            if(it!=null){
                size--
                if(size!=0)mViewModel.uploadImg(files[files.size-size])
                // After the last result the comment is posted only if the goods info has an id;
                // without one nothing is sent.
                if(size==0){
                    mViewModel.postCommentGoodsInfoLiveData.value?.id?.let { id ->
                        mViewModel.addGoodsComment(
                            id,
                            mBinding.starGoods.star,
                            mBinding.starGoodsDesc.star,
                            mBinding.starDeliveryService.star,
                            mBinding.starTotalService.star,
                            mBinding.etComment.text.toString(),
                            mBinding.tvHideName.isEnabled,
                            mViewModel.uploadImgListLiveData.value?: mutableListOf())
                    }
                }
            }


        }
        started = true
        // Kicks off the chain; files is never empty here because the submit handler only calls
        // this when files.size is not zero.
        mViewModel.uploadImg(files[0])
    }


}
