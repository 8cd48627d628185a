/*
 * Immutable record tied to a team_id, holding user display fields, times and join/need counts.
 */
package com.velrero.net.bean

data class TeamFound(
    val avatar: String,
    val found_end_time: Int,
    val found_time: Int,
    val id: Int,
    val join: Int,
    val need: Int,
    val nickname: String,
    val team_id: Int
)
