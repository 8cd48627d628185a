/*
 * Shows a two-pane picker in which the left list holds round dates and the right list holds the
 * rounds of the selected date. Picking a round reports its id through OnSearchListener and closes
 * the popup. onCreate builds both adapters and wires their clicks. If a list was passed in, it
 * shows that list, with dateIndex set to the last date flagged as selected. getData can replace
 * this content from the server, prepending a synthetic entry and selecting it. Each time the right
 * pane is filled, it receives the rounds of the left entry at dateIndex.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.RankListSearchLeftAdapter
import com.jalbetro.anime.adapter.RankListSearchRightAdapter
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.mvp.new_bean.RoundListBean
import com.jalbetro.anime.ui.dialog.BasePartShadowPopupView

class RankListSearchDialog(
    context: Context,
    private var path_id: String,
    list: MutableList<RoundListBean>?,
    listener: OnSearchListener?
) :
    BasePartShadowPopupView(context) {
    /**
     * Index of the date whose rounds fill the right pane. It is set by onCreate when a passed-in
     * date is flagged as selected, by getData, and by clicks in the left pane.
     */
    private var dateIndex = 1
    private var mList: MutableList<RoundListBean>? = null
    private var listener: OnSearchListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rank_list_sel
    }

    private lateinit var rvLeft: RecyclerView
    private lateinit var rvRight: RecyclerView
    private lateinit var adapterLeft: RankListSearchLeftAdapter
    private lateinit var adapterRight: RankListSearchRightAdapter

    init {
        this.mList = list
        this.listener = listener
    }


    /**
     * Asks for page 1 with up to 50 dates for path_id, covering 15 days back and none ahead. Only
     * a non-null, non-empty result replaces both adapters. A null or empty result, or an error,
     * leaves the panes as they are.
     */
    fun getData() {
        val body = RequestBodyFactory.create(
            "/client/api/v1/directMatch/path/roundDateList",
            HashMap<String, String>().apply {
                put("path_id", path_id)
                put("page", "1")
                put("page_size", "50")
                put("pre_round_day_cnt", "15")
                put("next_round_day_cnt", "0")
            }
        )
        addDisposable(
            ApiClient.getInstance().service.getRoundDateList(body),
            object : BaseObserver<List<RoundListBean>>(){
                override fun onSuccess(o: BaseModel<List<RoundListBean>>) {
                    if (o.data != null) {
                        o.data.let {
                            // Cast to MutableList so the synthetic entry can be inserted in place
                            // at index 0.
                            val list = it as MutableList<RoundListBean>
                            if (list.isNotEmpty()) {
                                val listBeans: MutableList<RoundListBean.RoundBean> = ArrayList()
                                listBeans.add(RoundListBean.RoundBean("全部排名", true))

                                // The "全部排名" entry is inserted at index 0 of the server list
                                // itself, shifting every real date up by one. dateIndex is moved
                                // to that entry, so the right pane shows its rounds.
                                list.add(0, RoundListBean("全部排名",true, listBeans))
                                dateIndex = 0

                                adapterLeft.setNewInstance(list)
                                adapterRight.setNewInstance(list[dateIndex].list)
                            }
                        }
                    }
                }

                override fun onError(msg: String) {

                }
            }
        )

    }

    override fun onCreate() {
        super.onCreate()
        rvLeft = findViewById(R.id.rv_left)
        adapterLeft = RankListSearchLeftAdapter()
        adapterRight = RankListSearchRightAdapter()

        rvLeft.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvLeft.adapter = adapterLeft

        // Clicking the date that is already selected does nothing. Otherwise each selected date is
        // cleared and redrawn, the round flags inside mList are cleared, and the clicked date
        // becomes selected with its rounds loaded on the right.
        adapterLeft.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<RoundListBean>
            val bean = adapter.getItem(position) as RoundListBean
            if (bean.isSelect) return@setOnItemClickListener

            data.forEachIndexed { index, roundListBean ->
                if (roundListBean.isSelect) {
                    roundListBean.isSelect = false
                    adapter.notifyItemChanged(index)
                }
            }
            // This walks mList, the list given to the constructor, not the adapter's current data.
            // It clears every round flag, so a round picked under another date is not shown as
            // selected when that date is revisited.
            mList?.forEach {
                it.list.forEach { bean ->
                    if (bean.isSelect) {
                        bean.isSelect = false
                    }
                }
            }

            bean.isSelect = true
            adapter.notifyItemChanged(position)

            // For example, tapping position 2 sets dateIndex to 2 and the right pane shows
            // data[2].list.
            dateIndex = position
            adapterRight.setNewInstance(data[dateIndex].list)
        }

        rvRight = findViewById(R.id.rv_right)
        rvRight.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvRight.adapter = adapterRight

        adapterRight.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<RoundListBean.RoundBean>
            val bean = adapter.getItem(position) as RoundListBean.RoundBean
            // Tapping a round that is already selected still reports its id and closes the popup,
            // without changing any flags.
            if (bean.isSelect) {
                listener?.toSearch(bean.id)
                dismiss()
                return@setOnItemClickListener
            }

            // Leaves exactly one round selected in the right pane. The flags are updated before
            // the listener runs, so the list state matches the id that is reported.
            data.forEachIndexed { index, roundBean ->
                if (roundBean.isSelect) {
                    roundBean.isSelect = false
                    adapter.notifyItemChanged(index)
                }
            }
            bean.isSelect = true
            adapter.notifyItemChanged(position)

            listener?.toSearch(bean.id)
            dismiss()
        }

        // The last date flagged as selected wins. For example, with flags on positions 0 and 3,
        // dateIndex becomes 3. With no flags set, dateIndex keeps its initial value of 1.
        mList?.let { list ->
            list.forEachIndexed { index, bean ->
                if (bean.isSelect) {
                    dateIndex = index
                }
            }
            adapterLeft.setNewInstance(list)
            adapterRight.setNewInstance(list[dateIndex].list)
        }
    }

    /**
     * Called with the chosen round's id just before the popup dismisses itself; the id is
     * nullable.
     */
    interface OnSearchListener {
        fun toSearch(roundId: String?)
    }

}
