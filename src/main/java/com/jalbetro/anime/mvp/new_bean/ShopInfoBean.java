/*
 * Describes one shop as plain data: identity and title, an int type, a cover image, a nested
 * category, a description, a nested position, and an opening status with its label. Nested beans
 * are only referenced, so reading deep values takes chains such as
 * getCategory().getInfo().getTitle() or getPosition().getPos(), and any link in them is null until
 * set. Nothing derives or validates values.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.CoordinateBean;

public class ShopInfoBean {


    private String id;
    private String title;
    private int type;
    private CoverBean cover;
    /**
     * The category's own id and title sit one level deeper in InfoBean, so both an empty category
     * object and a missing InfoBean leave the title unavailable.
     */
    private CategoryBean category;
    private String description;
    private PositionBean position;
    /**
     * Stored as an int code beside a separate label string; no code here keeps the two consistent,
     * so setting one does not update the other.
     */
    private int open_status;
    private String open_status_label;
    /**
     * Held as a signed 32-bit int, so it cannot hold values above 2,147,483,647.
     */
    private int created_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public CoverBean getCover() {
        return cover;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public PositionBean getPosition() {
        return position;
    }

    public int getOpen_status() {
        return open_status;
    }

    public String getOpen_status_label() {
        return open_status_label;
    }

    public int getCreated_time() {
        return created_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }

    public void setOpen_status_label(String open_status_label) {
        this.open_status_label = open_status_label;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public static class CategoryBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Locates the shop by an int floor, a free-form room number string and a coordinate; the three
     * are set independently and none is required.
     */
    public static class PositionBean {

        private int floor;
        private String room_no;
        /**
         * Uses CoordinateBean from the com.jalbetro.anime.mvp.bean package, not from new_bean.
         */
        private CoordinateBean pos;

        public int getFloor() {
            return floor;
        }

        public String getRoom_no() {
            return room_no;
        }

        public CoordinateBean getPos() {
            return pos;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }

        public void setPos(CoordinateBean pos) {
            this.pos = pos;
        }


    }
}
