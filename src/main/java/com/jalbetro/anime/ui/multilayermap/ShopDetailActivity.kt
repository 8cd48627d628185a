/*
 * Opens a detail screen for a single shop. The companion launcher puts the shop id into the
 * intent, and initData reads it back into the id field after making the status bar transparent.
 */
package com.jalbetro.anime.ui.multilayermap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityShopDetailBinding
import app.util.ClickUtils
class ShopDetailActivity : BaseViewBindingActivity<ActivityShopDetailBinding>(), View.OnClickListener {

    private var id: String? = null

    companion object {
        /**
         * The "id" extra key written here must match the key that initData reads.
         */
        fun startActivity(id:String,mContext:Context) {
            val intent =Intent(mContext, ShopDetailActivity::class.java)
            intent.putExtra("id",id)
            mContext.startActivity(intent)
        }
    }

    override fun initData() {
        setTransparentStatusBar()
        // A String extra is Serializable, so it comes back from getSerializableExtra. When the
        // extra is absent, id stays null.
        val idExtra: Any? = intent.getSerializableExtra("id")
        if (idExtra != null) {
            id=idExtra as String
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_location -> ClickUtils.isFastClick(R.id.iv_location) //定位按钮
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
