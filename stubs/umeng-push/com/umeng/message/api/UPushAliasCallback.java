// Stand-in for Umeng push (com.umeng.message.api.UPushAliasCallback): the outcome of an alias change.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
