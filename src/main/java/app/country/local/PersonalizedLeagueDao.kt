/*
 * Room suspend queries over the personalized_leagues table. Inserts replace rows whose key already
 * exists rather than failing, so a list can be written again without a conflict error.
 */
package app.country.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class PersonalizedLeagueDao {
    @Query("SELECT COUNT(*) FROM personalized_leagues")
    abstract suspend fun count(): Int

    @Query("DELETE FROM personalized_leagues")
    abstract suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(list: List<PersonalizedLeagueEntity>)

    @Query("SELECT * FROM personalized_leagues")
    abstract suspend fun getAll(): List<PersonalizedLeagueEntity>
}
