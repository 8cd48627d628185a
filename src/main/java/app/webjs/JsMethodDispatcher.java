/*
 * Delivers bridge messages to handlers on the constructing thread's looper. Adapters of either
 * kind are first attached to this dispatcher's single WebView and shared trigger. The message is
 * then cast to JsMethod or JsMethodCompat for them, while other handlers get it unchanged. attach
 * runs at once on the calling thread, but onCall runs later from the posted task.
 */
package app.webjs;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.WebView;
import com.youzan.jsbridge.method.JsMethod;
import com.youzan.jsbridge.method.JsMethodCompat;

import app.jsbase.JsDispatcherBase;
import app.jshandler.JsHandler;
import app.jsmessage.JsMessage;

public class JsMethodDispatcher<T extends JsMessage> extends JsDispatcherBase<T> {

    public WebView webView;
    public Handler handler;
    public JsEventTrigger trigger;

    public JsMethodDispatcher(WebView webView) {
        this.webView = webView;
        this.handler = new Handler();
        this.trigger = new JsEventTrigger(webView);
    }

    @Override
    public void dispatch(@NonNull final T message, @NonNull final JsHandler<T> jsHandler) {
        // The type check only chooses the cast. If a message does not match its adapter's type,
        // the posted task throws ClassCastException when it runs.
        if (jsHandler instanceof JsMethodAdapter) {
            // 关联webview即trigger
            final JsMethodAdapter adapter = (JsMethodAdapter) jsHandler;
            adapter.attach(webView, trigger);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.onCall((JsMethod) message);
                }
            });
        } else if (jsHandler instanceof JsMethodCompatAdapter) {
            final JsMethodCompatAdapter adapter = (JsMethodCompatAdapter) jsHandler;
            adapter.attach(webView, trigger);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.onCall((JsMethodCompat) message);
                }
            });
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    jsHandler.onCall(message);
                }
            });
        }
    }
}
