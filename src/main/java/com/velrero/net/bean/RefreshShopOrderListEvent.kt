package com.velrero.net.bean

/**
 * 刷新商城订单消息
 */
class RefreshShopOrderListEvent {
}
