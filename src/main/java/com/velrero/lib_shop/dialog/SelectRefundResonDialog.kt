/*
 * Shows a bottom popup where the user picks one refund reason from a list of strings, then hands
 * the chosen bean to a listener on submit. The companion show() builds it through XPopup with
 * dragging off and destroy-on-dismiss. onCreate wires the close and submit buttons, then fills the
 * list. Each row tap stores the bean in curBean, which the submit handler reads.
 */
package com.velrero.lib_shop.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.velrero.lib_shop.R
import com.velrero.lib_shop.adapter.SelectRefundResonAdapter
import com.velrero.lib_shop.bean.SelectRefundResonBean
import com.almevio.framework.ext.onClick

import com.lxj.xpopup.XPopup

class SelectRefundResonDialog(context: Context, resonList: List<String>, listener: OnItemSelectListener): BaseXPopBottomDialog(context) {

    private var mListener: OnItemSelectListener = listener
    var mResonList: List<String>? = resonList

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: SelectRefundResonAdapter

    companion object{
        fun show(context: Context,resonList:List<String>,listener: OnItemSelectListener){
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(SelectRefundResonDialog(context,resonList,listener))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        findViewById<ImageView>(R.id.iv_close).onClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // curBean stays null until a row is tapped, so submitting with nothing chosen shows a
            // toast and keeps the dialog open.
            if(curBean==null){
                ToastUtils.showLong("请选择退款原因")
                return@setOnClickListener
            }
            mListener.onSelect(curBean!!)
            dismiss()
        }
        initAdapter()
    }

    /**
     * Filled once in initAdapter and passed to the adapter as its data.
     */
    val list = mutableListOf<SelectRefundResonBean>()
    private fun initAdapter(){
        adapter = SelectRefundResonAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            // single selection: clear every item, then mark the tapped one
            curBean = adapter.getItem(position) as SelectRefundResonBean
            (adapter.data as MutableList<SelectRefundResonBean>).forEach {
                it.isSelect = false
            }
            curBean?.isSelect = true
            adapter.notifyDataSetChanged()
        }
        // Each string becomes one bean, so a duplicate string gives a separate row. A null list
        // leaves the adapter empty.
        mResonList?.forEach {
            list.add(SelectRefundResonBean(it))
        }
        adapter.setNewInstance(list)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_refund_reson
    }

    /**
     * Holds the last tapped bean, the same object that sits in the list, so setting isSelect on it
     * changes the row that is drawn.
     */
    var curBean: SelectRefundResonBean? = null

    interface OnItemSelectListener{
        fun onSelect(data:SelectRefundResonBean)
    }
}
