package app.country.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 counts as unset to Room, so each inserted row gets a generated id.
 */
@Entity(tableName = "personalized_leagues")
data class PersonalizedLeagueEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val countryID: String = "",
    val countryName: String = "",
    val leagueID: String = "",
    val leagueName: String = ""
)
