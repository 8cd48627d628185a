/*
 * Bundles one Team, a list of TeamFound entries and an integer type.
 */
package com.velrero.net.bean

data class Activity(
    val team: Team,
    val team_found: List<TeamFound>,
    val type: Int
)
