/*
 * Maps the pay part of an order reply into string fields that have getters but no setters, so
 * their values come only from parsing. The nested PayBean holds the WeChat pay request fields and,
 * for Alipay, ali_url.
 */
package com.jalbetro.anime.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Prepay data of a VIP or product order: the WeChat pay request fields, or ali_url for Alipay.
 */
public class PayInfoBean implements Serializable {

    private PayBean pay;

    public PayBean getPay() {
        return pay;
    }

    public static class PayBean implements Serializable {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package is a Java keyword and can't name a field, so the JSON key package is mapped onto
         * packageX; changing the annotation's name breaks that mapping.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;
        private String ali_url;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public String getAli_url() {
            return ali_url;
        }
    }
}
