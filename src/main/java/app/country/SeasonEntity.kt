/*
 * A Room table row for one season, keyed by id. start and end hold millisecond timestamps, which
 * LeagueAndSeasons turns into Dates.
 */
package app.country

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SeasonEntity(
    @PrimaryKey val id: String = "",
    @JvmField
    val leagueId: String = "",
    @JvmField
    val season: Long = -1,
    val start: Long = 0,
    val end: Long = 0,
    @JvmField
    val isCurrent: Boolean = false,
    @JvmField
    val providesStandings: Boolean = false,
)
