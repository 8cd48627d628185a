/*
 * Holds a detail page's data: an ItemBean with a title and three image strings, and a list of
 * ChatDialogBean entries. Each dialog entry pairs a left_right string with a UserBean carrying
 * avatar and name, and with its own nested ContentBean holding a value and an image. Inside
 * ChatDialogBean that nested ContentBean shadows the package-level ContentBean, so the two are
 * different types.
 */
package com.jalbetro.anime.mvp.bean;

import java.util.List;

public class NanKangPointDetailBean {
    private ItemBean item;
    /**
     * Null until setDialog runs; getDialog hands back this same list reference.
     */
    private List<ChatDialogBean> dialog;

    public List<ChatDialogBean> getDialog() {
        return dialog;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setDialog(List<ChatDialogBean> dialog) {
        this.dialog = dialog;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ChatDialogBean {
        /**
         * Resolves to the nested ChatDialogBean.ContentBean, which shadows the package-level class
         * of the same name, so it has value and image but no type or children.
         */
        private ContentBean content;
        private String left_right;
        private UserBean user;

        public ChatDialogBean() {
        }

        /**
         * Sets only left_right; content and user stay null until their setters run.
         */
        public ChatDialogBean(String left_right) {
            this.left_right = left_right;
        }

        public ContentBean getContent() {
            return content;
        }

        public String getLeft_right() {
            return left_right;
        }

        public UserBean getUser() {
            return user;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setLeft_right(String left_right) {
            this.left_right = left_right;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ContentBean {
            private String value;
            private String image;

            public String getValue() {
                return value;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Header data; title, title_image, bg_image and image are independent strings, each null if
     * never set.
     */
    public static class ItemBean {
        private String title;

        private String title_image;
        private String bg_image;
        private String image;

        public String getBg_image() {
            return bg_image;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setBg_image(String bg_image) {
            this.bg_image = bg_image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }
}
