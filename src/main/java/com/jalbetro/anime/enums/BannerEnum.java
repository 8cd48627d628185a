/*
 * Maps integer banner codes to constants that carry a code and a text description. Both lookups
 * scan values() in declaration order, which is not ascending by code. valueOf returns the constant
 * and isValid reports whether any constant matches.
 */
package com.jalbetro.anime.enums;

public enum BannerEnum {
    /**
     * None
     */
    None(0, ""),
    PAGE(8, "单页"),
    HELP(9, "帮助"),
    ARTICLE(10, "文章"),
    URL(101, "链接"),
    PAY(110, "支付"),
    HOME_TAB(153, "跳转tab"),
    FLIST(152, "跳转分类列表"),
    SIGN_CENTER(111, "签到中心"),
    PRIZE_LIST(112, "奖品列表"),
    IP(205, "IP"),
    ALBUM(206, "专辑"),
    VIDEO(207, "视频"),
    AUDIO(208, "音频"),
    DINGXIANGSAI(211, "定向赛"),
    PATH_LIST(154, "定向赛线路列表"),
    MINI_GANE(341, "小游戏"),

    ;

    private BannerEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    //校验
    public static boolean isValid(Integer code) {
        // The code is unboxed for each comparison, so a null argument throws NullPointerException.
        // isValid(0) is true because None holds 0.
        boolean b = false;
        for (BannerEnum e : values()) {
            if (e.code == code) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * 关键字
     */
    private int code;

    /**
     * 描述
     */
    private String desc;

    /**
     * Overloads the built-in valueOf(String). Null and any unmatched code, such as 1, both fall
     * back to None.
     */
    public static BannerEnum valueOf(Integer code) {
        if (code == null) {
            return BannerEnum.None;
        }

        for (BannerEnum e : BannerEnum.values()) {
            if (e.code == code) {
                return e;
            }
        }

        return BannerEnum.None;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Mutates the shared constant, so every later lookup by code sees the new value.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
