package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * An entry of the avatar picker. head is true for the server's avatars, which can be selected;
 * the extra first entry is built with head false and opens the own-photo picker instead. The list
 * is stored in SpUtils.
 */
public class SystemHeadBean implements Serializable {

    private boolean head = true;
    private boolean sel;
    private CoverBean avatar;

    /**
     * Gson builds the server's avatars through this constructor, so they keep head true.
     */
    public SystemHeadBean() {
    }

    public SystemHeadBean(boolean head, boolean sel) {
        this.head = head;
        this.sel = sel;
    }

    public boolean isHead() {
        return head;
    }

    public boolean isSel() {
        return sel;
    }

    public CoverBean getAvatar() {
        return avatar;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
