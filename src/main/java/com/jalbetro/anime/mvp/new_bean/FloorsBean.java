/*
 * Holds one floor entry as plain data: a number, a title, a description, a MapBean, a default flag
 * and a selection flag. Each field is read and written only through its own accessor, and nothing
 * checks or links the fields.
 */
package com.jalbetro.anime.mvp.new_bean;

public class FloorsBean {


    private String description;
    private int floor;
    /**
     * The accessors are isSelect and setSelect, so JavaBeans-style tools see this as a property
     * named select.
     */
    private boolean isSelect;
    private boolean is_default;
    private MapBean map;
    private String title;

    public String getDescription() {
        return description;
    }

    public int getFloor() {
        return floor;
    }

    public MapBean getMap() {
        return map;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
