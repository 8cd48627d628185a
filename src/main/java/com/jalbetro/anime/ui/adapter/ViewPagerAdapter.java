/*
 * Supplies ViewPager2 pages from the fragment list passed to the constructor.
 */
package com.jalbetro.anime.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages from a fixed list of fragments; page i is fragments.get(i).
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Kept by reference, so the page count follows this list's size.
     */
    private final List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no pages.
        return fragments.size();
    }
}
