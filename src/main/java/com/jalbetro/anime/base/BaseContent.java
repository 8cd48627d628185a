package com.jalbetro.anime.base;

import android.graphics.Bitmap;

import app.interceptor.ApiClient;

/**
 * App-wide constants and the few values screens hand to each other.
 */
public class BaseContent {

    /**
     * The server's web pages (agreements, about us, …), on the same host as the API: the system
     * property ApiClient.HOST_PROPERTY, else the app's own host.
     */
    public static final String URLHOST = System.getProperty(ApiClient.HOST_PROPERTY, ApiClient.DEFAULT_HOST) + "/";
    /** The page a shared link or mini-program card opens. */
    public static final String SHAREURL = URLHOST + "share";
    /** Base address of the game pictures on OSS, as the route list reports it. */
    public static String ossAddressUrl = "";

    /** Request code of a screen opened for a result, and the result code it answers with. */
    public static final int REQUEST_CODE_SETTING_GO = 100;
    public static final int REQUEST_CODE_SETTING_BACK = 101;
    /** Request codes of the media picker and of its preview. */
    public static final int REQUEST_CODE_CHOOSE = 23;
    public static final int REQUEST_CODE_PREVIEW = 24;

    /** Codes a game answer is reported with, next to success: a wrong answer, and a game that has ended. */
    public static final int ANSWER_ERRO = 1001;
    public static final int GAME_OVER = 1002;

    /** Base URL of the TV the video is cast to, null when none. */
    public static String curConnectTvUrl;
    /** The watch-time task: seconds to watch, and the task to complete then (empty for none). */
    public static int maxWatchTime;
    public static String watchTimeTaskId = "";
    /** The route map picture, loaded once per run. */
    public static Bitmap yuanheBackgroundBitmap;
}
