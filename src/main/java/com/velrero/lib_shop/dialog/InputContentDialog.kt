/*
 * Centered popup for entering a single value, checked as a quantity. The constructor stores the
 * title, prefill, integer mode and listener, and onCreate applies them. Integer input is capped at
 * six characters, and submit rejects empty or zero input before passing the text to the listener
 * and closing. show() opens it with the keyboard focused on the field.
 */
package com.velrero.lib_shop.dialog

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class InputContentDialog(context: Context, title: String, isInteger: Boolean, content: String, listener:OnSubMitListener?) : CenterPopupView(context) {

    private lateinit var etInput: EditText
    private var mTitle = ""
    private var mIsInteger = false
    private var mContent = ""
    private var mListener:OnSubMitListener? = null

    init {
        mTitle = title
        mIsInteger = isInteger
        mContent = content
        mListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_content
    }

    override fun onCreate() {
        super.onCreate()
        etInput = findViewById<EditText>(R.id.et_input)

        findViewById<TextView>(R.id.tv_title).text = mTitle
        // The prefill is set before the watcher is added, so a longer prefill is not cut until the
        // next edit.
        etInput.setText(mContent)
        if (mIsInteger){
            etInput.inputType = InputType.TYPE_CLASS_NUMBER
        }else{
            etInput.inputType = InputType.TYPE_CLASS_TEXT
        }

        etInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Setting the text again re-runs this watcher, but the new length is 6, so it
                // stops there; typing a seventh digit after 123456 leaves 123456 with the cursor
                // at the end.
                if (mIsInteger && s.length > 6) {
                    etInput.setText(s.subSequence(0, 6))
                    etInput.setSelection(6)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Only an empty field and the exact text "0" are rejected; each shows a toast and
            // keeps the popup open.
            if (etInput.text.isEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if (etInput.text.toString() == "0") {
                ToastUtils.showShort("商品数量必须大于0")
                return@setOnClickListener
            }

            // The keyboard is hidden before the listener runs, and the popup closes only after the
            // listener returns.
            dismissOrHideSoftInput()
            mListener?.onSubMit(etInput.text.toString())

            dismiss()
        }
    }

    interface OnSubMitListener{
        fun onSubMit(content: String)
    }

    companion object{
        fun show(context: Context, title: String, isInteger: Boolean, content: String,listener: OnSubMitListener?) {
            XPopup.Builder(context).isDestroyOnDismiss(true).autoFocusEditText(true)
                .asCustom(
                    InputContentDialog(
                        context,
                        title,
                        isInteger,
                        content,
                        listener
                    )
                ).show()
        }
    }
}
