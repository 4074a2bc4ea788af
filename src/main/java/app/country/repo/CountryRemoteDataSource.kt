/*
 * Declares the remote contract for fetching all countries, or one league's standings for a season,
 * each wrapped in a Response.
 */
package app.country.repo

import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.Standing

interface CountryRemoteDataSource {
    suspend fun getCountries(): Response<List<Country>>
    suspend fun getStandings(leagueId: Long, seasonId: Long): Response<List<Standing>>
}
