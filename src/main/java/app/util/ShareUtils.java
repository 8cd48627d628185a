/*
 * Wraps the Umeng share SDK. Each public method builds one share media, either an image, web link,
 * music, video or mini program, and starts a ShareAction that either opens a panel for the user to
 * pick from or shares straight to one platform. shareImage and shareWebLink first call
 * promptIfNotInstalled when a platform is given, and they stop after its toast if the app is
 * missing. Every ShareAction falls back to defaultListener when no listener is given, except in
 * shareMiniProgram, which passes none. The context is cast to AppCompatActivity or typed as
 * Activity throughout, so callers must pass an activity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.base.BaseContent;
import com.umeng.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.io.File;


public class ShareUtils {

    /**
     * Shared fallback listener. On start it checks whether the chosen platform is installed, using
     * the current top activity; result, error and cancel are ignored.
     */
    public static UMShareListener defaultListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            promptIfNotInstalled(ActivityUtils.getTopActivity(), share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * 目标平台未安装时提示，返回 true 表示未安装
     */
    public static boolean promptIfNotInstalled(Context context, SHARE_MEDIA platform) {
        // Casts the context to AppCompatActivity. Any platform that is not installed returns true,
        // but only QQ, QZone and the three WeChat targets show a toast; a missing Sina app, for
        // example, returns true without a message.
        if (!UMShareAPI.get(context).isInstall((AppCompatActivity) context, platform)) {
            if (platform == SHARE_MEDIA.QQ) {
                ToastUtils2.show("请先安装QQ");
            } else if (platform == SHARE_MEDIA.QZONE) {
                ToastUtils2.show("请先安装QQ");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtils2.show("请先安装微信");
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtils2.show("请先安装微信");
            } else if (platform == SHARE_MEDIA.WEIXIN_FAVORITE) {
                ToastUtils2.show("请先安装微信");
            }
            return true;
        }
        return false;
    }

    /**
     * A null platform skips the install check. With panel true, the board offers WeChat, Moments,
     * QQ and Sina; without it, the image goes straight to the platform.
     */
    public static void shareImage(Context context, UMImage thumbImage, UMImage sharedImage, SHARE_MEDIA platform,
                                  boolean panel, UMShareListener umShareListener) {
        if (platform != null) {
            // A missing app ends the call after the toast, so no panel or share is opened.
            if (promptIfNotInstalled(context, platform)) {
                return;
            }
        }
        AppCompatActivity activity = (AppCompatActivity) context;
        // The thumbnail is set on the caller's sharedImage object, which stays changed after the
        // call.
        sharedImage.setThumb(thumbImage);
        if (panel) {
            new ShareAction(activity)
                    .setPlatform(platform)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                    .withMedia(sharedImage)
                    .setCallback(umShareListener == null ? defaultListener : umShareListener)
                    .open();
        } else {
            new ShareAction(activity)
                    .setPlatform(platform)
                    .withMedia(sharedImage)
                    .setCallback(umShareListener == null ? defaultListener : umShareListener)
                    .share();
        }
    }

    /**
     * Opens a two-entry panel, with Moments first and WeChat second, and performs no install
     * check.
     */
    public static void shareImageWeixinCirclePanel(Context context, UMImage thumbImage, UMImage sharedImage,
                                                   UMShareListener umShareListener) {
        AppCompatActivity activity = (AppCompatActivity) context;
        sharedImage.setThumb(thumbImage);
        new ShareAction(activity)
                .withMedia(sharedImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener == null ? defaultListener : umShareListener)
                .open();
    }

    /**
     * Same as the Moments panel but with WeChat listed first.
     */
    public static void shareImageWeixinPanel(Context context, UMImage thumbImage, UMImage sharedImage,
                                             UMShareListener umShareListener) {
        AppCompatActivity activity = (AppCompatActivity) context;
        sharedImage.setThumb(thumbImage);
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(sharedImage)
                .setCallback(umShareListener == null ? defaultListener : umShareListener)
                .open();
    }

    public static void shareWebLink(Context context, String title, String description, String url,
                                    UMImage umImage, SHARE_MEDIA platform, boolean panel, UMShareListener umShareListener) {
        // The thumbnail is switched to PNG compression before the install check, so the caller's
        // image is changed even when the share stops there.
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        // A null platform, as passed by shareAppLink, skips the check and, with panel true, simply
        // opens the four-platform board.
        if (platform != null) {
            if (promptIfNotInstalled(context, platform)) {
                return;
            }
        }
        AppCompatActivity activity = (AppCompatActivity) context;
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(description);
        // The panel path never calls setPlatform, so here the platform only matters for the
        // install check.
        if (panel) {
            new ShareAction(activity)
                    .withMedia(umWeb)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                    .setCallback(umShareListener == null ? defaultListener : umShareListener)
                    .open();
        } else {
            new ShareAction(activity)
                    .setPlatform(platform)
                    .withMedia(umWeb)
                    .setCallback(umShareListener == null ? defaultListener : umShareListener)
                    .share();
        }
    }

    /**
     * Opens a two-platform WeChat and Moments panel for a web link, with no install check.
     */
    public static void openWebLinkPanel(Context context, String title, String description, String url,
                                        UMImage umImage, UMShareListener umShareListener) {
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        AppCompatActivity activity = (AppCompatActivity) context;
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(description);
        new ShareAction(activity)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener == null ? defaultListener : umShareListener)
                .open();
    }

    /**
     * Shares the app's share URL with the app name as title and the bundled share icon, through
     * the four-platform panel and the default listener.
     */
    public static void shareAppLink(Context context) {
        shareWebLink(context, context.getResources().getString(R.string.app_name),
                "来自示例影院", BaseContent.SHAREURL, new UMImage(context,
                        com.jalbetro.anime.R.mipmap.ic_shared_icon), null, true, null);
    }

    /**
     * Same as shareAppLink, but reports to the given listener, or to defaultListener when it is
     * null.
     */
    public static void shareAppLinkWithCallback(Context context, UMShareListener umShareListener) {
        shareWebLink(context, context.getResources().getString(R.string.app_name),
                "来自示例影院", BaseContent.SHAREURL, new UMImage(context,
                        com.jalbetro.anime.R.mipmap.ic_shared_icon), null, true, umShareListener);
    }

    /**
     * 分享到多面板
     *
     * @param act     Activity 上下文对象
     * @param content 分享的链接url
     */
    public static void shareMusic(Activity act, String content, UMShareListener umShareListener) {
        // content is the music URL. The title comes from the app_name resource and the bundled
        // icon serves as the PNG thumbnail.
        UMusic music = new UMusic(content);
        music.setTitle(act.getResources().getString(R.string.app_name));// 音乐title
        UMImage thumb = new UMImage(act, com.jalbetro.anime.R.mipmap.ic_shared_icon);
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        music.setThumb(thumb);// 音乐的icon
        music.setDescription("来自示例影院");// 音乐描述
        // No install check is done. The user picks a platform from the four-entry panel, and text
        // is attached alongside the media.
        new ShareAction(act)
                .withText("来自示例影院")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                .withMedia(music)// 音乐分享内容
                .setCallback(umShareListener == null ? defaultListener : umShareListener)// 分享回调
                .open();
    }

    /**
     * 分享到多面板
     *
     * @param act     Activity 上下文对象
     * @param content 分享的链接url
     */
    public static void shareVideo(Activity act, String content, UMShareListener umShareListener) {
        // Built the same way as shareMusic, with content as the video URL.
        UMVideo video = new UMVideo(content);
        video.setTitle(act.getResources().getString(R.string.app_name));// 视频的标题
        UMImage thumb = new UMImage(act, com.jalbetro.anime.R.mipmap.ic_shared_icon);
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        video.setThumb(thumb);// 视频的封面
        video.setDescription("来自示例影院");// 视频的描述
        new ShareAction(act).withText("来自示例影院")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                .withMedia(video)
                .setCallback(umShareListener == null ? defaultListener : umShareListener)
                .open();
    }

    public static void shareMiniProgram(Activity context, String imageUrl, String title, String desc, String path) {
        // The mini-program card carries BaseContent.SHAREURL as its web page URL, set through the
        // UMMin constructor.
        UMMin umMin = new UMMin(BaseContent.SHAREURL);
        UMImage thumb;
        // StringUtils.isEmpty is true for both null and "". In either case the bundled share icon
        // is used; otherwise imageUrl is handed to UMImage as a string.
        if (StringUtils.isEmpty(imageUrl)) {//如果没有图片，则用系统图
            thumb = new UMImage(context, com.jalbetro.anime.R.mipmap.ic_shared_icon);
        } else {
            thumb = new UMImage(context, imageUrl);
        }
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        umMin.setThumb(thumb);
        umMin.setTitle(title);
        umMin.setDescription(desc);
        // path is the page to open inside the mini program; together with the user name set next,
        // it identifies the target.
        umMin.setPath(path);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序用户的原始ID
        // Sent straight to WeChat with no install check and no callback, so defaultListener is not
        // used here.
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(null)
                .share();
    }

    /**
     * Shares a web link with a network thumbnail straight to the given platform (no panel).
     */
    public static void share(Activity activity, SHARE_MEDIA platform, String title, String description,
                             String url, String imageUrl) {
        // Shares directly with panel false, using a thumbnail loaded from imageUrl. The install
        // check runs for the platform before anything is sent.
        shareWebLink(activity, title, description, url, new UMImage(activity, imageUrl), platform, false, null);
    }

    /******************** 分享图片 ************************/

    /**
     * 分享图片
     *
     * @param context
     * @param thumbImage   缩略图 - 系统图片
     * @param sharedImage  分享图片 - 网络图片
     * @param platform
     */
    public static void shareResourceImage(Context context, int thumbImage, String sharedImage, SHARE_MEDIA platform) {
        // The image helpers only build UMImage objects from the given resource id, bitmap, file or
        // URL, then call shareImage as a direct share with the default listener.
        shareImage(context, new UMImage(context, thumbImage), new UMImage(context, sharedImage), platform, false, null);
    }

    /**
     * 分享图片
     *
     * @param context
     * @param thumbImage  缩略图 - Bitmap
     * @param sharedImage 分享图片 - 网络图片
     * @param platform
     */
    public static void shareBitmapImage(Context context, Bitmap thumbImage, String sharedImage, SHARE_MEDIA platform) {
        shareImage(context, new UMImage(context, thumbImage), new UMImage(context, sharedImage), platform, false, null);
    }

    /**
     * 分享图片
     *
     * @param context
     * @param thumbImage  缩略图 - UMImage
     * @param sharedImage 分享图片 - UMImage
     * @param platform
     */
    public static void shareImages(Context context, UMImage thumbImage, UMImage sharedImage, SHARE_MEDIA platform) {
        shareImage(context, thumbImage, sharedImage, platform, false, null);
    }

    /**
     * 分享图片
     *
     * @param context
     * @param thumbImage  缩略图 - File文件路径
     * @param sharedImage 分享图片 - 网络图片
     * @param platform
     */
    public static void shareFileImage(Context context, File thumbImage, String sharedImage, SHARE_MEDIA platform) {
        shareImage(context, new UMImage(context, thumbImage), new UMImage(context, sharedImage), platform, false, null);
    }

    /**
     * 分享图片
     *
     * @param context
     * @param thumbUrlImage  缩略图 - 网络图片
     * @param sharedUrlImage 分享图片 - 网络图片
     * @param platform
     */
    public static void shareUrlImages(Context context, String thumbUrlImage, String sharedUrlImage, SHARE_MEDIA platform) {
        shareImage(context, new UMImage(context, thumbUrlImage), new UMImage(context, sharedUrlImage), platform, false, null);
    }

    /******************** 分享链接 ************************/

    /**
     * 分享链接
     *
     * @param context
     * @param title       标题
     * @param description 描述
     * @param url         链接
     * @param thumbImage  缩略图 - 系统图片
     * @param platform
     */
    public static void shareLinkWithResourceImage(Context context, String title, String description, String url,
                                                  int thumbImage, SHARE_MEDIA platform) {
        // The resource, bitmap, file and URL link helpers all wrap their thumbnail in a UMImage
        // and pass it to shareLinkWithImage.
        shareLinkWithImage(context, title, description, url, new UMImage(context, thumbImage), platform);
    }

    /**
     * 分享链接
     *
     * @param context
     * @param title       标题
     * @param description 描述
     * @param url         链接
     * @param thumbImage  缩略图 - Bitmap
     * @param platform
     */
    public static void shareLinkWithBitmap(Context context, String title, String description, String url,
                                           Bitmap thumbImage, SHARE_MEDIA platform) {
        shareLinkWithImage(context, title, description, url, new UMImage(context, thumbImage), platform);
    }

    /**
     * 分享链接
     *
     * @param context
     * @param title       标题
     * @param description 描述
     * @param url         链接
     * @param thumbImage  缩略图 - UMImage
     * @param platform
     */
    public static void shareLinkWithImage(Context context, String title, String description, String url,
                                          UMImage thumbImage, SHARE_MEDIA platform) {
        // panel is always true here, so the platform argument only drives the install check, and
        // the user still picks from the four-platform board.
        shareWebLink(context, title, description, url, thumbImage, platform, true, null);
    }

    /**
     * 分享链接
     *
     * @param context
     * @param title       标题
     * @param description 描述
     * @param url         链接
     * @param thumbImage  缩略图 - File
     * @param platform
     */
    public static void shareLinkWithFile(Context context, String title, String description, String url,
                                         File thumbImage, SHARE_MEDIA platform) {
        shareLinkWithImage(context, title, description, url, new UMImage(context, thumbImage), platform);
    }

    /**
     * 分享链接
     *
     * @param context
     * @param title       标题
     * @param description 描述
     * @param url         链接
     * @param thumbImage  缩略图 - 网络图片
     * @param platform
     */
    public static void shareLinkWithImageUrl(Context context, String title, String description, String url,
                                             String thumbImage, SHARE_MEDIA platform) {
        shareLinkWithImage(context, title, description, url, new UMImage(context, thumbImage), platform);
    }

}
