/*
 * Carries a single public String, code, accessed directly without a getter or setter.
 */
package com.jalbetro.anime.mvp.new_bean;

public class ExchangeCodeBean {

    public String code;

}
