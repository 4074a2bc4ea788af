/*
 * Links the two DAOs to the domain models. Country and league flows turn stored rows into domain
 * objects on every emission. Personalized league picks are kept as flat rows in their own DAO.
 * saveCountries reads those picks, matches them by name against newly supplied countries, and
 * rewrites the table through savePersonalizedLeagues.
 */
package app.country

import app.country.local.PersonalizedLeagueDao
import app.country.local.PersonalizedLeagueEntity
import app.country.repo.CountryLocalDataSource
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.League
import com.sysavel.tr.domain.models.country.PersonalizedLeague
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CountryLocalDataSourceImpl(private val dao: CountryDao,
                                 private val personalizedLeagueDao: PersonalizedLeagueDao) : CountryLocalDataSource {

    override fun observeCountries(): Flow<List<Country>> {
        // Each list the DAO emits is mapped again: one Country per row, with its league rows
        // turned into League values through toLeague.
        return dao.observeCountries().map {
            it.map { countryWithLeagues ->
                countryWithLeagues.countryEntity.run {
                    Country(id, name, flag, leagues = countryWithLeagues.leagueEntities.map { leagueEntity ->
                        leagueEntity.toLeague()
                    })
                }
            }
        }
    }

    override suspend fun insertCountries(countries: List<Country>) {
        // Each Country is wrapped in CountryAndLeagues, and the whole list goes to the DAO in a
        // single insert call.
        dao.insert(countries.map { CountryAndLeagues(it) })
    }

    override suspend fun clearCountries() {
        dao.purge()
    }

    override fun observeLeagues(): Flow<List<League>> {
        return dao.observeLeagues().map {
            it.map { leagueEntity ->
                leagueEntity.toLeague()
            }
        }
    }

    // True when personalized leagues are stored.
    override suspend fun hasPersonalizedLeagues(): Boolean {
        return personalizedLeagueDao.count() > 0
    }

    override suspend fun savePersonalizedLeagues(leagues: List<PersonalizedLeague>) {
        // Deleting first makes this call replace the stored set instead of adding to it. An empty
        // list leaves no rows, so hasPersonalizedLeagues then returns false.
        personalizedLeagueDao.deleteAll()
        personalizedLeagueDao.insertAll(leagues.map {
            PersonalizedLeagueEntity(
                countryID = it.countryID,
                countryName = it.countryName,
                leagueID = it.leagueID,
                leagueName = it.leagueName
            )
        })
    }

    /**
     * Copies each stored row into the domain type field by field, in the order getAll returns
     * them.
     */
    override suspend fun getPersonalizedLeagues(): List<PersonalizedLeague> =
        personalizedLeagueDao.getAll().map {
            PersonalizedLeague(
                countryID = it.countryID,
                countryName = it.countryName,
                leagueID = it.leagueID,
                leagueName = it.leagueName
            )
        }

    // Re-resolves the stored leagues by country and league name against the given countries.
    override suspend fun saveCountries(countries: List<Country>) {
        // Holds only the picks whose country name and league name both still match.
        val tempPersonalizedLeagues = mutableListOf<PersonalizedLeague>()
        // Matching uses names, not ids, and the first match wins. For example, a stored pick with
        // country "A" and league "L" becomes countryID c9 and leagueID l3 when the new list has
        // country "A" with id c9 containing league "L" with id l3. A pick with no match is
        // dropped.
        getPersonalizedLeagues().forEach { personalizedLeague ->
            countries.find { it.name == personalizedLeague.countryName }?.let { country ->
                country.leagues.find { it.name == personalizedLeague.leagueName }?.let { league ->
                    tempPersonalizedLeagues.add(
                        PersonalizedLeague(
                            countryID = country.id,
                            countryName = country.name,
                            leagueID = league.id,
                            leagueName = league.name
                        )
                    )
                }
            }
        }
        // Runs even when nothing matched, so a list with no matches clears every stored pick.
        savePersonalizedLeagues(tempPersonalizedLeagues)
    }
}
