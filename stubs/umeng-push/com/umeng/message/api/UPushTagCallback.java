// Stand-in for Umeng push (com.umeng.message.api.UPushTagCallback): the outcome of a tag change.
package com.umeng.message.api;

public interface UPushTagCallback<T> {
    void onMessage(boolean isSuccess, T result);
}
