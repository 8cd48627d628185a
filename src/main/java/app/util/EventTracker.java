package app.util;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import app.interceptor.ApiClient;
import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;
import io.reactivex.schedulers.Schedulers;

/**
 * Tracking points: each call posts the event name, the device's track id (from track/init) and the
 * caller's attributes as JSON to the track/trigger endpoint. Sending is fire-and-forget; a failure
 * is only logged.
 */
public class EventTracker {

    public static void trackEvent(Context context, Map<String, String> attrs, String event) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event", event);
        String track = SpUtils.get("track");
        if (track != null) {
            params.put("track", track);
        }
        params.put("attr", GsonUtils.toJson(attrs == null ? new HashMap<String, String>() : attrs));
        ApiClient.getInstance().getService()
                .trackTrigger(RequestBodyFactory.create(ClientApi.trackTriggerPath, params))
                .subscribeOn(Schedulers.io())
                .subscribe(model -> DebugLog.logDebug("track " + event),
                        throwable -> DebugLog.logError(throwable, "track " + event));
    }
}
