/*
 * Mutable holder for self-pickup parameters; every field stays null until assigned.
 */
package com.velrero.net.bean

/**
 * 自提时间的参数bean
 */
class SelfFetchParamBean {
    var shopId:String? = null
    var fetchTime:Long? = null
    var fetchName:String? = null
    var fetchmobile:String? = null
}
