/*
 * Holds one exchanged card code as seven string fields with getters only. No constructor or setter
 * here assigns them.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * An exchanged card code; the server sends these keys in camelCase. Times and prices stay text.
 */
public class ChangeCodeDetailBean implements Serializable {

    private String code;
    private String cardName;
    private String cardPrice;
    private String cardOriginalPrice;
    /**
     * The three times stay as raw text; nothing here parses them or checks that the start time
     * comes before the end time.
     */
    private String exchangeTime;
    private String cardStartTime;
    private String cardEndTime;

    public String getCode() {
        return code;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public String getCardOriginalPrice() {
        return cardOriginalPrice;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public String getCardStartTime() {
        return cardStartTime;
    }

    public String getCardEndTime() {
        return cardEndTime;
    }
}
