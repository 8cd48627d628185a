package com.jalbetro.anime.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.RoleConfigsBean
import com.jalbetro.anime.utils.GlideUtil

/**
 * Pager adapter for an endless role banner. The pager sees a near-infinite count, and each page
 * position maps back onto the role list.
 */
class SelRoleBannerAdapter2(context: Context?, list: List<RoleConfigsBean>?) : PagerAdapter() {
    private var list: List<RoleConfigsBean>? = null
    private var inflater: LayoutInflater? = LayoutInflater.from(context)
    private var context: Context? = context
    
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = inflater!!.inflate(R.layout.item_sel_role, container, false)
        val ivRole: ImageView = itemView.findViewById(R.id.iv_role)
        // Positions wrap around the list so the banner can page endlessly
        GlideUtil.loadImagePlain(context,list!![position%list!!.size].coverPath,ivRole)
        container.addView(itemView)
        return itemView
    }
    
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes exactly the view that instantiateItem added; isViewFromObject depends on that
        // identity.
        container.removeView(`object` as View)
    }
    
    override fun getCount(): Int {
        // Reports an effectively endless count. instantiateItem wraps each position with a modulo,
        // so an empty list reports no pages.
        return if (list?.isEmpty() == true) 0 else Int.MAX_VALUE
        
    }
    
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
    
    init {
        this.list=list
    }
}
