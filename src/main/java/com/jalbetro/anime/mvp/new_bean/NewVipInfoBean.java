/*
 * Groups the parts of one response: a list of NewBannerBean banners, activities, selectable cards
 * with prices, a user record, and a content block with a numeric type and a string value.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.ActivityBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;


public class NewVipInfoBean {

    private List<NewBannerBean> banner;
    private List<ActivityBean> activity_list;
    private List<CardBean> card_list;
    private UserInfo user;
    private ContentBean content;

    public List<NewBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<NewBannerBean> banner) {
        this.banner = banner;
    }

    public List<ActivityBean> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<ActivityBean> activity_list) {
        this.activity_list = activity_list;
    }

    public List<CardBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<CardBean> card_list) {
        this.card_list = card_list;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * A non-static inner class, so every CardBean instance is bound to an enclosing
     * NewVipInfoBean, and code outside must create one as outer.new CardBean().
     */
    public class CardBean {
        @SerializedName("description")
        private String description;
        @SerializedName("id")
        private String id;
        /**
         * JSON original_price lands here and price lands in the next field. Both stay strings, so
         * any arithmetic or comparison needs parsing by the caller.
         */
        @SerializedName("original_price")
        private String originalPrice;
        @SerializedName("price")
        private String price;
        @SerializedName("title")
        private String title;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Selection flag kept on the card itself; it starts false and only setSelect changes it.
         * It has no SerializedName, but because the field is not transient, Gson would still map a
         * key named isSelect onto it.
         */
        private boolean isSelect = false;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Also non-static, and distinct from the com.jalbetro.anime.mvp.bean.ContentBean imported by
     * other classes in this package. The type defaults to 0 when absent.
     */
    public class ContentBean {

        private int type;
        private String value;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
