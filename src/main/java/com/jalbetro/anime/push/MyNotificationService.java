/*
 * Builds and shows a system notification for each push message handed to onStartCommand as the
 * JSON string extra "UmengMsg". The static pendingMessage holds the last message shown; before a
 * new one is shown the previous one is reported dismissed through UTrack, and
 * NotificationBroadcast clears it on ACTION_CLICK. showNotification cancels the app's posted
 * notifications and builds one on Umeng's default channel on Android 8.0 and later. It attaches a
 * content intent that createContentIntent picks from the message's relation type and a delete
 * intent that broadcasts ACTION_DISMISS to NotificationBroadcast, then posts it under a random id
 * and reports the show.
 */
package com.jalbetro.anime.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.BannerEnum;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

import java.util.Random;

import org.json.JSONObject;

public class MyNotificationService extends Service {
    /**
     * Holds the fully qualified class name of UmengNotificationService as a string.
     */
    public static final String UMENG_SERVICE_CLASS_NAME = UmengNotificationService.class.getName();
    /**
     * Shared by every instance and with NotificationBroadcast; showNotification writes it and a
     * click broadcast resets it to null.
     */
    public static UMessage pendingMessage = null;
    /**
     * Maps the message extras to an explicit activity intent: relation_type picks the target
     * through BannerEnum and relation_val goes into the extra that target reads, for example a
     * VIDEO relation opens VideoActivity with relation_val under "videoId".
     */
    public PendingIntent createContentIntent(Context context, UMessage msg) {
        Log.e("dev===","友盟推送消息="+msg.extra.toString());
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NewBannerBean bean= new NewBannerBean();
        bean.setJump_url(msg.extra.get("jump_url"));
        bean.setRelationVal(msg.extra.get("relation_val"));
        // Integer.valueOf throws when relation_type is absent or not numeric; showNotification
        // does not catch it, so it reaches the catch in onStartCommand after earlier notifications
        // were already cancelled, and this one is never posted.
        bean.setRelationType(Integer.valueOf(msg.extra.get("relation_type")));
        // Any BannerEnum constant without its own case falls to default and opens MessageActivity.
        switch (BannerEnum.valueOf(bean.getRelationType())){
            case PAGE:
            case URL:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.activity.WebActivity"));
                // Uses jump_url unless it is null or empty, in which case relation_val is used;
                // for example an empty jump_url with relation_val set opens relation_val.
                intent.putExtra("url", StringUtils.isEmpty(bean.getJump_url())?bean.getRelationVal(): bean.getJump_url());
                intent.putExtra("name","");
                intent.putExtra("relationVal", bean.getRelationVal());
                intent.putExtra("isSinglePage", true);
                break;
            case SIGN_CENTER:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.activity.interation.IntegrationActivity"));
                break;
            case PRIZE_LIST:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.activity.interation.MyPrizeActivity"));
                break;
            case ALBUM:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.activity.DetialActivity"));
                intent.putExtra("relationType", RelationTypeEnum.TYPE_ALBUM.getCode());
                intent.putExtra("id",bean.getRelationVal() );
                break;
            // VIDEO and AUDIO both pass relation_val under the same "videoId" key but open
            // different activities.
            case VIDEO:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.activity.VideoActivity"));
                intent.putExtra("videoId",bean.getRelationVal() );
                break;
            case AUDIO:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.activity.AudioServiceActivity"));
                intent.putExtra("videoId", bean.getRelationVal());
                break;
            case FLIST:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.activity.JingangActivity"));
                intent.putExtra("id",bean.getRelationVal() );
                break;
            case PATH_LIST:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.yuanhe.YuanHePathListActivity"));
                intent.putExtra("match_id",bean.getRelationVal() );
                break;
            default:
                intent.setComponent(new ComponentName("com.jalbetro.anime", "com.jalbetro.anime.ui.activity.MessageActivity"));
                break;
        }
        // Android 12 and later require an explicit mutability flag on every PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent with this
        // message's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 is reused for every message, and extras play no part in PendingIntent
            // matching, so whether an earlier PendingIntent matches depends only on the target
            // component.
            return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Builds the broadcast that fires when the user clears the notification: it carries the raw
     * message JSON and ACTION_DISMISS to NotificationBroadcast, which reports the dismissal.
     */
    public PendingIntent createDismissIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_MSG, msg.getRaw().toString());
        intent.putExtra(NotificationBroadcast.EXTRA_ACTION, NotificationBroadcast.ACTION_DISMISS);
        // The request code is the millisecond clock plus one cut to its low 32 bits, so it changes
        // each millisecond and successive dismiss intents rarely match an earlier one with its
        // older extras.
        return PendingIntent.getBroadcast(context, (int)(System.currentTimeMillis() + 1), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; messages arrive through onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public final void showNotification(UMessage msg) {
        // A fresh random id per message makes each call post a new notification rather than update
        // an old one.
        int id = new Random(System.nanoTime()).nextInt();
        // Set before anything can fail, so even a message whose content intent cannot be built
        // becomes the one the next call reports as dismissed.
        pendingMessage = msg;
        //获取系统服务
        NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        try {
            // Cancels every notification this app has posted, so only the new one remains; a
            // failure here is ignored.
            nm.cancelAll();
        } catch (Exception e) {
        }
        Notification.Builder builder;
        // From Android 8.0 a builder needs a channel id, taken here from Umeng's default channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = UPushNotificationChannel.getDefaultMode(this);
            builder = new Notification.Builder(this, mChannel.getId());
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(msg.title)
                .setContentText(StringUtils.isEmpty(msg.text) ? msg.custom :  msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);
        Notification notification = builder.build();
        // The content and delete intents are set on the built Notification rather than through the
        // builder, and both must be in place before notify.
        PendingIntent pIntent = createContentIntent(this,msg);
        notification.deleteIntent = createDismissIntent(this, msg);
        notification.contentIntent = pIntent;
        nm.notify(id, notification);
        UTrack.getInstance().trackMsgShow(msg, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system can pass when it restarts the service, goes straight to
        // the superclass.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String msgStr = intent.getStringExtra("UmengMsg");
        JSONObject jsonObject;
        try {
            // A missing or malformed "UmengMsg" extra throws here and is only logged, so nothing
            // is shown.
            jsonObject = new JSONObject(msgStr);
            UMessage msg = new UMessage(jsonObject);
            // The previously shown message is reported dismissed before the new one replaces it,
            // since showNotification cancels it from the screen.
            if (pendingMessage != null) {
                UTrack.getInstance().trackMsgDismissed(pendingMessage);
            }
            showNotification(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
