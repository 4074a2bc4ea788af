/*
 * Room data access for the redirects table: a Flow of the lowest-id row, an insert that replaces
 * on conflict, and a delete of all rows.
 */
package redirect.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RedirectDao {
  /**
   * The Flow emits null when the table has no rows.
   */
  @Query("SELECT * FROM redirects ORDER BY id ASC LIMIT 1")
  abstract fun getRedirects(): Flow<RedirectEntity?>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun saveRedirect(redirect: RedirectEntity)

  @Query("DELETE FROM redirects")
  abstract suspend fun clearRedirects()
}
