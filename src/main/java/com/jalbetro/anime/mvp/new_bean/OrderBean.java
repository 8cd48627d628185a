/*
 * Carries one order: number, title, product type with its label, quantity, remark, status with its
 * label, a creation timestamp and four price strings. Only the creation-time getter transforms its
 * value.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

import app.util.DurationFormatter;

public class OrderBean implements Serializable {

    /**
     * Plain snake_case fields. The int fields default to 0 and the String fields to null when
     * never set.
     */
    private String order_no;
    private String discount_price;
    private String title;
    private int product_type;
    private String product_type_label;
    private int num;
    private String remark;
    private int status;
    private String status_label;
    private String actual_price;
    /**
     * Stored as whole seconds in an int. setCreated_time takes that int, but getCreated_time
     * returns formatted text, so no getter exposes the raw number.
     */
    private int created_time;
    private String original_price;
    private String price;

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setProduct_type_label(String product_type_label) {
        this.product_type_label = product_type_label;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_label(String status_label) {
        this.status_label = status_label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActual_price() {
        return actual_price;
    }

    public String getCreated_time() {
        // Converts seconds to milliseconds as text: the int is joined with "000" rather than
        // multiplied, so 5 becomes "5000" and 0 becomes "0000". That string goes to
        // DurationFormatter with the pattern yyyy-MM-dd HH:mm:ss, and string joining cannot
        // overflow the way int*1000 could.
        return DurationFormatter.format(created_time + "000", "yyyy-MM-dd HH:mm:ss");
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public int getNum() {
        return num;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public int getProduct_type() {
        return product_type;
    }

    public String getProduct_type_label() {
        return product_type_label;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_label() {
        return status_label;
    }

    public String getTitle() {
        return title;
    }


}
