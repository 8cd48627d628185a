package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of VIP card orders.
 */
public class VipOrderListBean implements Serializable {
    private List<OrderBean> items;

    public List<OrderBean> getItems() {
        return items;
    }
}
