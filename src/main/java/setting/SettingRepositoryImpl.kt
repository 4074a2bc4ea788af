/*
 * Fetches the settings from the remote source and mirrors their redirect into the local
 * RedirectRepository, which is the only place getRedirect reads from, so observers of getRedirect
 * see a new redirect only after getSettings has succeeded.
 */
package setting

import app.remote.SettingRemoteDataSource
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.settings.Redirect
import com.sysavel.tr.domain.models.settings.Settings
import com.sysavel.tr.domain.repository.RedirectRepository
import kotlinx.coroutines.flow.Flow
import repository.SettingsRepository

class SettingRepositoryImpl(
    private val local: RedirectRepository,
    private val remote: SettingRemoteDataSource,
) : SettingsRepository {

    /**
     * Each successful fetch replaces the stored redirect, so only the latest one is kept, and none
     * when the settings say not to redirect. On Response.Error the stored one stays.
     */
    override suspend fun getSettings(): Response<Settings> {
        val response = remote.fetchSettings()
        if (response is Response.Success) {
            local.clearRedirect()
            if (response.value.shouldRedirect) local.saveRedirect(response.value.redirect)
        }
        // Error responses are handed back untouched, and SettingUseCase turns them into a failed
        // flow.
        return response
    }

    override fun getRedirect(): Flow<Redirect?> = local.fetchRedirect()
}
