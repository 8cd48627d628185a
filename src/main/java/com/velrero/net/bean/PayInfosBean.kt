package com.velrero.net.bean

/**
 * Wraps a shop order's prepay data for the app's pay listener; pay is filled in after creation.
 */
class PayInfosBean {
    var pay: PrepayBean? = null
}
