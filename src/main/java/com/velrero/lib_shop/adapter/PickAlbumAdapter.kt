package com.velrero.lib_shop.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrero.lib_shop.R
import com.velrero.lib_shop.bean.PickAlbumBean

/**
 * desc   : 上传照片
 */
class PickAlbumAdapter(private var mMaxImg: Int = 9) :
    BaseMultiItemQuickAdapter<PickAlbumBean, BaseViewHolder>(null) {
    /**
     * Type 1 is the add tile and type 2 a picked photo. Each PickAlbumBean's item type must be one
     * of these.
     */
    init {
        addItemType(1, R.layout.shop_item_album_add)
        addItemType(2, R.layout.shop_item_album_image)
    }

    override fun convert(holder: BaseViewHolder, item: PickAlbumBean) {
        when (holder.itemViewType) {
            1 -> {
                // The add tile shows the cap, e.g. "(最多9张)" with the default mMaxImg.
                holder.setText(R.id.tv_max_img, "(最多${mMaxImg}张)")
            }
            2 -> {
                Glide.with(context).load(item.url).into(holder.getView(R.id.iv_img))
            }
        }
    }
}
