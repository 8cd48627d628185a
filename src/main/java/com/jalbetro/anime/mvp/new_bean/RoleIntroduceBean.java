/*
 * Holds a role introduction as a list of text lines plus a sign string, exposed through plain
 * getters and setters with no checks.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class RoleIntroduceBean {

    private List<String> introduce;
    private String sign;

    public List<String> getIntroduce() {
        return introduce;
    }

    public String getSign() {
        return sign;
    }

    public void setIntroduce(List<String> introduce) {
        this.introduce = introduce;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
