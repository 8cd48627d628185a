/*
 * Carries one isToMain flag; the no-argument constructor leaves it false, the other sets it
 * directly.
 */
package com.jalbetro.anime.mvp.bean;

public class LoginSuccessEvent {
    private boolean isToMain;
    public LoginSuccessEvent() {
    }

    public LoginSuccessEvent(boolean isToMain) {
        this.isToMain = isToMain;
    }

    public boolean isToMain() {
        return isToMain;
    }

    public void setToMain(boolean toMain) {
        isToMain = toMain;
    }
}
