package app.country

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so a no-argument constructor exists.
 */
@Entity
data class LeagueEntity(
    @PrimaryKey val id: String = "",
    val countryID: String = "",
    val leagueID: Long = -1,
    val name: String = "",
    val logo: String = "",
    val isDefault: Boolean = false,
)
