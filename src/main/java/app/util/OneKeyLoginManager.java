package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

/**
 * Access to the Umeng one-key login (number verification) helper, and the check whether this
 * device can use it before its login page is shown.
 */
public class OneKeyLoginManager {

    public static final int DEFAULT_TIMEOUT = 5000;
    /**
     * Result code of a passed environment check.
     */
    public static final String CODE_ENV_AVAILABLE = "600024";

    public interface OneKeyLoginCallback {
        void fail();

        void success();
    }

    private static UMVerifyHelper helper;
    private static final OneKeyLoginManager LOGIN_HELPER = new OneKeyLoginManager();

    /**
     * The verify helper, created on first use.
     */
    public static synchronized UMVerifyHelper getInstance() {
        if (helper == null) {
            helper = UMVerifyHelper.getInstance(Utils.getApp(), null);
        }
        return helper;
    }

    /**
     * The verify helper if one was created, else null.
     */
    public static synchronized UMVerifyHelper getAuthHelper() {
        return helper;
    }

    public static OneKeyLoginManager getLoginHelper() {
        return LOGIN_HELPER;
    }

    /**
     * Checks whether one-key login can be used here. The callback is told once, on the main
     * thread: success when the check passes, fail when it fails or gives no answer within timeout ms.
     */
    public void checkEnvironment(Context context, int timeout, final OneKeyLoginCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final boolean[] answered = {false};
        final Runnable timedOut = new Runnable() {
            @Override
            public void run() {
                if (!answered[0]) {
                    answered[0] = true;
                    callback.fail();
                }
            }
        };
        getInstance().setAuthListener(new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answered[0]) return;
                        answered[0] = true;
                        main.removeCallbacks(timedOut);
                        boolean available = false;
                        try {
                            available = CODE_ENV_AVAILABLE.equals(UMTokenRet.fromJson(ret).getCode());
                        } catch (Exception e) {
                            DebugLog.logError(e, "checkEnvironment");
                        }
                        if (available) {
                            callback.success();
                        } else {
                            callback.fail();
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(String ret) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answered[0]) return;
                        answered[0] = true;
                        main.removeCallbacks(timedOut);
                        callback.fail();
                    }
                });
            }
        });
        main.postDelayed(timedOut, timeout);
        getInstance().checkEnvironAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
    }
}
