package com.jalbetro.anime.enums;

/**
 * The user's state in a sign activity (user_sign.status). A status with no constant here, such as
 * 1 while the user is still signing, is the activity in progress.
 */
public enum ActivityJoinStatusEnum {

    /**
     * None
     */
    None(-1, ""),
    NOJOIN(0, "未参与"),
    COMPLETE(2, "已完成"),
    LOSE(3, "已失败"),
    REWARD(4, "已领奖"),

    ;

    private ActivityJoinStatusEnum(int code, String desc) {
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
