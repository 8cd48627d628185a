package com.jalbetro.anime.enums;

/**
 * What a relation_type points at. The content codes are the ones BannerEnum uses for the same
 * targets (IP 205, album 206, video 207, audio 208).
 */
public enum RelationTypeEnum {

    /**
     * None
     */
    None(0, ""),
    TYPE_IP(205, "IP"),
    TYPE_ALBUM(206, "专辑"),
    TYPE_VIDEO(207, "视频"),
    TYPE_AUDIO(208, "音频"),
    TYPE_ACTIVITY_REBASE(301, "签到返现活动"),
    TYPE_ACTIVITY_INCESSANT(302, "连续签到活动"),

    ;

    private RelationTypeEnum(int code, String desc) {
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

    /**
     * Null or unknown codes give None instead of throwing; the built-in valueOf(String) still
     * throws on unknown names.
     */
    public static RelationTypeEnum valueOf(Integer code) {
        if (code == null) {
            return RelationTypeEnum.None;
        }

        for (RelationTypeEnum e : RelationTypeEnum.values()) {
            if (e.code == code) {
                return e;
            }
        }

        return RelationTypeEnum.None;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
