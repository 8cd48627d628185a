/*
 * Shows the detail of one checkpoint on a path round, fetched by the path, round and point ids
 * taken from the launch intent. initData reads those ids and starts getData. If a user is stored
 * under "userInfo", it also loads a font before showing that user's name and the sign time in it.
 * getData posts the three ids to the point-detail endpoint on the IO dispatcher, then binds the
 * title, text, cover, stamp and sign time on the main thread. Because the activity turns on the
 * event bus, an EditInfoEvent rereads the stored user so the shown name follows profile edits.
 */
package com.jalbetro.anime.ui.yuanhe

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.View
import com.jalbetro.anime.adapter.ScanTimeTaskAdapter
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityYuanhePointDetailBinding
import com.jalbetro.anime.mvp.bean.EditInfoEvent
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.jalbetro.anime.utils.GlideUtil
import com.almevio.network.manager.ApiManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.DialogLauncher
import app.util.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.interceptor.RequestBodyFactory
import app.util.SpUtils
import com.jalbetro.anime.mvp.new_bean.UserInfo
class YuanHePointDetailActivity : BaseViewBindingActivity<ActivityYuanhePointDetailBinding>(){

    lateinit var adapter: ScanTimeTaskAdapter

    private var userInfoBean: UserInfo? = null

    private var pathId = ""
    private var rounId = ""
    private var pointId = ""

    /**
     * Stays empty until the response contains an image part; the cover popup opens with whatever
     * URL is held at the moment of the tap.
     */
    private var coverUrl = ""


    companion object {


        fun startActivity(mContext: Context, pathId:String,rounId:String ,pointId:String) {
            val starter = Intent(mContext, YuanHePointDetailActivity::class.java)
            starter.putExtra("pathId", pathId)
            starter.putExtra("rounId", rounId)
            starter.putExtra("pointId", pointId)
            mContext.startActivity(starter)
        }
    }

    override fun initData() {
        setStatusBarWhite()

        // Without an intent the three ids stay empty strings; with one, a missing extra becomes
        // the text "null".
        if (intent != null) {
            pathId = intent.getStringExtra("pathId").toString()
            rounId = intent.getStringExtra("rounId").toString()
            pointId = intent.getStringExtra("pointId").toString()
        }
        mBinding.titleBar.ivBack.visibility = View.VISIBLE
        mBinding.titleBar.ivBack.setOnClickListener{
            finish()
        }
        getData()

        userInfoBean = SpUtils.get("userInfo") as UserInfo?

        userInfoBean?.let {
            // The name is set only once the typeface arrives, so it stays blank if the font never
            // loads. Progress reports are ignored.
            FontLoader.loadTypeface(mContext, FontLoader.fontName, FontLoader.fontUrl,object: FontLoader.FontCallback{
                override fun onProgress(progress: Double) {
                }

                override fun onTypeface(typeface: Typeface) {
                    mBinding.tvUserName.typeface = typeface
                    mBinding.tvSignTime.typeface = typeface
                    mBinding.tvUserName.text = it.name
                }
            })
        }
        mBinding.layoutUserInfo.setOnClickListener{
            mContext.startActivity(Intent(mContext, UserInfoActivity::class.java))
        }

        mBinding.ivCover.setOnClickListener {
            DialogLauncher.showImagePopup(mContext,mBinding.ivCover,coverUrl)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditInfoEvent(event: EditInfoEvent?) {
        // Only the name text is refreshed here; the view keeps the typeface set in initData.
        userInfoBean = SpUtils.get("userInfo") as UserInfo?
        userInfoBean?.let {
            mBinding.tvUserName.text = it.name
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }

    fun getData(){
        async(Dispatchers.Main) {
            val map = HashMap<String,String>()
            map["path_id"] = pathId
            map["round_id"] = rounId
            map["point_id"] = pointId
            // The map keys are the request field names, and RequestBodyFactory builds the body
            // from the endpoint path and these fields.
            val params = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointDetail", map)
            // The call runs on the IO dispatcher while the outer block on Main waits at await, so
            // views are only touched on the main thread.
            val getPathResCodeModel =   async(Dispatchers.IO){
                ApiManager.api.pointDetail(params)
            }
            val res  = getPathResCodeModel.await()
            if(res.isSuccess){
                res.data?.let {
                    mBinding.tvPointTitle.text = it.point.title
                    mBinding.titleBar.tvTitle.text = it.point.title
                    val arr = it.point.content.parse_arr
                    var content = ""
                    // Text parts are joined with no separator and each newline is turned into a
                    // space, so "a\nb" followed by "c" gives "a bc". Every image part loads into
                    // the same cover view, so the last image wins.
                    arr.forEach { item ->
                        if(item.type=="text"){
                            content +=item.value.replace("\n"," ")
                        }
                        if(item.type == "image"){
                            GlideUtil.loadImagePlain(mContext, item.value ?: "", mBinding.ivCover)
                            coverUrl = item.value ?: ""
                        }
                    }
                    // With no extend_info or no stamp, an empty URL is passed to the image loader.
                    var stamp = it.point.extend_info?.stamp?:""
                    // The joined text is parsed as HTML, so any tags inside the text parts are
                    // rendered as formatting.
                    mBinding.tvContent.text = Html.fromHtml(content)
                    mBinding.tvSignTime.text = it.user.sign_time
                    GlideUtil.loadImagePlain(mContext, stamp, mBinding.ivStamp)
                }
            }
        }
    }
}
