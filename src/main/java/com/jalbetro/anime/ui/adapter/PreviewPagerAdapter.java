/*
 * A FragmentPagerAdapter that creates one PreviewItemFragment for each AlbumDataModel in items and
 * tells an optional PageChangeListener which page is primary. Items are only ever appended through
 * addItems, and getAlbum reads them back by page position.
 */
package com.jalbetro.anime.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalbetro.anime.mvp.bean.AlbumDataModel;
import com.jalbetro.anime.ui.fragment.PreviewItemFragment;

import java.util.ArrayList;
import java.util.List;

public class PreviewPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<AlbumDataModel> items;
    public PageChangeListener pageChangeListener;

    public PreviewPagerAdapter(@NonNull FragmentManager fm, PageChangeListener pageChangeListener) {
        super(fm);
        items  = new ArrayList<>();
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (this.pageChangeListener!=null){
            this.pageChangeListener.onPageSelected(position);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment stored for the position, so
        // the same page is not built twice while its fragment is kept.
        return PreviewItemFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Appends the items without notifying, so the caller must call notifyDataSetChanged for the
     * pager to see them.
     */
    public void addItems(List<AlbumDataModel> items) {
        this.items.addAll(items);
    }

    public interface PageChangeListener{
        void onPageSelected(int position);
    }

    public AlbumDataModel getAlbum(int position){
        return items.get(position);
    }
}
