/*
 * A bottom-popup claw-machine game that lets the user try to grab a prize. On open it asks the
 * server how many chances remain, and each tap on the grab button plays a hook animation. Until a
 * prize is won, each tap asks the server whether the grab caught something. A win reports the
 * prize id through answer(), shows a congratulation dialog and passes the result to the listener.
 * After a win, further taps only count down the remaining chances locally. isDraging blocks
 * overlapping grabs, and prizeId decides whether a tap goes to the server or to the local
 * countdown.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.util.DialogLauncher
import com.aliyun.svideo.common.utils.ToastUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.mvp.new_bean.DirectMathActivityDetailBean
import com.jalbetro.anime.mvp.new_bean.DirectMathStartBean
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.dialog.BaseBottomPopupView
import com.jalbetro.anime.utils.GlideUtil
import com.jalbetro.anime.utils.SensorManagerHelper
import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.ToastUtils2
class ZhuaWaWaGameDialog(context: Context, pointScanBean: PointScanBean?, listener: AnswerListener?) : BaseBottomPopupView(context) {
    private val mListener : AnswerListener? = listener
    private var mData: PointScanBean? = pointScanBean
    private var iv_star: ImageView? = null
    private var iv_hook_move: ImageView? = null
    private var iv_hook_grab: ImageView? = null
    private var iv_click_grab: ImageView? = null
    /**
     * Set to true when a grab starts and set back to false only inside the delayed animation
     * callbacks, so taps made while a grab is running are ignored.
     */
    private var isDraging:Boolean = false
    private var tv_left_count: TextView? = null
    /**
     * Starts at 5 until a detail or start response overwrites it with the server's user_left_cnt;
     * a value of 0 blocks further taps.
     */
    private var leftCount = 5
    private var sensorHelper: SensorManagerHelper? = null
    private var prizeDesc:String? = null
    /**
     * Stays null until a start response reports has_goods; once set, taps stop calling the server.
     */
    private var prizeId:String? = null

    @RequiresApi(Build.VERSION_CODES.N)
    private fun directMatchStart() {
        val map : HashMap<String ,String?>  = HashMap<String, String?>()

        map["activity_id"] = mData?.current_point_play_rules?.activity_id ?:""
        map["join_id"] = mData?.joinId ?:""


        val partsMapRequestBody = RequestBodyFactory.create("/client/api/v1/activity/lottery/directMatch/start", map)
        addDisposable(ApiClient.getInstance().service.startDirectMatch(partsMapRequestBody), object : BaseObserver<DirectMathStartBean>(){
            override fun onSuccess(model: BaseModel<DirectMathStartBean>) {
                tv_left_count?.setText("剩余"+model.getData().user_left_cnt+"次机会")
                leftCount = model.getData().user_left_cnt
                if(model.data.isHas_goods){
                    //抓住了
                    GlideUtil.loadGifPlayOnce(R.mipmap.gif_hook_grab,iv_hook_grab) {
                        // Waits 500 ms after the one-shot grab GIF finishes before showing the
                        // result.
                        handler.postDelayed({
                            mData?.setCongradulations("恭喜你，抓娃娃成功\n"+ "获得"+model.data.option_info.title)
                            prizeDesc = model.data.option_info.title
                            prizeId = model.data.option_info.id
                            // answer() runs asynchronously, so the congratulation text read from
                            // mData just below is the text set here, not anything from answer's
                            // response.
                            answer(prizeId!!)

                            DialogLauncher.showRemoveSealDialog(this@ZhuaWaWaGameDialog.context,
                                mData?.congradulations,
                                leftCount!=0){
                                // The listener receives the prize id and whatever mData holds at
                                // that moment, which may already be the pointAnswer response.
                                mListener?.onAnswer(prizeId, true,mData)
                                dismiss()
                                destroy()
                            }
                            isDraging = false
                            iv_hook_grab?.setVisibility(View.GONE)
                            iv_hook_move?.setVisibility(View.VISIBLE)
                        },500)
                    }
                }else{
                    //没抓住
                    GlideUtil.loadGifPlayOnce(R.mipmap.gif_hook_grab_nor,iv_hook_grab) {
                        handler.postDelayed({
                            isDraging = false
                            iv_hook_grab?.setVisibility(View.GONE)
                            iv_hook_move?.setVisibility(View.VISIBLE)
                            // Puts the win GIF resource back into the grab view after the miss
                            // animation replaced it.
                            iv_hook_grab?.setImageResource(R.mipmap.gif_hook_grab)
                            ToastUtils2.show("哎呀，没抓住娃娃，再接再厉")
                        },1000)
                    }
                }
            }

            // A failed request looks the same as a miss: leftCount is unchanged and the hook
            // returns to idle so the user can tap again.
            override fun onError(msg: String) {
                GlideUtil.loadGifPlayOnce(R.mipmap.gif_hook_grab_nor,iv_hook_grab) {
                    handler.postDelayed({
                        isDraging = false
                        iv_hook_grab?.setVisibility(View.GONE)
                        iv_hook_move?.setVisibility(View.VISIBLE)
                        iv_hook_grab?.setImageResource(R.mipmap.gif_hook_grab)
                        ToastUtils2.show("哎呀，没抓住娃娃，再接再厉")
                    },1000)
                }
            }
        })
    }

    /**
     * Called once from onCreate and only refreshes the remaining-chances label and leftCount.
     * Errors are ignored, so leftCount then keeps its starting value of 5.
     */
    private fun getActivityDetail() {
        val map : HashMap<String ,String?>  = HashMap<String, String?>()

        map["id"] = mData?.current_point_play_rules?.activity_id ?:""
        map["join_id"] = mData?.joinId ?:""


        val partsMapRequestBody = RequestBodyFactory.create("/client/api/v1/activity/lottery/directMatch/detail", map)
        addDisposable(ApiClient.getInstance().service.getDirectMatchDetail(partsMapRequestBody),object : BaseObserver<DirectMathActivityDetailBean>(){
            override fun onSuccess(o: BaseModel<DirectMathActivityDetailBean>) {
                tv_left_count?.setText("剩余"+o.getData().user_left_cnt+"次机会")
                leftCount = o.getData().user_left_cnt
            }

            override fun onError(msg: String) {
            }

        })
    }

    /**
     * Posts the path, round and point ids with the given answer. On success mData is replaced by
     * the returned point, unless the code equals ANSWER_ERRO, in which case the old mData is kept.
     * On error the message is shown as a toast.
     */
    fun answer(answer:String) {
        val map : HashMap<String ,String?>  = HashMap<String, String?>()

        map["path_id"] = mData?.pathId ?:""
        map["round_id"] = mData?.roundId ?:""
        map["point_id"] = mData?.current_point_id ?:""
        map["answer"] = answer

        val partsMapRequestBody = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointAnswer", map)
        addDisposable(ApiClient.getInstance().service.pointAnswer(partsMapRequestBody), object : BaseObserver<PointScanBean?>() {

            override fun onSuccess(model: BaseModel<PointScanBean?>) {
                if(model.code == BaseContent.ANSWER_ERRO){
                    return
                }
                mData = model.data

            }

            override fun onError(msg: String) {
                ToastUtils.show(this@ZhuaWaWaGameDialog.context,msg)
            }
        })
    }

    override fun getImplLayoutId(): Int  = R.layout.dialog_zhua_wawa_game

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view -> dismiss() }
        iv_star = findViewById<ImageView>(R.id.iv_star)
        tv_left_count = findViewById<TextView>(R.id.tv_left_count)
        iv_hook_move = findViewById<ImageView>(R.id.iv_hook_move)
        iv_hook_grab = findViewById<ImageView>(R.id.iv_hook_grab)
        iv_click_grab = findViewById<ImageView>(R.id.iv_click_grab)
        GlideUtil.loadGifImage(R.mipmap.gif_hook_horizonl_move,iv_hook_move)
        GlideUtil.loadGifImage(R.mipmap.gif_click_grab,iv_click_grab)
        GlideUtil.loadGifImage(R.mipmap.gif_wawa_star,iv_star)
        iv_click_grab?.setOnClickListener { view ->
            if(isDraging){
                return@setOnClickListener
            }
            if(0==leftCount){
                return@setOnClickListener
            }
            isDraging = true
            iv_hook_grab?.setVisibility(View.VISIBLE)
            iv_hook_move?.setVisibility(View.GONE)
            // With no prize yet, the server decides the grab. After a win, the miss animation
            // plays and a chance is taken off locally.
            if(prizeId==null){
                directMatchStart()
            }else{
                // A prize was already won: further grabs only use up the remaining chances
                GlideUtil.loadGifPlayOnce(R.mipmap.gif_hook_grab_nor,iv_hook_grab) {
                    handler.postDelayed({
                        // Example: the server reported 3 chances left with the win. The next taps
                        // bring the count to 2, then 1, then 0, and at 0 the summary dialog names
                        // the prize already won.
                        leftCount--
                        tv_left_count?.setText("剩余"+leftCount+"次机会")
                        if(leftCount==0){
                            // isDraging is not reset on this branch, so no further taps are
                            // accepted while the summary dialog is open.
                            DialogLauncher.showRemoveSealDialogSimple(context,"次数用完，共获得"+prizeDesc){
                                mListener?.onAnswer(prizeId, true,mData)
                                dismiss()
                                destroy()
                            }
                        }else{
                            ToastUtils2.show("哎呀，没抓住娃娃，再接再厉")
                            isDraging = false
                            iv_hook_grab?.setImageResource(R.mipmap.gif_hook_grab)
                            iv_hook_grab?.setVisibility(View.GONE)
                            iv_hook_move?.setVisibility(View.VISIBLE)
                        }
                    },1000)
                }
            }

        }
        // Runs after the views are bound, so the response can update tv_left_count.
        getActivityDetail()
    }
}
