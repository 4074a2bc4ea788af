/*
 * Converts between the domain Redirect and the Room RedirectEntity. Reads go through the DAO's
 * Flow, and writes clear the table before inserting. Only the four text fields cross this
 * boundary, and the row id stays in storage.
 */
package redirect.settings

import com.sysavel.tr.domain.models.settings.Redirect
import com.sysavel.tr.domain.repository.RedirectRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RedirectRepositoryImpl(private val redirectDao: RedirectDao) :
  RedirectRepository {
  override fun fetchRedirect(): Flow<Redirect?> {
    // Each DAO emission is mapped, so an empty table gives null rather than a default Redirect.
    return redirectDao.getRedirects().map { redirectEntity -> if (redirectEntity == null) null else
      Redirect(
        iptvRedirectMessage = redirectEntity.iptvRedirectMessage,
        iptvRedirectURL = redirectEntity.iptvRedirectURL,
        tvRedirectMessage = redirectEntity.tvRedirectMessage,
        tvRedirectURL = redirectEntity.tvRedirectURL
      )
    }
  }

  override suspend fun saveRedirect(redirect: Redirect) {
    // The table keeps one redirect: the one saved last.
    redirectDao.clearRedirects()
    // The id is left at its default, so Room assigns a fresh key.
    redirectDao.saveRedirect(
      RedirectEntity(
        iptvRedirectMessage = redirect.iptvRedirectMessage,
        iptvRedirectURL = redirect.iptvRedirectURL,
        tvRedirectMessage = redirect.tvRedirectMessage,
        tvRedirectURL = redirect.tvRedirectURL
      )
    )
  }

  override suspend fun clearRedirect() {
    redirectDao.clearRedirects()
  }
}
