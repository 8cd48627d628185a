/*
 * Declares no fields, so an instance holds no data of its own.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

public class RandomListBean implements Serializable {
}
