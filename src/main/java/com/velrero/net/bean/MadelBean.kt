/*
 * Pairs one MadelInfoBean with two Int counts; Java serialization also needs the info value to be
 * serializable.
 */
package com.velrero.net.bean

import java.io.Serializable

data class MadelBean(
        val info: MadelInfoBean,
        val total_cnt: Int,
        val user_get_cnt: Int
):Serializable
