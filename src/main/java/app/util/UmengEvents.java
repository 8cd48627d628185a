/*
 * Holds Umeng event id constants and thin wrappers around MobclickAgent.onEventObject, plus a
 * helper that builds a device-info JSON string from Umeng's DeviceConfig.
 */
package app.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.HashMap;
import java.util.Map;

public class UmengEvents {


    /**
     * These strings are the ids Umeng records, so changing one value changes which event the
     * reports are counted under.
     */
    public static final String EVENT_VIEW_HOME_BANNER = "UM_VIEW_HOME_BANNER";
    public static final String EVENT_CLICK_HOME_BANNER = "UM_CLICK_HOME_BANNER";

    public static final String EVENT_CLICK_HOME_BOTTOMBANNER = "UM_CLICK_HOME_BOTTOMBANNER";
    public static final String EVENT_CLICK_HOME_MIDBANNER = "UM_CLICK_HOME_MIDBANNER";
    public static final String EVENT_CLICK_HOME_TOPBANNER = "UM_CLICK_HOME_TOPBANNER";

    public static final String EVENT_VIEW_HOME_BOTTOMBANNER = "UM_VIEW_HOME_BOTTOMBANNER";
    public static final String EVENT_VIEW_HOME_MIDBANNER = "UM_VIEW_HOME_MIDBANNER";
    public static final String EVENT_VIEW_HOME_TOPBANNER = "UM_VIEW_HOME_TOPBANNER";


    public static final String EVENT_VIEW_SEARCH_WORDS = "UM_VIEW_SEARCH_WORDS";
    public static final String EVENT_CLICK_SEARCH_WORDS = "UM_CLICK_SEARCH_WORDS";

    public static final String EVENT_PLAY_AUDIO = "UM_PLAY_AUDIO";
    public static final String EVENT_PLAY_VIDEO = "UM_PLAY_VIDEO";
    public static final String EVENT_PLAY = "UM_PLAY";


    public static final String EVENT_VIEW_MINE = "UM_VIEW_MINE";
    public static final String EVENT_CLICK_MINE = "UM_CLICK_MINE";

    public static final String EVENT_VIEW_HOME_TODAY = "UM_VIEW_HOME_TODAY";
    public static final String EVENT_CLICK_HOME_TODAY = "UM_CLICK_HOME_TODAY";

    public static final String EVENT_VIEW_HOME_MENU = "UM_VIEW_HOME_MENU";
    public static final String EVENT_CLICK_HOME_MENU = "UM_CLICK_HOME_MENU";

    public static final String EVENT_ACCOUNT_MEMBER = "accout_member";







    /**
     * Sends the event with an empty attribute map, so only the event id is recorded.
     */
    public static void onEvent(Context context,String event) {
        HashMap<String,Object> map = new HashMap<>();
        MobclickAgent.onEventObject(context, event,map);
    }

    /**
     * 生成设备信息 JSON 字符串
     * 格式: {"device_id":"xxx","mac":"xxx"}
     */
    public static String getDeviceInfoJson(Context context) {
        // Returns "" for a null context, or when either DeviceConfig call throws; in that case the
        // exception is swallowed.
        String deviceInfoJson = "";
        if (null != context) {
            try {
                String deviceId = DeviceConfig.getDeviceIdForGeneral(context);
                String mac = DeviceConfig.getMac(context);
                // Built by string concatenation. For example, id "abc" and mac "m1" give
                // {"device_id":"abc","mac":"m1"}, and a null value appears as the text null.
                deviceInfoJson = "{\"device_id\":\"" + deviceId + "\",\"mac\":\"" + mac + "\"}";
            } catch (Exception e) {
            }
        }
        return deviceInfoJson;
    }

    /**
     * Passes the caller's map through unchanged as the event's attributes.
     */
    public static void onEventWithParams(Context context,String event, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, event,map);
    }

}
