/*
 * Carries a single last_id value, kept as a String rather than a number.
 */
package com.velrero.net.bean

data  class LastPlayIdBean(
        val last_id:String
)
