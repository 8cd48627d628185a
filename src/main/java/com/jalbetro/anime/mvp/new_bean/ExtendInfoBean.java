/*
 * Wraps a list of RoleConfigsBean entries under role_configs; the getter returns the stored list
 * itself, which may be null.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class ExtendInfoBean {
    private List<RoleConfigsBean> role_configs;

    public List<RoleConfigsBean> getRole_configs() {
        return role_configs;
    }

    public void setRole_configs(List<RoleConfigsBean> role_configs) {
        this.role_configs = role_configs;
    }


}
