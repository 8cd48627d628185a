/*
 * Holds one banner entry: an id, title, cover, description, a relation type/value pair with a jump
 * link, plus countdown, slug, product type, price and background colour. Values arrive through the
 * setters or through the Gson field mapping that its SerializedName annotations declare. Only the
 * background colour getter derives anything.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the class is Serializable, Java serialization of an instance with a non-null cover
 * succeeds only if CoverBean is serializable too.
 */
public class NewBannerBean implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * Maps the JSON key relation_type onto relationType. It is an Integer, so it stays null when
     * the key is absent, and unboxing getRelationType() into an int would then throw
     * NullPointerException.
     */
    @SerializedName("relation_type")
    private Integer relationType;
    @SerializedName("relation_val")
    private String relationVal;
    /**
     * Without an annotation, this field is matched by its own name, jump_url, under Gson's default
     * naming; floorId, countdown, slug and the other unannotated fields are matched the same way.
     */
    private String jump_url;//跳转链接
    @SerializedName("cover")
    private CoverBean cover;
    @SerializedName("description")
    private String description;
    private String floorId;
    private int countdown;
    private String slug;
    private int productType;
    private String background_color;

    public String getBackground_color() {
        // blankj StringUtils.isEmpty treats both null and "" as empty, so a banner with no colour,
        // or an empty one, reports "#FFAD36". Any other value, such as "#000000", is returned
        // exactly as stored, with no format check.
        return StringUtils.isEmpty(background_color) ? "#FFAD36" : background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public NewBannerBean() {
    }

    /**
     * Builds a link-only banner: id, title, cover and description stay null, and countdown and
     * productType stay 0.
     */
    public NewBannerBean(Integer relationType, String relationVal, String jump_url) {
        this.relationType = relationType;
        this.relationVal = relationVal;
        this.jump_url = jump_url;
    }

    public NewBannerBean(String id, String title, Integer relationType, String relationVal, String jump_url, CoverBean cover, String description) {
        this.id = id;
        this.title = title;
        this.relationType = relationType;
        this.relationVal = relationVal;
        this.jump_url = jump_url;
        this.cover = cover;
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;

    private String relation_slug;

    public String getRelation_slug() {
        return relation_slug;
    }

    public void setRelation_slug(String relation_slug) {
        this.relation_slug = relation_slug;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public CoverBean getCover() {
        return cover;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public String getRelationVal() {
        return relationVal;
    }

    public void setRelationVal(String relationVal) {
        this.relationVal = relationVal;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
