// Stand-in for the Aliyun player SDK (com.aliyun.player.bean), written for this project: one info
// report (position in milliseconds for the position codes).
package com.aliyun.player.bean;

public class InfoBean {

    private final InfoCode mCode;
    private final long mExtraValue;
    private final String mExtraMsg;

    public InfoBean(InfoCode code, long extraValue, String extraMsg) {
        mCode = code;
        mExtraValue = extraValue;
        mExtraMsg = extraMsg;
    }

    public InfoCode getCode() {
        return mCode;
    }

    public long getExtraValue() {
        return mExtraValue;
    }

    public String getExtraMsg() {
        return mExtraMsg;
    }
}
