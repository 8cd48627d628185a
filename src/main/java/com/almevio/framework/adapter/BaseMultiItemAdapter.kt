/*
 * Supports mixed row layouts: each item reports its own type, which becomes the view type passed
 * to getViewBinding when a holder is created.
 */
package com.almevio.framework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevio.framework.interfaces.MultiItemEntity

abstract class BaseMultiItemAdapter<T : MultiItemEntity> : BaseRecyclerViewAdapter<T, ViewBinding>() {
  override fun onCreateDefViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
    return BaseBindViewHolder(getViewBinding(layoutInflater, parent, viewType))
  }

  override fun getDefItemViewType(position: Int): Int {
    // Position must index into getData().
    return getData()[position].getItemType()
  }
}
