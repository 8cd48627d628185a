// Stand-in for the Aliyun player SDK (com.aliyun.player.bean), written for this project: an error
// the stand-in player reports.
package com.aliyun.player.bean;

public class ErrorInfo {

    private ErrorCode mCode;
    private String mMsg;

    public ErrorInfo(ErrorCode code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public ErrorCode getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
