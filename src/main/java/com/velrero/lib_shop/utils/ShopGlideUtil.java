/*
 * Wraps Glide image loading behind static helpers that each start one request into an ImageView.
 * Three option builders fix the cache policy. The no-cache set turns disk caching off. The
 * resource set keeps transformed results on disk. Both leave the memory cache on, because
 * shouldSkipMemoryCache returns false. Three drawable getters supply the error, placeholder and
 * fallback images, so the loaders share one default image. Most loaders check the runtime type of
 * the source and start no request for a type they don't list, including null.
 */
package com.velrero.lib_shop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velrero.lib_shop.R;

import java.util.function.Consumer;

/**
 * 描述：ShopGlideUtil
 */
public class ShopGlideUtil extends AppGlideModule {

    

    /**
     * Single switch read by every option builder and by the loaders that call skipMemoryCache
     * directly. Returning false keeps Glide's memory cache on for all of them, so changing it here
     * changes every request in this class.
     */
    public static boolean shouldSkipMemoryCache() {
        return false;
    }

    /**
     * 执行清除磁盘缓存接口，必须在后台线程
     * @param context 上下文
     */
    public static void clearDiskCache2(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * 清除内存中的Glide缓存
     * @param context 上下文
     */
    public static void clearMemory2(Context context) {
        // Glide requires this call on the main thread and throws if it is made from any other
        // thread.
        Glide.get(context).clearMemory();
    }


    /**
     * The placeholder, error and fallback getters return the same drawable. The loaders go through
     * these getters rather than the resource itself, so changing one return value changes that
     * role in every request.
     */
    @DrawableRes
    public static int getPlaceholderImageRes() {
        return R.mipmap.ic_default;
    }

    /**
     * 设置图片错误图片资源
     * @return int 错误图片资源
     */
    @DrawableRes
    public static int getErrorImageRes() {
        return R.mipmap.ic_default;
    }

    /**
     * 设置图片为空时占位图片资源
     * @return int 兜底图片资源
     */
    @DrawableRes
    public static int getFallbackImageRes() {
        return R.mipmap.ic_default;
    }

    /**
     * 构建请求选项
     * @param transformation 图片变换（如圆角、裁剪等）
     * @return RequestOptions 请求选项
     */
    public static RequestOptions buildTransformOptions(Transformation<Bitmap> transformation) {
        // The transformation runs first and memory caching follows shouldSkipMemoryCache.
        // onlyRetrieveFromCache(false) lets the request still fetch from the source, and NONE
        // means nothing is read from or written to the disk cache.
        return new RequestOptions()
                .transform(transformation)
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public static RequestOptions buildNoCacheOptions() {
        // Same cache policy as buildTransformOptions, without a transformation. Each call builds a
        // fresh RequestOptions, so a caller can add options to it without changing other requests.
        return new RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public static RequestOptions buildResourceCacheOptions() {
        // RESOURCE stores the decoded and transformed result on disk rather than the original
        // data. A later request with the same source, size and transformation can skip decoding,
        // but one with a different size or crop misses this entry.
        return new RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static RequestOptions buildEmptyOptions(BitmapTransformation transformation) {
        return new RequestOptions();
    }

    /**
     * Loads a String, Bitmap or Drawable cropped to a circle using the resource-cache options. The
     * three checks are exclusive, so at most one request starts, and a null or unlisted source
     * starts none.
     */
    public static void loadCircleImage(Context context, Object ob, ImageView imageView) {
        if (ob instanceof String) {
            // error and fallback are set after apply, so they take precedence over any image in
            // the applied options. The circle-cropped result is what RESOURCE caching writes to
            // disk.
            Glide.with(context).load(ob)
                    .apply(buildResourceCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .circleCrop()
                    .into(imageView);
        }
        if (ob instanceof Bitmap) {
            Glide.with(context).load(ob)
                    .apply(buildResourceCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .circleCrop()
                    .into(imageView);
        }
        if (ob instanceof Drawable) {
            Glide.with(context).load(ob)
                    .apply(buildResourceCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .circleCrop()
                    .into(imageView);
        }
    }

    /**
     * 加载带占位图的图片
     * @param context 上下文
     * @param ob 图片源
     * @param imageView 目标图片控件
     * @param placeholderResId 占位图资源ID
     */
    public static void loadImageWithResPlaceholder(Context context, String ob, ImageView imageView, int placeholderResId) {
        // The single resource id is shown while loading, on failure, and for a null url, so the
        // view shows the same image in all three cases. Nothing is cached on disk.
        Glide.with(context).load(ob)
                .apply(buildNoCacheOptions())
                .error(placeholderResId)
                .placeholder(placeholderResId)
                .fallback(placeholderResId)
                .circleCrop()
                .into(imageView);
    }

    /**
     * 加载带占位图的图片
     * @param context 上下文
     * @param ob 图片源
     * @param imageView 目标图片控件
     */
    public static void loadImageWithPlaceholderCircle(Context context, String ob, ImageView imageView) {
        // Unlike loadImageWithResPlaceholder, the loading image and the failure image come from
        // the getters, which return the same drawable.
        Glide.with(context).load(ob)
                .apply(buildNoCacheOptions())
                .error(getErrorImageRes())
                .placeholder(getPlaceholderImageRes())
                .fallback(getErrorImageRes())
                .circleCrop()
                .into(imageView);
    }

    /**
     * 加载GIF动图
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标图片控件
     */
    public static void loadGif(Context context, String url, ImageView imageView) {
        // asGif decodes only GIF data, so a source that is not a GIF fails and shows the error
        // image. circleCrop is applied to each frame of the animation.
        Glide.with(context).asGif().apply(buildNoCacheOptions()).load(url)
                .error(getErrorImageRes())
                .placeholder(getPlaceholderImageRes())
                .fallback(getErrorImageRes())
                .circleCrop()
                .into(imageView);
    }

    /**
     * 加载GIF动图
     * @param ob 图片源
     * @param imageView 目标图片控件
     */
    public static void loadGifSimple(Object ob, ImageView imageView) {
        // Takes its context from the view, so the request follows the lifecycle of the view's
        // host. A null source shows the error image through fallback.
        Glide.with(imageView.getContext()).asGif().apply(buildNoCacheOptions()).load(ob)
                .error(getErrorImageRes())
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * 播放 GIF 一次并在完成后执行回调
     * @param view 要显示 GIF 的 ImageView 控件
     * @param onComplete 播放完成后执行的回调，参数表示是否加载成功
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void playGifOnce(Object path, ImageView view,Consumer<Boolean> onComplete) {
        // No cache options are applied here, so Glide's default disk strategy is used, unlike the
        // other GIF loaders. @RequiresApi(N) matches java.util.function.Consumer, which is
        // available from API 24.
        Glide.with(view)
                .asGif() // 仅加载 GIF
                .load(path) // GIF 的 URL
                .addListener(new RequestListener<GifDrawable>() {
                    // Runs once the GIF is decoded, before it is shown. A loop count of 1 makes
                    // the drawable stop after one pass, and that stop is what triggers
                    // onAnimationEnd and reports true.
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 设置只播放一次
                        resource.setLoopCount(1);

                        // 注册播放完成监听
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            // Any exception thrown by the caller's consumer is caught and printed,
                            // so it does not escape into the drawable's animation callback.
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                // 播放结束回调
                                if (onComplete != null) {
                                    try {
                                        onComplete.accept(true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        return false; // 返回 false 继续正常显示
                    }

                    // On failure the consumer receives false. No error image is set on this
                    // request, so none is shown.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // 加载失败时回调
                        if (onComplete != null) {
                            try {
                                onComplete.accept(false);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        return false; // 返回 false 继续处理错误
                    }
                })
                .into(view);
    }

    /**
     * 加载带占位图的图片
     * @param context 上下文
     * @param ob 图片源
     * @param imageView 目标图片控件
     */
    public static void loadImageWithPlaceholder(Context context, Object ob, ImageView imageView) {
        // Accepts a String, Bitmap, Drawable or an Integer resource id. The checks are exclusive,
        // so at most one request starts, and null starts none.
        if (ob instanceof String) {
            Glide.with(context).load(ob)
                    .apply(buildNoCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(getPlaceholderImageRes())
                    .into(imageView);
        }
        if (ob instanceof Bitmap) {
            Glide.with(context).load(ob)
                    .apply(buildNoCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(getPlaceholderImageRes())
                    .into(imageView);
        }
        if (ob instanceof Drawable) {
            Glide.with(context).load(ob)
                    .apply(buildNoCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(getPlaceholderImageRes())
                    .into(imageView);
        }
        if (ob instanceof Integer) {
            // The id is turned into a Drawable by Context.getDrawable before Glide is involved.
            // That call needs API 21 and throws Resources.NotFoundException for an id that doesn't
            // exist. For example, R.mipmap.ic_default loads that drawable, while 0 throws here.
            Glide.with(context).load(context.getDrawable((int) ob))
                    .apply(buildNoCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(getPlaceholderImageRes())
                    .into(imageView);
        }
    }

    /**
     * 加载带占位图的图片
     * @param context 上下文
     * @param ob 图片源
     * @param imageView 目标图片控件
     * @param placeholder 占位图
     */
    public static void loadImageWithCustomPlaceholder(Context context, Object ob, ImageView imageView, int placeholder) {
        // Like loadImageWithPlaceholder, but uses the caller's placeholder and has no Integer
        // branch, so a resource id passed as the source starts no request.
        if (ob instanceof String) {
            Glide.with(context).load(ob)
                    .apply(buildNoCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(placeholder)
                    .into(imageView);
        }
        if (ob instanceof Bitmap) {
            Glide.with(context).load(ob)
                    .apply(buildNoCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(placeholder)
                    .into(imageView);
        }
        if (ob instanceof Drawable) {
            Glide.with(context).load(ob)
                    .apply(buildNoCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(placeholder)
                    .into(imageView);
        }
    }

    /**
     * Memory caching here follows shouldSkipMemoryCache, which returns false, so decoded images
     * are still kept in memory and served from it. Only the disk cache is off, and the
     * skipMemoryCache call after apply repeats the value already applied.
     */
    public static void loadImageSkipMemoryCache(Object ob, ImageView imageView) {
        if (ob instanceof String) {
            Glide.with(imageView.getContext()).load(ob)
                    .apply(buildNoCacheOptions())
                    .skipMemoryCache(shouldSkipMemoryCache())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(getPlaceholderImageRes())
                    .into(imageView);
        }
        if (ob instanceof Bitmap) {
            Glide.with(imageView.getContext()).load(ob)
                    .apply(buildNoCacheOptions())
                    .skipMemoryCache(shouldSkipMemoryCache())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(getPlaceholderImageRes())
                    .into(imageView);
        }

        if (ob instanceof Drawable) {
            Glide.with(imageView.getContext()).load(ob)
                    .apply(buildNoCacheOptions())
                    .skipMemoryCache(shouldSkipMemoryCache())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .placeholder(getPlaceholderImageRes())
                    .into(imageView);
        }
    }

    /**
     * Apart from loadCircleImage, this is the only loader that uses RESOURCE caching, so repeated
     * loads of the same source at the same size can come from disk. No placeholder is set.
     */
    public static void loadImageResourceCache(Context context, Object ob, ImageView imageView) {
        if (ob instanceof String) {
            Glide.with(context).load(ob)
                    .apply(buildResourceCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .into(imageView);
        }
        if (ob instanceof Bitmap) {
            Glide.with(context).load(ob)
                    .apply(buildResourceCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .into(imageView);
        }
        if (ob instanceof Drawable) {
            Glide.with(context).load(ob)
                    .apply(buildResourceCacheOptions())
                    .error(getErrorImageRes())
                    .fallback(getErrorImageRes())
                    .into(imageView);
        }
    }

    /**
     * No error, placeholder or fallback image is set, so on failure Glide puts a null drawable
     * into the view and it shows nothing.
     */
    public static void loadImageNoPlaceholder(Context context, Object ob, ImageView imageView) {
        if (ob instanceof String) {
            Glide.with(context).load(ob).apply(buildNoCacheOptions()).into(imageView);
        }
        if (ob instanceof Bitmap) {
            Glide.with(context).load(ob).apply(buildNoCacheOptions()).into(imageView);
        }
        if (ob instanceof Drawable) {
            Glide.with(context).load(ob).apply(buildNoCacheOptions()).into(imageView);
        }
    }

    /**
     * Builds the same request as loadImageNoPlaceholder for the same three source types.
     */
    public static void loadImageSimple(Context context, Object ob, ImageView imageView) {
        if (ob instanceof String) {
            Glide.with(context).load(ob).apply(buildNoCacheOptions()).into(imageView);
        }
        if (ob instanceof Bitmap) {
            Glide.with(context).load(ob).apply(buildNoCacheOptions()).into(imageView);
        }
        if (ob instanceof Drawable) {
            Glide.with(context).load(ob).apply(buildNoCacheOptions()).into(imageView);
        }
    }

    /**
     * priority is set before apply, and the applied no-cache options don't set a priority, so HIGH
     * survives the merge. Glide then starts this request ahead of lower-priority ones still
     * waiting.
     */
    public static void loadImageHighPriority(Context context, Object ob, ImageView imageView) {
        if (ob instanceof String) {
            Glide.with(context).load(ob).priority(Priority.HIGH).apply(buildNoCacheOptions()).into(imageView);
        }
        if (ob instanceof Bitmap) {
            Glide.with(context).load(ob).priority(Priority.HIGH).apply(buildNoCacheOptions()).into(imageView);
        }
        if (ob instanceof Drawable) {
            Glide.with(context).load(ob).priority(Priority.HIGH).apply(buildNoCacheOptions()).into(imageView);
        }
    }

    /**
     * 加载缩略图（先显示质量较低的缩略图，再加载完整图）
     * @param url 原图URL
     * @param imageView 目标图片控件
     * @param sizeMultiplier 缩略图大小比例（0.0-1.0）
     */
    public static void loadImageThumbnail(String url, ImageView imageView, float sizeMultiplier) {
        // Glide loads the same url again at sizeMultiplier times the view size and shows it until
        // the full image arrives. For a 400x400 view and 0.25, the thumbnail is decoded at
        // 100x100. Glide rejects a multiplier outside 0 to 1 with IllegalArgumentException.
        Glide.with(imageView.getContext())
                .load(url)
                .skipMemoryCache(shouldSkipMemoryCache())
                .thumbnail(sizeMultiplier) // 先加载低质量缩略图
                .apply(buildNoCacheOptions())
                .into(imageView);
    }


}
