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
     * PickAlbumBean.TYPE_ADD is the add tile and TYPE_Img a picked photo. Each PickAlbumBean's item
     * type must be one of these.
     */
    init {
        addItemType(PickAlbumBean.TYPE_ADD, R.layout.shop_item_album_add)
        addItemType(PickAlbumBean.TYPE_Img, R.layout.shop_item_album_image)
    }

    override fun convert(holder: BaseViewHolder, item: PickAlbumBean) {
        when (holder.itemViewType) {
            PickAlbumBean.TYPE_ADD -> {
                // The add tile shows the cap, e.g. "(最多9张)" with the default mMaxImg.
                holder.setText(R.id.tv_max_img, "(最多${mMaxImg}张)")
            }
            PickAlbumBean.TYPE_Img -> {
                Glide.with(context).load(item.url).into(holder.getView(R.id.iv_img))
            }
        }
    }
}
