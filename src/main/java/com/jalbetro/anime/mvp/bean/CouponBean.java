/*
 * Holds a coupon's display values as seven strings. They are set once through the constructor and
 * read back through getters, with nothing parsed or validated.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {

    private String status;
    private String title;
    private String time;
    private String price;
    private String condion;
    private String city;
    private String channel;

    /**
     * All parameters are Strings, so arguments passed out of this order still compile and silently
     * land in the wrong fields.
     */
    public CouponBean(String status, String title, String time, String price, String condion, String city, String channel) {
        this.status = status;
        this.title = title;
        this.time = time;
        this.price = price;
        this.condion = condion;
        this.city = city;
        this.channel = channel;
    }

    public String getStatus() {
        return status;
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

    public String getCondion() {
        return condion;
    }

    public String getCity() {
        return city;
    }

    public String getChannel() {
        return channel;
    }
}
