/*
 * Holds one address entry as a plain mutable record. Province, city and area each appear twice,
 * once as an int code and once as a display name. The record also keeps street text, contact name,
 * mobile, zip code, an id and a default flag. Every getter returns its field as stored and every
 * setter overwrites it without validation, so a code and its matching name can drift apart if only
 * one of them is set.
 */
package com.jalbetro.anime.mvp.new_bean;

public class AddressBean {

    /**
     * The three int codes default to 0 until set, so an unfilled code reads back as 0.
     */
    private int province_code;
    private int city_code;
    private String address;
    private String name;
    private String mobile;
    private String id;
    /**
     * Kept as an int rather than a boolean, so callers compare it against a number.
     */
    private int is_default;
    private String zip_code;
    private int area_code;
    private String province_name;
    private String city_name;
    private String area_name;

    public String getAddress() {
        return address;
    }

    public int getArea_code() {
        return area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getProvince_code() {
        return province_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_code(int area_code) {
        this.area_code = area_code;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
