package com.jalbetro.anime.base.mvp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's response envelope: {"code": 200, "msg": "...", "data": ...}. List endpoints of the
 * /api/app family answer with "rows" instead of "data".
 */
public class BaseModel<T> implements Serializable {

    /** The code of a successful response. */
    public static final int CODE_SUCCESS = 200;
    /** The code of a request that needs a logged-in user (no token, or an expired one). */
    public static final int CODE_NOT_LOGIN = 401;

    private int code;

    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    private T data;

    private T rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public T getRows() {
        return rows;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
