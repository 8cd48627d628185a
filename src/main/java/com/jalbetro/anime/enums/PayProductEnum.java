/*
 * Lists what a payment can be for, each with the integer code sent to the server and a display
 * label; VIP uses code 1.
 */
package com.jalbetro.anime.enums;

/**
 * The product_type sent with a payment.
 */
public enum PayProductEnum {

    VIP(1, "会员"),

    ;

    private PayProductEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 关键字
     */
    private int code;

    /**
     * 描述
     */
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
