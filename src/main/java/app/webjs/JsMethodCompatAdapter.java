/*
 * Same pattern for the compat message type. attach stores the WebView and trigger, and the final
 * onCall passes them with the JsMethodCompat message to handle; before attach, both are passed as
 * null.
 */
package app.webjs;

import com.tencent.smtt.sdk.WebView;
import com.youzan.jsbridge.method.JsMethodCompat;

import app.jshandler.JsMethodCompatHandler;

@Deprecated
public abstract class JsMethodCompatAdapter implements JsMethodCompatHandler {

    public WebView webView;
    public JsEventTrigger trigger;

    public void attach(WebView webView, JsEventTrigger trigger) {
        this.webView = webView;
        this.trigger = trigger;
    }

    @Override
    final public void onCall(JsMethodCompat jsMethodCompat) {
        handle(webView, jsMethodCompat, trigger);
    }

    public abstract void handle(WebView webView, JsMethodCompat jsMethodCompat, JsEventTrigger trigger);
}
