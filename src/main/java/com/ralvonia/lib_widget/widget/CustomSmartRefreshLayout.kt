/*
 * Extends SmartRefreshLayout with a read-only check that treats loading more as finished when
 * load-more is disabled or the footer is marked as having no more data.
 */
package com.ralvonia.lib_widget.widget

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CustomSmartRefreshLayout
@JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
): SmartRefreshLayout(context, attrs) {
    val isLoadMoreComplete: Boolean
        get() {
            return !mEnableLoadMore || mFooterNoMoreData
        }

}
