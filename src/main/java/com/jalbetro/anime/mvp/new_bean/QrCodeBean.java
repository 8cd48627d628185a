package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * The user's QR code image URL; the dialog reads the field straight.
 */
public class QrCodeBean implements Serializable {

    public String qrcode;
}
