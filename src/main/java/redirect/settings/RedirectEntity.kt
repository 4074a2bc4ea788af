/*
 * Room row for one redirect; an id of zero lets Room generate the key on insert.
 */
package redirect.settings

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "redirects")
data class RedirectEntity(
  @PrimaryKey(autoGenerate = true)
  val id: Long = 0,
  val iptvRedirectMessage: String = "",
  val iptvRedirectURL: String = "",
  val tvRedirectMessage: String = "",
  val tvRedirectURL: String = ""
)
