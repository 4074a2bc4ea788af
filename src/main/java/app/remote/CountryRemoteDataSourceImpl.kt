/*
 * Serves the country repository's remote reads of league standings and the country list. Each
 * request goes to APICaller.execute as a lambda along with the held context, so the call runs
 * inside that wrapper instead of directly.
 */
package app.remote

import android.content.Context
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.Standing
import com.sysavel.tr.framework.remote.endpoint.APICaller
import com.sysavel.tr.framework.remote.endpoint.APIEndpoint
import app.country.repo.CountryRemoteDataSource

/**
 * Each call runs its endpoint request inside APICaller.execute with the held context, so all
 * results come back wrapped in Response.
 */
class CountryRemoteDataSourceImpl(private val context: Context, private val endpoint: APIEndpoint) : CountryRemoteDataSource {
    /**
     * Both ids go to the standings request unchanged, and no check is made on them here.
     */
    override suspend fun getStandings(leagueId: Long, seasonId: Long): Response<List<Standing>> {
        return APICaller.execute(context) {
            endpoint.standings(leagueId, seasonId)
        }
    }

    /**
     * Leagues come from the countries endpoint, so the result is a list of Country rather than a
     * league type.
     */
    override suspend fun getCountries(): Response<List<Country>> {
        return APICaller.execute(context) {
            endpoint.countries()
        }
    }
}
