package app.country

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * leagueID holds LeagueEntity.id; start and end are epoch milliseconds.
 */
@Entity
data class SeasonEntity(
    @PrimaryKey val id: String = "",
    val leagueID: String = "",
    val seasonID: Long = -1,
    val start: Long = 0,
    val end: Long = 0,
    val current: Boolean = false,
    val provideStandings: Boolean = false,
)
