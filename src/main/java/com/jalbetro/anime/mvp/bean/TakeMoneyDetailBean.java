package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

public class TakeMoneyDetailBean implements Serializable {
}
