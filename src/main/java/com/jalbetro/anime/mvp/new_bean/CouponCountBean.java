/*
 * Carries a single public int, unused, read and written directly without accessors.
 */
package com.jalbetro.anime.mvp.new_bean;

public class CouponCountBean {

    public int unused;

}
