/*
 * Feeds a ViewPager2 from a list of fragments built by the caller, one page per list entry. titles
 * is stored alongside for tab labels, but neither overridden method here reads it.
 */
package com.calretro.editor.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * @功能 优惠券 viewPager2 adapter
 **/
public class CouponViewPagerAdapter extends FragmentStateAdapter {
	/**
	 * tab 内容
	 **/
	public final String[] titles;
	/**
	 * tab 对应的 fragment
	 **/
	public List<Fragment> fragments;

	public CouponViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles, List<Fragment> fragments) {
		super(fragmentActivity);
		this.titles = titles;
		this.fragments = fragments;
	}

	public CouponViewPagerAdapter(@NonNull Fragment fragment, String[] titles, List<Fragment> fragments) {
		super(fragment);
		this.titles = titles;
		this.fragments = fragments;
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		// Returns the list's own fragment at this position. A position outside 0..size()-1 throws
		// IndexOutOfBoundsException.
		return fragments.get(position);
	}

	@Override
	public int getItemCount() {
		// The page count follows fragments, not titles, so the two are not checked against each
		// other.
		return fragments.size();
	}
}
