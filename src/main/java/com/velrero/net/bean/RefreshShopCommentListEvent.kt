package com.velrero.net.bean

/**
 * 刷新评论列表数据
 */
class RefreshShopCommentListEvent {
}
