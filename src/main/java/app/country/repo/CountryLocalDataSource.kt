/*
 * Declares the local storage contract for countries, leagues and personalized leagues: flows that
 * observe stored countries and leagues, and suspend calls to read, check, save, insert and clear
 * them.
 */
package app.country.repo

import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.League
import com.sysavel.tr.domain.models.country.PersonalizedLeague
import kotlinx.coroutines.flow.Flow

interface CountryLocalDataSource {
    fun observeCountries(): Flow<List<Country>>
    suspend fun getPersonalizedLeagues(): List<PersonalizedLeague>
    suspend fun hasPersonalizedLeagues(): Boolean
    suspend fun savePersonalizedLeagues(leagues: List<PersonalizedLeague>)
    fun observeLeagues(): Flow<List<League>>
    suspend fun insertCountries(countries: List<Country>)
    suspend fun clearCountries()
    suspend fun saveCountries(countries: List<Country>)
}
