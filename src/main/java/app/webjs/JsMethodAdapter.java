/*
 * Base for bridge method handlers that need the WebView. The dispatcher calls attach before
 * onCall, and the final onCall passes the attached WebView and trigger with the message to handle.
 */
package app.webjs;

import com.tencent.smtt.sdk.WebView;
import com.youzan.jsbridge.method.JsMethod;

import app.jshandler.JsMethodHandler;

public abstract class JsMethodAdapter implements JsMethodHandler {

    public WebView webView;
    public JsEventTrigger trigger;

    public void attach(WebView webView, JsEventTrigger trigger) {
        this.webView = webView;
        this.trigger = trigger;
    }

    @Override
    final public void onCall(JsMethod jsMethod) {
        handle(webView, jsMethod, trigger);
    }

    public abstract void handle(WebView webView, JsMethod jsMethod, JsEventTrigger trigger);
}
