package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * The VIP rights notice; noticeContent is HTML.
 */
public class NoticeBean implements Serializable {

    private String noticeContent;

    public String getNoticeContent() {
        return noticeContent;
    }
}
