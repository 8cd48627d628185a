/*
 * Runs JavaScript in a WebView by loading the string as a URL. The call is posted through a
 * Handler on the constructing thread's looper, and it is dropped and logged when the WebView is
 * null.
 */
package app.webjs;

import android.os.Handler;

import com.tencent.smtt.sdk.WebView;

import app.jsbase.JsEventBase;
import app.util.DebugLog;

public class JsEventTrigger extends JsEventBase {

    public static final String TAG = "JsTrigger";

    public WebView webView;

    public Handler handler;

    public JsEventTrigger(WebView webView) {
        this.webView = webView;
        this.handler = new Handler();
    }

    @Override
    public void doEvent(final String js) {
        if (webView == null || handler == null) {
            DebugLog.logDebugWithTag(TAG, "doEvent, but webview or handler is null");
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(js);
            }
        });
    }
}
