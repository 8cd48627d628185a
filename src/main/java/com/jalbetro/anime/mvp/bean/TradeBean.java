/*
 * A trade record built in code from three strings; time and price stay text, so nothing here
 * formats them or does arithmetic.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

public class TradeBean implements Serializable {

    private String title;
    private String time;
    private String price;

    public TradeBean(String title, String time, String price) {
        this.title = title;
        this.time = time;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }
}
