/*
 * Builds a LinearLayout panel that inflates img_drawer, fills a ViewPager with one inflated grid
 * page per gridViews slot, and ties a PagerSlidingTabStrip to the pager. init must run bindViews
 * before setupPagerAndTabs, because the latter uses pager and tabs. Taps on a grid cell and on the
 * backspace button go to the ImgDrawerListener given through setListener; with no listener set
 * they are ignored. Each grid cell's ImageView carries its ImageBean as a tag, which is how a
 * click finds the chosen image.
 */
package com.calretro.editor.ui.imgDrawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.calretro.editor.R;
import com.calretro.editor.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;


public class ImgDrawer extends LinearLayout {

    public ViewPager pager;
    /**
     * The array length sets the page count: setupPagerAndTabs fills each slot and
     * EmojiPagerAdapter reports this length, so one element means one page.
     */
    public FrameLayout[] gridViews = new FrameLayout[1];
    /**
     * Null until setListener is called; both click handlers check it before forwarding.
     */
    public ImgDrawerListener listener;
    public PagerSlidingTabStrip tabs;

    public ImgDrawer(Context context) {
        super(context);
        // Every constructor ends in init, so the panel is built however the view is created.
        this.init();
    }

    public ImgDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ImgDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    public final void init() {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.img_drawer, this, true);
        this.bindViews();
        this.setupPagerAndTabs();
    }

    public final void setupPagerAndTabs() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int p = 0, l = this.gridViews.length; p < l; p++) {
            // attachToRoot is false here: the page only takes the pager's layout params, and
            // EmojiPagerAdapter attaches it when the page is instantiated.
            this.gridViews[p] = (FrameLayout) inflater.inflate(R.layout.img_grid_layout, this.pager, false);
            final GridView gridView = (GridView) this.gridViews[p].findViewById(R.id.emoji);
            // The GridView is stored as the frame's tag so it can be reached from the page without
            // another lookup.
            this.gridViews[p].setTag(gridView);

            // Column width in pixels, matching the 300 cell size used by EmojiGridAdapter.
            gridView.setColumnWidth(300);

            // The adapter keeps a reference to this new list, so the grid shows no cells until
            // items are put into it.
            List<ImageBean> list = new ArrayList<>();

            gridView.setAdapter(new EmojiGridAdapter(list));
            gridView.setOnItemClickListener(new EmojiItemClickListener());
        }

        // The adapter is set before tabs.setViewPager, which builds its tabs from the pager's
        // adapter.
        this.pager.setAdapter(new EmojiPagerAdapter());
        this.tabs.setTabPaddingLeftRight(8);
        this.tabs.setAllCaps(false);
        this.tabs.setShouldExpand(true);
        this.tabs.setUnderlineColorResource(R.color.image_tab_underline);
        this.tabs.setIndicatorColorResource(R.color.image_tab_indicator);
        this.tabs.setIndicatorHeight(2);
        this.tabs.setViewPager(this.pager);
    }

    public final void bindViews() {
        this.pager = (ViewPager) this.findViewById(R.id.emoji_pager);
        this.tabs = (PagerSlidingTabStrip) this.findViewById(R.id.tabs);

        // The button is only held locally; its click reaches onBackClick through
        // BackClickListener.
        ImageButton backspace = (ImageButton) this.findViewById(R.id.backspace);
        backspace.setOnClickListener(new BackClickListener());
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ImgDrawer setListener(ImgDrawerListener listener) {
        this.listener = listener;
        return this;
    }

    public class EmojiItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The bean comes from the cell's tag set in EmojiGridAdapter.getView, not from the
            // adapter, whose getItem returns null.
            ImageBean imageBean = (ImageBean) view.getTag();
            if (listener != null) {
                listener.onImageSelected(imageBean);
            }
        }
    }

    public class BackClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onBackClick();
            }
        }
    }

    public class EmojiPagerAdapter extends PagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
        @Override
        public int getCount() {
            return gridViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are built in advance, so instantiating one only attaches the stored frame at
            // child index 0. The frame is returned as the key that isViewFromObject compares by
            // identity.
            if (position >= 0 && position < gridViews.length) {
                container.addView(gridViews[position], 0);
                return gridViews[position];
            } else
                throw new AssertionError("position out of range!");
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the frame stays in gridViews, so it can be attached again
            // later.
            container.removeView(gridViews[position]);
        }

        @Override
        public int getPageIconResId(int absolutePos) {
            // Maps tab positions 0 to 4 to category icons; any other position returns 0.
            switch (absolutePos) {
                case 0:
                    return R.drawable.emoji_category_smile;
                case 1:
                    return R.drawable.emoji_category_flower;
                case 2:
                    return R.drawable.emoji_category_bell;
                case 3:
                    return R.drawable.emoji_category_car;
                case 4:
                    return R.drawable.emoji_category_symbol;
                default:
                    return 0;
            }
        }
    }

    public class EmojiGridAdapter extends BaseAdapter {
        /**
         * Cell edge in pixels. Each cell is laid out at size plus 16, that is 316 by 316, with 8
         * pixels of padding on every side.
         */
        public final int size;
        public List<ImageBean> images = new ArrayList<>();

        public EmojiGridAdapter(List<ImageBean> images) {
            this.images = images;
            this.size = 300;
        }

        @Override
        public int getCount() {
            return this.images.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // convertView is reused only when it is an ImageView. Otherwise a new ImageView with
            // fixed 316-pixel AbsListView params is created.
            if (convertView == null || !(convertView instanceof ImageView)) {
                imageView = new ImageView(getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(this.size + 16, this.size + 16));
            } else
                imageView = (ImageView) convertView;

            imageView.setImageResource(images.get(position).getCover());
            imageView.setPadding(8, 8, 8, 8);
            // The tag is set on every bind, so a recycled view points at its current bean when
            // EmojiItemClickListener reads it.
            imageView.setTag(images.get(position));

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setMaxHeight(this.size + 16);
            imageView.setMaxWidth(this.size + 16);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

    }
}
