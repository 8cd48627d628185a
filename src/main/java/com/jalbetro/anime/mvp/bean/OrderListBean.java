/*
 * Declares no fields, so any reply parsed into it keeps no data.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

public class OrderListBean implements Serializable {
}
