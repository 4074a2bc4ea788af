/*
 * Declares access to leagues, countries and standings. Leagues and countries come as Flow streams,
 * while refreshLeagues is a suspend call that reports only success or failure through
 * Response<Unit>.
 */
package repository

import kotlinx.coroutines.flow.Flow
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.League
import com.sysavel.tr.domain.models.country.PersonalizedLeague
import com.sysavel.tr.domain.models.country.Standing

interface LeagueRepository {
    suspend fun refreshLeagues(): Response<Unit>
    fun getLeagues(): Flow<List<League>>
    /**
     * The personalized-league calls return plain values rather than Response, so their failures
     * are not wrapped.
     */
    suspend fun getPersonalizedLeagues(): List<PersonalizedLeague>
    suspend fun hasPersonalizedLeagues(): Boolean
    suspend fun savePersonalizedLeagues(leagues: List<PersonalizedLeague>)
    fun getCountries(): Flow<List<Country>>
    /**
     * Standings are looked up by league id together with season.
     */
    suspend fun getStandings(leagueId: Long, leagueSeason: Long): Response<List<Standing>>
    suspend fun getLeagueNames(): List<String>
}
