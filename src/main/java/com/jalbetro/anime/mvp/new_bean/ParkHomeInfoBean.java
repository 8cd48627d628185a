/*
 * Maps the park home reply into a list of floors and a list of point types. Each PointTypesBean
 * holds a title, an int type code and a selection flag, all read-only.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;

public class ParkHomeInfoBean implements Serializable {

    private List<FloorsBean> floors;
    private List<PointTypesBean> point_types;

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public List<PointTypesBean> getPoint_types() {
        return point_types;
    }

    public static class PointTypesBean implements Serializable {

        private String title;
        private int type;
        /**
         * With no setter, isSelect only takes the reply's value and is false when that key is
         * absent.
         */
        private boolean isSelect;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }
    }
}
