/*
 * Maps a super-activity reply into a background string and the sub-activities listed under the
 * camelCase key appOrdinaryActiveSubVos. The field names must match the reply's keys exactly,
 * since nothing renames them.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class SuperActivitiesBean implements Serializable {

    private String background;
    private List<AppOrdinaryActiveSubVo> appOrdinaryActiveSubVos;

    public String getBackground() {
        return background;
    }

    public List<AppOrdinaryActiveSubVo> getAppOrdinaryActiveSubVos() {
        return appOrdinaryActiveSubVos;
    }

    /**
     * One sub-activity; type and state decide what a tap opens. The callers read its id through
     * getid().
     */
    public static class AppOrdinaryActiveSubVo implements Serializable {

        private String id;
        private int type;
        /**
         * type and state are ints that stay 0 when the reply leaves them out, and 0 is then read
         * as a real code.
         */
        private int state;
        private String url;
        private String name;

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getid() {
            return id;
        }
    }
}
