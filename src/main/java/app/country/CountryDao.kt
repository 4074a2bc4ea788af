/*
 * Room DAO over the countries, leagues and seasons tables. The observe queries emit nested
 * relation lists and emit again when the tables change. insert and purge run the single-table
 * calls in parent-child order.
 */
package app.country

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CountryDao {
    @Transaction
    @Query("SELECT * FROM countries")
    abstract fun observeCountries(): Flow<List<CountryAndLeagues>>

    @Transaction
    @Query("SELECT * FROM leagues")
    abstract fun observeLeagues(): Flow<List<LeagueAndSeasons>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCountry(country: CountryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertLeague(league: LeagueEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSeasons(list: List<SeasonEntity>)

    /**
     * Writes each country before its leagues and each league before its seasons. REPLACE lets a
     * repeated id overwrite the existing row, and an empty list writes nothing.
     */
    suspend fun insert(list: List<CountryAndLeagues>) {
        list.forEach { countryWithLeague ->
            insertCountry(countryWithLeague.countryEntity)
            countryWithLeague.leagueEntities.forEach { leagueAndSeasons ->
                insertLeague(leagueAndSeasons.leagueEntity)
                insertSeasons(leagueAndSeasons.seasonEntities)
            }
        }


    }

    @Transaction
    @Query("DELETE FROM countries")
    abstract suspend fun deleteCountries()

    @Transaction
    @Query("DELETE FROM leagues")
    abstract suspend fun deleteLeagues()

    @Transaction
    @Query("DELETE FROM seasons")
    abstract suspend fun deleteSeasons()

    /**
     * Runs seasons, then leagues, then countries, so at no step is a season or league row left
     * whose parent row has already been removed.
     */
    suspend fun purge() {
        deleteSeasons()
        deleteLeagues()
        deleteCountries()
    }

}
