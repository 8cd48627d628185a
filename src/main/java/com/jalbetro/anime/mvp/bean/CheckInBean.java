package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * One signed day on the sign calendar. The map key it is stored under (yyyyMMdd) is the day; the
 * bean itself carries nothing more.
 */
public class CheckInBean implements Serializable {
}
