package app.country

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With every property defaulted, Kotlin also generates a no-argument constructor.
 */
@Entity(tableName = "countries")
data class CountryEntity(
    @PrimaryKey @ColumnInfo(name = "country_id") @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val flag: String = ""
)
