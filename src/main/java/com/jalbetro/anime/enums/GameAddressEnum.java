/*
 * Lists game address constants, each pairing an int code with a string. Three lookups by code scan
 * the constants in declaration order: valueOf returns the constant, strNormaL its string and
 * isValid whether any constant matches.
 */
package com.jalbetro.anime.enums;

/**
 * 游戏地址所在的枚举
 */
public enum GameAddressEnum {

    /**
     * None
     */
    None(-1, "NONE"),
    /**
     * 园河
     */
    YUANHE(1, "dxs_yh1916"),

    /**
     * 南康
     */
    NANKANG(2, "dxs_nankang"),

    /**
     * 东坡
     */
    DONGPO(3, "dxs_dongpo"),
    ;

    private GameAddressEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    //校验
    public static boolean isValid(Integer code) {
        // A null code throws NullPointerException when unboxed for the comparison. -1 counts as
        // valid because None uses it.
        boolean b = false;
        for (GameAddressEnum e : values()) {
            if (e.code == code) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * 获取翻译
     *
     * @param code 枚举code
     */
    public static String strNormaL(int code) {
        // An unknown code such as 4 yields an empty string, while -1 yields "NONE" from None.
        for (GameAddressEnum e : values()) {
            if (e.code == code) {
                return e.getDesc();
            }
        }

        return "";
    }


    /**
     * Null and unmatched codes both return None, the same result as a lookup of -1.
     */
    public static GameAddressEnum valueOf(Integer code) {
        if (code == null) {
            return GameAddressEnum.None;
        }

        for (GameAddressEnum e : GameAddressEnum.values()) {
            if (e.code == code) {
                return e;
            }
        }

        return GameAddressEnum.None;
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
     * Changes the shared constant, so later lookups by the old code stop finding it.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
