/*
 * Standings counters for one entry; goalDifference is stored on its own and not computed from
 * goalsFor and goalsAgainst.
 */
package com.sysavel.tr.domain.models.country

data class Score(
    val id: String = "",
    val played: Int = 0,
    val won: Int = 0,
    val drew: Int = 0,
    val lost: Int = 0,
    val goalsFor: Int = 0,
    val goalsAgainst: Int = 0,
    val goalDifference: Int = 0
)
