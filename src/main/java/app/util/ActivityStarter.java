package app.util;

import android.content.Context;

import com.jalbetro.anime.base.interfaces.AppInterfaces;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a result from a started activity back to the code that started it: the starter registers
 * a callback for the activity class, and the activity reports through deliver().
 */
public class ActivityStarter {

    private static final Map<Class<?>, AppInterfaces.ActivityCallBackInterface> CALLBACKS = new HashMap<>();
    private static final Map<Class<?>, Boolean> ONCE = new HashMap<>();

    /**
     * With once, the callback is dropped after its first result.
     */
    public static synchronized void registerCallback(Context context, Class<?> activityClass,
                                                     AppInterfaces.ActivityCallBackInterface callback, boolean once) {
        CALLBACKS.put(activityClass, callback);
        ONCE.put(activityClass, once);
    }

    /**
     * Reports the result of activityClass to its registered callback, if any.
     */
    public static void deliver(Class<?> activityClass, Object result) {
        AppInterfaces.ActivityCallBackInterface callback;
        synchronized (ActivityStarter.class) {
            callback = CALLBACKS.get(activityClass);
            if (callback != null && Boolean.TRUE.equals(ONCE.get(activityClass))) {
                CALLBACKS.remove(activityClass);
                ONCE.remove(activityClass);
            }
        }
        if (callback != null) {
            callback.callback(result);
        }
    }
}
