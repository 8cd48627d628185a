// Stand-in for the Aliyun player SDK (com.aliyun.player.bean), written for this project. The numbers
// are this stand-in's own; callers only compare codes with each other.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The source has no URL or id. */
    ERROR_DATASOURCE_EMPTYURL(4001),
    /** The source names a local file that does not exist. */
    ERROR_DEMUXER_OPENURL(4002),
    /** A network source was given while no network is connected. */
    ERROR_LOADING_TIMEOUT(4008),
    /** The credentials of a vid source are missing. */
    ERROR_SERVER_POP_UNKNOWN(4101),
    /** The verify callback reported the STS credentials invalid. */
    ERROR_SERVER_POP_TOKEN_EXPIRED(4102),
    /** The verify callback reported the play auth invalid. */
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(4103),
    /** A track was selected that the media does not have. */
    ERROR_TRACK_NOT_FOUND(4201);

    private final int mValue;

    ErrorCode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
