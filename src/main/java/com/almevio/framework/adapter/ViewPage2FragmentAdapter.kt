/*
 * Feeds a ViewPager2 from a SparseArray of fragments, looking up each page by its position as the
 * key.
 */
package com.almevio.framework.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2FragmentAdapter(
    activity: FragmentActivity,
    var fragments: SparseArray<Fragment>
) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        // Keys should cover 0 until size() so that every position finds a fragment.
        return fragments[position]
    }

    fun setData(fragments: SparseArray<Fragment>) {
        // Replaces the reference only and sends no change notification to the pager.
        this.fragments = fragments
    }


}
