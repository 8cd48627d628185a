package com.jalbetro.anime;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import com.jalbetro.anime.mvp.bean.OnOtherBindListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import app.util.WeChatLogin;

/**
 * Test-only: WeChatLogin.bindWeChat runs as written (the WeChat sign-in stand-in reports WeChat unavailable),
 * and the listener it would call once WeChat hands on the sign-in is kept, so a test can hand it an openid.
 */
@Implements(WeChatLogin.class)
public class RecordingWeChatLogin {

    static OnOtherBindListener listener;

    @Implementation
    protected static void bindWeChat(Activity activity, OnOtherBindListener listener) {
        RecordingWeChatLogin.listener = listener;
        reflector(AsWritten.class).bindWeChat(activity, listener);
    }

    @ForType(WeChatLogin.class)
    interface AsWritten {
        @Static
        @Direct
        void bindWeChat(Activity activity, OnOtherBindListener listener);
    }
}
