/*
 * Holds an address with its contact name and mobile number, all as strings.
 */
package com.velrero.net.bean

data class Take(
    val address: String,
    val contacts: String,
    val mobile: String
)
