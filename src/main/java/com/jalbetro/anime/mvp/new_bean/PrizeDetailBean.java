/*
 * Data holder for a prize detail made of gift info, a gift order, a gift type code and an order,
 * each nested bean kept as set with no validation. Most getters return stored fields unchanged.
 * The creation and expiry time getters of the order beans instead turn stored epoch-second strings
 * into "yyyy-MM-dd HH:mm:ss" text through DurationFormatter, so what a caller reads from them
 * differs from what the setter received. Nothing in the code ties the four parts together, and any
 * of them can be null.
 */
package com.jalbetro.anime.mvp.new_bean;

import app.util.DurationFormatter;

public class PrizeDetailBean {

    private GiftInfoBean gift_info;
    private GiftOrderBean gift_order;
    /**
     * Stored separately from gift_info's own type field; the two are independent values.
     */
    private int gift_type;
    private OrderBean order;

    public GiftInfoBean getGift_info() {
        return gift_info;
    }

    public GiftOrderBean getGift_order() {
        return gift_order;
    }

    public int getGift_type() {
        return gift_type;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setGift_info(GiftInfoBean gift_info) {
        this.gift_info = gift_info;
    }

    public void setGift_order(GiftOrderBean gift_order) {
        this.gift_order = gift_order;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Gift description. Its cover and kefu_weixin_qrcode fields are typed by the CoverBean
     * declared inside this class, which shadows any same-named package type within this body.
     */
    public static class GiftInfoBean {

        private int type;
        private String id;
        private String title;
        private String description;
        private CoverBean cover;
        private CoverBean kefu_weixin_qrcode;
        private String shop_name;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public CoverBean getCover() {
            return cover;
        }

        public CoverBean getKefu_weixin_qrcode() {
            return kefu_weixin_qrcode;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setKefu_weixin_qrcode(CoverBean kefu_weixin_qrcode) {
            this.kefu_weixin_qrcode = kefu_weixin_qrcode;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Identifier, type and path of one image, all held as strings without parsing.
         */
        public static class CoverBean {

            private String id;
            private String type;
            private String path;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getPath() {
                return path;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * Order record for the gift. Status is an int code with status_label as its text, and the time
     * fields hold strings that some getters format on read.
     */
    public static class GiftOrderBean {

        private String id;
        private String order_no;
        private int status;
        private String status_label;
        private String object_id;
        private int object_type;
        private String qrcode;
        /**
         * Epoch seconds as text, which is why the getters append three zeros before formatting.
         */
        private String created_time;
        private String used_time;
        private String used_expire_time;
        private AddressBean address;

        public AddressBean getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_label() {
            return status_label;
        }

        public String getObject_id() {
            return object_id;
        }

        public int getObject_type() {
            return object_type;
        }

        public String getQrcode() {
            return qrcode;
        }

        /**
         * Returns formatted text rather than the raw field, so a value stored with setCreated_time
         * does not come back as set.
         */
        public String getCreated_time() {
            // the stored time is in seconds; appending "000" gives milliseconds
            return DurationFormatter.format(created_time + "000","yyyy-MM-dd HH:mm:ss");
        }

        /**
         * Unlike the other time getters, this returns the raw stored string without formatting.
         */
        public String getUsed_time() {
            return used_time;
        }

        /**
         * Only the exact string "0" yields an empty string, so a zero value is never formatted.
         * Any other value goes to the formatter with three zeros appended, e.g. "90" becomes
         * "90000"; this includes null, because "0".equals(null) is false.
         */
        public String getUsed_expire_time() {
            if("0".equals(used_expire_time)){
                return "";
            }
            return DurationFormatter.format(used_expire_time + "000","yyyy-MM-dd HH:mm:ss");
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public void setObject_type(int object_type) {
            this.object_type = object_type;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setUsed_time(String used_time) {
            this.used_time = used_time;
        }

        public void setUsed_expire_time(String used_expire_time) {
            this.used_expire_time = used_expire_time;
        }

    }

    /**
     * Purchase order summary. product_type is an int code shown through product_type_label, and
     * created_time is formatted on read like the gift order's.
     */
    public static class OrderBean {

        private String order_no;
        private String title;
        private int product_type;
        private String product_type_label;
        private String created_time;

        public String getOrder_no() {
            return order_no;
        }

        public String getTitle() {
            return title;
        }

        public int getProduct_type() {
            return product_type;
        }

        public String getProduct_type_label() {
            return product_type_label;
        }

        /**
         * Formats from the stored string on every call, so a caller never reads back the seconds
         * value it passed to the setter.
         */
        public String getCreated_time() {
            // the stored time is in seconds; appending "000" gives milliseconds
            return DurationFormatter.format(created_time + "000","yyyy-MM-dd HH:mm:ss");
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public void setProduct_type_label(String product_type_label) {
            this.product_type_label = product_type_label;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
