/*
 * Lets the user pick a guide role from a looping banner and saves the choice for this path and
 * round. onCreate requests the round detail with isToGuideDialog false, which fills list from the
 * role configs and sets up the ViewPager. The confirm button maps the current banner position to a
 * list entry and asks for confirmation through a tips dialog. Confirming calls setRoles. On
 * success, setRoles posts SelRolesSuccessEvent and requests the detail again with true. That
 * second request opens the guide dialog with the refreshed data and the current music state, then
 * closes this popup after 1500 ms.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.SelRoleBannerAdapter2
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.bean.SelRolesSuccessEvent
import com.jalbetro.anime.mvp.new_bean.RoleConfigsBean
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean
import com.jalbetro.anime.ui.dialog.BaseBottomPopupView
import com.jalbetro.anime.utils.ButtonClickAnmiUtils
import com.jalbetro.anime.utils.ResourceUtils
import com.jalbetro.anime.widget.DepthPageTransformer
import org.greenrobot.eventbus.EventBus
import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.ToastUtils2
import app.util.DialogLauncher
import app.util.SafeHandler

class YuanHeSelRoleDialog : BaseBottomPopupView {

    private val pathId: String
    private val roundId: String
    /**
     * Passed on to the guide dialog so that music state carries over after a role is chosen.
     */
    private var isMusicOpen: Boolean
    private var ivMusicControl: ImageView? = null
    private val onMusicControlListener: MusicToggleListener


    constructor(
        context: Context,
        pathId: String,
        roundId: String,
        initialMusicState: Boolean,
        listener: MusicToggleListener
    ) : super(context) {
        this.pathId = pathId
        this.roundId = roundId
        this.isMusicOpen = initialMusicState // 接收初始状态
        this.onMusicControlListener = listener
    }

    /**
     * Sends path_id, round_id and value, where value is a JSON string of a map with the single key
     * roles set to sign. The popup stays open until the follow-up detail request succeeds.
     */
    private fun setRoles(sign: String, name: String) {
        val paramsMap = hashMapOf<String, String>()
        paramsMap["path_id"] = pathId
        paramsMap["round_id"] = roundId
        val roleParams = hashMapOf<String, String>()
        roleParams["roles"] = sign
        val value = GsonUtils.toJson(roleParams)
        paramsMap["value"] = value
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/setting", paramsMap)
        addDisposable(ApiClient.getInstance().service.setRoles(body), object :
            BaseObserver<Void?>() {


            override fun onSuccess(o: BaseModel<Void?>) {
                EventBus.getDefault().post(SelRolesSuccessEvent())
                getRoundDetail(true)
            }

            // On failure the message is shown and the popup stays open.
            override fun onError(msg: String) {
                ToastUtils2.show(msg)
            }
        })
    }

    /**
     * Filled only by the detail response with isToGuideDialog false. Each such response appends
     * entries rather than replacing them.
     */
    var list = mutableListOf<RoleConfigsBean>()

    /**
     * Both modes post the same request. The flag only picks what is done with the response.
     */
    fun getRoundDetail(isToGuideDialog: Boolean) {
        val paramsMap = hashMapOf<String, String>()
        paramsMap["path_id"] = pathId
        paramsMap["round_id"] = roundId
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/round/detail", paramsMap)
        addDisposable(ApiClient.getInstance().service.roundDetail(body), object : BaseObserver<RoundDetailBean?>() {
            override fun onSuccess(o: BaseModel<RoundDetailBean?>) {
                if (isToGuideDialog) {
                    // Uses the detail fetched after saving, so the guide dialog can find the newly
                    // set role in user.setting.roles.
                    DialogLauncher.showRoleGuideDialog(context, o.data, isMusicOpen,onMusicControlListener);
                    val handler = SafeHandler()
                    // Closes this popup 1500 ms after the guide dialog is shown, not immediately.
                    handler.postDelayed({dismiss()},1500);

                } else {

                    val bean = o.data
                    bean?.path?.extend_info?.role_configs?.forEach { roleConfig ->
                        list.add(RoleConfigsBean(roleConfig.name, roleConfig.sign, ResourceUtils.getYuanHeRoleSelUrl(roleConfig.sign)))
                    }
                    // Keeps up to five pages on each side alive and spaces pages 25 pixels apart
                    // for the depth transformer.
                    mViewPager.offscreenPageLimit = 5
                    mViewPager.pageMargin = 25
                    val bannerAdapter = SelRoleBannerAdapter2(context, list)
                    mViewPager.adapter = bannerAdapter
                    mViewPager.setPageTransformer(true, DepthPageTransformer(context))
                    // Start far from the first page so the banner can be scrolled both ways
                    mViewPager.currentItem = list.size * 1000

                }

            }

            override fun onError(msg: String) {
                ToastUtils2.show(msg)
            }
        })
    }

    private lateinit var mViewPager: ViewPager
    override fun onCreate() {
        super.onCreate()
        ivMusicControl = findViewById(R.id.ivMusicControl)
        val iv_sel_role = findViewById<View>(R.id.iv_sel_role)
        ButtonClickAnmiUtils.addClickScale(iv_sel_role)
        mViewPager = findViewById(R.id.banner_view)
        // The list fills asynchronously, so a tap on the select button before the response arrives
        // finds it empty.
        getRoundDetail(false)
        iv_sel_role.setOnClickListener(View.OnClickListener {
            // Returning on an empty list avoids a modulo by zero below.
            if (list.isEmpty()) return@OnClickListener
            // Maps the large banner position back to a list entry. For example, with 4 roles the
            // banner starts at 4000, and 4000 % 4 = 0 gives the first role. One swipe forward
            // gives 4001 % 4 = 1.
            val index = mViewPager.currentItem % list.size
            DialogLauncher.showTipsDialog(
                context, "是否确认由\"" + list[index].name + "\"成为你本次打卡之旅的指引者吗？", true,
                GameAddressEnum.YUANHE.desc
            ) {
                // Runs only when the user confirms the tips dialog, using the index read at tap
                // time.
                setRoles(
                    list[index].sign, list[index].name
                )
            }
        })
        ivMusicControl?.setImageResource(if (isMusicOpen) R.mipmap.ic_yuanhe_music_open else R.mipmap.ic_yuanhe_music_nor)
        // Same toggle as in the guide dialog. Only the listener learns of the new state.
        ivMusicControl?.setOnClickListener {
            isMusicOpen = !isMusicOpen
            ivMusicControl?.setImageResource(if (isMusicOpen) R.mipmap.ic_yuanhe_music_open else R.mipmap.ic_yuanhe_music_nor)

            onMusicControlListener?.onMusicToggle(isMusicOpen)
        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_yuanhe_sel_role
}
