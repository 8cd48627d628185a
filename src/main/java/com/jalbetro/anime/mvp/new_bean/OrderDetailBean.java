/*
 * An order's detail: the order itself plus each resource bought with it, which ResourceBean splits
 * into product and voucher.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.ResourceBean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    private OrderBean order;
    private List<ResourceBean> resource;

    public OrderBean getOrder() {
        return order;
    }

    public List<ResourceBean> getResource() {
        return resource;
    }
}
