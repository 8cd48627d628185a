/*
 * Carries a goods configuration as plain data: a ContentBean with a typed value, a FloatButtonBean
 * describing a cover and three relation targets, and a has_goods flag. The outer class only stores
 * references to the two nested beans, so callers reach their fields in two steps, for example
 * getFloat_button().getCover(). Either reference may be null when never set. No method validates
 * or derives anything.
 */
package com.jalbetro.anime.mvp.new_bean;

public class GoodsConfigBean {

    private ContentBean content;
    private FloatButtonBean float_button;
    /**
     * Defaults to false when never set, regardless of whether content or float_button are present.
     */
    private boolean has_goods;

    public ContentBean getContent() {
        return content;
    }

    public FloatButtonBean getFloat_button() {
        return float_button;
    }

    public boolean isHas_goods() {
        return has_goods;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setFloat_button(FloatButtonBean float_button) {
        this.float_button = float_button;
    }

    public void setHas_goods(boolean has_goods) {
        this.has_goods = has_goods;
    }

    /**
     * Pairs an int type code with a string value; nothing here checks that the value fits the
     * type, and an unset type reads as 0.
     */
    public static class ContentBean {

        private int type;
        private String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Keeps three parallel type/value pairs under the and_, ios_ and mini_ prefixes; each pair is
     * set separately, so filling one leaves the others at 0 and null.
     */
    public static class FloatButtonBean {

        /**
         * CoverBean is not imported, so it resolves to the class in this same package.
         */
        private CoverBean cover;
        private int and_relation_type;
        private String and_relation_val;
        private int ios_relation_type;
        private String ios_relation_val;
        private int mini_relation_type;
        private String mini_relation_val;

        public CoverBean getCover() {
            return cover;
        }

        public int getAnd_relation_type() {
            return and_relation_type;
        }

        public String getAnd_relation_val() {
            return and_relation_val;
        }

        public int getIos_relation_type() {
            return ios_relation_type;
        }

        public String getIos_relation_val() {
            return ios_relation_val;
        }

        public int getMini_relation_type() {
            return mini_relation_type;
        }

        public String getMini_relation_val() {
            return mini_relation_val;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setAnd_relation_type(int and_relation_type) {
            this.and_relation_type = and_relation_type;
        }

        public void setAnd_relation_val(String and_relation_val) {
            this.and_relation_val = and_relation_val;
        }

        public void setIos_relation_type(int ios_relation_type) {
            this.ios_relation_type = ios_relation_type;
        }

        public void setIos_relation_val(String ios_relation_val) {
            this.ios_relation_val = ios_relation_val;
        }

        public void setMini_relation_type(int mini_relation_type) {
            this.mini_relation_type = mini_relation_type;
        }

        public void setMini_relation_val(String mini_relation_val) {
            this.mini_relation_val = mini_relation_val;
        }

    }
}
