// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: a full-window
// image viewer. It pages through the urls (endlessly when isInfinite), loads each one with the
// image loader, dismisses on a tap, reports long presses and page changes to the listeners, marks
// the source view with the placeholder while open, and can save the shown image to the gallery.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is a plain ImageView with no pinch zoom, unlike XPopup's own viewer, which shows each
 * image in a zoomable PhotoView.
 */
public class ImageViewerPopupView extends BasePopupView {
    protected ImageView srcView;
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected boolean isInfinite;
    protected boolean isShowPlaceholder = true;
    protected int placeholderColor = -1;
    protected int placeholderStrokeColor = -1;
    protected int placeholderRadius = -1;
    protected boolean isShowSaveBtn = true;
    protected int bgColor = 0xFF000000;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected XPopupImageLoader imageLoader;
    protected OnImageViewerLongPressListener longPressListener;
    protected ViewPager pager;
    private Drawable srcForeground;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        urls.clear();
        urls.add(url);
        position = 0;
        return setSrcView(srcView, 0);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderRadius(int radius) {
        this.placeholderRadius = radius;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveBtn = isShow;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    /** Moves the viewer's tie (and the placeholder) to the source view of the page now shown. */
    public void updateSrcView(ImageView srcView) {
        clearPlaceholder();
        this.srcView = srcView;
        markPlaceholder();
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        popupContentView.setBackgroundColor(bgColor);
        pager = new ViewPager(getContext());
        pager.setAdapter(new PhotoAdapter());
        pager.setCurrentItem(isInfinite && !urls.isEmpty() ? urls.size() * 1000 + position : position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = realPosition(page);
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        popupContentView.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only the save button is added over the pager; XPopup's own viewer also shows a page
        // indicator of the current index and total.
        if (isShowSaveBtn) {
            TextView save = new TextView(getContext());
            save.setText("保存");
            save.setTextColor(0xFFFFFFFF);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(v -> saveShownImage());
            popupContentView.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        }
        markPlaceholder();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        clearPlaceholder();
    }

    private int realPosition(int page) {
        return urls.isEmpty() ? 0 : page % urls.size();
    }

    private void saveShownImage() {
        View page = pager.findViewWithTag(position);
        Drawable drawable = page instanceof ImageView ? ((ImageView) page).getDrawable() : null;
        if (!(drawable instanceof BitmapDrawable)) {
            Toast.makeText(getContext(), "图片未加载", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        String saved = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap,
                "image_" + System.currentTimeMillis(), null);
        Toast.makeText(getContext(), saved != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    private void markPlaceholder() {
        if (srcView == null || !isShowPlaceholder || !isShow()) {
            return;
        }
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setColor(placeholderColor != -1 ? placeholderColor : 0xFFF1F1F1);
        if (placeholderStrokeColor != -1) {
            placeholder.setStroke(1, placeholderStrokeColor);
        }
        if (placeholderRadius > 0) {
            placeholder.setCornerRadius(placeholderRadius);
        }
        srcForeground = srcView.getForeground();
        srcView.setForeground(placeholder);
    }

    private void clearPlaceholder() {
        if (srcView != null && isShowPlaceholder && srcView.getForeground() instanceof GradientDrawable) {
            srcView.setForeground(srcForeground);
        }
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isInfinite && !urls.isEmpty() ? Integer.MAX_VALUE / 2 : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            int real = realPosition(page);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setTag(real);
            imageView.setOnClickListener(v -> dismiss());
            imageView.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onLongPressed(ImageViewerPopupView.this, real);
                }
                return longPressListener != null;
            });
            container.addView(imageView);
            if (imageLoader != null) {
                imageLoader.loadImage(real, urls.get(real), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
