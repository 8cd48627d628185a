/*
 * Opens the playback screen for one item. jumpToPlay picks VideoActivity for album type "1" or
 * AudioServiceActivity for "2" and fills the intent from a DefaultPlayBean plus task flags, while
 * the other two methods fix some of those arguments before calling it.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;

/**
 * 播放跳转工具类，统一处理视频/音频播放页面跳转
 *
 * 使用方式：
 * <pre>
 *   // 简单跳转（不携带任务标记）
 *   PlayJumper.jumpToPlaySimple(context, "1", "from", bean);
 *
 *   // 完整跳转（携带任务标记）
 *   PlayJumper.jumpToPlay(context, "1", "from", bean, isWatchTask, isSharedTask);
 * </pre>
 */
public class PlayJumper {

    public static void jumpToPlay(Context context, String albumType, String from,
                                   DefaultPlayBean bean, boolean isWatchTask, boolean isSharedTask) {
        // A null bean, or an album type other than "1" or "2", starts nothing. albumType itself
        // must be non-null because equals is called on it.
        if (bean == null) return;
        if (albumType.equals("1")) {
            DebugLog.logInfo("视频播放跳转");
            Intent i = new Intent(context, VideoActivity.class);
            i.putExtra("from", from);
            i.putExtra("videoId", bean.getId());
            i.putExtra("id", bean.getAlbumId());
            i.putExtra("albumType", albumType);
            i.putExtra("type", bean.getType());
            // Playback always starts from page "1", and the watch and share task flags are
            // forwarded as given.
            i.putExtra("pageNum", "1");
            i.putExtra("speed", bean.getSpeed());
            i.putExtra("isWatchTask", isWatchTask);
            i.putExtra("isSharedTask", isSharedTask);
            context.startActivity(i);
        } else if (albumType.equals("2")) {
            DebugLog.logInfo("视频音频跳转");
            Intent i = new Intent(context, AudioServiceActivity.class);
            // The audio branch sends "home" as the source regardless of the from argument, and it
            // also adds isFromDetial as false.
            i.putExtra("from", "home");
            i.putExtra("videoId", bean.getId());
            i.putExtra("id", bean.getAlbumId());
            i.putExtra("albumType", albumType);
            i.putExtra("type", bean.getType());
            i.putExtra("pageNum", "1");
            i.putExtra("isFromDetial", false);
            i.putExtra("speed", bean.getSpeed());
            i.putExtra("isWatchTask", isWatchTask);
            i.putExtra("isSharedTask", isSharedTask);
            context.startActivity(i);
        }
    }

    /** 简单跳转，不携带任务标记 */
    public static void jumpToPlaySimple(Context context, String albumType, String from,
                                         DefaultPlayBean bean) {
        jumpToPlay(context, albumType, from, bean, false, false);
    }

    /** 携带观看任务标记跳转 */
    public static void jumpToPlayWatch(Context context, String albumType,
                                        DefaultPlayBean bean, boolean isWatchTask) {
        // The source is passed as an empty string and the share-task flag is always false.
        jumpToPlay(context, albumType, "", bean, isWatchTask, false);
    }
}
