/*
 * Shows a centered confirm/cancel popup through XPopup. The show method builds an instance that is
 * destroyed on dismiss. onCreate binds the four text views and fills them with the constructor's
 * strings. Each button calls its listener method and then dismisses.
 */
package com.velrero.lib_shop.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.velrero.lib_shop.R
import com.lxj.xpopup.core.CenterPopupView

import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class ShopCommenTipDialog(
    context: Context, private var mTitle: String, content: String,
    private var mComFirmText: String, private var mCancleText: String,
    private var mBtnClicklistener: OnBtnClicklistener?
) : CenterPopupView(context) {

    private var mContent: String? = content

    companion object {
        /**
         * Title, confirm and cancel text have defaults and content defaults to empty, so callers
         * may pass only the listener.
         */
        fun show(
            context: Context,
            title: String = "温馨提示", content: String = "", comFirmText: String = "确定",
            cancleText: String = "取消",
            onBtnClicklistener: OnBtnClicklistener?
        ) {
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(
                    ShopCommenTipDialog(
                        context, title,
                        content, comFirmText, cancleText, onBtnClicklistener
                    )
                ).show()
        }
    }


    /**
     * Only onComfirm is abstract, so a lambda can be passed; onCancle does nothing unless
     * overridden.
     */
    fun interface OnBtnClicklistener {
        fun onComfirm()
        fun onCancle() {}
    }

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_comfirm: TextView

    /**
     * The lateinit views are set only here, so nothing may read them before onCreate runs.
     */
    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_comfirm = findViewById(R.id.tv_comfirm)
        tv_title.text = mTitle
        tv_content.text = mContent
        tv_comfirm.text = mComFirmText
        tv_cancel.text = mCancleText
        // With a null listener both buttons just dismiss; otherwise the callback runs before
        // dismiss.
        tv_comfirm.setOnClickListener {
            mBtnClicklistener?.onComfirm()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            mBtnClicklistener?.onCancle()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.shop_dialog_common_tips
}
