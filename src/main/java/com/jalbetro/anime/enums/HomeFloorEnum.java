/*
 * Maps integer floor layout codes to constants with a code and description. Codes are resolved by
 * a linear scan in declaration order.
 */
package com.jalbetro.anime.enums;

public enum HomeFloorEnum {
    None(0, ""),
    SINGLE(1, "单专辑"),

    HORIZONSCROLL(2, "横向滚动"),

    COMMONLIST(3, "普通列表"),

    DETAILLIST(4, "详情列表"),

    ALBUMS(5, "多个专辑"),

    SINGLEALBUM(6, "单个专辑"),

    /**
     * CHANGE shares code 6 with SINGLEALBUM, so valueOf(6) and the scan in isValid stop at
     * SINGLEALBUM, which is declared first.
     */
    CHANGE(6, "换一换"),

    IP(12, "多个IP"),

    ONELTWOR(7, "一拖二"),

    qPARK(8, "二拖一"),
    BANNER(13, "指定banner分类"),

    ;

    private HomeFloorEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    //校验
    public static boolean isValid(Integer code) {
        // Unboxing makes a null code throw NullPointerException here, whereas valueOf returns None
        // for null.
        boolean b = false;
        for (HomeFloorEnum e : values()) {
            if (e.code == code) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static HomeFloorEnum valueOf(Integer code) {
        if (code == null) {
            return HomeFloorEnum.None;
        }

        for (HomeFloorEnum e : HomeFloorEnum.values()) {
            if (e.code == code) {
                return e;
            }
        }

        return HomeFloorEnum.None;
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
     * Setting a code mutates the shared constant for every later lookup.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
