/*
 * Wraps one definition string with a selection flag; getShowName turns the stored string into
 * display text through QualityLanguage.getSaasLanguage, passing App.sInstance.
 */
package com.jalbetro.anime.mvp.bean;

import com.aliyun.player.alivcplayerexpand.view.quality.QualityLanguage;
import com.jalbetro.anime.base.App;

public class DefinitionBean {
    private String vodDefinition;
    /**
     * Starts false and the constructor never sets it, so a selection is marked only through
     * setSel.
     */
    private boolean isSel;//是否选中
    public DefinitionBean(String vodDefinition) {
        this.vodDefinition = vodDefinition;
    }

    public String getShowName() {
        return QualityLanguage.getSaasLanguage(App.sInstance, vodDefinition);
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setVodDefinition(String vodDefinition) {
        this.vodDefinition = vodDefinition;
    }
}
