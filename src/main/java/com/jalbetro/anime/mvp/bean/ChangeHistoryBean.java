/*
 * Holds one exchange history row: an id, card name, card price and exchange time, all strings
 * exposed through getters only.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

public class ChangeHistoryBean implements Serializable {

    private String id;
    private String cardName;
    private String cardPrice;
    private String exchangeTime;

    public String getId() {
        return id;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }
}
