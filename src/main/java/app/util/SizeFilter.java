/*
 * Matisse image filter that checks pixel size and byte size against the constructor's limits;
 * filter returns a message to block an item and null to allow it.
 */
package app.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * 图片选择过滤器：宽高不足或文件过大的图片不能选。
 */
public class SizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    /** 单位：字节 */
    private final int maxSize;

    public SizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofImage();
    }

    @Override
    public String filter(Context context, Item item) {
        // Items needFiltering does not select are allowed without any size check.
        if (!needFiltering(item)) {
            return null;
        }
        int width = item.width;
        int height = item.height;
        // The media store may not know the size yet; the file's header tells it then.
        if ((width <= 0 || height <= 0) && item.path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is read; no pixels are allocated. When decoding fails the out sizes
            // stay non-positive and the item is refused below.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.path, options);
            width = options.outWidth;
            height = options.outHeight;
        }
        if (width < minWidth || height < minHeight || item.size > maxSize) {
            // The megabyte figure uses integer division, so it rounds down.
            return "图片尺寸需不小于" + minWidth + "x" + minHeight + "，大小不超过"
                    + maxSize / (Filter.K * Filter.K) + "M";
        }
        return null;
    }
}
