/*
 * Open RecyclerView holder that passes the row view up, for subclasses.
 */
package com.almevio.framework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder( rootView: View) : RecyclerView.ViewHolder(rootView) {

}
