/*
 * A bottom popup that shows one goods item's title, price and cover, and offers closing, saving
 * the goods card as an image, sharing to WeChat or Moments, and copying to the clipboard. The item
 * is stored at construction, and onCreate fills the views and wires every button. Saving and
 * sharing go through ShopManager.instance.listener, so nothing happens when that listener is null.
 * Saving renders clGoods into a bitmap with createBitmapFromView at the moment of the tap.
 */
package com.velrero.lib_shop.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.R
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.lib_shop.utils.ShopManager
import com.velrero.net.bean.GoodsItem
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup

class SharedGoodsDialog(context: Context, goodsDetailBean: GoodsItem?) : BottomPopupView(context) {

    private var mGoodsDetailBean: GoodsItem? = null
    /**
     * The card view that is rendered into the saved image; assigned in onCreate and read only in
     * the save handler.
     */
    private var clGoods: ConstraintLayout? = null

    init {
        mGoodsDetailBean = goodsDetailBean
    }

    //获取bitmap  view必须布局执行完成后调用
    fun createBitmapFromView(view: View): Bitmap? {
        // Enables the drawing cache so drawingCache returns a rendered copy of the view; it
        // returns null when the view has no size yet.
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        var bitmap: Bitmap? = null
        val cache = view.drawingCache
        if (cache != null && !cache.isRecycled) {
            // Copies the cache, because the cache bitmap is released by destroyDrawingCache just
            // below.
            bitmap = Bitmap.createBitmap(cache)
        }
        // The cache is freed and disabled again, so the view does not keep it after the capture.
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = false
        return bitmap
    }


    override fun onCreate() {
        super.onCreate()
        clGoods = findViewById(R.id.cl_goods)
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_save_img).setOnClickListener {
            // The bitmap may be null, for example before layout, and is passed on as it is.
            ShopManager.instance.listener?.saveImage(
                context,
                createBitmapFromView(clGoods!!)
            )
        }
        // The second argument is SHARED_TYPE_WX here and SHARED_TYPE_CIRCLE for tv_wx_circle; the calls
        // are otherwise the same.
        // goods_id 42 gives "/pagesShop/goods_details/goods_details?id=42". Nothing is shared when
        // the bean is null.
        findViewById<TextView>(R.id.tv_wechat).setOnClickListener {
            mGoodsDetailBean?.let { goodsDetailBean: GoodsItem ->
                ShopManager.instance.listener?.shareGoods(
                    context,
                    ShopManager.SHARED_TYPE_WX,
                    goodsDetailBean.image,
                    goodsDetailBean.goodsTitle,
                    goodsDetailBean.spec_value_str,
                    "/pagesShop/goods_details/goods_details?id=" + goodsDetailBean.goods_id
                )
            }
        }
        findViewById<TextView>(R.id.tv_wx_circle).setOnClickListener {
            mGoodsDetailBean?.let { goodsDetailBean: GoodsItem ->
                ShopManager.instance.listener?.shareGoods(
                    context,
                    ShopManager.SHARED_TYPE_CIRCLE,
                    goodsDetailBean.image,
                    goodsDetailBean.goodsTitle,
                    goodsDetailBean.spec_value_str,
                    "/pagesShop/goods_details/goods_details?id=" + goodsDetailBean.goods_id
                )
            }
        }
        findViewById<TextView>(R.id.tv_link).setOnClickListener {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds the goods title; with no bean it holds null text, and the toast still
            // appears.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", mGoodsDetailBean?.goodsTitle))
            ToastUtils.showLong("复制成功")
        }
        findViewById<TextView>(R.id.tv_goods_title).text = mGoodsDetailBean?.goodsTitle
        findViewById<TextView>(R.id.tv_goods_price).text =
            "￥" + mGoodsDetailBean?.price

        // A missing bean or image becomes an empty path, so the loader is never given null.
        ShopGlideUtil.loadImageSkipMemoryCache(
            mGoodsDetailBean?.image ?: "",
            findViewById(R.id.iv_cover)
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shared_goods;
    }

    companion object {
        /**
         * 展示浮窗
         */
        fun show(context: Context, goodsItem: GoodsItem?) {
            // Destroyed on dismiss, so each call builds a new popup for the given item.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(SharedGoodsDialog(context, goodsItem))
                .show()
        }
    }
}
