/*
 * Shows a drawer popup with a result picture, four animated stars and buttons to continue, save or
 * share. onCreate binds each view, starts the star GIFs and wires the click handlers, then applies
 * the result bitmap, its 1.3 scale, and the button caption and toast. The continue button depends
 * on isSuccess. On success it opens a follow-up dialog whose callback reports the answer through
 * mListener before this popup closes; on failure it only closes. Save and share both snapshot the
 * rl_content container, so they contain whatever it shows at the moment of the tap.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.BitmapUtils
import app.util.DialogLauncher
import app.util.SafeHandler
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.QQXiuListAdapter
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.utils.GlideUtil
import com.lxj.xpopup.core.DrawerPopupView
import com.umeng.socialize.media.UMImage
import app.util.ToastUtils2
class QQXiuResultDialog(
    context: Context,
    private var mData: PointScanBean?,
    private var mBitmap: Bitmap?,
    private var isSuccess: Boolean,
    private val mListener: AnswerListener?,
) :
    DrawerPopupView(context) {

    /**
     * Container that the save and share buttons capture as a bitmap; its children make up the
     * saved or shared picture.
     */
    private lateinit var rl_content: RelativeLayout
    private var adapter: QQXiuListAdapter? = null
    private lateinit var tv_commit: TextView
    private lateinit var iv_result: ImageView
    private lateinit var iv_star1: ImageView
    private lateinit var iv_star2: ImageView
    private lateinit var iv_star3: ImageView
    private lateinit var iv_star4: ImageView
    private lateinit var iv_qr_code: ImageView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qq_xiu_result
    }

    override fun onCreate() {
        super.onCreate()

        iv_result = findViewById(R.id.iv_result)
        rl_content = findViewById(R.id.rl_content)
        tv_commit = findViewById(R.id.tv_commit)
        iv_star1 = findViewById(R.id.iv_star1)
        iv_star2 = findViewById(R.id.iv_star2)
        iv_star3 = findViewById(R.id.iv_star3)
        iv_star4 = findViewById(R.id.iv_star4)
        iv_qr_code = findViewById(R.id.iv_qr_code)

        GlideUtil.loadGifImage(R.mipmap.gif_star_big, iv_star1)
        GlideUtil.loadGifImage(R.mipmap.gif_star_small, iv_star2)
        GlideUtil.loadGifImage(R.mipmap.gif_star_big, iv_star3)
        GlideUtil.loadGifImage(R.mipmap.gif_star_small, iv_star4)

        tv_commit.setOnClickListener {
            // On success the answer, with code "1" and mData, is reported only from inside the
            // follow-up dialog's callback, and this popup is dismissed and destroyed afterwards.
            if (isSuccess) {
                DialogLauncher.showRemoveSealDialogSimple(
                    context,
                    "太棒了，本关通过！\n历史精灵的封印松动啦！"
                ) {
                    mListener?.onAnswer("1", true, mData)
                    dismiss()
                    destroy()
                }
            } else {
                dismiss()
                destroy()
            }
        }

        findViewById<ImageView>(R.id.iv_save).setOnClickListener {
            // The snapshot is taken at tap time rather than at creation, so it matches what the
            // container currently displays.
            val bitmap = BitmapUtils.captureViewGroup(rl_content)
            BitmapUtils.saveBitmapToGallery(context, bitmap, SafeHandler()) {
                // nothing to do once the image is saved
            }
        }

        findViewById<ImageView>(R.id.iv_shared).setOnClickListener {
            val bitmap = BitmapUtils.captureViewGroup(rl_content)
            val image = UMImage(context, bitmap)
            DialogLauncher.showSharedImageDialog(context, image, true)
        }

        // A null mBitmap leaves iv_result with whatever the layout gives it, but the 1.3 scale
        // below is applied either way.
        mBitmap?.let {
            iv_result.setImageBitmap(it)
        }
        iv_result.scaleX = 1.3F
        iv_result.scaleY = 1.3F

        // The same flag picks the button caption, the toast and the click behaviour wired above,
        // so the three always agree.
        if (isSuccess) {
            tv_commit.text = "获得盖章"
            ToastUtils2.show("恭喜你，成功搭配出闽南婚嫁龙凤褂！")
        } else {
            tv_commit.text = "重新搭配"
            ToastUtils2.show("您搭配的这套不是闽南婚嫁龙凤褂，再接再厉~")
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
