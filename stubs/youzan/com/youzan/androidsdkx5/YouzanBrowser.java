// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdkx5.YouzanBrowser): an X5 WebView that loads the pages it is given, keeps its
// event subscribers, answers sharePage with the current page's title and URL, and syncs a login token by
// reloading the page. No shop login or file hand-over service is present.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.Event;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {

    private final List<Event> subscribers = new ArrayList<>();
    private YouzanToken token;

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouzanBrowser subscribe(Event event) {
        subscribers.add(event);
        return this;
    }

    /** Logs the page in with the token: it is kept and the page reloaded. */
    public void sync(YouzanToken token) {
        this.token = token;
        reload();
    }

    /** Tells the page that the login (or file choice) it waited for did not happen. */
    public void syncNot() {
        token = null;
    }

    /** Result of a chooser started for the page; no page waits for a file here. */
    public void receiveFile(int requestCode, Intent data) {
    }

    public void sharePage() {
        GoodsShareModel model = new GoodsShareModel(getTitle(), "", getUrl());
        for (Event event : subscribers) {
            if (event instanceof AbsShareEvent) {
                ((AbsShareEvent) event).call(getContext(), model);
            }
        }
    }

    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }
}
