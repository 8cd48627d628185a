/*
 * Loads a remote image into an image sticker and, when the item gives a target size, stretches it
 * to that size. setImage picks the item's image path, or its cover when that path is missing,
 * downloads it through ImageFileUtils, and hands the bitmap to the image view on the UI thread.
 * The image view is built in createView, so createView must run before setImage's callbacks
 * arrive.
 */
package com.calretro.editor.ui.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.velrero.net.bean.BlessDataListBean;

import app.imagekit.ImageFileUtils;

public class ImageStickerView extends StickerView {
    public ImageView imageView;
    /**
     * Stored before the download starts, so it reflects the latest item even while an earlier
     * download is still pending.
     */
    public BlessDataListBean.ItemsBean item;
    public ImageStickerView(Context context) {
        super(context);
    }

    public ImageStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createView(Context context) {
        // The download callbacks in setImage dereference this field, so the view must exist before
        // any bitmap is delivered.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void setImage(final BlessDataListBean.ItemsBean itemsBean) {
        this.item = itemsBean;
        // The image path wins; the cover is used only when the image or its path is null.
        if (itemsBean.getImage() != null && itemsBean.getImage().getPath() != null) {
            ImageFileUtils.downloadBitmap(itemsBean.getImage().getPath(), new ImageFileUtils.BitmapCallback() {
                @Override
                public void onSuccess(final Bitmap bitmap) {
                    // post queues the update on the view's message queue, so the bitmap is set on
                    // the UI thread whatever thread the callback runs on.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // If either target dimension is zero the bitmap is shown at its own
                            // size. Otherwise each axis scales on its own, without keeping the
                            // aspect ratio: a 400x400 bitmap with a 200x100 target gives scaleX
                            // 0.5 and scaleY 0.25.
                            if (itemsBean.getImage_width() != 0 && itemsBean.getImage_height() != 0) {
                                // Scale the bitmap to the size given by the item
                                float scaleX = (float) itemsBean.getImage_width() / bitmap.getWidth();
                                float scaleY = (float) itemsBean.getImage_height() / bitmap.getHeight();
                                Matrix matrix = new Matrix();
                                matrix.postScale(scaleX, scaleY);
                                // Filtering is on, so the resized copy is smoothed. That copy, not
                                // the downloaded bitmap, is what the view shows.
                                Bitmap reSizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                imageView.setImageBitmap(reSizeBitmap);
                            } else {
                                imageView.setImageBitmap(bitmap);
                            }
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                        }
                    });

                }
            });
        } else {
            // If the cover is also null, nothing is loaded and the view keeps whatever it showed
            // before.
            if (itemsBean.getCover() != null) {
                ImageFileUtils.downloadBitmap(itemsBean.getCover().getPath(), new ImageFileUtils.BitmapCallback() {
                    @Override
                    public void onSuccess(final Bitmap bitmap) {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {

                                imageView.setImageBitmap(bitmap);
                                imageView.post(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }
                        });

                    }
                });
            }
        }
    }
}
