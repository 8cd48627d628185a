/*
 * Centered popup that collects a pickup person's name and mobile number. The confirm button checks
 * that both are filled and that the number is valid, then hands them to the listener and closes.
 * It extends BaseXPopCenterDialog, so it also carries the lifecycle-bound coroutine scope.
 */
package com.velrero.lib_shop.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.PickGoodsPersonAdapter
import com.lxj.xpopup.XPopup
import java.util.regex.Pattern

class InputSelfFetchInfoDialog(context: Context, listener:OnItemSelectListener) : BaseXPopCenterDialog(context) {

    lateinit var adapter: PickGoodsPersonAdapter
    private lateinit var etName: EditText
    private lateinit var etMobile: EditText
    private var mListener:OnItemSelectListener

    init {
        mListener = listener
    }

    /**
     * The whole string must be 11 digits, starting with 1 and followed by a digit from 3 to 9:
     * "13812345678" passes, while "12812345678" and any 10-digit number fail.
     */
    fun isMobile(mobile: String): Boolean {
        val p = Pattern.compile("[1][3456789]\\d{9}")
        val m = p.matcher(mobile)
        return m.matches()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pick_goods_person_info_list
    }


    override fun onCreate() {
        super.onCreate()
        etName = findViewById(R.id.et_name)
        etMobile = findViewById(R.id.et_mobile)
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            // Checks run in order, and the first failure shows a toast and leaves the popup open;
            // the name is not trimmed, so spaces alone pass.
            if (etName.text.isEmpty()) {
                ToastUtils.showShort("请填写取货人姓名")
                return@setOnClickListener
            }

            if (etMobile.text.isEmpty()) {
                ToastUtils.showShort("请填写取货人手机号")
                return@setOnClickListener
            }

            if (!isMobile(etMobile.text.toString())) {
                ToastUtils.showShort("请填写正确的手机号")
                return@setOnClickListener
            }

            mListener.onSelect(etName.text.toString(), etMobile.text.toString())

            dismiss()
        }
    }

    interface OnItemSelectListener{
        fun onSelect(name: String, mobile: String)
    }

    companion object{
        fun show(context: Context,listener: OnItemSelectListener) {
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(InputSelfFetchInfoDialog(context, listener)).show()
        }
    }
}
