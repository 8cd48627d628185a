/*
 * Binds the user's own submitted comments: time, goods name, spec and comment text, and the goods
 * image. Each row also gets a star row sized by goods_comment and a grid of comment photos;
 * tapping a photo opens ScanPhotoDialog at that index. The grid is hidden when there are no
 * photos, but its adapter is still set up.
 */
package com.velrero.lib_shop.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.dialog.ScanPhotoDialog
import com.velrero.lib_shop.utils.ShopGlideUtil
import com.velrero.net.bean.GoodsCommentBean
import com.almevio.framework.ext.dividerGridSpace

class ShopAlreadyCommentAdapter :
    BaseQuickAdapter<GoodsCommentBean, BaseViewHolder>(R.layout.item_already_comment) {

    /**
     * Runs on every bind, building a three-column grid with a new GoodsAlbumAdapter. Nested
     * scrolling is off so the grid does not scroll inside the outer list.
     */
    private fun initAdapter(holder: BaseViewHolder, list: MutableList<String>) {
        val adapter = GoodsAlbumAdapter(R.layout.item_comment_album)
        val rvImg = holder.getView<RecyclerView>(R.id.rv_img)
        val layoutManager = GridLayoutManager(context, 3)
        // Checking the count keeps the decoration to one per RecyclerView; otherwise a recycled
        // holder would gain another spacing decoration on each bind.
        if (rvImg.itemDecorationCount == 0) {
            rvImg.dividerGridSpace(3, 10f, false)
        }
        rvImg.layoutManager = layoutManager
        rvImg.adapter = adapter
        rvImg.isNestedScrollingEnabled = false
        adapter.addChildClickViewIds(R.id.iv_img)
        adapter.setOnItemChildClickListener { _, view, position ->
            ScanPhotoDialog.show(context,view as ImageView?,position,list)
        }
        // The click handler captures the same list set here, so the index passed to
        // ScanPhotoDialog matches the tapped image.
        adapter.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsCommentBean) {
        holder.setText(R.id.tv_comment_time, item.create_time)
            .setText(R.id.tv_goods_title, item.goods_name)
            .setText(R.id.tv_goods_type, item.spec_value_str)
            .setText(R.id.tv_comment, item.comment)
        ShopGlideUtil.loadImageSkipMemoryCache(item.image, holder.getView(R.id.iv_goods_cover))

        val llStar = holder.getView<LinearLayout>(R.id.ll_star)
        llStar.removeAllViews()
        (1..item.goods_comment).forEach {
            val iv = ImageView(context)
            iv.setImageResource(R.mipmap.shop_ic_star)
            llStar.addView(iv)
        }
        holder.setGone(R.id.rv_img,item.comment_image.isEmpty())
        initAdapter(holder, item.comment_image)
    }
}
