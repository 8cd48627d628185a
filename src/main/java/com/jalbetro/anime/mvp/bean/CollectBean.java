package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * A row of the points detail list. Callers only hand the rows on, so no field is read here.
 */
public class CollectBean implements Serializable {
}
