/*
 * Turns a tapped banner into navigation. navigate records a tracking event built from the banner's
 * fields, maps its relation type to a BannerEnum constant, and opens the matching screen, web
 * page, home tab, payment preview or login. navigateSimple is navigate with handleTabSave false
 * and no pay callback. When handleTabSave is true, several branches launch a new-task MainActivity
 * together with the target through startActivities; when it is false they call the target's own
 * launcher or ContentJumper. Nothing is kept between calls, since each call builds its own map and
 * placeholder beans.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.enums.BannerEnum;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.ToHomeEvent;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.activity.JingangActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.MessageActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.interation.IntegrationActivity;
import com.jalbetro.anime.ui.activity.interation.MyPrizeActivity;
import com.jalbetro.anime.ui.yuanhe.YuanHePathListActivity;
import com.velrero.zfh.BlessEditActivity;

import java.util.HashMap;

import com.jalbetro.anime.mvp.new_bean.UserInfo;
import org.greenrobot.eventbus.EventBus;

/**
 * Banner 导航器，统一处理所有 BannerEnum 跳转逻辑
 */
public class BannerNavigator {

    /**
     * 简单导航 — 直接打开目标页（不先启动 MainActivity、无支付回调）
     *
     * @param context  上下文
     * @param bean     banner 数据
     * @param tag      打点标签，如 "HOME_Banner"
     * @param position banner 在列表中的位置
     */
    public static void navigateSimple(Context context, NewBannerBean bean, String tag, int position) {
        // Same as navigate with handleTabSave false and a null pay callback, so the PAY branch
        // gets no callback and no branch puts MainActivity underneath the target.
        navigate(context, bean, tag, position, false, null);
    }

    /**
     * 完整导航 — 可选先启动 MainActivity 再打开目标页，并带支付回调
     *
     * @param context       上下文
     * @param bean          banner 数据
     * @param tag           打点标签
     * @param position      banner 在列表中的位置
     * @param handleTabSave 是否以新任务先启动 MainActivity，再打开目标页
     * @param payCallback   支付回调，可为 null
     */
    public static void navigate(Context context, NewBannerBean bean, String tag, int position,
                                boolean handleTabSave, PayHelper.PayCallback payCallback) {
        // A null banner ends the call before any tracking or navigation happens.
        if (bean == null) return;

        // Tracking parameters. Numeric fields are turned into strings with "" + value, so position
        // 3 is sent as "3".
        HashMap map = new HashMap<>();
        map.put("banner_id", bean.getId());
        map.put("relation_type", "" + bean.getRelationType());
        map.put("relation_val", bean.getRelationVal());
        map.put("index", "" + position);
        // floor_id is added only for a non-empty floor id, so banners without one send four keys
        // instead of five.
        if (!StringUtils.isEmpty(bean.getFloorId())) map.put("floor_id", bean.getFloorId());
        // The map is always built but only sent when a tag is given. A null or empty tag skips
        // tracking while navigation still goes ahead.
        if (!StringUtils.isEmpty(tag)) EventTracker.trackEvent(context, map, tag);

        // Placeholder beans that only the VIDEO and AUDIO branches fill, when handleTabSave is
        // false, so that ContentJumper gets an album whose relation info carries the banner's id.
        NewAlbumBean album = new NewAlbumBean();
        AlbumDetailBean relationInfo = new AlbumDetailBean();
        String url;

        // The banner's relation type selects the branch, and any type without its own case falls
        // to default.
        switch (BannerEnum.valueOf(bean.getRelationType())) {
            case PAGE:
                // With handleTabSave, the web page is started above a new-task MainActivity in one
                // startActivities call, so backing out of the page lands on MainActivity. The page
                // intent always carries an empty name and single-page mode.
                if (handleTabSave) {
                    Intent mainIn = new Intent(context, MainActivity.class);
                    mainIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent pageIn = new Intent(context, WebActivity.class);
                    url = StringUtils.isEmpty(bean.getJump_url())
                            ? bean.getRelationVal() : bean.getJump_url();
                    pageIn.putExtra("url", url);
                    pageIn.putExtra("name", "");
                    pageIn.putExtra("relationVal", bean.getRelationVal());
                    pageIn.putExtra("isSinglePage", true);
                    context.startActivities(new Intent[]{mainIn, pageIn});
                } else {
                    // Without handleTabSave the launcher also gets the banner title, and its flags
                    // differ from the URL branch only in the second boolean, which is true here.
                    WebActivity.luaunchActivity(context,
                            StringUtils.isEmpty(bean.getJump_url())
                                    ? bean.getRelationVal() : bean.getJump_url(),
                            bean.getTitle(), bean.getRelationVal(), false, true, false);
                }
                break;

            // ARTICLE and HELP banners are tracked but open nothing.
            case ARTICLE:
            case HELP:
                break;

            case URL:
                WebActivity.luaunchActivity(context,
                        StringUtils.isEmpty(bean.getJump_url())
                                ? bean.getRelationVal() : bean.getJump_url(),
                        bean.getTitle(), bean.getRelationVal(), false, false, false);
                break;

            case HOME_TAB:
                // Maps the tab key to a tab index: tab_donghua gives 1, tab_gushi gives 2,
                // tab_youwan gives 3, and any other value gives 0. The starting value of 2 is
                // always replaced by the chain below.
                int index = 2;
                if ("tab_donghua".equals(bean.getRelationVal())) index = 1;
                else if ("tab_gushi".equals(bean.getRelationVal())) index = 2;
                else if ("tab_youwan".equals(bean.getRelationVal())) index = 3;
                else index = 0;
                // The index is posted on the default EventBus before MainActivity is started.
                EventBus.getDefault().post(new ToHomeEvent(index));
                context.startActivity(new Intent(context, MainActivity.class));
                break;

            case VIDEO:
                // The stacked launch passes only videoId, while the unstacked path goes through
                // ContentJumper with the "ad" source and the video relation type code.
                if (handleTabSave) {
                    Intent mainIn = new Intent(context, MainActivity.class);
                    mainIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent videoIn = new Intent(context, VideoActivity.class);
                    videoIn.putExtra("videoId", bean.getRelationVal());
                    context.startActivities(new Intent[]{mainIn, videoIn});
                } else {
                    relationInfo.setId(bean.getRelationVal());
                    album.setRelationInfo(relationInfo);
                    album.setRelationType(RelationTypeEnum.TYPE_VIDEO.getCode());
                    ContentJumper.jump(context, RelationTypeEnum.TYPE_VIDEO.getCode(), "ad", album);
                }
                break;

            case AUDIO:
                if (handleTabSave) {
                    Intent mainIn = new Intent(context, MainActivity.class);
                    mainIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent audioIn = new Intent(context, AudioServiceActivity.class);
                    // The audio screen receives the id under the same "videoId" key that the video
                    // branch uses.
                    audioIn.putExtra("videoId", bean.getRelationVal());
                    context.startActivities(new Intent[]{mainIn, audioIn});
                } else {
                    relationInfo.setId(bean.getRelationVal());
                    album.setRelationInfo(relationInfo);
                    album.setRelationType(RelationTypeEnum.TYPE_AUDIO.getCode());
                    ContentJumper.jump(context, RelationTypeEnum.TYPE_AUDIO.getCode(), "ad", album);
                }
                break;

            case ALBUM:
                // Both paths open DetialActivity with the banner's relationVal as id and the album
                // relation type code.
                if (handleTabSave) {
                    Intent mainIn = new Intent(context, MainActivity.class);
                    mainIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent detialIn = new Intent(context, DetialActivity.class);
                    detialIn.putExtra("id", bean.getRelationVal());
                    detialIn.putExtra("relationType", RelationTypeEnum.TYPE_ALBUM.getCode());
                    context.startActivities(new Intent[]{mainIn, detialIn});
                } else {
                    DetialActivity.lauchActivity(context, bean.getRelationVal(),
                            RelationTypeEnum.TYPE_ALBUM.getCode());
                }
                break;

            case PRIZE_LIST:
                context.startActivity(new Intent(context, MyPrizeActivity.class));
                break;

            case PATH_LIST:
                // relationVal is passed as match_id when stacked, and the unstacked launcher also
                // receives the title.
                if (handleTabSave) {
                    Intent mainIn = new Intent(context, MainActivity.class);
                    mainIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent pathIn = new Intent(context, YuanHePathListActivity.class);
                    pathIn.putExtra("match_id", bean.getRelationVal());
                    context.startActivities(new Intent[]{mainIn, pathIn});
                } else {
                    YuanHePathListActivity.Companion.launchActivity(context, bean.getRelationVal(), bean.getTitle());
                }
                break;

            case SIGN_CENTER:
                context.startActivity(new Intent(context, IntegrationActivity.class));
                break;

            // Opened directly whatever handleTabSave is, with the title and relationVal passed as
            // id.
            case FLIST:
                Intent fListIn = new Intent(context, JingangActivity.class);
                fListIn.putExtra("title", bean.getTitle());
                fListIn.putExtra("id", bean.getRelationVal());
                context.startActivity(fListIn);
                break;

            case PAY:
                // The context is cast to Activity, so PAY banners must be navigated from an
                // Activity. productType is sent as a string and payCallback may be null.
                PayHelper.previewOrder((Activity) context,
                        bean.getRelationVal(), "" + bean.getProductType(), payCallback);
                break;

            case MINI_GANE:
                // slug is used unless it is null, in which case relation_slug is used instead. An
                // empty slug is kept as it is.
                String gameSlug = (bean.getSlug() == null)
                        ? bean.getRelation_slug() : bean.getSlug();
                if ("zhufuhan".equals(gameSlug)) {
                    UserInfo user = (UserInfo) SpUtils.get("userInfo");
                    // Opening the bless editor needs both a logged-in session and a cached
                    // userInfo. If either is missing, the login screen opens and the switch is
                    // left.
                    if (!UserSessionUtils.isLoggedIn() || user == null) {
                        UserSessionUtils.openLogin(context);
                        break;
                    }
                    Intent bless = new Intent(context, BlessEditActivity.class);
                    // The display name falls back to username only when nickname is null.
                    String userName = (user.getNickname() == null)
                            ? user.getUsername() : user.getNickname();
                    bless.putExtra("userName", userName);
                    context.startActivity(bless);
                } else {
                    // Any other game slug opens as a plain web page, using the same
                    // jump_url-over-relationVal rule and the same flags as the URL branch.
                    WebActivity.luaunchActivity(context,
                            StringUtils.isEmpty(bean.getJump_url())
                                    ? bean.getRelationVal() : bean.getJump_url(),
                            bean.getTitle(), bean.getRelationVal(), false, false, false);
                }
                break;

            default:
                // For types without their own case, only the stacked path opens a screen,
                // MessageActivity above MainActivity; otherwise nothing opens.
                if (handleTabSave) {
                    Intent mainIn = new Intent(context, MainActivity.class);
                    mainIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent msgIn = new Intent(context, MessageActivity.class);
                    context.startActivities(new Intent[]{mainIn, msgIn});
                }
                break;
        }
    }
}
