/*
 * Loads one league row together with its season rows and turns the pair into a domain League that
 * includes its seasons.
 */
package app.country

import androidx.room.Embedded
import androidx.room.Relation
import com.sysavel.tr.domain.models.country.League
import com.sysavel.tr.domain.models.country.Season
import java.util.Date

data class LeagueAndSeasons(
    @Embedded
    val leagueEntity: LeagueEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "leagueID"
    )
    val seasonEntities: List<SeasonEntity>
) {
    fun toLeague(): League {
        return League(
            id = leagueEntity.id,
            leagueID = leagueEntity.leagueID,
            name = leagueEntity.name,
            logo = leagueEntity.logo,
            isDefault = leagueEntity.isDefault,
            seasons = seasonEntities.map {
                // start and end are stored as epoch milliseconds and become Date values. The field
                // season maps to seasonID, and providesStandings maps to provideStandings.
                Season(
                    id = it.id,
                    seasonID = it.season,
                    start = Date(it.start),
                    end = Date(it.end),
                    current = it.isCurrent,
                    provideStandings = it.providesStandings
                )
            }.toMutableList()
        )
    }
}
