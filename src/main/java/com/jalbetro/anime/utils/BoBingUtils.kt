/*
 * Ranks a throw of six dice and generates throws: getRank sorts the dice, checks for a straight,
 * then decides by the most frequent point and the number of fours. getZhuangYuanList builds a
 * throw that getRank always ranks ZHUANG_YUAN, getNotZhuangYuanList redraws random throws until
 * one ranks otherwise, and getRateList mixes both kinds into a pool of twenty and picks one at
 * random.
 */
package com.jalbetro.anime.utils

import android.util.Log

import com.jalbetro.anime.enums.BoBingEnum

/**
 * 博饼投骰子
 */
object BoBingUtils {
    const val lessThrowCount = 5
    const val increaseRate = 20

    fun getRank(points: IntArray): BoBingEnum {
        if (points.size != 6) throw IllegalArgumentException("点数数组长度必须为6")
        // Sorts the caller's array in place, so arrays passed in, including those from
        // getNotZhuangYuanList, come back in ascending order.
        points.sort()
        // 判断顺子
        if (isShunzi(points)) {
            // Once sorted, only 1,2,3,4,5,6 passes the straight check for dice values.
            return BoBingEnum.DUI_TANG
        }
        // 统计四的个数
        val fourNum = fourNum(points)
        // 统计出现最多的点数及其次数
        var maxCount = 0
        var maxPoint = 0
        // Strict greater-than keeps the lowest point on ties, so 2,2,4,4,5,5 gives maxCount 2 and
        // maxPoint 2; values outside 1 to 6 are never counted.
        for (i in 1..6) {
            val count = countPoints(points, i)
            if (count > maxCount) {
                maxCount = count
                maxPoint = i
            }
        }
        if (maxCount == 6) {
            return BoBingEnum.ZHUANG_YUAN //六个相同
        } else if (maxCount == 5) {
            return BoBingEnum.ZHUANG_YUAN //五个相同
        } else if (maxCount == 4) {
            // 四个4为状元，其余四个相同为四进
            if (maxPoint == 4) {
                return BoBingEnum.ZHUANG_YUAN
            } else {
                return BoBingEnum.SI_JIN
            }
        } else if (maxCount == 3) {
            // The triple may itself be fours: 4,4,4,1,2,3 gives SAN_HONG, 2,2,2,4,4,5 gives ER_JU,
            // and a triple with no four falls through to NONE.
            if (fourNum == 3) {
                return BoBingEnum.SAN_HONG
            } else if (fourNum == 2) {
                return BoBingEnum.ER_JU
            } else if (fourNum == 1) {
                return BoBingEnum.YI_XIU
            }
        } else if (maxCount == 2) {
            if (fourNum == 2) {
                return BoBingEnum.ER_JU
            } else if (fourNum == 1) {
                return BoBingEnum.YI_XIU
            }
        }
        return BoBingEnum.NONE
    }

    /**
     * 判断点数是否依次为1到6
     */
    private fun isLiuliudashi(points: IntArray): Boolean {
        for ((index, value) in points.withIndex()) {
            if (value != index + 1) return false
        }
        return true
    }

    /**
     * 判断是否顺子（6个数字严格递增连续）
     */
    private fun isShunzi(points: IntArray): Boolean {
        for (i in 0 until points.size - 1) {
            if (points[i] != points[i + 1] - 1) return false
        }
        return true
    }

    // 统计某个点数出现的次数
    private fun countPoints(points: IntArray, target: Int): Int {
        return points.count { it == target }
    }

    // 统计四出现的次数
    private fun fourNum(points: IntArray): Int {
        return points.count { it == 4 }
    }

    /**
     * 随机获取一个点数数组，确保不是状元
     */
    fun getNotZhuangYuanList(): IntArray {
        // Each die is uniform in 1 to 6 because a double in [1,7) is truncated.
        val list = IntArray(6) { (Math.random() * 6 + 1).toInt() }
        // 检查是否是状元，如果是则递归调用
        if (getRank(list) == BoBingEnum.ZHUANG_YUAN) {
            return getNotZhuangYuanList()
        }
        return list
    }

    /**
     * 按概率rate(%)获取一个点数数组，rate越大越可能为状元
     */
    fun getRateList(rate: Int): IntArray {
        Log.e("xyz==", "概率：$rate")
        if (rate >= 100) {
            return getZhuangYuanList()
        }
        val resultList = mutableListOf<IntArray>()
        // Integer division floors rate to a multiple of five: rate 37 gives 7 ZHUANG_YUAN throws
        // and 13 others, a 35% chance; a negative rate gives none.
        val zhuangYuanCount = (rate / 5).toInt()
        for (i in 0 until zhuangYuanCount) {
            resultList.add(getZhuangYuanList())
        }
        val notZhuangYuanCount = 20 - resultList.size
        if (notZhuangYuanCount > 0) {
            for (i in 0 until notZhuangYuanCount) {
                resultList.add(getNotZhuangYuanList())
            }
        }
        // Below rate 100 the pool always holds twenty arrays, so every index from 0 to 19 is in
        // range.
        val random = (Math.random() * 20).toInt()
        if (random < resultList.size) {
            return resultList[random]
        }
        return resultList[0]
    }

    /**
     * 随机获取一个状元的点数数组
     */
    fun getZhuangYuanList(): IntArray {
        val dice = IntArray(6)
        // Each of the four shapes has five or six equal points or at least four fours, so getRank
        // ranks every result ZHUANG_YUAN; the array is left unsorted.
        when ((Math.random() * 4).toInt()) {
            0 -> { // 四个4
                for (i in 0..3) dice[i] = 4
                // 剩余2个点数完全随机
                dice[4] = (Math.random() * 6 + 1).toInt()
                dice[5] = (Math.random() * 6 + 1).toInt()
            }

            1 -> { // 五个相同，最后一个随机
                val randomPoint = (Math.random() * 6 + 1).toInt()
                for (i in 0 until 5) {
                    dice[i] = randomPoint
                }
                dice[5] = (Math.random() * 6 + 1).toInt()
            }

            2 -> { // 六个相同
                val randomPoint = (Math.random() * 6 + 1).toInt()
                for (i in 0..5) {
                    dice[i] = randomPoint
                }
            }

            3 -> { // 组合状元
                // 前4个点数为4，后两个点数为1
                for (i in 0..3) dice[i] = 4
                dice[4] = 1
                dice[5] = 1
            }
        }
        return dice
    }
}
