/*
 * Holds one message list reply, whose items key fills the list of messages.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class MessageList implements Serializable {

    private List<MessageListBean> items;

    public List<MessageListBean> getItems() {
        return items;
    }
}
