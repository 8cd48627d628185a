/*
 * Binds product comment rows: name, comment text, spec string and time, a star row rebuilt from
 * the rating count, the avatar, and a nested two-column image grid whose taps open ScanPhotoDialog
 * at the tapped index. When the adapter is built with mIsShowTime false, the time and thumbs-up
 * views are hidden on every bind.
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
import com.velrero.net.bean.ShopCommentBean
import com.almevio.framework.ext.dividerGridSpace

/**
 * desc   : 商品评论Adapter
 */
class CommentAdapter(private var mIsShowTime:Boolean = true) : BaseQuickAdapter<ShopCommentBean, BaseViewHolder>(R.layout.item_comment) {

    private fun initAdapter(rvAlbum: RecyclerView, imgList: MutableList<String>) {
        rvAlbum.layoutManager = GridLayoutManager(context, 2)
        // Holders are recycled, so the spacing decoration is added only the first time; adding it
        // on every bind would stack spacing on the same grid.
        if (rvAlbum.itemDecorationCount == 0) {
            rvAlbum.dividerGridSpace(2, 8f, false)
        }
        val adapter = GoodsAlbumAdapter(R.layout.item_comment_album)
        rvAlbum.adapter = adapter
        adapter.setNewInstance(imgList)
        adapter.addChildClickViewIds(R.id.iv_img)
        adapter.setOnItemChildClickListener { _, view, position ->
            ScanPhotoDialog.show(context, view as ImageView, position, imgList)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ShopCommentBean) {
        if(!mIsShowTime){
            holder.setGone(R.id.tv_time,true)
            holder.setGone(R.id.tv_thumbs_up,true)
        }
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_comment, item.comment)
            .setText(R.id.tv_goods_title,item.spec_value_str)
            .setText(R.id.tv_time,item.create_time)
        val llStar = holder.getView<LinearLayout>(R.id.ll_star)
        // A recycled row still holds the previous item's stars, so they are cleared before one is
        // added per point; goods_comment 3 adds three stars, and 0 or less adds none.
        llStar.removeAllViews()
        (0.until(item.goods_comment)).forEach {
            val iv = ImageView(context)
            iv.setImageResource(R.mipmap.shop_ic_star)
            llStar.addView(iv)
        }
        ShopGlideUtil.loadImageSkipMemoryCache(item.avatar, holder.getView(R.id.iv_cover))
        holder.setGone(R.id.rv_img,item.image.isEmpty())
        // A new album adapter is built on each bind, even when the grid is hidden because there
        // are no images.
        initAdapter(holder.getView(R.id.rv_img), item.image)
    }
}
