package app.country

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so a no-argument constructor exists.
 */
@Entity
data class LeagueEntity(
    @PrimaryKey @JvmField val id: String = "",
    val countryID: String = "",
    val leagueID: Long = -1,
    @JvmField val name: String = "",
    @JvmField val logo: String = "",
    @JvmField val isDefault: Boolean = false,
)
