/*
 * Leaderboard response holding one page of ranked entries and the current user's best result. Play
 * times are stored as int seconds and exposed only in formatted form: getPlay_time multiplies by
 * 1000L and passes milliseconds to DateTimeUtils.formatMs, while the matching setters take the raw
 * int. RankListBean pairs the items with pagination flags, and UserBestBean is held beside the
 * list rather than inside it.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.aliyun.svideo.common.utils.DateTimeUtils;

import java.util.List;

public class RankBean {

    private RankListBean rank_list;
    private UserBestBean user_best;

    public RankListBean getRank_list() {
        return rank_list;
    }

    public UserBestBean getUser_best() {
        return user_best;
    }

    public void setRank_list(RankListBean rank_list) {
        this.rank_list = rank_list;
    }

    public void setUser_best(UserBestBean user_best) {
        this.user_best = user_best;
    }

    /**
     * One page of leaderboard rows with its pagination; items and pagination are independent
     * fields, so either can be null.
     */
    public static class RankListBean {

        private PaginationBean pagination;
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * One leaderboard row: an entry id, play time, point count, a score string and the user
         * who played.
         */
        public static class ItemsBean {

            private String id;
            /**
             * Seconds as an int; it leaves this class only in formatted form, through
             * getPlay_time.
             */
            private int play_time;
            private int point_cnt;
            /**
             * Kept as a string, so no numeric comparison or formatting is applied here.
             */
            private String score;
            private UserBean user;
            /**
             * Not sent by the server: the screen copies the user's own best rank onto every row.
             */
            private int selfRank;

            public String getId() {
                return id;
            }

            /**
             * The 1000L operand makes the product a long. With an int multiply, any play_time
             * above 2,147,483 seconds would overflow Integer.MAX_VALUE before formatting, e.g.
             * 2,147,484 * 1000 = 2,147,484,000.
             */
            public String getPlay_time() {
                return DateTimeUtils.formatMs(play_time * 1000L);
            }

            public int getPoint_cnt() {
                return point_cnt;
            }

            public UserBean getUser() {
                return user;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getSelfRank() {
                return selfRank;
            }

            public void setSelfRank(int selfRank) {
                this.selfRank = selfRank;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPlay_time(int play_time) {
                this.play_time = play_time;
            }

            public void setPoint_cnt(int point_cnt) {
                this.point_cnt = point_cnt;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Public profile of the row's player: id, display name, avatar, and int gender and
             * type codes with no mapping here.
             */
            public static class UserBean {

                private String id;
                private String show_name;
                private AvatarBean avatar;
                private int gender;
                private int type;

                public String getId() {
                    return id;
                }

                public String getShow_name() {
                    return show_name;
                }

                public AvatarBean getAvatar() {
                    return avatar;
                }

                public int getGender() {
                    return gender;
                }

                public int getType() {
                    return type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setShow_name(String show_name) {
                    this.show_name = show_name;
                }

                public void setAvatar(AvatarBean avatar) {
                    this.avatar = avatar;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Avatar image as id, type and path strings, declared only for this user bean.
                 */
                public static class AvatarBean {

                    private String id;
                    private String type;
                    private String path;

                    public String getId() {
                        return id;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getPath() {
                        return path;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setPath(String path) {
                        this.path = path;
                    }
                }
            }
        }

        /**
         * Paging state returned with the list. has_next_page and has_pre_page report whether
         * neighbouring pages exist, while current_page and page_size locate this slice.
         */
        public static class PaginationBean {

            private String type;
            private int current_page;
            private int page_size;
            private boolean has_next_page;
            private boolean has_pre_page;

            public String getType() {
                return type;
            }

            public int getCurrent_page() {
                return current_page;
            }

            public int getPage_size() {
                return page_size;
            }

            public boolean isHas_next_page() {
                return has_next_page;
            }

            public boolean isHas_pre_page() {
                return has_pre_page;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }

            public void setHas_next_page(boolean has_next_page) {
                this.has_next_page = has_next_page;
            }

            public void setHas_pre_page(boolean has_pre_page) {
                this.has_pre_page = has_pre_page;
            }
        }
    }

    /**
     * The current user's best entry. rank is an int, so a rank that was never set reads as 0
     * rather than null.
     */
    public static class UserBestBean {

        private int rank;
        /**
         * Stored as seconds; the setter takes the raw int and the getter returns formatted text.
         */
        private int play_time;
        private int point_cnt;

        public int getRank() {
            return rank;
        }

        /**
         * Uses the same long conversion as ItemsBean.getPlay_time, e.g. a stored 90 becomes 90000
         * ms before DateTimeUtils.formatMs.
         */
        public String getPlay_time() {
            return DateTimeUtils.formatMs(play_time * 1000L);
        }

        public int getPoint_cnt() {
            return point_cnt;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public void setPoint_cnt(int point_cnt) {
            this.point_cnt = point_cnt;
        }
    }
}
