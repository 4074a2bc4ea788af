/*
 * Maps between a domain Country and the Room tables. When reading, Room embeds a countries row and
 * loads each leagues row with the same country_id as a LeagueAndSeasons. When writing, the
 * secondary constructor flattens a Country into that same entity graph for CountryDao.insert.
 */
package app.country

import androidx.room.Embedded
import androidx.room.Relation
import com.sysavel.tr.domain.models.country.Country

data class CountryAndLeagues(
    @Embedded val countryEntity: CountryEntity,
    @Relation(
        entity = LeagueEntity::class,
        parentColumn = "country_id",
        entityColumn = "country_id"
    )
    val leagueEntities: List<LeagueAndSeasons>
) {
    /**
     * Each LeagueEntity takes the parent country's id as countryId, and each SeasonEntity takes
     * league.id as its second argument, so the country_id relation links the rows back on read.
     */
    constructor(country: Country) : this(
        countryEntity = CountryEntity(country.id, country.name, country.flag),
        leagueEntities = country.leagues.map { league ->
            LeagueAndSeasons(
                leagueEntity = LeagueEntity(
                    league.id,
                    countryId = country.id,
                    league.leagueID,
                    league.name,
                    league.logo,
                    league.isDefault
                ),
                seasonEntities = league.seasons.map { season ->
                    SeasonEntity(
                        season.id,
                        league.id,
                        season.seasonID,
                        season.start.time,
                        season.end.time,
                        season.current,
                        season.provideStandings
                    )
                }
            )
        }
    )
}
