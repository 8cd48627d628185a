/*
 * Shows a paged, four-column grid of sticker items for one category and lets the user select one
 * item at a time. initView reads the category id and title from the fragment arguments, sets up
 * the grid, and connects pull-to-refresh and load-more to getData. onFirstLoad triggers the first
 * fetch. getData requests one page off the main thread, then replaces or extends the adapter's
 * list depending on the page number. The click handler keeps at most one item flagged as selected
 * and exposes it through curSelectData.
 */
package com.velrero.zfh.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtil2
import com.velrero.net.bean.BlessDataListBean.ItemsBean
import com.velrero.net.bean.CategoryBean
import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import com.velrero.zfh.base.BaseKotlinFragment
import com.calretro.editor.databinding.FragmentStickerListBinding
import com.calretro.editor.ui.adapter.StickerImgAdapter
import com.jalbetro.anime.widget.GridSpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SitckerListFragment : BaseKotlinFragment<FragmentStickerListBinding>()  {
    /**
     * One-based page index that getData reads: page 1 replaces the list and any higher page
     * appends to it.
     */
    private var page = 1
    private var pageSize = 30
    private lateinit var adapterSource: StickerImgAdapter
    /**
     * Stays null until the first item click.
     */
    private var curSelBean: ItemsBean? = null

    val curSelectData: ItemsBean?
        get() {
            return  curSelBean
        }

    private var flist_id: String = ""
    private var flist_title: String = ""

    private fun initAdapter() {
        adapterSource = StickerImgAdapter(context)
        //必须和spanCount相等 不然没效果
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(4, DensityUtil2.dp2px(context, 4f), DensityUtil2.dp2px(context, 10f))
        )
        mBinding.recyclerView.adapter = adapterSource
        // single selection: clear the previous selection, then mark the clicked item
        adapterSource.setOnItemClickListener { adapter, _, position ->
            val bean: ItemsBean = adapter.getItem(position) as ItemsBean
            // Walks every loaded item, not only the previous selection, so every flagged row is
            // cleared and redrawn before the new one is marked.
            for (item in adapterSource.data) {
                if (item.isSelect) {
                    item.isSelect = false
                    adapterSource.notifyItemChanged(adapterSource.getItemPosition(item))
                }
            }
            bean.isSelect = true
            curSelBean = bean
            adapterSource.notifyItemChanged(adapterSource.getItemPosition(curSelBean))
        }
    }

    override val layoutId: Int get() {
        return com.calretro.editor.R.layout.fragment_sticker_list;
    }

    override fun initView() {
        arguments?.let {
            flist_id = it.getString("flist_id", "")
            flist_title = it.getString("flist_title", "")
        }
        initAdapter()
        // load more
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is made; getData steps it back on failure,
            // so page 3 failing returns to 2 and the next load-more asks for 3 again.
            page++
            getData()
        }
        // refresh
        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes getData replace the list instead of appending to it.
            page = 1
            getData()
        }
    }

    override fun onFirstLoad() {
        getData()
    }



    private fun getData() {
        async(Dispatchers.Main) {
            val paramsMap = HashMap<String, String>()
            paramsMap["category_id"] = flist_id
            paramsMap["page"] = page.toString()
            paramsMap["page_size"] = pageSize.toString()

            var requestBody = RequestBodyFactory.create(ApiInterface.pictureList, paramsMap)
            val apiResp = async(Dispatchers.IO) {
                ApiManager.api.pictureList(requestBody);
            }.await()
            // Only a failed load-more rolls the page back; a failed refresh keeps page 1 and the
            // current items.
            if(apiResp.isSuccess){
                apiResp.data?.let { data->
                    if(page>1){
                        adapterSource.addData(data.items)
                    }else{
                        adapterSource.setNewInstance(data.items)
                    }
                }
            } else if (page > 1) {
                page--
            }
            // finish refresh and load-more animations
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

        }
    }


    companion object{
        /**
         * These values match the literal keys that newInstance writes and initView reads.
         */
        const val ARG_PARAM1 = "flist_id"
        const val ARG_PARAM2 = "flist_title"
        @JvmStatic
        fun newInstance(param1: CategoryBean): SitckerListFragment {
            val fragment = SitckerListFragment()
            val args = Bundle()
            args.putString("flist_id", param1.id)
            args.putString("flist_title", param1.title)
            fragment.arguments = args
            return fragment
        }
    }

}
