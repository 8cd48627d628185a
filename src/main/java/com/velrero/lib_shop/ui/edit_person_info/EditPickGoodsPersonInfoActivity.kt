/*
 * Shows a form for a pickup person's name and pickup code, prefilled from optional intent extras
 * that launch writes. A click on the view with id tv_save checks that both fields are non-empty.
 * It then posts their text as an AddPickGoodsPersonEvent on the default EventBus and closes the
 * screen, so results go out through the event rather than an activity result.
 */
package com.velrero.lib_shop.ui.edit_person_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.databinding.ActivityEditPickGoodsPersonInfoBinding
import com.velrero.lib_shop.event.AddPickGoodsPersonEvent
import com.almevio.framework.base.BaseDataBindActivity
import com.almevio.framework.ext.visible
import org.greenrobot.eventbus.EventBus

class EditPickGoodsPersonInfoActivity : BaseDataBindActivity<ActivityEditPickGoodsPersonInfoBinding>(),
    View.OnClickListener {
    private var name: String? = null

    companion object {
        const val NAME: String = "name"
        const val PickGoodsNum: String = "pickGoodsNum"
        /**
         * Each extra is added only when its argument is non-null, so initView reads null for any
         * value left out and leaves that field blank.
         */
        fun launch(
            mContext: Context,
            name: String? = null,
            pickGoodsNum: String? = null
        ) {
            val intent = Intent(mContext, EditPickGoodsPersonInfoActivity::class.java)
            if (name != null) {
                intent.putExtra(NAME, name)
            }
            if (pickGoodsNum != null) {
                intent.putExtra(PickGoodsNum, pickGoodsNum)
            }
            mContext.startActivity(intent)
        }
    }

    private var pickGoodsNum: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            name = intent.getStringExtra(NAME)
            pickGoodsNum = intent.getStringExtra(PickGoodsNum)
        }
        // The status bar is tinted white with alpha 0, then set to light mode so its icons stay
        // readable on the white bar.
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.white),
            0
        )
        StatusBarUtil.setLightMode(this)


        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.visible()
        iv_back.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "添加提货人"
        name?.let {
            mBinding.nameEdit.setText(it)
        }
        pickGoodsNum?.let {
            mBinding.phoneEdit.setText(it)
        }
        // The delete view is made visible only when both a name and a code were passed in;
        // otherwise it keeps its layout visibility.
        if (name != null && pickGoodsNum != null) {
            mBinding.tvDelete.visible()
        }
        mBinding.saveText.setOnClickListener(this)
        mBinding.tvDelete.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        if (view == null) return
        if (view.id == R.id.tv_save) {
            // Only zero-length text is rejected; text made only of spaces passes.
            if (mBinding.nameEdit.text.length == 0) {
                ToastUtils.showLong(
                    "请输入正确的姓名"
                )
                return
            }

            if (mBinding.phoneEdit.text.length == 0) {
                ToastUtils.showLong(
                    "请填写提货码，可输入手机号"
                )
                return
            }
            // Subscribers get the raw strings with no trimming or format check, so any non-empty
            // code, such as a phone number, is accepted.
            EventBus.getDefault().post(
                AddPickGoodsPersonEvent(
                    mBinding.nameEdit.text.toString(),
                    mBinding.phoneEdit.text.toString()
                )
            )
            finish()
        }
    }
}
