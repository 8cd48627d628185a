/*
 * Carries payment request parameters: product type, relation type and value, and pay type. It has
 * plain accessors and is Serializable, so it can be passed as one object.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

public class JsCallPayBean implements Serializable {

    private String product_type;
    /**
     * relation_type is a String here, unlike the int relation_type in other beans, so values need
     * parsing before they are compared with those.
     */
    private String relation_type;
    private String relation_val;
    private int pay_type;

    public int getPay_type() {
        return pay_type;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public String getRelation_val() {
        return relation_val;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public void setRelation_val(String relation_val) {
        this.relation_val = relation_val;
    }
}
