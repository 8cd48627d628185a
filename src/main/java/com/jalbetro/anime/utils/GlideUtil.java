/*
 * Static helpers that start Glide image requests into an ImageView. Each one combines a source, a
 * cache policy, placeholder, error and fallback images, and sometimes a bitmap transformation from
 * the wasabeef library. Methods that take an Object check its runtime type and build a request
 * only for the types they list, while the String-only methods pass the value straight to Glide.
 * Shared behaviour comes from the option factories noCacheOptions, transformOptions and
 * resourceCacheOptions and from the image-resource getters, so changing one of those changes every
 * loader that calls it. Requests are asynchronous, and each call returns before the image is
 * shown.
 */
package com.jalbetro.anime.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION_CODES;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jalbetro.anime.R;

import io.reactivex.functions.Consumer;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation;

/**
 * Holds no state and overrides nothing from AppGlideModule; every method is static.
 */
public class GlideUtil extends AppGlideModule {

    /**
     * The if blocks are independent, and at most one matches because String, Bitmap, Drawable and
     * Integer are unrelated types. Any other type, and null, matches no check, so no request
     * starts and the view keeps whatever it showed.
     */
    public static void loadImage(Context context, Object object, ImageView imageView) {
        if(object instanceof  String){
            // noCacheOptions keeps the memory cache but writes nothing to disk, so a URL string
            // that is not held in memory is fetched from its source again.
            Glide.with(context).load(object).apply(noCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(getPlaceholderImageRes()).into(imageView);
        }
        if(object instanceof Bitmap){
            Glide.with(context).load(object).apply(noCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(getPlaceholderImageRes()).into(imageView);
        }
        if(object instanceof Drawable){
            Glide.with(context).load(object).apply(noCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(getPlaceholderImageRes()).into(imageView);
        }
        if(object instanceof  Integer){
            // An Integer is treated as a drawable resource id and resolved here, on the calling
            // thread, through Context.getDrawable. An id that does not exist throws
            // Resources.NotFoundException before Glide is involved.
            Glide.with(context).load(context.getDrawable((Integer) object)).apply(noCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(getPlaceholderImageRes()).into(imageView);
        }
    }

    /**
     * Like loadImage, but holder is a caller-chosen placeholder resource id. Only String, Bitmap
     * and Drawable start a request here, so an Integer model loads nothing.
     */
    public static void loadImageWithPlaceholder(Context context, Object object, ImageView imageView,int holder) {
        if(object instanceof  String){
            Glide.with(context).load(object).apply(noCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(holder).into(imageView);
        }
        if(object instanceof Bitmap){
            Glide.with(context).load(object).apply(noCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(holder).into(imageView);
        }
        if(object instanceof Drawable){
            Glide.with(context).load(object).apply(noCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(holder).into(imageView);
        }
    }

    /**
     * Uses the view's own context for Glide.with. skipMemoryCache takes its value from
     * shouldSkipMemoryCache, so the memory cache stays in use while that returns false.
     */
    public static void loadImageWithoutMemoryCache(Object image, ImageView imageView) {
        if(image instanceof  String){
            Glide.with(imageView.getContext()).load(image).apply(noCacheOptions()).skipMemoryCache(shouldSkipMemoryCache()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(getPlaceholderImageRes()).into(imageView);
        }
        if(image instanceof Bitmap){
            Glide.with(imageView.getContext()).load(image).apply(noCacheOptions()).skipMemoryCache(shouldSkipMemoryCache()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(getPlaceholderImageRes()).into(imageView);
        }
        if(image instanceof Drawable){
            Glide.with(imageView.getContext()).load(image).apply(noCacheOptions()).skipMemoryCache(shouldSkipMemoryCache()).error(getErrorImageRes()).fallback(getErrorImageRes()).placeholder(getPlaceholderImageRes()).into(imageView);
        }
    }

    /**
     * resourceCacheOptions stores the decoded result on disk, so a later load of the same model at
     * the same size can skip decoding. No placeholder is set, so the view shows nothing while
     * loading.
     */
    public static void loadImageResourceCache(Context context,Object object, final ImageView imageView) {
        if(object instanceof String){
            Glide.with(context).load(object).apply(resourceCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).into(imageView);
        }
        if(object instanceof Bitmap){
            Glide.with(context).load(object).apply(resourceCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).into(imageView);
        }
        if(object instanceof Drawable){
            Glide.with(context).load(object).apply(resourceCacheOptions()).error(getErrorImageRes()).fallback(getErrorImageRes()).into(imageView);
        }
    }

    /**
     * No placeholder, error or fallback image is set, so the view stays empty while loading and
     * after a failed load.
     */
    public static void loadImagePlain(Context context, Object object, ImageView imageView) {
        if(object instanceof String){
            Glide.with(context).load(object).apply(noCacheOptions()).into(imageView);
        }
        if(object instanceof Bitmap){
            Glide.with(context).load(object).apply(noCacheOptions()).into(imageView);
        }
        if(object instanceof Drawable){
            Glide.with(context).load(object).apply(noCacheOptions()).into(imageView);
        }
    }

    /**
     * Builds the same request as loadImagePlain: the disk-cache-free options and the target, with
     * no substitute images.
     */
    public static void loadImageSimple(Context context, Object object, ImageView imageView) {
        if(object instanceof String){
            Glide.with(context).load(object).apply(noCacheOptions()).into(imageView);
        }
        if(object instanceof Bitmap){
            Glide.with(context).load(object).apply(noCacheOptions()).into(imageView);
        }
        if(object instanceof Drawable){
            Glide.with(context).load(object).apply(noCacheOptions()).into(imageView);
        }
    }

    /**
     * Priority.HIGH moves these requests ahead of lower-priority ones waiting in Glide's queue.
     * The later apply(noCacheOptions()) sets no priority, so HIGH stays in effect.
     */
    public static void loadImageHighPriority(Context context, Object object, ImageView imageView) {
        if(object instanceof String){
            Glide.with(context).load(object).priority(Priority.HIGH).apply(noCacheOptions()).into(imageView);
        }
        if(object instanceof Bitmap){
            Glide.with(context).load(object).priority(Priority.HIGH).apply(noCacheOptions()).into(imageView);
        }
        if(object instanceof Drawable){
            Glide.with(context).load(object).priority(Priority.HIGH).apply(noCacheOptions()).into(imageView);
        }
    }

    /**
     * MultiTransformation runs its parts in order: the pixelation filter with pixel size 20 first,
     * then CircleCrop on the pixelated bitmap. A null imageUrl starts no fetch, and Glide shows
     * the fallback image instead.
     */
    public static void loadPixelatedImage(Context context, String imageUrl, ImageView imageView) {
        // 加载图片并设置像素化滤镜
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new MultiTransformation<>(new PixelationFilterTransformation(20f), new CircleCrop())))
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * The same res id serves as placeholder, error and fallback image. Corners are rounded by
     * cornerRadius pixels on all four sides with a margin of 0.
     */
    public static void loadRoundedImageWithError(Context context, String url, ImageView imageView, int cornerRadius,int res) {
        // 加载图片并应用圆角风格
        Glide.with(context)
                .load(url)
                .apply(transformOptions(new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .error(res) // 加载失败时显示错误占位图
                .placeholder(res) // 加载中显示占位图
                .fallback(res)
                .into(imageView);
    }

    /**
     * Sepia intensity 1f goes to the filter first, and CircleCrop then cuts the filtered bitmap.
     */
    public static void loadSepiaImage(Context context, String imageUrl, ImageView imageView) {
        // 加载图片并设置 Sepia 滤镜
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new MultiTransformation<>(new SepiaFilterTransformation(1f), new CircleCrop())))
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * The sketch filter runs before CircleCrop, so the circle is cut from the filtered bitmap.
     */
    public static void loadSketchImage(Context context, String imageUrl, ImageView imageView) {
        // 加载图片并设置 Sketch 滤镜
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new MultiTransformation<>(new SketchFilterTransformation(), new CircleCrop())))
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * transformOptions turns off disk caching, so each load that misses the memory cache fetches
     * the data again and repeats the crop.
     */
    public static void loadSquareCroppedImage(Context context, String imageUrl, ImageView imageView) {
        // 加载图片并裁剪为正方形
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new CropSquareTransformation()))
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .circleCrop()
                .into(imageView);
    }

    /**
     * thumbnail(size) first shows a copy decoded at size times the target dimensions, then
     * replaces it with the full image. For example, 0.25 on a 400 by 400 view shows a 100 by 100
     * version first. Glide rejects values outside 0 to 1 with IllegalArgumentException.
     */
    public static void loadImageThumbnail(String url, ImageView imageView,float size){
        Glide.with(imageView.getContext()).load(url).skipMemoryCache(shouldSkipMemoryCache()).thumbnail(size)
                .apply(noCacheOptions())
                .into(imageView);
    }

    /**
     * radius is handed to BlurTransformation. Larger values blur more and cost more work
     * per load.
     */
    public static void loadBlurredImage(String url, ImageView imageView,int radius) {
        // skipMemoryCache is set here and again inside transformOptions, both from
        // shouldSkipMemoryCache, so the two values agree; the disk cache is off.
        Glide.with(imageView.getContext()).
                load(url).skipMemoryCache(shouldSkipMemoryCache())
                .fallback(getErrorImageRes())
                .placeholder(getPlaceholderImageRes())
                .error(getErrorImageRes())
                .apply(transformOptions(new BlurTransformation(radius)))
                .into(imageView);
    }

    /**
     * Only String and Integer values start a request; Bitmap, Drawable and null match neither
     * check. RequestOptions.bitmapTransform sets only the transformation, so Glide's default disk
     * caching applies here, unlike the helpers built on transformOptions.
     */
    public static void loadBlurredBackground(Object val, ImageView imageView) {
        // 用于模糊处理的变换
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new BlurTransformation(86));
        if(val instanceof  String) {
            Glide.with(imageView.getContext())
                    .load(val)
                    .apply(RequestOptions.bitmapTransform(multiTransformation)) // 应用模糊处理
                    .into(imageView);
        }
        if(val instanceof  Integer) {
            Glide.with(imageView.getContext())
                    .load(imageView.getContext().getResources().getDrawable((int)val))
                    .apply(RequestOptions.bitmapTransform(multiTransformation)) // 应用模糊处理
                    .into(imageView);
        }
    }

    /**
     * All three image getters return the same mipmap resource, so placeholder, error and fallback
     * images look the same until one of the getters is changed.
     */
    @DrawableRes
    public static int getPlaceholderImageRes() {
        // 这里可以返回你应用中默认的占位图资源ID
        return R.mipmap.ic_default;
    }

    /**
     * Called only from loadRoundedImageConditional, where it supplies the error image.
     */
    @DrawableRes
    public static int getFallbackImageRes() {
        // 这里可以返回你应用中默认的占位图资源ID
        return R.mipmap.ic_default;
    }

    @DrawableRes
    public static int getErrorImageRes() {
        // 这里可以返回你应用中默认的占位图资源ID
        return R.mipmap.ic_default;
    }

    /**
     * Read by every option factory and by several loaders. Returning true would make all of them
     * bypass Glide's memory cache, so every load would decode again.
     */
    public static boolean shouldSkipMemoryCache() {
        // 这里可以根据需要跳过内存缓存
        return false; // 这里假设不跳过内存缓存
    }

    /**
     * Returns a new options object on each call, so one request's chained changes never reach
     * another request. DiskCacheStrategy.NONE stores neither source data nor decoded results on
     * disk, and onlyRetrieveFromCache(false) lets Glide go to the source when memory misses.
     */
    public static RequestOptions noCacheOptions() {
        return new RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * Same cache policy as noCacheOptions plus one Bitmap transformation. Glide skips its
     * scaleType-based crop for requests that already set a transformation, so only the given
     * transformation shapes the bitmap.
     */
    public static RequestOptions transformOptions(Transformation<Bitmap> transformation) {
        return new RequestOptions()
                .transform(transformation)
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * DiskCacheStrategy.RESOURCE stores only the decoded, transformed result, keyed by size and
     * transformation among other things. A different target size or transformation therefore
     * decodes the image again.
     */
    public static RequestOptions resourceCacheOptions() {
        return new RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static RequestOptions createEmptyOptions(BitmapTransformation transformation) {
        return new RequestOptions();
    }

    /**
     * The 0.5f value goes to the GPU brightness filter, and CircleCrop then cuts the filtered
     * bitmap to a circle.
     */
    public static void loadBrightnessImage(Context context, String imageUrl, ImageView imageView) {
        // 加载图片并设置亮度滤镜
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new MultiTransformation<>(new BrightnessFilterTransformation(0.5f), new CircleCrop()))) // 设置亮度调整系数
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * Only String, Bitmap and Drawable start a request. resourceCacheOptions keeps the
     * circle-cropped result on disk, so a later load of the same model into a view of the same
     * size can reuse it without cropping again.
     */
    public static void loadCircleImage(Context context, Object val, ImageView imageView) {
        if(val instanceof String) {
            Glide.with(context)
                    .load(val)
                    .apply(resourceCacheOptions())
                    .error(getErrorImageRes()) // 加载失败时显示错误占位图
                    .fallback(getErrorImageRes())
                    .circleCrop()
                    .into(imageView);
        }
        if(val instanceof Bitmap) {
            Glide.with(context)
                    .load(val)
                    .apply(resourceCacheOptions())
                    .error(getErrorImageRes()) // 加载失败时显示错误占位图
                    .fallback(getErrorImageRes())
                    .circleCrop()
                    .into(imageView);
        }
        if(val instanceof Drawable) {
            Glide.with(context)
                    .load(val)
                    .apply(resourceCacheOptions())
                    .error(getErrorImageRes()) // 加载失败时显示错误占位图
                    .fallback(getErrorImageRes())
                    .circleCrop()
                    .into(imageView);
        }
    }

    /**
     * Unlike loadCircleImage, this keeps nothing on disk and shows the default placeholder while
     * loading.
     */
    public static void loadCircleImageWithPlaceholder(Context context, String imageUrl, ImageView imageView) {
        // 加载图片并设置圆形裁剪，指定占位图和错误占位图，并指定回退图
        Glide.with(context)
                .load(imageUrl)
                .apply(noCacheOptions())
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .circleCrop() // 设置圆形裁剪
                .into(imageView);
    }

    /**
     * res replaces all three substitute images; a null imageUrl shows res without fetching
     * anything.
     */
    public static void loadCircleImageResId(Context context, String imageUrl, ImageView imageView,int res) {
        // 加载图片并设置圆形裁剪，指定占位图和错误占位图，并指定回退图
        Glide.with(context)
                .load(imageUrl)
                .apply(noCacheOptions())
                .error(res)
                .placeholder(res)
                .fallback(res)
                .circleCrop()
                .into(imageView);
    }

    /**
     * CENTER scales the source until it covers width by height pixels and keeps the middle. For
     * example, a 400 by 200 source into 100 by 100 is scaled by max(0.25, 0.5) = 0.5 to 200 by
     * 100, and 50 pixels are dropped from each side.
     */
    public static void loadCenterCroppedImage(Context context, String imageUrl, ImageView imageView, int width, int height) {
        // 加载图片并裁剪为指定大小
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new CropTransformation(width, height, CropTransformation.CropType.CENTER)))
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * cropType sets only the vertical anchor (TOP, CENTER or BOTTOM); any horizontal overflow is
     * always trimmed evenly from both sides.
     */
    public static void loadCroppedImage(Context context, String imageUrl, ImageView imageView, int width, int height, CropTransformation.CropType cropType) {
        // 加载图片并裁剪为指定大小
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new CropTransformation(width, height, cropType))) // 设置裁剪尺寸和裁剪类型
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * asGif() comes before load so the data is decoded as an animated GIF; data that is not a GIF
     * fails and shows the error image. circleCrop is applied to every frame.
     */
    public static void loadGifCircle(Context context, String url,ImageView imageView) {
        Glide.with(context).asGif()
                .apply(noCacheOptions())
                .load(url)
                .error(getErrorImageRes())
                .placeholder(getPlaceholderImageRes())
                .fallback(getErrorImageRes())
                .circleCrop()
                .into(imageView);
    }

    /**
     * Accepts any model Glide can load, unlike the type-checked loaders. No placeholder is set, so
     * the view is blank until the GIF is ready.
     */
    public static void loadGifImage(Object imageUrl, ImageView imageView) {
        Glide.with(imageView.getContext())
                .asGif()
                .apply(noCacheOptions())
                .load(imageUrl)
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * Plays the GIF once and reports through callback: false when the load fails, true when the
     * single pass ends. Glide.with(imageView) ties the request to the lifecycle of the view's
     * host. No cache options are applied, so Glide's defaults hold. With a null callback the GIF
     * still plays once.
     */
    @RequiresApi(api = VERSION_CODES.N)
    public static void loadGifPlayOnce(Object val, ImageView imageView, final Consumer<Boolean> callback) {
        Glide.with(imageView)
                .asGif()
                .load(val)
                .addListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            try {
                                // RxJava's Consumer.accept declares Exception, so the call is
                                // wrapped; an exception from the callback is printed and never
                                // reaches Glide.
                                callback.accept(false);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                        // Returning false lets Glide continue its normal failure handling on the
                        // target; this request sets no error image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The loop count must be set here, before Glide hands the drawable to the
                        // view, which happens after this method returns false.
                        resource.setLoopCount(1);
                        // A fresh animation callback is registered on each resource Glide
                        // delivers, so a reload reports its own end.
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                if (callback != null) {
                                    try {
                                        callback.accept(true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        // Returning false lets Glide put the drawable into the ImageView and start
                        // it, which begins the single pass.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Grayscale runs first, then CircleCrop cuts the gray bitmap to a circle.
     */
    public static void loadGrayscaleImage(Context context, String imageUrl, ImageView imageView) {
        // 加载图片并设置黑白滤镜
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new MultiTransformation<>(new GrayscaleTransformation(), new CircleCrop())))
                .error(getErrorImageRes()) // 加载失败时显示错误占位图
                .placeholder(getPlaceholderImageRes()) // 加载中显示占位图
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * A cornerRadius of 0 leaves the corners square; the margin is always 0 here.
     */
    public static void loadRoundedImage(Context context, String imageUrl, ImageView imageView, int cornerRadius) {
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .error(getErrorImageRes())
                .placeholder(getPlaceholderImageRes())
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * borderSize is passed as the transformation's margin, so the rounded image is inset by that
     * many pixels on every side and the band around it is left transparent.
     */
    public static void loadRoundedImageWithBorder(Context context, String imageUrl, ImageView imageView, int cornerRadius, int borderSize) {
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new RoundedCornersTransformation(cornerRadius, borderSize, RoundedCornersTransformation.CornerType.ALL)))
                .error(getErrorImageRes())
                .placeholder(getPlaceholderImageRes())
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * cornerType chooses which corners are rounded, for example TOP rounds only the two upper
     * corners; the margin stays 0.
     */
    public static void loadRoundedImageWithCorners(Context context, String imageUrl, ImageView imageView, int cornerRadius, RoundedCornersTransformation.CornerType cornerType) {
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new RoundedCornersTransformation(cornerRadius, 0, cornerType)))
                .error(getErrorImageRes())
                .placeholder(getPlaceholderImageRes())
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * fullCircle changes only the margin (0 when true, 5 pixels when false) and whether a fallback
     * image is set. The corner radius is cornerRadius in both branches, and neither branch sets a
     * placeholder.
     */
    public static void loadRoundedImageConditional(Context context, String imageUrl, ImageView imageView, int cornerRadius, boolean fullCircle) {
        if (fullCircle) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(transformOptions(new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .error(getFallbackImageRes())
                    .fallback(getErrorImageRes())
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(transformOptions(new RoundedCornersTransformation(cornerRadius, 5, RoundedCornersTransformation.CornerType.ALL)))
                    .error(getFallbackImageRes())
                    .into(imageView);
        }
    }

    /**
     * CornerType.TOP rounds the upper two corners and leaves the bottom corners square.
     */
    public static void loadTopRoundedImage(Context context, String imageUrl, ImageView imageView, int cornerRadius) {
        Glide.with(context)
                .load(imageUrl)
                .apply(transformOptions(new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP)))
                .error(getErrorImageRes())
                .placeholder(getPlaceholderImageRes())
                .fallback(getErrorImageRes())
                .into(imageView);
    }

    /**
     * Glide requires clearDiskCache to run off the main thread; calling this from the UI thread
     * throws.
     */
    public static void clearDiskCache2(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * Glide requires clearMemory to run on the main thread; it drops memory-cached resources and
     * leaves the disk cache alone.
     */
    public static void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
