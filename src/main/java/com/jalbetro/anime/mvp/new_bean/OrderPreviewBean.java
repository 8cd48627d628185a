/*
 * Holds the previewed order's price, kept as a string rather than a number.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

public class OrderPreviewBean implements Serializable {

    private String price;

    public String getPrice() {
        return price;
    }
}
