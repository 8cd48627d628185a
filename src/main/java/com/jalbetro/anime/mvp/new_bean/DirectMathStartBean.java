/*
 * Holds a start response: whether goods are included, the chosen option's id and details, an order
 * number and the user's remaining count. Each field has a plain getter and setter.
 */
package com.jalbetro.anime.mvp.new_bean;

public class DirectMathStartBean {

    private boolean has_goods;
    /**
     * option_id and option_info are set separately; nothing here checks that option_info.id
     * matches option_id.
     */
    private String option_id;
    private OptionInfoBean option_info;
    private String order_no;
    /**
     * Defaults to 0 when unset, so a missing count reads the same as an actual 0.
     */
    private int user_left_cnt;

    public boolean isHas_goods() {
        return has_goods;
    }

    public String getOption_id() {
        return option_id;
    }

    public OptionInfoBean getOption_info() {
        return option_info;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getUser_left_cnt() {
        return user_left_cnt;
    }

    public void setHas_goods(boolean has_goods) {
        this.has_goods = has_goods;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public void setOption_info(OptionInfoBean option_info) {
        this.option_info = option_info;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setUser_left_cnt(int user_left_cnt) {
        this.user_left_cnt = user_left_cnt;
    }

    /**
     * Static nested class with cover and goods_cover typed as CoverBean, so both hold structured
     * objects rather than the untyped Object used in
     * DirectMathActivityDetailBean.ActivityBean.OptionsBean. Either may be null.
     */
    public static class OptionInfoBean {

        private String id;
        private String title;
        private String description;
        private CoverBean cover;
        private CoverBean goods_cover;
        /**
         * slug exists only on this option class, not on the activity-detail option class, so it
         * cannot be read from that list.
         */
        private String slug;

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

        public CoverBean getGoods_cover() {
            return goods_cover;
        }

        public String getSlug() {
            return slug;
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

        public void setGoods_cover(CoverBean goods_cover) {
            this.goods_cover = goods_cover;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }


    }
}
