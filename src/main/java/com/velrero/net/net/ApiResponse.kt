package com.velrero.net.net

import com.jalbetro.anime.base.mvp.BaseModel

/**
 * The net module's name for the server's response envelope.
 */
typealias ApiResponse<T> = BaseModel<T>
