/*
 * Carries the number of unread messages from a server reply.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

public class UnReadMessageCountBean implements Serializable {

    private int count;

    public int getCount() {
        return count;
    }
}
