/*
 * Routes log calls to the Logger library only while the static enabled flag is on, and the flag
 * starts off, so nothing prints until setEnabled(true) is called. The first enable installs a
 * single pretty-print adapter. Later toggles only flip the flag, because adapterAdded stops the
 * adapter from being added twice, which would print each line once per adapter.
 */
package app.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * 日志打印
 */
public class DebugLog {
    public static boolean enabled;
    private static boolean adapterAdded;

    // 定义日志方法
    public static void logDebug(String message) {
        if (enabled) {
            Logger.d(message);
        }
    }

    public static void logDebugWithTag(String tag, String message) {
        if (enabled) {
            Logger.t(tag).d(message);
        }
    }

    public static void logInfo(String message, Object... args) {
        if (enabled) {
            Logger.i(message, args);
        }
    }

    public static void logError(Throwable throwable, String message, Object... args) {
        if (enabled) {
            Logger.e(throwable, message, args);
        }
    }

    public static void logWarning(String message, Object... args) {
        if (enabled) {
            Logger.w(message, args);
        }
    }

    public static void logWtf(String message) {
        if (enabled) {
            Logger.wtf(message);
        }
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
        // Disabling does not remove the adapter; it only stops the wrappers from calling Logger.
        if (enable && !adapterAdded) {
            // 启用时初始化日志输出配置
            adapterAdded = true;
            PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false)
                    .methodCount(1)
                    .methodOffset(7)
                    .tag("logger")
                    .build();
            Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
        }
    }

    /**
     * The varargs are accepted but not passed on; the same holds for logXml.
     */
    public static void logJson(String jsonString, Object... args) {
        if (enabled) {
            Logger.json(jsonString);
        }
    }

    public static void logXml(String xmlText, Object... args) {
        if (enabled) {
            Logger.xml(xmlText);
        }
    }

    public static void logVerbose(String message, Object... args) {
        if (enabled) {
            Logger.v(message, args);
        }
    }


    /**
     * Logger.t only sets the tag for the next log call and prints nothing by itself.
     */
    public static void logSeparator(String tag) {
        if (enabled) {
            Logger.t(tag);
        }
    }
}
