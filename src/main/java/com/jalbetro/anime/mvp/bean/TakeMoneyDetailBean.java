package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * The rebate money of a sign rebate activity, as the VIP page reads it.
 */
public class TakeMoneyDetailBean extends RebateBean implements Serializable {
}
