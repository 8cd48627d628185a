// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.model.trade.TradePayFinishedModel): a paid order of a page. Nothing is paid here,
// so no instance is ever delivered.
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {

    private String tid;

    public String getTid() {
        return tid;
    }
}
