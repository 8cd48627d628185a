package com.velrero.net.bean;

import android.graphics.Typeface;

import java.util.List;

/**
 * One page of greeting-card material: templates, backgrounds, stickers, fonts or music. Java,
 * because the Kotlin callers read it through getItems(), getFile() and isSelect().
 */
public class BlessDataListBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * select, downloading, downloadProgress and typeface are local state of the pickers: which
     * entry is chosen, and how far its font file has loaded.
     */
    public static class ItemsBean {

        private String title;
        private FileBean cover;
        private FileBean file;
        private FileBean image;
        private int image_width;
        private int image_height;
        private boolean select;
        private boolean downloading;
        private double downloadProgress;
        private transient Typeface typeface;

        public String getTitle() {
            return title;
        }

        public FileBean getCover() {
            return cover;
        }

        public FileBean getFile() {
            return file;
        }

        public FileBean getImage() {
            return image;
        }

        public int getImage_width() {
            return image_width;
        }

        public int getImage_height() {
            return image_height;
        }

        public boolean isSelect() {
            return select;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setDownloading(boolean downloading) {
            this.downloading = downloading;
        }

        public void setDownloadProgress(double downloadProgress) {
            this.downloadProgress = downloadProgress;
        }

        public void setTypeface(Typeface typeface) {
            this.typeface = typeface;
        }
    }

    /**
     * An uploaded file (cover picture, sticker image, font or music); path is its URL. Java, as
     * the Kotlin callers read getPath().
     */
    public static class FileBean {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
