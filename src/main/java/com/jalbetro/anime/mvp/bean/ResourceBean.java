package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.CoverBean;

import java.io.Serializable;

/**
 * A resource bought with an order: relation_info is the product, relation_order its voucher.
 */
public class ResourceBean implements Serializable {

    private RelationOrderBean relation_order;
    private RelationInfoBean relation_info;
    /**
     * In a list answer: the host that the list's relative file paths are under.
     */
    private String domain;

    public String getDomain() {
        return domain;
    }

    public RelationOrderBean getRelation_order() {
        return relation_order;
    }

    public RelationInfoBean getRelation_info() {
        return relation_info;
    }

    /**
     * status 1 means the voucher is still to be redeemed.
     */
    public static class RelationOrderBean implements Serializable {

        private String qrcode;
        private int status;

        public String getQrcode() {
            return qrcode;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class RelationInfoBean implements Serializable {

        private CoverBean cover;

        public CoverBean getCover() {
            return cover;
        }
    }
}
