/*
 * Shows a drawer popup where the user dresses a figure by picking one image per category (suit,
 * hair, necklace, hand, foot) from the lists inside a PointScanBean, then submits the choice. Five
 * tabs switch which list the horizontal RecyclerView shows. Tapping an item marks it selected and
 * draws its image on the matching layer of the preview. isCompelete reads the isSel flags both to
 * enable the submit button and to fill a QQXiuAnswerBean. answer then posts that JSON, with a
 * snapshot of the preview, and opens a result dialog through DialogLauncher.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.QQXiuListAdapter
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.mvp.new_bean.QQXiuAnswerBean
import com.jalbetro.anime.mvp.new_bean.ShowConfigBean
import com.jalbetro.anime.ui.dialog.BaseDrawerPopupView
import com.jalbetro.anime.utils.GlideUtil
import com.google.android.material.tabs.TabLayout
import okhttp3.MultipartBody
import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.BitmapUtils
import app.util.DialogLauncher
import app.util.ToastUtils2
/**
 * pointScanBean supplies the category lists and the path, round and point ids sent with the
 * answer; listener is only handed on to the result dialog.
 */
class QQXiuDialog(context: Context, pointScanBean: PointScanBean?,listener: AnswerListener?) :
    BaseDrawerPopupView(context){

    /**
     * Tab icon resource ids in tab order; position 0 to 4 maps to suit, hair, necklace, hand and
     * foot everywhere else in this class.
     */
    private var tabList: MutableList<Int> = mutableListOf()
    private lateinit var rl_content: RelativeLayout
    /**
     * Container of the layered preview images; it is captured as a bitmap for both the submitted
     * answer and the result dialog.
     */
    private lateinit var rl_hunsha: RelativeLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var tlTabs: TabLayout
    private lateinit var iv_head: ImageView
    private lateinit var iv_body: ImageView
    private lateinit var iv_shoes: ImageView
    private lateinit var iv_necklace: ImageView
    private lateinit var iv_hand: ImageView
    private lateinit var adapter: QQXiuListAdapter
    private lateinit var tv_commit: TextView
    private lateinit var tv_desc: TextView
    private val mListener: AnswerListener?
    private var mData: PointScanBean? = null

    init {
        mListener = listener
        mData=pointScanBean
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qq_xiu
    }

    override fun onCreate() {
        super.onCreate()
        rl_content = findViewById(R.id.rl_content)
        rl_hunsha = findViewById(R.id.rl_hunsha)

        recyclerView = findViewById(R.id.recyclerView)
        tlTabs = findViewById(R.id.tl_tabs)
        iv_head = findViewById(R.id.iv_head)
        iv_body = findViewById(R.id.iv_body)
        iv_shoes = findViewById(R.id.iv_shoes)
        iv_necklace = findViewById(R.id.iv_necklace)
        iv_hand = findViewById(R.id.iv_hand)
        tv_commit = findViewById(R.id.tv_commit)
        tv_desc = findViewById(R.id.tv_desc)
        // Submit stays disabled until a selection in the item click handler makes isCompelete
        // pass.
        tv_commit.isEnabled=false
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            dismiss()
        }
        // Two-step dismissal: the first tap swaps the description for the fixed prompt text, and a
        // tap while that prompt is showing hides the whole description panel.
        findViewById<RelativeLayout>(R.id.rl_dismiss_desc).setOnClickListener{
            if(tv_desc.text=="接下里请帮忙搭配闽南婚嫁时，新娘穿着的传统龙凤褂吧！"){
                findViewById<RelativeLayout>(R.id.rl_desc).visibility=View.GONE
            }else{
                tv_desc.text="接下里请帮忙搭配闽南婚嫁时，新娘穿着的传统龙凤褂吧！"
            }
        }
        // The click runs isCompelete again on a fresh bean, because that call is what copies the
        // selected values into the answer.
        tv_commit.setOnClickListener{
           var answerBean= QQXiuAnswerBean()
            if(isCompelete(answerBean)){
                // Turns the current preview into a data URI, so the image is sent exactly as it
                // looks at submit time.
                answerBean.setImage("data:image/jpg;base64,"+BitmapUtils.encodeBitmapToBase64(BitmapUtils.captureView(rl_hunsha)))
                answer(GsonUtils.toJson(answerBean))
            }
        }
        // Tabs and the adapter must exist before the user can interact.
        initTab()
        //默认
        if (mData?.current_point_play_rules?.show_configs?.suit_list!=null&&mData?.current_point_play_rules?.show_configs?.suit_list?.size!!>0){
            GlideUtil.loadImagePlain(context, mData?.current_point_play_rules?.show_configs?.suit_list!![0].image.path,iv_body)

        }

        if (mData?.current_point_play_rules?.show_configs?.hair_list!=null&&mData?.current_point_play_rules?.show_configs?.hair_list?.size!!>0){
            GlideUtil.loadImagePlain(context, mData?.current_point_play_rules?.show_configs?.hair_list!![0].image.path,iv_head)
        }

    }

    /**
     * Fills answerBean with the value of the selected item in each category and reports whether
     * the selection is complete. A non-empty suit, hair, necklace or hand list with nothing
     * selected returns false at once. The foot loop has no early return, so its result decides the
     * outcome whenever foot_list is non-empty. Example: suit, hair, necklace and hand each have a
     * selection, and foot_list has 3 items with none selected; the loop resets the flag to false
     * three times and the method returns false. If every list is null, the flag never becomes true
     * and the result is false.
     */
    private fun isCompelete(answerBean:QQXiuAnswerBean):Boolean{
        var isCompelete=false
        var selectedSuit=mData?.current_point_play_rules?.show_configs?.suit_list?.find { it.isSel }
        if (selectedSuit!=null){
            isCompelete=true
            answerBean.setSuit_list(selectedSuit.value)
        } else if (mData?.current_point_play_rules?.show_configs?.suit_list?.isNotEmpty()==true) {
            return false
        }
        // The flag set by the suit step is carried forward, so an empty hair list leaves it
        // unchanged.
        var hair_list=mData?.current_point_play_rules?.show_configs?.hair_list
        if (hair_list!=null){
            for (bean in hair_list){
                if (bean.isSel){
                    isCompelete=true
                    answerBean.setHair_list(bean.value)
                    break
                }
                // Each unselected item before the chosen one resets the flag; only a break on a
                // selected item leaves it true.
                isCompelete=false
            }
            if (hair_list.isNotEmpty()&&!isCompelete) return false
        }

        var necklace_list=mData?.current_point_play_rules?.show_configs?.necklace_list
        if (necklace_list!=null){
            for (bean in necklace_list){
                if (bean.isSel){
                    isCompelete=true
                    answerBean.setNecklace_list(bean.value)
                    break
                }
                isCompelete=false
            }
            if (necklace_list.isNotEmpty()&&!isCompelete) return false
        }
        var hand_list=mData?.current_point_play_rules?.show_configs?.hand_list
        if (hand_list!=null){
            for (bean in hand_list){
                if (bean.isSel){
                    isCompelete=true
                    answerBean.setHand_list(bean.value)
                    break
                }
                isCompelete=false
            }
            if (hand_list.isNotEmpty()&&!isCompelete) return false
        }

        // No early return here: the flag's value after this loop is the method's result.
        var foot_list=mData?.current_point_play_rules?.show_configs?.foot_list
        if (foot_list!=null){
            for (bean in foot_list){
                if (bean.isSel){
                    isCompelete=true
                    answerBean.setFoot_list(bean.value)
                    break
                }
                isCompelete=false
            }
        }
        return isCompelete
    }

    /**
     * Sends the answer as multipart form fields; a missing id is sent as an empty string rather
     * than skipped.
     */
    fun answer(answer:String){
        showLoadingDialog("加载中...")
        var params = HashMap<String, String>()
        params["path_id"] = mData?.pathId?:""
        params["round_id"] =  mData?.roundId?:""
        params["point_id"] =  mData?.current_point_id?:""
        params["answer"] =  answer
        var requestBody: MultipartBody = RequestBodyFactory.create(
            "/client/api/v1/directMatch/round/pointAnswer",
            params
        )
        addDisposable(ApiClient.getInstance().service.pointAnswer(requestBody),object : BaseObserver<PointScanBean>() {
            override fun onSuccess(model: BaseModel<PointScanBean>) {
                dissMissDialog()
                // An ANSWER_ERRO code shows the result dialog in its false state and keeps this
                // popup open, so the user can change the outfit and submit again.
                if (model.code == BaseContent.ANSWER_ERRO) {
                    DialogLauncher.showQQXiuResultDialog(
                        context,
                        model.getData(),
                        BitmapUtils.captureView(rl_hunsha),
                        false,
                        mListener
                    )
                } else {
					// Any other code shows the result dialog in its true state, then dismisses and
					// destroys this popup.
					DialogLauncher.showQQXiuResultDialog(
                        context,
                        model.data,
                        BitmapUtils.captureView(rl_hunsha),
                        true,
                        mListener
                    )
					dismiss()
					destroy()
				}
            }

            // On failure only the message is shown and the loading dialog closed; the popup stays
            // open for another try.
            override fun onError(msg: String) {
                ToastUtils2.show(msg)
                dissMissDialog()
            }
        })
    }
    /**
     * Builds the item list and the five icon tabs and wires their listeners. The first tab added
     * becomes selected, but the listener is attached afterwards and so misses that selection. That
     * is why position 0 starts with its selected icon and the suit list is loaded by hand at the
     * end.
     */
    fun initTab() {
        tabList.add(R.mipmap.ic_body_sel)
        tabList.add(R.mipmap.ic_head_nor)
        tabList.add(R.mipmap.ic_necklacce_nor)
        tabList.add(R.mipmap.ic_hand_nor)
        tabList.add(R.mipmap.ic_shoes_nor)

        adapter = QQXiuListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var bean=adapter.getItem(position)
                as ShowConfigBean.ImageListBean
                 var list=adapter?.data as MutableList<ShowConfigBean.ImageListBean>
                // Tapping the item that is already selected changes nothing.
                if(bean.isSel){
                    return
                }
                var index=0
                // Clears every other selection in the shown list, so each category holds at most
                // one chosen item.
                for (bean in list){
                    if (list.get(index).isSel){
                        list.get(index).isSel=false
                        adapter.notifyItemChanged(index)
                    }
                    index++
                }
                bean.isSel=true
                adapter?.notifyItemChanged(position)

                // The open tab decides which preview layer gets the image, using the same position
                // order as tabList.
                when(tlTabs.selectedTabPosition){
                   0 ->{
                       GlideUtil.loadImagePlain(context,bean.image.path,iv_body)
                   }
                    1 ->{
                       GlideUtil.loadImagePlain(context,bean.image.path,iv_head)
                   }
                   2 ->{
                       GlideUtil.loadImagePlain(context,bean.image.path,iv_necklace)
                   }
                   3 ->{
                       GlideUtil.loadImagePlain(context,bean.image.path,iv_hand)
                   }
                   4 ->{
                       GlideUtil.loadImagePlain(context,bean.image.path,iv_shoes)
                   }
               }
               // A throwaway bean is enough here, since only the boolean is needed. isEnabled is
               // only ever set to true in this handler.
               if (isCompelete(QQXiuAnswerBean())){
                   tv_commit.isEnabled=true
               }
            }
        })
        for (drawable in tabList) {
            val tab: TabLayout.Tab = tlTabs.newTab()
            // 使用 LayoutInflater 获取自定义布局
            val customView = LayoutInflater.from(context).inflate(R.layout.tab_qq_xiu, null)
            // 设置自定义布局中的 ImageView 图标
            val tabIcon = customView.findViewById<ImageView>(R.id.iv_tab)
            GlideUtil.loadImage(context, drawable, tabIcon)
            // 将自定义布局设置为 TabLayout 的 Tab 视图
            tab.customView = customView
            tlTabs.addTab(tab)
        }
        tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // Swaps in the highlighted icon and loads that category's list into the shared adapter;
        // the item view keeps no tab state of its own.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val customView = tab?.customView // 获取 Tab 的自定义视图
            customView?.let {
                var view = it.findViewById<ImageView>(R.id.iv_tab)
                when(tab?.position){
                    0 ->{
                        GlideUtil.loadImage(context, R.mipmap.ic_body_sel, view)
                        adapter.setNewInstance(mData?.current_point_play_rules?.show_configs?.suit_list)
                    }
                    1 ->{
                        GlideUtil.loadImage(context, R.mipmap.ic_head_sel, view)
                        adapter.setNewInstance(mData?.current_point_play_rules?.show_configs?.hair_list)
                    }
                    2 ->{
                        GlideUtil.loadImage(context, R.mipmap.ic_necklacce_sel, view)
                        adapter.setNewInstance(mData?.current_point_play_rules?.show_configs?.necklace_list)
                    }
                    3 ->{
                        GlideUtil.loadImage(context, R.mipmap.ic_hand_sel, view)
                        adapter.setNewInstance(mData?.current_point_play_rules?.show_configs?.hand_list)
                    }
                    4 ->{
                        GlideUtil.loadImage(context, R.mipmap.ic_shoes_sel, view)
                        adapter.setNewInstance(mData?.current_point_play_rules?.show_configs?.foot_list)
                    }
                }
            }
        }

        // Restores the plain icon for the tab being left; the list itself is replaced by the next
        // onTabSelected.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // 更改未选中的 Tab 图标
            val customView = tab?.customView
            customView?.let {
                var view = it.findViewById<ImageView>(R.id.iv_tab)
                var index= tab?.position
                if (index!=null){
                    when(index){
                        0 ->{
                            GlideUtil.loadImage(context, R.mipmap.ic_body_nor, view)
                        }
                        1 ->{
                            GlideUtil.loadImage(context, R.mipmap.ic_head_nor, view)
                        }
                        2 ->{
                            GlideUtil.loadImage(context, R.mipmap.ic_necklacce_nor, view)
                        }
                        3 ->{
                            GlideUtil.loadImage(context, R.mipmap.ic_hand_nor, view)
                        }
                        4 ->{
                            GlideUtil.loadImage(context, R.mipmap.ic_shoes_nor, view)
                        }
                    }
                }

            }

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
         })
        // Loads the suit list for the tab that was selected when the tabs were added.
        adapter.setNewInstance(mData?.current_point_play_rules?.show_configs?.suit_list)
    }


    fun TabLayout.Tab.setSelected() {
    }

    fun TabLayout.Tab.setUnselected() {
        val customView = this.customView
        if (customView != null) {
            val color = ContextCompat.getColor(context, R.color.black)
            customView.findViewById<ImageView>(R.id.iv_tab).setColorFilter(color)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
