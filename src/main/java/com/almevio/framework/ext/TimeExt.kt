/*
 * Formats a count of seconds as zero-padded clock text, either as minutes:seconds with hours added
 * when needed, or as separate day, hour, minute and second fields.
 */
package com.almevio.framework.ext

fun Long.asTwoDigit(): String {
    val ret = StringBuilder()
    // Pads only values below 10, so 7 gives 07 and 123 stays 123.
    if (this < 10) {
        ret.append("0")
    }
    ret.append("$this")
    return ret.toString()
}

/**
 * 格式化时间，默认不保留小时
 * @receiver Long 以秒为单位的时间
 * @param keepHours Boolean
 * @return String
 */
fun Long.formattedTime(keepHours: Boolean = false): String {
    val hour: Long = this / 3600
    val minute: Long = this % 3600 / 60
    val second = this % 3600 % 60
    // Hours appear when nonzero even without keepHours: 3725 gives 01:02:05, and 125 gives 02:05.
    return if (keepHours || hour != 0L) {
        "${hour.asTwoDigit()}:${minute.asTwoDigit()}:${second.asTwoDigit()}"
    } else {
        "${minute.asTwoDigit()}:${second.asTwoDigit()}"
    }
}

fun Long.getDay(): String {
    return (this / 86400).asTwoDigit()
}

fun Long.getHour(): String {
    // Takes what is left after whole days, so 90061 seconds yields day, hour, minute and second
    // all 01.
    return (this % 86400 / 3600).asTwoDigit();
}

fun Long.getMin(): String {
    return (this % 86400 % 3600 / 60).asTwoDigit()
}

fun Long.getSec(): String {
    return (this % 86400 % 3600 % 60).asTwoDigit()
}
