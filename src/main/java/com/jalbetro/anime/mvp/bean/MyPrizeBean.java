/*
 * Models a paged list of prize records: MyPrizeBean pairs a list of ItemsBean with a
 * PaginationBean, and each ItemsBean groups a cover, gift details, a gift order, an integer gift
 * type and an order. Every nested class is a plain holder with getters and setters and no logic,
 * so each field stays null or zero until set. Two different CoverBean types appear: ItemsBean uses
 * the one from new_bean, while GiftInfoBean uses its own nested CoverBean with id, path and type
 * strings.
 */
package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.AddressBean;
import com.jalbetro.anime.mvp.new_bean.PaginationBean;

import java.util.List;

public class MyPrizeBean {

    /**
     * Null until setItems is called; getItems returns this same list reference, so changes made
     * through it are seen by every holder of this bean.
     */
    private List<ItemsBean> items;
    /**
     * Paging data kept apart from the items; it stays null until setPagination runs.
     */
    private PaginationBean pagination;

    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    /**
     * One prize record built from four separate holder objects plus gift_type; any of the object
     * fields may be null if the matching setter was never called.
     */
    public static class ItemsBean {
        /**
         * Written with the full package name because new_bean's CoverBean is not imported here; it
         * is a different type from GiftInfoBean.CoverBean.
         */
        private com.jalbetro.anime.mvp.new_bean.CoverBean cover;
        private GiftInfoBean gift_info;
        private GiftOrderBean gift_order;
        /**
         * Plain int that defaults to 0 when never set, so 0 cannot be told apart from an absent
         * value.
         */
        private int gift_type;
        private OrderBean order;

        public com.jalbetro.anime.mvp.new_bean.CoverBean getCover() {
            return cover;
        }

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

        public void setCover(com.jalbetro.anime.mvp.new_bean.CoverBean cover) {
            this.cover = cover;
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
         * Describes the gift itself: id, title, description and a cover of the nested CoverBean
         * type declared just below.
         */
        public static class GiftInfoBean {
            private CoverBean cover;
            private String description;
            private String id;
            private String title;

            public CoverBean getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setCover(CoverBean cover) {
                this.cover = cover;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Nested cover with three strings; unrelated to new_bean's CoverBean despite the
             * shared simple name, so the two cannot be assigned to each other.
             */
            public static class CoverBean {
                private String id;
                private String path;
                private String type;

                public String getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }

                public String getType() {
                    return type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Order-side state of the gift: address, coupon id, a status code with its label, a
         * relation type and value, and three time fields.
         */
        public static class GiftOrderBean {
            private AddressBean address;
            private String coupon_id;
            /**
             * Kept as an int, as is used_expire_time, while used_time is a String, so code
             * comparing these must convert one side.
             */
            private int created_time;
            private String id;
            private int relation_type;
            private String relation_val;
            /**
             * status and status_label are stored independently; nothing here keeps the label in
             * step with the code.
             */
            private int status;
            private String status_label;
            private int used_expire_time;
            private String used_time;

            public AddressBean getAddress() {
                return address;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public int getCreated_time() {
                return created_time;
            }

            public String getId() {
                return id;
            }

            public int getRelation_type() {
                return relation_type;
            }

            public String getRelation_val() {
                return relation_val;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_label() {
                return status_label;
            }

            public int getUsed_expire_time() {
                return used_expire_time;
            }

            public String getUsed_time() {
                return used_time;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setCreated_time(int created_time) {
                this.created_time = created_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRelation_type(int relation_type) {
                this.relation_type = relation_type;
            }

            public void setRelation_val(String relation_val) {
                this.relation_val = relation_val;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_label(String status_label) {
                this.status_label = status_label;
            }

            public void setUsed_expire_time(int used_expire_time) {
                this.used_expire_time = used_expire_time;
            }

            public void setUsed_time(String used_time) {
                this.used_time = used_time;
            }
        }

        /**
         * Purchase order behind the prize: order number, title, product type code with its label,
         * and creation time as an int.
         */
        public static class OrderBean {
            private int created_time;
            private String order_no;
            /**
             * product_type and product_type_label are separate fields; neither is derived from the
             * other here.
             */
            private int product_type;
            private String product_type_label;
            private String title;

            public int getCreated_time() {
                return created_time;
            }

            public String getOrder_no() {
                return order_no;
            }

            public int getProduct_type() {
                return product_type;
            }

            public String getProduct_type_label() {
                return product_type_label;
            }

            public String getTitle() {
                return title;
            }

            public void setCreated_time(int created_time) {
                this.created_time = created_time;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }

            public void setProduct_type_label(String product_type_label) {
                this.product_type_label = product_type_label;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
