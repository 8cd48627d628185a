// Stand-in for Umeng push (com.umeng.message.tag.TagManager): the device's push tags. With no device token on this host
// (see PushAgent) adding tags is refused.
package com.umeng.message.tag;

import com.umeng.message.api.UPushTagCallback;

public class TagManager {

    public void addTags(UPushTagCallback<String> callback, String... tags) {
        callback.onMessage(false, "push service is not available");
    }
}
