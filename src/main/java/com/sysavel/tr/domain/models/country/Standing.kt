/*
 * One team's row in a league table, with its rank, name, logo, points and its home, away and total
 * scores.
 */
package com.sysavel.tr.domain.models.country

data class Standing(
    val id: String = "",
    val rank: Int = 0,
    val teamName: String = "",
    val teamLogo: String = "",
    val points: Int = 0,
    val home: Score = Score(),
    val away: Score = Score(),
    val total: Score = Score(),
)
