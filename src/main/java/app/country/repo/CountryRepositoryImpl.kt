/*
 * Implements LeagueRepository by sending each call to a local or a remote data source.
 * Personalized leagues, leagues and countries are read from local storage, while standings come
 * straight from the remote source. refreshLeagues pulls countries from the remote source and
 * rewrites local storage with them. Countries returned by getCountries pass through a wrapping
 * flow that sorts them, and each country's leagues, by name without regard to case, on every
 * emission.
 */
package app.country.repo

import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.League
import com.sysavel.tr.domain.models.country.PersonalizedLeague
import com.sysavel.tr.domain.models.country.Standing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.LeagueRepository

class CountryRepositoryImpl(
    private val localDataSource: CountryLocalDataSource,
    private val remoteDataSource: CountryRemoteDataSource,
) : LeagueRepository {

    override suspend fun getPersonalizedLeagues(): List<PersonalizedLeague> =
        localDataSource.getPersonalizedLeagues()

    override fun getCountries(): Flow<List<Country>> =
        CountriesFlow(localDataSource.observeCountries())

    override suspend fun savePersonalizedLeagues(leagues: List<PersonalizedLeague>) =
        localDataSource.savePersonalizedLeagues(leagues)

    override suspend fun hasPersonalizedLeagues(): Boolean =
        localDataSource.hasPersonalizedLeagues()

    override fun getLeagues(): Flow<List<League>> =
        localDataSource.observeLeagues()

    override suspend fun getStandings(leagueId: Long, seasonId: Long): Response<List<Standing>> =
        remoteDataSource.getStandings(leagueId, seasonId)

    /**
     * Maps the stored personalized leagues to their leagueID values, keeping the order in which
     * they were stored.
     */
    override suspend fun getLeagueNames(): List<String> =
        localDataSource.getPersonalizedLeagues().map { it.leagueID }

    override suspend fun refreshLeagues(): Response<Unit> {
        // On Error the response is returned unchanged and local storage is left alone; only a
        // Success leads to any writes.
        when (val countriesResponse = remoteDataSource.getCountries()) {
            is Response.Success -> {
                val countriesWithLeagues = countriesResponse.value
                // clearCountries runs before both writes, so whatever it removes cannot include
                // the rows written just after it; the same list is then given to both
                // insertCountries and saveCountries.
                localDataSource.clearCountries()
                localDataSource.insertCountries(countriesWithLeagues)
                localDataSource.saveCountries(countriesWithLeagues)
            }
            is Response.Error -> return countriesResponse
        }
        // The Success carries Unit, so callers learn only that the refresh completed, not what was
        // stored.
        return Response.Success(Unit)
    }

    // Emits the countries sorted by name, each with its leagues sorted by name.
    private class CountriesFlow(private val flow: Flow<List<Country>>) : Flow<List<Country>> {
        /**
         * Nothing is read from the source flow until collect is called; each upstream list is then
         * sorted by the wrapping collector before it reaches the caller's collector.
         */
        override suspend fun collect(collector: FlowCollector<List<Country>>) {
            flow.collect(CountriesMapCollector(collector))
        }

        private class CountriesMapCollector(
            private val collector: FlowCollector<List<Country>>
        ) : FlowCollector<List<Country>> {
            override suspend fun emit(value: List<Country>) {
                // New Country objects are built so the leagues list can be swapped for a sorted
                // copy; for example, countries named "b" and "A" come out as "A", "b". sortedWith
                // is stable, so names that tie keep their upstream order.
                val mappedValues = value.sortedWith(CountryNameComparator())
                    .map { country ->
                        Country(
                            id = country.id,
                            name = country.name,
                            flag = country.flag,
                            leagues = country.leagues.sortedWith(LeagueNameComparator())
                        )
                    }
                collector.emit(mappedValues)
            }
        }
    }

    private class CountryNameComparator : Comparator<Country> {
        /**
         * Lowercases both names first, so "austria" and "Austria" compare as 0 and "brazil" sorts
         * after "Austria".
         */
        override fun compare(o1: Country, o2: Country): Int =
            o1.name.lowercase().compareTo(o2.name.lowercase())
    }

    private class LeagueNameComparator : Comparator<League> {
        /**
         * Uses the same case-insensitive rule as the country comparator.
         */
        override fun compare(o1: League, o2: League): Int =
            o1.name.lowercase().compareTo(o2.name.lowercase())
    }
}
