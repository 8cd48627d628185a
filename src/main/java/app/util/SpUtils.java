/*
 * Stores any Serializable value as a Base64 string of its Java serialization under its key, and
 * reads it back by reversing both steps. Every read and write goes through prefs(). Writes use
 * commit, so the returned boolean reflects the disk write.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key/value store of the app. Every value is Java-serialized into a private SharedPreferences file,
 * so strings, numbers, booleans, maps, lists and Serializable beans come back as they were put,
 * also after a restart. A null value removes the key.
 */
public class SpUtils {

    public static final String FILE_NAME = "app_store";

    /**
     * Looked up on each call from the application context.
     */
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean put(String key, Object value) {
        if (value == null) {
            return remove(key);
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.close();
            // NO_WRAP keeps the encoding on one line; get decodes with the same flag.
            return prefs().edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (Exception e) {
            DebugLog.logError(e, "SpUtils.put " + key);
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        String text = prefs().getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                // The cast is unchecked. A stored value of another type fails only where the
                // caller uses the result.
                return (T) ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            DebugLog.logError(e, "SpUtils.get " + key);
            // A value that no longer deserializes reads as absent rather than throwing.
            return null;
        }
    }

    public static <T> T get(String key, T defaultValue) {
        // Missing keys and unreadable values both give defaultValue.
        T value = get(key);
        return value == null ? defaultValue : value;
    }

    public static Boolean getBoolean(String key, Boolean defaultValue) {
        return get(key, defaultValue);
    }

    public static boolean remove(String key) {
        return prefs().edit().remove(key).commit();
    }
}
