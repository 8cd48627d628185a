package com.jalbetro.anime.base.interfaces;

/**
 * Callback types the app passes between its screens and helpers.
 */
public interface AppInterfaces {

    /**
     * The result a started activity hands back to its starter (see app.util.ActivityStarter).
     */
    interface ActivityCallBackInterface {
        void callback(Object obj);
    }
}
