/*
 * Lists the tasks that earn points, each with an int code and a description. Codes are resolved by
 * scanning the constants in declaration order. valueOf turns a code into a constant and falls back
 * to None. strNormaL turns it into the description and falls back to an empty string. isValid
 * reports whether any constant matches.
 */
package com.jalbetro.anime.enums;

/**
 * 完成积分的任务
 */
public enum IntegrationTaskEnum {

    /**
     * None
     */
    None(-1, "NONE"),

    /**
     * 完整观看指定视频
     */
    WATCH_VIDEO(1, "完整观看指定视频"),

    /**
     * 完整听指定视频
     */
    WATCH_AUDIO(2, "完整听指定视频"),

    /**
     * 分享指定视频至朋友圈
     */
    SHARED_VIDEO(3, "分享指定视频至朋友圈"),

    /**
     * 分享指定音频至朋友圈
     */
    SHARED_AUDIO(4, "分享指定音频至朋友圈"),

    /**
     * 分享APP到朋友圈
     */
    SHARED_APP(5, "分享APP到朋友圈"),

    /**
     * 关注微信公众号
     */
    FOCUS_PUBLIC(6, "关注微信公众号"),

    /**
     * 每日观看时长
     */
    VIEW_TIME(7, "每日观看时长"),

    ;

    private IntegrationTaskEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    //校验
    public static boolean isValid(Integer code) {
        // A null code throws NullPointerException when unboxed. -1 is valid because None holds it.
        boolean b = false;
        for (IntegrationTaskEnum e : values()) {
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
        // Codes 1 to 7 return their task descriptions and -1 returns "NONE". Any other value, such
        // as 8, returns an empty string.
        for (IntegrationTaskEnum e : values()) {
            if (e.code == code) {
                return e.getDesc();
            }
        }

        return "";
    }


    /**
     * Overloads the implicit valueOf(String). A null or unknown code returns None rather than
     * throwing.
     */
    public static IntegrationTaskEnum valueOf(Integer code) {
        if (code == null) {
            return IntegrationTaskEnum.None;
        }

        for (IntegrationTaskEnum e : IntegrationTaskEnum.values()) {
            if (e.code == code) {
                return e;
            }
        }

        return IntegrationTaskEnum.None;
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
     * Mutates the shared constant, so the new code applies to every later lookup.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
