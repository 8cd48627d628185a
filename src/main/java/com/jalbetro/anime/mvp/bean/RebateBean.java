package com.jalbetro.anime.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sign-rebate activity of the VIP page. complete means the target is met and rebatePrice can be
 * withdrawn; type 1 opens url while it is not.
 */
public class RebateBean implements Serializable {

    private String id;
    @SerializedName("title")
    private String name;
    private String image;
    private String url;
    private int type;
    @SerializedName("money")
    private String rebatePrice;
    private boolean complete;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getRebatePrice() {
        return rebatePrice;
    }

    public boolean isComplete() {
        return complete;
    }
}
