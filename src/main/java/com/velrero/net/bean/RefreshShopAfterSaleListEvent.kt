package com.velrero.net.bean

/**
 * 刷新商城售后消息
 */
class RefreshShopAfterSaleListEvent {
}
