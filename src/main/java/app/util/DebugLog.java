package app.util;

import r7.a_2;
import r7.j_2;
import r7.l_2;

/**
 * 日志打印
 */
public class DebugLog {
    public static boolean enabled;

    // 定义日志方法
    public static void logDebug(String message) {
        if (enabled) {
            j_2.c(message);
        }
    }

    public static void logDebugWithTag(String tag, String message) {
        if (enabled) {
            j_2.d(tag, message);
        }
    }

    public static void logInfo(String message, Object... args) {
        if (enabled) {
            j_2.e(message, args);
        }
    }

    public static void logError(Throwable throwable, String message, Object... args) {
        if (enabled) {
            j_2.f(throwable, message, args);
        }
    }

    public static void logWarning(String message, Object... args) {
        if (enabled) {
            j_2.g(message, args);
        }
    }

    public static void logWtf(String message) {
        if (enabled) {
            j_2.h(message);
        }
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
        if (enable) {
            // 启用时初始化日志输出配置
            l_2 formatStrategy = l_2.k()
                    .e(false)
                    .c(1)
                    .d(7)
                    .f("logger")
                    .a();
            j_2.a(new a_2(formatStrategy));
        }
    }

    public static void logJson(String jsonString, Object... args) {
        if (enabled) {
            j_2.l(jsonString, args);
        }
    }

    public static void logXml(String xmlText, Object... args) {
        if (enabled) {
            j_2.l(xmlText, args);
        }
    }

    public static void logVerbose(String message, Object... args) {
        if (enabled) {
            j_2.n(message, args);
        }
    }


    public static void logSeparator(String tag) {
        if (enabled) {
            j_2.o(tag);
        }
    }
}
