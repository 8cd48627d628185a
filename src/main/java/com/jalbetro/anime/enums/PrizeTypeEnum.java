/*
 * Maps integer prize type codes to constants with a code and description. valueOf and isValid scan
 * values() in declaration order.
 */
package com.jalbetro.anime.enums;

public enum PrizeTypeEnum {
    None(0, ""),
    TYPE_VIP(251, "会员卡"),
    TYPE_BOSBEAR(253, "bosbear币"),
    TYPE_TICKECT(263, "兑换券"),

    TYPE_YOUZAN(270, "有赞兑换券"),
    TYPE_PRIZE_EMAIL(311, "实物（邮寄）"),
    TYPE_PRIZE_OFFLINE(312, "实物（线下核销）"),
    TYPE_PRIZE_CUSTOMER(313, "实物（联系客服）"),

    ;

    private PrizeTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    //校验
    public static boolean isValid(Integer code) {
        // Unboxing throws NullPointerException for a null code. isValid(0) is true because None
        // holds 0.
        boolean b = false;
        for (PrizeTypeEnum e : values()) {
            if (e.code == code) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * Overloads the implicit valueOf(String). Null, or a code such as 252 that lies between two
     * defined codes, yields None.
     */
    public static PrizeTypeEnum valueOf(Integer code) {
        if (code == null) {
            return PrizeTypeEnum.None;
        }

        for (PrizeTypeEnum e : PrizeTypeEnum.values()) {
            if (e.code == code) {
                return e;
            }
        }

        return PrizeTypeEnum.None;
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

    /**
     * Mutates the shared constant, so later lookups use the new code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
