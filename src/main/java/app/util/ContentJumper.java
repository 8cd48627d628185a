package app.util;

import android.content.Context;
import android.content.Intent;

import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;

/**
 * Opens a content item (a NewAlbumBean whose relationInfo is the item) by its relation type: a
 * video plays in VideoActivity, an audio in AudioServiceActivity, resuming at the item's progress,
 * and an album opens its detail page. Other types, or an item without relationInfo, open nothing.
 */
public class ContentJumper {

    public static void jump(Context context, Integer relationType, String from, NewAlbumBean bean) {
        if (bean == null || bean.getRelationInfo() == null) return;
        AlbumDetailBean item = bean.getRelationInfo();
        switch (RelationTypeEnum.valueOf(relationType)) {
            case TYPE_VIDEO:
                context.startActivity(playIntent(context, VideoActivity.class, "1", from, bean, item));
                break;
            case TYPE_AUDIO:
                context.startActivity(playIntent(context, AudioServiceActivity.class, "2", from, bean, item));
                break;
            case TYPE_ALBUM:
                DetialActivity.lauchActivity(context, item.getId(), relationType);
                break;
            default:
                break;
        }
    }

    private static Intent playIntent(Context context, Class<?> page, String albumType, String from,
                                     NewAlbumBean bean, AlbumDetailBean item) {
        Intent i = new Intent(context, page);
        i.putExtra("from", from);
        i.putExtra("videoId", item.getId());
        i.putExtra("albumId", bean.getAlbumId());
        i.putExtra("albumType", albumType);
        i.putExtra("type", item.getType());
        i.putExtra("pageNum", 1);
        i.putExtra("speed", item.getProgress());
        return i;
    }
}
